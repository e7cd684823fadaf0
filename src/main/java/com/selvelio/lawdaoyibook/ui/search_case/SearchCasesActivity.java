/*
 * Case search screen: a keyword from the launch intent or the search box, filter-drawer choices,
 * the sort mode and an advanced-search form all feed one shared CaseSearchParams. Every search
 * start stores performSearch as pendingAction and goes through checkFreeCount. That check runs the
 * action directly when a config switch is on, spends a free use first, or sends the user to the
 * VIP center. performSearch clears the list and resets paging, and reqSearchCase fetches pages of
 * ten, appending rows and advancing pageNum only while the server reports more. Back presses close
 * the advanced form, then the drawer, before leaving.
 */
package com.selvelio.lawdaoyibook.ui.search_case;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.currentlibrary.utils.EmptyLayoutUtils;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.kb.vip_center.utils.DeductFreeNumUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.case_search_filter_module.widget.CaseFilterDataView;
import com.selvelio.lawdaoyibook.adapter.CaseAdapter;
import com.selvelio.lawdaoyibook.api.SearchApiServiceUtils;
import com.selvelio.lawdaoyibook.databinding.ActivitySearchCaseBinding;
import com.selvelio.lawdaoyibook.entity.CaseBean;
import com.selvelio.lawdaoyibook.entity.CaseSearchParams;
import com.selvelio.lawdaoyibook.entity.reqresult.SearchCaseResult;
import com.selvelio.lawdaoyibook.ui.CaseDetailsActivity;
import com.selvelio.lawdaoyibook.widget.CustomLinearLayoutManager;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.KeyboardUtils;
import com.dalbelia.basemodule.utils.StatusBarUtil;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.utils.ViewUtils;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/***案例搜索页面*/
public class SearchCasesActivity extends BaseViewBindingActivity<ActivitySearchCaseBinding> {

    /**
     * Extra keys written by start and read back in initData; a missing type extra falls back to 3.
     */
    public static final String KEY_searchContentType = "searchContentType";
    private static final String KEY_searchKey = "searchKeyword";

    private CaseAdapter caseAdapter;

    private CustomLinearLayoutManager linearLayoutManager;

    private DeductFreeNumUtil deductFreeNumUtil;

    /**
     * Value 1 makes a keyword set only the title; any other value sets both title and content (see
     * setSearchKeywordBySearchType).
     */
    private int searchContentType = 3;

    /**
     * Work that waits for the free-count check; set in checkFreeCountAndSearch and run from
     * checkFreeCount.
     */
    private Runnable pendingAction;


    public static void start(Context activity, String searchKey, int searchContentType) {
        Intent intent = new Intent();
        intent.putExtra(KEY_searchKey, searchKey);
        intent.putExtra(KEY_searchContentType, searchContentType);
        intent.setClass(activity, SearchCasesActivity.class);
        activity.startActivity(intent);
    }


    /**
     * Pads the root's bottom by the navigation bar height on each focus change; the else branch
     * clears padding a previous call may have set.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //有导航栏时底部留出导航栏高度
        if (StatusBarUtil.checkDeviceHasNavigationBar(this)) {
            int navigationBarHeight = StatusBarUtil.getNavigationBarHeight(this);
            binding.getRoot().setPadding(0, 0, 0, navigationBarHeight);
        } else {
            binding.getRoot().setPadding(0, 0, 0, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops view helpers and the pending action with the screen, so a late callback finds
        // nothing queued.
        linearLayoutManager = null;
        caseAdapter = null;
        deductFreeNumUtil = null;
        pendingAction = null;
        hasSearchResults = false;
    }

    @Override
    protected void initView() {
        // Translucent status bar with dark text, then widgets, adapter, drawer callbacks, the
        // advanced form and click listeners.
        com.dalbelia.basemodule.utils.satusbar.StatusBarUtil.setTranslucentStatus(this);
        setStatusBarTextColor(false);
        initRefreshLayout();
        initCaseAdapter();
        initCaseFilterDataView();
        initAdvancedSearchFragment();
        setViewClickListener();
    }


    /**初始化刷新控件*/
    private void initRefreshLayout() {
        // Pull-to-refresh is off; only load-more is used, and each load-more requests the current
        // pageNum with the current parameters.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener((l) -> {
            reqSearchCase();
        });
    }

    private void initCaseAdapter() {
        this.caseAdapter = new CaseAdapter();
        this.caseAdapter.setOnItemClickListener((adapter, view, position) -> {
            CaseBean caseBean = caseAdapter.getItem(position);
            seeCaseData(caseBean);
        });
        linearLayoutManager = new CustomLinearLayoutManager(this);
        binding.rvCase.setLayoutManager(linearLayoutManager);
        binding.rvCase.setAdapter(caseAdapter);
        // The placeholder is registered but kept off until a response arrives, so it does not
        // flash before the first search.
        EmptyLayoutUtils.setEmptyView(this, caseAdapter, "暂无数据");
        caseAdapter.setUseEmpty(false);
    }

    /***查看案例详情*/
    private void seeCaseData(CaseBean caseBean) {
        // When login is needed, the click is retried after login only if isWxLogin accepts the
        // returned bean; otherwise it is dropped.
        if (UserInfoUtils.isNeedLogin()) {
            LoginActivity.start(this, (loginBean) -> {
                //登录成功后继续查看
                if (UserInfoUtils.isWxLogin(loginBean)) {
                    seeCaseData(caseBean);
                }
            });
            return;
        }
        CaseDetailsActivity.start(this, caseBean.getUniqid(), caseBean.getTitle());
    }

    /***筛选面板回调*/
    private void initCaseFilterDataView() {
        // Drawer callbacks only edit the lazily created parameters; nothing is searched until
        // onCompleted.
        binding.viewCaseFilterData.setCallback(new CaseFilterDataView.ICallback() {
            //选择裁判日期
            @Override
            public void onSelectDate(boolean isStart, String cpsj) {
                if (isStart) {
                    getSearchParams().setCpsjStart(cpsj);
                } else {
                    getSearchParams().setCpsjEnd(cpsj);
                }
            }

            //筛选节点点击
            @Override
            public void onBaseNodeClick(String key, String value) {
                getSearchParams().setValue(key, value);
            }

            //重置筛选参数，保留标题
            @Override
            public void onResetParams() {
                // Nulling the field makes getSearchParams build a fresh object; only the title is
                // copied over, so content set from a keyword is not carried across.
                String title = getSearchParams().getTitle();
                searchParams = null;
                getSearchParams().setTitle(title);
                ToastUtil.showToast("已重置");
            }

            //完成筛选
            @Override
            public void onCompleted() {
                // Closes the drawer and runs a full new search with the accumulated filters.
                openOrCloseDrawer(false);
                checkFreeCountForFilter();
            }
        });
    }


    /**添加高级搜索页面*/
    private void initAdvancedSearchFragment() {
        // After a recreation the fragment manager has restored the form; it only needs the callback.
        Fragment restored = getSupportFragmentManager().findFragmentByTag(caseAdvancedSearchFragmentTag);
        // A form the fragment manager restored keeps its state; adding another would stack a
        // second form under the same tag.
        if (restored != null) {
            ((CaseAdvancedSearch2Fragment) restored).setCallback(this::caseAdvancedSearch);
            return;
        }
        CaseAdvancedSearch2Fragment caseAdvancedSearchFragment = new CaseAdvancedSearch2Fragment();
        caseAdvancedSearchFragment.setCallback(this::caseAdvancedSearch);
        getSupportFragmentManager().beginTransaction()
                .add(binding.fcvAdvancedSearchRoot.getId(), caseAdvancedSearchFragment, caseAdvancedSearchFragmentTag)
                .commit();
    }

    /**
     * The class name serves as the tag both when adding the form and when looking it up.
     */
    private final String caseAdvancedSearchFragmentTag = CaseAdvancedSearch2Fragment.class.getName();

    /**
     * Replaces the whole parameter object with the form's, so earlier drawer filters and sort are
     * not kept; the title is mirrored into the search box.
     */
    private void caseAdvancedSearch(CaseSearchParams searchParams) {
        // null: the form was cleared; the form stays open and nothing is searched.
        if (searchParams == null) {
            return;
        }
        showOrHideAdvancedSearchDialog(false);
        this.binding.etSearch.setText(searchParams.getTitle());
        this.searchParams = searchParams;
        checkFreeCountAndSearch();
    }

    /**
     * Hiding only changes the container's visibility and leaves the fragment added with its state;
     * showing copies the current box text into the form's title field.
     */
    private void showOrHideAdvancedSearchDialog(boolean visible) {
        ViewUtils.setVisible(binding.fcvAdvancedSearchRoot, visible);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(caseAdvancedSearchFragmentTag);
        if (visible && fragment != null) {
            getSupportFragmentManager().beginTransaction().show(fragment).commit();
            String etTitle = ViewUtils.getEtValue(binding.etSearch);
            ((CaseAdvancedSearch2Fragment) fragment).setEtTitle(etTitle);
        }
    }


    private void setViewClickListener() {
        //返回
        binding.ivBackBtn.setOnClickListener(v -> finish());
        //清空输入框
        binding.ivClearEtBtn.setOnClickListener((v) -> {
            binding.etSearch.setText("");
        });
        //筛选
        binding.tvFilterSearchBtn.setOnClickListener((v) -> {
            openOrCloseDrawer(true);
        });
        //高级搜索
        binding.tvAdvancedSearchBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Toggles the form: visible becomes hidden and hidden becomes visible.
                boolean advancedSearchOpen = ViewUtils.isVisible(binding.fcvAdvancedSearchRoot);
                showOrHideAdvancedSearchDialog(!advancedSearchOpen);
            }
        });
        //排序方式切换
        binding.rgSortMode.setOnCheckedChangeListener((group, checkedId) -> {
            // Placeholder off while the list is reloaded for the new order, so it is not shown on
            // the emptied list.
            caseAdapter.setUseEmpty(false);
            // A sort change during scrolling stops the scroll first, so the list follows the
            // radio button.
            binding.rvCase.stopScroll();
            // Date radio sends sort true, default radio sends false; any other id changes nothing.
            if (checkedId == binding.rbDateSort.getId()) {
                setSort(true);
            } else if (checkedId == binding.rbDefaultSort.getId()) {
                setSort(false);
            }
        });
        //键盘搜索
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                etSearch();
            }
            // Consumes only the search action, leaving other IME actions to default handling.
            return actionId == EditorInfo.IME_ACTION_SEARCH;
        });
    }

    /**
     * Resets the page on the parameter object; the request itself is paged by the activity's
     * pageNum, which reSearch sets to 0.
     */
    private void setSort(boolean isSort) {
        searchParams.setSort(isSort);
        searchParams.setPageNum(0);
        checkFreeCountForFilter();
    }

    /**
     * An empty keyword only shows a toast; otherwise the keyboard closes and the box text is
     * applied before searching.
     */
    private void etSearch() {
        if (TextUtils.isEmpty(getEtSearchKey())) {
            ToastUtil.showToast("请输入搜索关键词!");
            return;
        }
        KeyboardUtils.hideKeyboard(this);
        setSearchKeywordBySearchType(getEtSearchKey());
        checkFreeCountAndSearch();
    }

    /**
     * The intent keyword is applied to the parameters even when empty, but a search starts only
     * when it has text.
     */
    @Override
    @Deprecated
    protected void initData() {
        Intent intent = getIntent();
        String searchKey = intent.getStringExtra(KEY_searchKey);
        searchContentType = intent.getIntExtra(KEY_searchContentType, 3);
        binding.etSearch.setText(searchKey);
        setSearchKeywordBySearchType(searchKey);
        if (!TextUtils.isEmpty(searchKey)) {
            checkFreeCountAndSearch();
        }
    }

    /**
     * Example: type 1 with keyword "合同" sets title "合同" only; the default type 3 sets title and
     * content both to "合同".
     */
    private void setSearchKeywordBySearchType(String searchKey) {
        if (searchContentType != 1) {
            getSearchParams().setTitle(searchKey);
            getSearchParams().setContent(searchKey);
        } else {
            getSearchParams().setTitle(searchKey);
        }
    }


    /**检查免费次数后执行搜索*/
    private void checkFreeCountAndSearch() {
        // Each call overwrites the pending action, so only the latest request waits for the check.
        pendingAction = this::performSearch;
        checkFreeCount();
    }

    /**筛选后检查免费次数并搜索*/
    private void checkFreeCountForFilter() {
        checkFreeCountAndSearch();
    }

    /**检查免费次数*/
    private void checkFreeCount() {
        // 开关打开时直接执行待处理操作
        if (AppConfigInfoSp.isPayPointAdjustSwitch()) {
            // Takes and clears the action before running it, so on this path it runs at most once
            // per check.
            Runnable action = pendingAction;
            pendingAction = null;
            if (action != null) {
                action.run();
            }
            return;
        }

        // A new helper is built on each check and replaces the previous one in the field.
        deductFreeNumUtil = new DeductFreeNumUtil(this);
        // 有免费次数时先扣除再执行
        if (deductFreeNumUtil.hasFreeCountSilent("writDetailsFreeNum")) {
            // Deducts one use of the "writDetailsFreeNum" allowance before the search is allowed
            // to run.
            deductFreeNumUtil.deductFreeCountSilent("writDetailsFreeNum", new DeductFreeNumUtil.ICallback() {
                @Override
                public void onPayResult(LoginBean loginBean) {
                    // 支付完成后重新检查
                    checkFreeCount();
                }

                @Override
                public void onResult(boolean needPay, String message) {
                    // With needPay true, the pending action runs without being cleared here; with
                    // needPay false only the message is shown.
                    if (needPay && pendingAction != null) {
                        pendingAction.run();
                    } else if (!needPay) {
                        showToast(message);
                    }
                }
            });
        } else {
            // 无免费次数，显示空页面并跳转会员中心
            ViewUtils.setVisible(binding.flEmptyRoot, true);
            showToast("请充值会员");
            deductFreeNumUtil.navigateToVipCenter((loginBean) -> {
                if (loginBean != null) {
                    checkFreeCount();
                }
            });
        }
    }

    /**执行搜索*/
    private void performSearch() {
        // Hides the empty page that checkFreeCount may have shown earlier.
        ViewUtils.setVisible(binding.flEmptyRoot, false);
        reSearch();
    }


    /**
     * Page index sent by the next request; -1 until the first reSearch sets it to 0.
     */
    private int pageNum = -1;

    private void reSearch() {
        // Clears rows first so addData in refreshAdapter starts a fresh list, then resets to page
        // 0 and shows the loading view.
        caseAdapter.setList(null);
        pageNum = 0;
        showLoadView();
        reqSearchCase();
    }


    private CaseSearchParams searchParams;

    /**
     * Lazily creates the parameters; setSort and reqSearchCase read the field directly instead.
     */
    private CaseSearchParams getSearchParams() {
        if (searchParams == null) {
            searchParams = new CaseSearchParams();
        }
        return searchParams;
    }

    /**请求案例搜索结果*/
    public void reqSearchCase() {
        // Requests ten rows per page on an IO thread and delivers results on the main thread;
        // AutoDispose ends the subscription with the activity's lifecycle.
        SearchApiServiceUtils.searchCase(searchParams, pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<SearchCaseResult>() {
                    @Override
                    public void onSuccess(SearchCaseResult result) {
                        hideLoadView();
                        setRefreshLayout(result);
                        if (result != null) {
                            // Example: page 0 returns with more available, so pageNum becomes 1
                            // and the next load-more asks for page 1; without more, pageNum stays
                            // and load-more is closed off below.
                            if (result.isHasNest()) {
                                pageNum++;
                            }
                            refreshAdapter(result.getList());
                            setTvTotalCount(result.getTotal());
                            hasSearchResults = true;
                        }
                        // From here an empty list shows the placeholder.
                        caseAdapter.setUseEmpty(true);
                    }

                    //更新加载更多状态
                    private void setRefreshLayout(SearchCaseResult result) {
                        // A null result counts as a failed load: load-more is marked failed and
                        // the no-more flag is reset so it can be tried again.
                        if (result != null) {
                            binding.refreshLayout.finishLoadMore(true);
                            if (result.isHasNest()) {
                                binding.refreshLayout.resetNoMoreData();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            binding.refreshLayout.finishLoadMore(false);
                            binding.refreshLayout.resetNoMoreData();
                        }
                        caseAdapter.setUseEmpty(true);
                    }

                    @Override
                    public void onFailure(int code, Throwable e) {
                        // Failure hides loading, toasts the error and re-enables load-more for
                        // another attempt; pageNum is unchanged, so the retry asks for the same
                        // page.
                        hideLoadView();
                        ToastUtil.showToast(e.getMessage());
                        binding.refreshLayout.finishLoadMore(false);
                        binding.refreshLayout.resetNoMoreData();
                        caseAdapter.setUseEmpty(true);
                    }
                });
    }

    //追加案例数据
    private void refreshAdapter(List<CaseBean> list) {
        // Appends rows and passes the box's current text to the adapter; a null list or cleared
        // adapter leaves the screen unchanged.
        if (list != null && caseAdapter != null) {
            caseAdapter.setSearchKey(getEtSearchKey());
            caseAdapter.addData(list);
        }
    }

    private void setTvTotalCount(int total) {
        if (binding != null) {
            // Example: total 25 gives "为您找到25篇".
            String totalText = "为您找到" + total + "篇";
            binding.tvTotalNum.setText(totalText);
        }
    }

    private boolean hasSearchResults = false;

    /**
     * Back closes the advanced form first, then the filter drawer, and only then leaves the
     * screen.
     */
    @Override
    public void onBackPressed() {
        //高级搜索可见时先关闭
        if (ViewUtils.isVisible(binding.fcvAdvancedSearchRoot)) {
            showOrHideAdvancedSearchDialog(false);
            return;
        }
        //筛选抽屉打开时先关闭
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            openOrCloseDrawer(false);
            return;
        }
        super.onBackPressed();
    }

    /***打开/关闭筛选抽屉*/
    private void openOrCloseDrawer(boolean open) {
        // Opening also loads filter options for the box's current keyword, so the drawer matches
        // it.
        if (binding != null) {
            if (open) {
                binding.drawerLayout.openDrawer(GravityCompat.END);
                queryCaseFilterData(getEtSearchKey());
            } else {
                binding.drawerLayout.closeDrawer(GravityCompat.END);
            }
        }
    }

    /***查询筛选数据*/
    private void queryCaseFilterData(String title) {
        if (binding != null) {
            binding.viewCaseFilterData.queryCaseFilterData(title);
        }
    }

    /***获取输入框关键词*/
    private String getEtSearchKey() {
        // Read fresh on each call, so text edited after a search can differ from the parameters in
        // use.
        return ViewUtils.getEtValue(binding.etSearch);
    }


}
