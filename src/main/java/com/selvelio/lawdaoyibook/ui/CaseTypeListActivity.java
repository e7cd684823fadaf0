/*
 * Shows case-type categories as top indicator tabs. Each tab holds a list of titles on the left,
 * and each title has string items shown on the right. The top-level tabs load first; each tab's
 * title list is fetched only when it is first shown and is then cached on its bean. Typing in the
 * search box filters the selected tab's items by substring into a separate list. Tapping any item
 * opens the search screen, going through login first if needed.
 */
package com.selvelio.lawdaoyibook.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.baselibrary2.databinding.MultiplyErrorLayoutBinding;
import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.commonlibrary.widget.EasyTextWatcher;
import com.kb.currentlibrary.utils.EmptyLayoutUtils;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.kb.vip_center.ui.activity.VipCenterActivity;
import com.kennyc.view.MultiStateView;
import com.selvelio.lawdaoyibook.adapter.home.DetailedLawTypeContentAdapter;
import com.selvelio.lawdaoyibook.adapter.home.DetailedLawTypeTitleAdapter;
import com.selvelio.lawdaoyibook.adapter.home.indicator.LawTypeNavAdapter;
import com.selvelio.lawdaoyibook.api.OtherDataApiUtils;
import com.selvelio.lawdaoyibook.databinding.ActivityCaseTypeListBinding;
import com.selvelio.lawdaoyibook.entity.home.HomeData2Result;
import com.selvelio.lawdaoyibook.entity.home.HomeDataResult;
import com.selvelio.lawdaoyibook.ui.search_all.SearchAllActivityHorizontal2;
import com.selvelio.lawdaoyibook.widget.GridSpacingItemDecoration;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.interfaces.ISelector;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.DisplayUtil;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.utils.ViewUtils;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CaseTypeListActivity extends BaseViewBindingActivity<ActivityCaseTypeListBinding> {
    /**
     *  @param typeName 需要显示的type名字
     *
     */
    public static void start(Context context, String typeName) {
        // The type name is read later by `switchDefaultType` to choose the initial tab.
        Intent intent = new Intent(context, CaseTypeListActivity.class);
        intent.putExtra(KEY_TYPE, typeName);
        context.startActivity(intent);
    }

    /**
     * Holds the top-level tabs. Selection is tracked through `ISelector`, and search, detail
     * callbacks and tab clicks all read or set it.
     */
    private final List<HomeDataResult.Bean> indicatorDataList = new ArrayList<>();

    private DetailedLawTypeTitleAdapter titleTypeAdapter;//左侧的标题集合
    private DetailedLawTypeContentAdapter contentTypeAdapter;//案由类型内容列表
    /**
     * Set when a detail request starts and cleared on success. The error retry button uses it to
     * decide which request to repeat.
     */
    private HomeDataResult.Bean titleBean;//当前页签的bean，保存用于重新加载未加载成功的内容
    /**
     * Set to true by the text watcher on every change, even to empty text. `refreshAdapter` uses
     * it to re-run the filter when new data arrives.
     */
    private boolean isSearchStatus;//是否在搜索状态
    /**
     * A single list instance that `getSearchResult` clears and refills, and that is also handed to
     * the search adapter.
     */
    private final List<String> searchResultList = new ArrayList<>();//存放搜索后的结果
    private DetailedLawTypeContentAdapter searchResultContentTypeAdapter;//搜索后的结果

    private static final String KEY_TYPE = "typeName";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        titleTypeAdapter = null;
        contentTypeAdapter = null;
        titleBean = null;
        // Only the shared result list is emptied here, since it is a final field that cannot be
        // nulled.
        searchResultList.clear();
    }

    @Override
    protected void setStatusBar() {
        StatusBarNavBarManager barManager = new StatusBarNavBarManager(this);
        barManager.setOffsetView(binding.llTopBar);
        barManager.setTransparentStatusBar(true, true);
    }

    @Override
    public void init() {
        super.init();
        initDetailedLawTypeTitleAdapter();
        initDetailedLawTypeContentAdapter();
        initSearchLawResultAdapter();
        setViewClickListener();
        initEtSearchView();
        // The VIP button is shown only when the pay switch is on.
        ViewUtils.setVisible(binding.tvToVipcenterBtn, AppConfigInfoSp.isPaySwitch());

        // Loaded last because its callbacks use the adapters and listeners set up above.
        queryLawType();
    }

    private void initDetailedLawTypeTitleAdapter() {
        titleTypeAdapter = new DetailedLawTypeTitleAdapter();
        // Marks the tapped title as selected, redraws the whole title list and shows that title's
        // items on the right.
        titleTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            titleTypeAdapter.setSelectPosition(position);
            titleTypeAdapter.notifyDataSetChanged();
            HomeData2Result title = titleTypeAdapter.getItem(position);
            //切换内容
            contentTypeAdapter.setList(title.getDatalist());
        });

        binding.rvLawType.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLawType.setAdapter(titleTypeAdapter);
    }

    private void initDetailedLawTypeContentAdapter() {
        contentTypeAdapter = new DetailedLawTypeContentAdapter();
        // Without a login, the search screen opens only if the login callback reports success;
        // otherwise the tap does nothing.
        contentTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            String s = contentTypeAdapter.getItem(position);
            if (UserInfoUtils.isNeedLogin()) {
                LoginActivity.start(mActivity, new LoginActivity.Callback() {
                    @Override
                    public void onLoginResult(LoginBean loginBean) {
                        if (loginBean.isLogin()) {
                            SearchAllActivityHorizontal2.start(mActivity, s, "标题");
                        }
                    }
                });
            } else {
                SearchAllActivityHorizontal2.start(mActivity, s, "标题");
            }
        });
        // A single column with zero spacing and edge spacing off.
        int spacing = DisplayUtil.dip2px(0f);
        binding.rvLawDetailedType.addItemDecoration(new GridSpacingItemDecoration(1, spacing, false));
        binding.rvLawDetailedType.setLayoutManager(new GridLayoutManager(this, 1));
        binding.rvLawDetailedType.setAdapter(contentTypeAdapter);
        EmptyLayoutUtils.setEmptyLayout(this, contentTypeAdapter, "暂无数据");
        // The empty view is kept off until `refreshAdapter` turns it on, so "暂无数据" does not show
        // before any data has loaded.
        contentTypeAdapter.setUseEmpty(false);

    }

    private void initSearchLawResultAdapter() {
        searchResultContentTypeAdapter = new DetailedLawTypeContentAdapter();
        searchResultContentTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            String s = searchResultContentTypeAdapter.getItem(position);
            if (UserInfoUtils.isNeedLogin()) {
                LoginActivity.start(mActivity, new LoginActivity.Callback() {
                    @Override
                    public void onLoginResult(LoginBean loginBean) {
                        if (loginBean.isLogin()) {
                            SearchAllActivityHorizontal2.start(mActivity, s, "标题");
                        }
                    }
                });
            } else {
                SearchAllActivityHorizontal2.start(mActivity, s, "标题");
            }
        });
        // The search result grid uses 15dp spacing with edge spacing on, unlike the content grid
        // above.
        int spacing = DisplayUtil.dip2px(15f);
        binding.rvLawTypeSearchResult.addItemDecoration(new GridSpacingItemDecoration(1, spacing, true));
        binding.rvLawTypeSearchResult.setLayoutManager(new GridLayoutManager(this, 1));
        binding.rvLawTypeSearchResult.setAdapter(searchResultContentTypeAdapter);
        EmptyLayoutUtils.setEmptyLayout(this, searchResultContentTypeAdapter, "暂无数据");
        searchResultContentTypeAdapter.setUseEmpty(false);
    }

    private void setViewClickListener() {
        binding.ivBackBtn.setOnClickListener(v -> finish());

        binding.tvToVipcenterBtn.setOnClickListener(v -> VipCenterActivity.startBigVip(this, false, null));

        // Restores the non-search layout. Setting the text to null also runs the text watcher's
        // empty-text branch.
        binding.ivClearEtBtn.setOnClickListener(v -> {
            //恢复到为搜索的状态
            isSearchStatus = false;
            binding.etSearch.setText(null);
            searchResultList.clear();
            searchResultContentTypeAdapter.setList(null);
            ViewUtils.setVisible(binding.rvLawTypeSearchResult, false);
            ViewUtils.setVisible(binding.rvLawType, true);
            ViewUtils.setVisible(binding.rvLawDetailedType, true);
        });

        // The error view may be absent. If it exists, its retry button repeats the pending detail
        // request when there is one, or else reloads the tabs.
        View errorView = binding.multiStateView.getView(MultiStateView.ViewState.ERROR);
        if (errorView != null) {
            MultiplyErrorLayoutBinding errorLayoutBinding = MultiplyErrorLayoutBinding.bind(errorView);
            errorLayoutBinding.tvErrorBtn.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (titleBean != null) {
                        //回到页面之前的状态，重新请求详情数据
                        queryDetailedLawType(titleBean);
                    } else {
                        queryLawType();
                    }
                }
            });
        }
    }

    private void initEtSearchView() {
        binding.etSearch.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                //标记状态
                isSearchStatus = true;
                String s = editable.toString().trim();
                // Empty or whitespace-only text hides the search list and shows the normal lists
                // again, leaving the result list empty.
                if (TextUtils.isEmpty(s)) {
                    searchResultList.clear();
                    binding.ivClearEtBtn.setVisibility(View.GONE);
                    ViewUtils.setVisible(binding.rvLawTypeSearchResult, false);
                    ViewUtils.setVisible(binding.rvLawType, true);
                    ViewUtils.setVisible(binding.rvLawDetailedType, true);
                } else {
                    // Only the currently selected tab's titles are searched. If no tab is
                    // selected, the method shows a toast and returns before the result adapter is
                    // touched.
                    HomeDataResult.Bean selectItem = ISelector.Utils.getSelectItem(indicatorDataList);
                    if (selectItem == null) {
                        ToastUtil.showToast("暂无数据");
                        return;
                    }
                    List<HomeData2Result> typeList = selectItem.getTypeList();
                    getSearchResult(s, typeList);
                    binding.ivClearEtBtn.setVisibility(View.VISIBLE);
                    ViewUtils.setVisible(binding.rvLawTypeSearchResult, true);
                    ViewUtils.setVisible(binding.rvLawType, false);
                    ViewUtils.setVisible(binding.rvLawDetailedType, false);
                }
                //刷新数据
                searchResultContentTypeAdapter.keyDetailed(s);
                searchResultContentTypeAdapter.setList(searchResultList);
            }
        });
    }

    /**
     * On success with a non-empty list, replaces the tabs, selects tab 0 and builds the indicator.
     * It then tries the tab named in the intent and falls back to tab 0. A null or empty result
     * shows the empty state, and a failure shows the error state.
     */
    public void queryLawType() {
        OtherDataApiUtils.queryLawType(this, new BaseObserver<HomeDataResult>() {
            @Override
            public void onSuccess(HomeDataResult result) {
                if (result != null) {
                    List<HomeDataResult.Bean> beanList = result.getJsonData();

                    if (ListUtils.isNotNull(beanList)) {
                        setViewState(MultiStateView.ViewState.CONTENT);
                        indicatorDataList.clear();
                        indicatorDataList.addAll(beanList);
                        // Tab 0 is selected before `switchDefaultType` runs, so tab 0 stays
                        // selected if no name matches.
                        ISelector.Utils.setSelect(indicatorDataList, 0);
                        HomeDataResult.Bean selectItem = indicatorDataList.get(0);
                        loadIndicatorLwaType(beanList);
                        if (!switchDefaultType(beanList)) {
                            clickTypeIndicator(0, selectItem);
                        }
                        return;
                    }
                }
                setViewState(MultiStateView.ViewState.EMPTY);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                super.onFailure(code, e);
                setViewState(MultiStateView.ViewState.ERROR);
            }
        });
    }

    private void setViewState(MultiStateView.ViewState state) {
        // When `binding` is null the state change is skipped.
        if (binding != null) {
            binding.multiStateView.setViewState(state);
        }
    }

    public void loadIndicatorLwaType(List<HomeDataResult.Bean> list) {
        LawTypeNavAdapter<HomeDataResult.Bean> navAdapter = new LawTypeNavAdapter<>(list);
        // Tab clicks go through the same `clickTypeIndicator` path as the initial selection.
        navAdapter.setCallback((LawTypeNavAdapter.ITagClickCallback<HomeDataResult.Bean>) (bean, pos) -> clickTypeIndicator(pos, bean));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(navAdapter);
        commonNavigator.setAdjustMode(true);
        binding.indicatorLawType.setNavigator(commonNavigator);
    }

    /**
     * Picks the first tab whose title is a prefix of the intent's type name. For example, with
     * typeName "AB-x" and titles "A" then "AB", index 0 wins because the loop stops at the first
     * match. A tab with an empty title matches any name.
     */
    private boolean switchDefaultType(List<HomeDataResult.Bean> list) {
        String typeName = getIntent().getStringExtra(KEY_TYPE);
        if (TextUtils.isEmpty(typeName)) {
            return false;
        }
        if (ListUtils.isNull(list)) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            HomeDataResult.Bean bean = list.get(i);
            if (typeName.startsWith(bean.getTitle())) {
                clickTypeIndicator(i, bean);
                return true;
            }
        }
        return false;
    }

    private void clickTypeIndicator(int position, HomeDataResult.Bean bean) {
        //刷新指示器
        binding.indicatorLawType.onPageSelected(position);
        binding.indicatorLawType.onPageScrolled(position, 0f, 0);
        //刷新下列的左侧和右侧列表
        ISelector.Utils.setSelect(indicatorDataList, bean);
        //同步搜索的内容列表
        List<HomeData2Result> typeList = bean.getTypeList();
        // The adapters are refreshed with whatever is cached, which may be null and so clears
        // them, before the missing details are fetched.
        refreshAdapter(typeList);
        if (ListUtils.isNull(typeList)) {
            queryDetailedLawType(bean);
        }
    }

    //加载bean的详细案由类型
    public void queryDetailedLawType(HomeDataResult.Bean bean) {
        titleBean = bean;
        OtherDataApiUtils.queryDetailedLawType(this, bean.getKey(), new BaseObserver<HttpResultContainer<HomeData2Result, Object>>() {
            @Override
            public void onSuccess(HttpResultContainer<HomeData2Result, Object> resultContainer) {
                setViewState(MultiStateView.ViewState.CONTENT);
                titleBean = null;
                bean.setTypeList(resultContainer.getList());
                if (ISelector.Utils.getSelectItem(indicatorDataList) == bean) {
                    refreshAdapter(resultContainer.getList());
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                super.onFailure(code, e);
                setViewState(MultiStateView.ViewState.ERROR);
            }
        });
    }

    //刷新左侧和右侧adapter
    public void refreshAdapter(List<HomeData2Result> list) {
        contentTypeAdapter.setUseEmpty(false);
        if (ListUtils.isNotNull(list)) {
            //同步侧边列表
            titleTypeAdapter.setSelectPosition(0);
            titleTypeAdapter.setList(list);
            //侧边第一个列表
            contentTypeAdapter.setList(list.get(0).getDatalist());
            if (isSearchStatus) {
                String key = ViewUtils.getEtValue(binding.etSearch);
                // `getSearchResult` returns the shared `searchResultList`, so the adapter receives
                // that same list.
                searchResultContentTypeAdapter.setList(getSearchResult(key, list));
            }
        } else {
            titleTypeAdapter.setList(null);
            contentTypeAdapter.setList(null);
            if (isSearchStatus) {
                searchResultList.clear();
                searchResultContentTypeAdapter.setList(null);
            }
        }
        searchResultContentTypeAdapter.setUseEmpty(true);
        contentTypeAdapter.setUseEmpty(true);
    }

    /**
     * Clears the shared list and collects every item across all titles that contains the key, in
     * list order, keeping duplicates. Matching is a case-sensitive substring test. For example,
     * key "loan" over items "bank loan", "lease" and "loan fee" gives ["bank loan", "loan fee"].
     * An empty key returns the emptied list.
     */
    private List<String> getSearchResult(String key, List<HomeData2Result> list) {
        searchResultList.clear();
        if (TextUtils.isEmpty(key)) {
            return searchResultList;
        }
        if (ListUtils.isNotNull(list)) {
            for (HomeData2Result homeData2Result : list) {
                if (ListUtils.isNotNull(homeData2Result.getDatalist())) {
                    for (String s : homeData2Result.getDatalist()) {
                        if (s.contains(key)) {
                            searchResultList.add(s);
                        }
                    }
                }
            }
        }
        return searchResultList;
    }
}
