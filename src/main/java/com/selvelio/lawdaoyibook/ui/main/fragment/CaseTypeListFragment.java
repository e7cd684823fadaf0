/*
 * Shows a two-level catalogue of case types with a text filter. queryLawType loads the top
 * categories into indicatorDataList and the indicator strip, and queryDetailedLawType fetches a
 * category's sub-types and caches them on that category's bean. refreshAdapter then fills the left
 * list with the sub-types and the right list with the first sub-type's strings. Typing in the
 * search box filters the selected category's strings into a third list that replaces the other
 * two, and tapping any string opens the search screen with it. A CaseEntryEvent, or a type stored
 * from one, selects the category whose title is a prefix of its type code.
 */
package com.selvelio.lawdaoyibook.ui.main.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.baselibrary2.databinding.MultiplyErrorLayoutBinding;
import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.widget.EasyTextWatcher;
import com.kb.currentlibrary.entity.CaseEntryEvent;
import com.kb.currentlibrary.utils.EmptyLayoutUtils;
import com.kb.vip_center.ui.activity.VipCenterActivity;
import com.kennyc.view.MultiStateView;
import com.selvelio.lawdaoyibook.adapter.home.DetailedLawTypeContentAdapter;
import com.selvelio.lawdaoyibook.adapter.home.DetailedLawTypeTitleAdapter;
import com.selvelio.lawdaoyibook.adapter.home.indicator.LawTypeNavAdapter;
import com.selvelio.lawdaoyibook.api.OtherDataApiUtils;
import com.selvelio.lawdaoyibook.databinding.FragmentCaseTypeListBinding;
import com.selvelio.lawdaoyibook.entity.home.HomeData2Result;
import com.selvelio.lawdaoyibook.entity.home.HomeDataResult;
import com.selvelio.lawdaoyibook.ui.search_all.SearchAllActivityHorizontal2;
import com.selvelio.lawdaoyibook.widget.GridSpacingItemDecoration;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.interfaces.ISelector;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.DisplayUtil;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.utils.ViewUtils;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaseTypeListFragment extends BaseViewBindingFragment<FragmentCaseTypeListBinding> {

    /**
     * Left list of the selected category's sub-types; tapping one shows that sub-type's strings
     * through contentTypeAdapter.
     */
    private DetailedLawTypeTitleAdapter titleTypeAdapter;
    private DetailedLawTypeContentAdapter contentTypeAdapter;
    /**
     * Top categories in server order, with one marked selected through ISelector; that mark
     * decides which category search reads and which detail response may refill the lists.
     */
    private final List<HomeDataResult.Bean> indicatorDataList = new ArrayList<>();
    /**
     * Set true on every search-box text change; while true, refreshAdapter also recomputes the
     * search results for newly loaded sub-types.
     */
    private boolean isSearchStatus;
    private DetailedLawTypeContentAdapter searchResultContentTypeAdapter;
    /**
     * Shared buffer: getSearchResult clears and refills this same list and returns it, so callers
     * may use either the return value or the field.
     */
    private final List<String> searchResultList = new ArrayList<>();
    /**
     * Last type code received through CaseEntryEvent, kept so switchDefaultType can apply it once
     * the categories finish loading.
     */
    private String type = "";
    /**
     * Category whose detail request was last started and has not yet succeeded; the error view's
     * retry uses it to choose between the detail request and the category request.
     */
    private HomeDataResult.Bean titleBean;

    @Override
    public void onDetach() {
        super.onDetach();
        titleTypeAdapter = null;
        contentTypeAdapter = null;
        titleBean = null;
        searchResultList.clear();
    }

    @Override
    public void init(View view) {
        super.init(view);
        // Registered before queryLawType starts, so an event that arrives while the categories
        // load is still stored in type and applied later by switchDefaultType.
        EventBus.getDefault().register(this);
        initDetailedLawTypeTitleAdapter();// 左侧对应类型
        initDetailedLawTypeContentAdapter();// 右侧类型内容
        initSearchLawResultAdapter();// 右侧搜索结果
        setViewClickListener();
        initEtSearchView();
        ViewUtils.setVisible(binding.tvToVipcenterBtn, AppConfigInfoSp.isPaySwitch());///是否开启支付
        queryLawType();
    }


    /// 左侧适配器
    private void initDetailedLawTypeTitleAdapter() {
        titleTypeAdapter = new DetailedLawTypeTitleAdapter();
        titleTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The whole list is redrawn so the old highlight clears; the right list then shows the
            // tapped sub-type's strings.
            titleTypeAdapter.setSelectPosition(position);
            titleTypeAdapter.notifyDataSetChanged();
            HomeData2Result item = titleTypeAdapter.getItem(position);
            contentTypeAdapter.setList(item.getDatalist());
        });
        binding.rvLawType.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvLawType.setAdapter(titleTypeAdapter);
    }

    /// 右侧适配器
    private void initDetailedLawTypeContentAdapter() {
        contentTypeAdapter = new DetailedLawTypeContentAdapter();
        contentTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            String item = contentTypeAdapter.getItem(position);
            // Opens the search screen with the tapped string and the fixed label "标题" as its
            // second argument.
            SearchAllActivityHorizontal2.start(mActivity, item, "标题");
        });
        // Zero spacing, since dip2px(0) gives 0 px, unlike the 15 dp used for the search-result
        // list.
        int top = DisplayUtil.dip2px(0);
        binding.rvLawDetailedType.addItemDecoration(new GridSpacingItemDecoration(1,
                top, false));
        binding.rvLawDetailedType.setLayoutManager(new GridLayoutManager(mActivity, 1));
        binding.rvLawDetailedType.setAdapter(contentTypeAdapter);
        EmptyLayoutUtils.setEmptyLayout(mActivity, contentTypeAdapter, "暂无数据");
        // The empty layout stays off until refreshAdapter turns it on, so no empty message shows
        // before the first load.
        contentTypeAdapter.setUseEmpty(false);
    }

    /// 搜索结果适配器
    private void initSearchLawResultAdapter() {
        searchResultContentTypeAdapter = new DetailedLawTypeContentAdapter();
        searchResultContentTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            String item = searchResultContentTypeAdapter.getItem(position);
            SearchAllActivityHorizontal2.start(mActivity, item, "标题");
        });
        int top = DisplayUtil.dip2px(15);
        binding.rvLawTypeSearchResult.addItemDecoration(new GridSpacingItemDecoration(1, top,
                true));
        binding.rvLawTypeSearchResult.setLayoutManager(new GridLayoutManager(mActivity, 1));
        binding.rvLawTypeSearchResult.setAdapter(searchResultContentTypeAdapter);
        EmptyLayoutUtils.setEmptyLayout(mActivity, searchResultContentTypeAdapter, "暂无数据");
        searchResultContentTypeAdapter.setUseEmpty(false);
    }

    private void setViewClickListener() {
        binding.tvToVipcenterBtn.setOnClickListener(v -> VipCenterActivity.startBigVip(mActivity,
                false, null));////开通会员
        // Leaves search mode: empties the box and the results and brings back the left and right
        // lists.
        binding.ivClearEtBtn.setOnClickListener(v -> {
            isSearchStatus = false;
            binding.etSearch.setText(null);
            searchResultList.clear();
            searchResultContentTypeAdapter.setList(null);
            ViewUtils.setVisible(binding.rvLawTypeSearchResult, false);
            ViewUtils.setVisible(binding.rvLawType, true);
            ViewUtils.setVisible(binding.rvLawDetailedType, true);
        });
        // The error view may be missing from the layout, hence the null check before its retry
        // button is bound.
        View errorV = binding.multiStateView.getView(MultiStateView.ViewState.ERROR);
        if (errorV != null) {
            MultiplyErrorLayoutBinding errorBinding = MultiplyErrorLayoutBinding.bind(errorV);
            // Retry repeats whichever request is still pending: the detail request if titleBean is
            // set, otherwise the category request.
            errorBinding.tvErrorBtn.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (titleBean != null) {///重新请求下一级数据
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
            public void afterTextChanged(Editable s) {
                // Every change, including clearing the box to empty, turns search mode on.
                isSearchStatus = true;
                String searchStr = s.toString().trim();
                // Blank or whitespace-only input empties the result buffer and shows the normal
                // lists again.
                if (TextUtils.isEmpty(searchStr)) {
                    searchResultList.clear();
                    binding.ivClearEtBtn.setVisibility(View.GONE);
                    ViewUtils.setVisible(binding.rvLawTypeSearchResult, false);
                    ViewUtils.setVisible(binding.rvLawType, true);
                    ViewUtils.setVisible(binding.rvLawDetailedType, true);
                } else {
                    // Only the selected category's cached sub-types are searched; with no
                    // selection a toast appears and the result list is left unchanged.
                    HomeDataResult.Bean bean = ISelector.Utils.getSelectItem(indicatorDataList);
                    if (bean == null) {
                        ToastUtil.showToast("暂无数据");
                        return;
                    }
                    // The return value is not needed here because the call fills searchResultList,
                    // which is passed to the adapter below.
                    getSearchResult(searchStr, bean.getTypeList());
                    binding.ivClearEtBtn.setVisibility(View.VISIBLE);
                    ViewUtils.setVisible(binding.rvLawTypeSearchResult, true);
                    ViewUtils.setVisible(binding.rvLawType, false);
                    ViewUtils.setVisible(binding.rvLawDetailedType, false);
                }
                // keyDetailed receives the trimmed query, then the buffer replaces the adapter
                // data (an empty list in the blank case).
                searchResultContentTypeAdapter.keyDetailed(searchStr);
                searchResultContentTypeAdapter.setList(searchResultList);
            }
        });
    }

    /// 请求所有类型
    public void queryLawType() {
        OtherDataApiUtils.queryLawType(this, new BaseObserver<HomeDataResult>() {

            @Override
            public void onSuccess(HomeDataResult result) {
                // A null result or an empty category list falls through to the empty state.
                if (result != null) {
                    List<HomeDataResult.Bean> resultList = result.getJsonData();
                    if (ListUtils.isNotNull(resultList)) {
                        setViewState(MultiStateView.ViewState.CONTENT);
                        indicatorDataList.clear();
                        indicatorDataList.addAll(resultList);
                        // Index 0 is selected and its detail request always fires.
                        // switchDefaultType may select another category and start its own request.
                        // Only the response for the category still selected refills the adapters.
                        ISelector.Utils.setSelect(indicatorDataList, 0);
                        HomeDataResult.Bean bean = indicatorDataList.get(0);
                        loadIndicatorLwaType(resultList);
                        switchDefaultType(resultList);
                        queryDetailedLawType(bean);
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

    /**
     * Responses can arrive when binding is null, so the state change is skipped then.
     */
    private void setViewState(MultiStateView.ViewState viewState) {
        if (null != binding) {
            binding.multiStateView.setViewState(viewState);
        }
    }

    /// 加载顶部滑动列表
    public void loadIndicatorLwaType(List<HomeDataResult.Bean> list) {
        // Builds a new navigator on each call; tapping a tab goes through clickTypeIndicator, the
        // same path an event-driven switch takes.
        LawTypeNavAdapter<HomeDataResult.Bean> navAdapter = new LawTypeNavAdapter<>(list);
        navAdapter.setCallback((item, position) -> {///点击切换类型
            clickTypeIndicator(position, item);
        });
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(navAdapter);
        commonNavigator.setAdjustMode(true);
        binding.indicatorLawType.setNavigator(commonNavigator);
    }

    /// 默认显示对应code
    private void switchDefaultType(List<HomeDataResult.Bean> resultList) {
        // Selects the first category whose title is a prefix of the stored code; for example, code
        // "AB7" with titles ["C","AB","A"] selects index 1 and stops, and no match leaves index 0
        // selected.
        String code = this.type;
        if (TextUtils.isEmpty(code)) {
            return;
        }
        if (ListUtils.isNull(resultList)) {
            return;
        }
        int size = resultList.size();
        for (int i = 0; i < size; i++) {
            HomeDataResult.Bean bean = resultList.get(i);
            String key = bean.getTitle();
            if (code.startsWith(key)) {
                clickTypeIndicator(i, bean);
                break;
            }
        }
    }

    ///选择分类类型
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CaseEntryEvent event) {
        // type is stored before the checks, so a code that arrives before the categories load is
        // applied later by switchDefaultType; if they are already loaded, the same prefix match
        // switches at once.
        this.type = event.getType();
        String code = event.getType();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        if (ListUtils.isNull(indicatorDataList)) {
            return;
        }
        int size = indicatorDataList.size();
        for (int i = 0; i < size; i++) {
            HomeDataResult.Bean bean = indicatorDataList.get(i);
            String key = bean.getTitle();
            if (code.startsWith(key)) {
                clickTypeIndicator(i, bean);
                break;
            }
        }
    }

    private void clickTypeIndicator(int position, HomeDataResult.Bean item) {
        // Moves the indicator highlight by hand, since no pager drives it.
        binding.indicatorLawType.onPageSelected(position);
        binding.indicatorLawType.onPageScrolled(position, 0, 0);
        ISelector.Utils.setSelect(indicatorDataList, item);
        List<HomeData2Result> typeList = item.getTypeList();
        // Refreshes from the cached typeList first; a null or empty cache clears the lists and
        // starts a request, while a filled cache starts none.
        refreshAdapter(typeList);
        if (ListUtils.isNull(typeList)) {///请求下一级是否有数据
            queryDetailedLawType(item);
        }
    }


    /// 请求法律类型
    public void queryDetailedLawType(HomeDataResult.Bean item) {
        // Recorded for the error retry and cleared on success; on failure it stays set.
        this.titleBean = item;
        OtherDataApiUtils.queryDetailedLawType(this, item.getKey(), new BaseObserver<HttpResultContainer<HomeData2Result, Object>>() {
            @Override
            public void onSuccess(HttpResultContainer<HomeData2Result, Object> entityBaseSwitchEntity) {
                setViewState(MultiStateView.ViewState.CONTENT);
                titleBean = null;
                // The result is cached on the bean even if another category is now selected, so
                // returning to this one needs no request.
                item.setTypeList(entityBaseSwitchEntity.getList());
                // Identity check: if another category was selected while this request was in
                // flight, this late response does not overwrite its lists.
                if (item == ISelector.Utils.getSelectItem(indicatorDataList)) {
                    refreshAdapter(entityBaseSwitchEntity.getList());
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                super.onFailure(code, e);
                setViewState(MultiStateView.ViewState.ERROR);
            }

        });
    }

    /// 刷新适配器
    public void refreshAdapter(List<HomeData2Result> resultList) {
        // The empty layouts are turned off during the update and on at the end, so from the first
        // refresh onward an empty list shows "暂无数据".
        contentTypeAdapter.setUseEmpty(false);
        if (ListUtils.isNotNull(resultList)) {
            // The left list resets to its first sub-type, whose strings fill the right list.
            titleTypeAdapter.setSelectPosition(0);
            titleTypeAdapter.setList(resultList);
            contentTypeAdapter.setList(resultList.get(0).getDatalist());
            if (isSearchStatus) {///搜索中
                String searchStr = ViewUtils.getEtValue(binding.etSearch);
                // Search results are recomputed against the new sub-types using the current text
                // in the box.
                searchResultContentTypeAdapter.setList(getSearchResult(searchStr, resultList));
            }
        } else {
            titleTypeAdapter.setList(null);
            contentTypeAdapter.setList(null);
            if (isSearchStatus) {///搜索中
                searchResultList.clear();
                searchResultContentTypeAdapter.setList(null);
            }
        }
        searchResultContentTypeAdapter.setUseEmpty(true);
        contentTypeAdapter.setUseEmpty(true);
    }


    private List<String> getSearchResult(String searchStr, List<HomeData2Result> resultList) {
        // Clearing first means each call replaces the previous results; a blank query returns the
        // empty buffer.
        searchResultList.clear();
        if (TextUtils.isEmpty(searchStr)) {
            return searchResultList;
        }
        if (ListUtils.isNotNull(resultList)) {
            for (HomeData2Result item : resultList) {
                if (ListUtils.isNotNull(item.getDatalist())) {
                    for (String s : item.getDatalist()) {
                        // Plain case-sensitive substring match: query "ab" keeps "xab" but drops
                        // "b" and "AB".
                        if (s.contains(searchStr)) {
                            searchResultList.add(s);
                        }
                    }
                }
            }
        }
        return searchResultList;
    }

}
