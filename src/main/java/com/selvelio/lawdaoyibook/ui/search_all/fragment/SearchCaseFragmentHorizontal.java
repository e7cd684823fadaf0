/*
 * Lists case search results page by page inside the horizontal search-all screen, using one lazily
 * built CaseSearchParams that each request reads. The first load shows the aggregate result the
 * host activity already holds. Sorting, filter changes and condition removal go through reSearch,
 * which resets to the first page and calls queryData, while pull-to-load-more calls queryData for
 * the page searchSuccess advanced to. Results are appended to the adapter, and the tab count and
 * load-more state follow each response. In no-free-count mode searches are skipped and the empty
 * view is shown, and opening a case may first require VIP payment.
 */
package com.selvelio.lawdaoyibook.ui.search_all.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.baselibrary2.utils.decoration.VerticalItemDecoration;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.currentlibrary.AbstractSearchFragmentHorizontal;
import com.kb.currentlibrary.utils.EmptyLayoutUtils;
import com.kb.vip_center.interfaces.PayVipCallback;
import com.kb.vip_center.ui.activity.VipCenterActivity;
import com.kb.vip_center.utils.DeductFreeNumUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.lawdaoyibook.CpwsSearchFilterConditionConstants;
import com.selvelio.lawdaoyibook.adapter.CaseAdapter3;
import com.selvelio.lawdaoyibook.api.SearchApiServiceUtils;
import com.selvelio.lawdaoyibook.api.SearchApiUtils;
import com.selvelio.lawdaoyibook.databinding.FragmentSearchCaseHorizontalBinding;
import com.selvelio.lawdaoyibook.entity.CaseBean;
import com.selvelio.lawdaoyibook.entity.CaseSearchParams;
import com.selvelio.lawdaoyibook.entity.reqresult.SearchCaseResult;
import com.selvelio.lawdaoyibook.ui.CaseDetailsActivity;
import com.selvelio.lawdaoyibook.ui.search_all.SearchAllActivityHorizontal2;
import com.selvelio.lawdaoyibook.utils.CaseSelectedConditionsHandler;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.RecyclerViewUtils;
import com.dalbelia.basemodule.utils.RefreshLayoutUtil;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SearchCaseFragmentHorizontal extends AbstractSearchFragmentHorizontal {

    private FragmentSearchCaseHorizontalBinding binding;
    private CaseSearchParams searchCaseParams;
    private CaseAdapter3 caseAdapter;
    /**
     * Subscription of the latest queryData call, saved in onSubscribe so cancelSearch can stop it.
     */
    private Disposable disposable;
    /*
     * 维护已选的筛选项
     * */
    private CaseSelectedConditionsHandler selectedConditionsHandler;
    /**
     * Date-sort flag copied into the params on each getSearchCaseParams call.
     */
    private boolean isDateSort = false;
    /**
     * Built on first use by checkFreeCount or navigateToVipIfNoFreeCount, whichever runs first.
     */
    private DeductFreeNumUtil deductFreeNumUtil;

    /**
     * 取消搜索
     */
    public void cancelSearch() {
        // Disposes only a live subscription and drops the reference, so a second call does
        // nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    public static SearchCaseFragmentHorizontal newInstance() {
        return new SearchCaseFragmentHorizontal();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ICommonReleaseData.release(selectedConditionsHandler);
        selectedConditionsHandler = null;
        binding = null;
        // Reset so a recreated view starts with the default sort order.
        isDateSort = false;
    }

    @Override
    public View getContentBindingView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent container.
        binding = FragmentSearchCaseHorizontalBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void init(View view) {
        super.init(view);
        //初始化RefreshLayout
        RefreshLayoutUtil.initRefreshLayout(binding.refreshLayout, refreshLayout -> {
            //执行个先判断是否免费使用
            if (isNoFreeCountMode()) {
                // In no-free-count mode the load-more gesture is ended at once and no request is
                // made.
                RefreshLayoutUtil.finishRefreshLayout(binding.refreshLayout);
                return;
            }
            //加载更多，搜索更多
            queryData();
        });
        //初始化搜索结果
        initSearchResultAdapter();
        //初始化已选条件
        initSelectedConditionsHandler();
        //设置点击监听器
        setViewClickListener();
    }

    private void initSearchResultAdapter() {
        caseAdapter = new CaseAdapter3();
        caseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // With the pay-point switch on, details open directly only for a VIP. Others are sent
            // to the VIP center, and the case opens only if the payment result is a "superMember"
            // VIP. With the switch off, details open for everyone.
            if (AppConfigInfoSp.isPayPointAdjustSwitch()) {
                LoginBean loginBean = UserInfoUtils.getNotLogInfo();
                if (UserInfoUtils.isVip(loginBean, null)) {
                    CaseBean caseBean = caseAdapter.getItem(position);
                    CaseDetailsActivity.start(getActivity(), caseBean.getUniqid(), caseBean.getTitle());
                } else {
                    VipCenterActivity.start(mActivity, true, new PayVipCallback() {
                        @Override
                        public void onPayResult(LoginBean loginBeanPay) {
                            if (UserInfoUtils.isVip(loginBeanPay, "superMember")) {
                                // The position captured at click time is read again after payment
                                // to find the same item.
                                CaseBean caseBean = caseAdapter.getItem(position);
                                CaseDetailsActivity.start(getActivity(), caseBean.getUniqid(), caseBean.getTitle());
                            }
                        }
                    });
                }
            } else {
                CaseBean caseBean = caseAdapter.getItem(position);
                CaseDetailsActivity.start(getActivity(), caseBean.getUniqid(), caseBean.getTitle());
            }
        });
        // Adds spacing between items, passing 10 to VerticalItemDecoration.
        binding.rvSearchCaseResult.addItemDecoration(new VerticalItemDecoration(requireContext(), 10));
        binding.rvSearchCaseResult.setAdapter(caseAdapter);
        binding.rvSearchCaseResult.setLayoutManager(new LinearLayoutManager(getContext()));
        //初始化缺省
        EmptyLayoutUtils.setEmptyView(getContext(), caseAdapter);
        // The empty view is prepared but kept off until a search result shows the list really is
        // empty.
        caseAdapter.setUseEmpty(false);
    }

    private void initSelectedConditionsHandler() {
        selectedConditionsHandler = new CaseSelectedConditionsHandler(binding.flexboxSelectedCondition);
        // The removal runs later through executeWithFreeCount, so the binding may already be gone.
        // The params are still cleared; the search reruns only while the view exists.
        selectedConditionsHandler.setCallback((key, value, root) -> {
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity instanceof SearchAllActivityHorizontal2) {
                ((SearchAllActivityHorizontal2) fragmentActivity).executeWithFreeCount(() -> {
                    // The params are cleared before the binding check, so the condition is gone
                    // from the next search even if the view is not.
                    getSearchCaseParams().clearFiledValue(key);
                    if (binding != null) {
                        //从UI中移除
                        binding.flexboxSelectedCondition.removeView(root);
                        // Reruns from the first page with the condition removed.
                        reSearch();
                    }
                }, true);
            }
        });
    }

    /**
     * 校验免费量
     */
    private void checkFreeCount() {
        // The callbacks: a pay result checks again, a successful onResult reruns the search, and a
        // failed one shows its message.
        if (deductFreeNumUtil == null) {
            deductFreeNumUtil = new DeductFreeNumUtil(mActivity);
            deductFreeNumUtil.setCallback(new DeductFreeNumUtil.ICallback() {
                @Override
                public void onPayResult(LoginBean loginBean) {
                    checkFreeCount();
                }

                @Override
                public void onResult(boolean isSuccess, String msg) {
                    if (isSuccess) {
                        reSearch();
                    } else {
                        showToast(msg);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
        // When checkFreeCount returns false the search reruns at once; otherwise the rerun is left
        // to the callback.
        if (!deductFreeNumUtil.checkFreeCount("writDetailsFreeNum")) {
            reSearch();
        }
    }

    private void setViewClickListener() {
        binding.tvFilterBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The filter drawer opens only when the host is SearchAllActivityHorizontal2.
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity instanceof SearchAllActivityHorizontal2) {
                    ((SearchAllActivityHorizontal2) fragmentActivity).openOrCloseDrawer(true);
                }
            }
        });
        binding.rgSortMode.setOnCheckedChangeListener((group, checkedId) -> {
            // Sort changes are ignored in no-free-count mode.
            if (isNoFreeCountMode()) {
                return;
            }
            caseAdapter.setUseEmpty(false);//这里需要拦截 false
            if (checkedId == binding.rbDateSort.getId()) {
                sortSearch(true);
            } else if (checkedId == binding.rbDefaultSort.getId()) {
                sortSearch(false);
            }
        });
    }

    private void sortSearch(boolean sort) {
        // While the list is still scrolling, the scroll is stopped before the sort is applied.
        if (RecyclerViewUtils.isScroll(binding.rvSearchCaseResult)) {
            binding.rvSearchCaseResult.stopScroll();
        }
        //只执行单方向切换
        if (sort && !isDateSort) {
            isDateSort = true;
            reSearch();
        } else if (!sort && isDateSort) {
            isDateSort = false;
            reSearch();
        }
    }

    /**
     * 第二次搜索：过滤
     */
    public void filterSearch() {
        reSearch();
    }

    @Override
    protected void firstLazyLoadData() {
        // In no-free-count mode the condition chips are rebuilt from the params and the list is
        // shown empty, with no request.
        if (isNoFreeCountMode()) {
            if (binding != null) {
                // Removes children from the last down to index 1, so indexes don't shift during
                // removal and the first child stays.
                for (int i = (binding.flexboxSelectedCondition.getChildCount() - 1); i > 0; i--) {
                    binding.flexboxSelectedCondition.removeViewAt(i);
                }
            }
            selectedConditionsHandler.addItem(getSearchCaseParams());
            caseAdapter.setList(null);
            caseAdapter.setUseEmpty(true);
            return;
        }
        // The normal path also renders the chips, then shows the host's aggregate result instead
        // of sending a request.
        selectedConditionsHandler.addItem(getSearchCaseParams());
        //1.清空列表
        caseAdapter.setList(null);
        //2.展示聚合搜索结果
        SearchApiUtils.AggregateSearchResult aggregateSearchResult = getAggregateSearchResult();
        if (aggregateSearchResult == null || aggregateSearchResult.searchCaseResult == null) {
            // A missing aggregate result, or one without a case part, is handled as a failure with
            // no message.
            searchFail(null);
        } else {
            searchSuccess(aggregateSearchResult.searchCaseResult);
        }
    }

    /**
     * Returns null when the host is not SearchAllActivityHorizontal2.
     */
    private SearchApiUtils.AggregateSearchResult getAggregateSearchResult() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof SearchAllActivityHorizontal2) {
            return ((SearchAllActivityHorizontal2) fragmentActivity).getAggregateSearchResult();
        }
        return null;
    }

    /**
     * 执行第一次搜索，并刷新
     */
    public void loadFirstSearch() {
        if (isInit && !isFirstLoad) {
            firstLazyLoadData();
        }
    }

    /**
     * 从第一页重新搜索
     */
    private void reSearch() {
        // In no-free-count mode only the empty view is turned on; the list, chips and page number
        // are left untouched.
        if (isNoFreeCountMode()) {
            caseAdapter.setUseEmpty(true);
            return;
        }
        caseAdapter.setList(null);
        // Re-renders the condition chips from the current params.
        selectedConditionsHandler.addItem(getSearchCaseParams());
        RefreshLayoutUtil.finishRefreshLayout(binding.refreshLayout);
        // Passes -1 to the tab count until searchSuccess sets the real total.
        setTabSearchNum(-1);
        // The page reset must come before queryData, which reads it. Example: page 0 is requested
        // and reports more, so the page becomes 1; load-more requests 1, reports no more, and the
        // page stays 1 while the refresh layout stops offering more.
        getSearchCaseParams().setPageNum(0);
        queryData();
    }

    /**
     * 执行搜索
     */
    private void queryData() {
        // The loading view is taken down by searchSuccess or searchFail.
        showLoadView("正在搜索");
        // Requests on the io scheduler and handles the result on the main thread. The subscription
        // is disposed with the view lifecycle, so no result reaches a destroyed view.
        SearchApiServiceUtils.searchCase(getSearchCaseParams(), getSearchCaseParams().getPageNum(), getSearchCaseParams().getPageSize())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
                .subscribe(new BaseObserver<SearchCaseResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // Saved so cancelSearch can dispose this request.
                        SearchCaseFragmentHorizontal.this.disposable = disposable;
                    }

                    @Override
                    public void onNext(HttpResult<SearchCaseResult> response) {
                        super.onNext(response);
                        // An empty or invalid response goes to searchFail with the server's
                        // message.
                        if (HttpResult.isNotNull(response)) {
                            searchSuccess(response.getData());
                        } else {
                            searchFail(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, Throwable e) {
                        super.onFailure(errorCode, e);
                        // The error text comes from ErrorUtil and needs the fragment to still be
                        // attached for requireContext.
                        searchFail(ErrorUtil.getErrorMsg(requireContext(), e));
                    }
                });
    }

    private void searchSuccess(SearchCaseResult temp) {
        hideLoadView();
        // The page moves on only when the server reports more, so the next load-more asks for the
        // following page.
        if (temp.isHasNest()) {
            getSearchCaseParams().setPageNum(getSearchCaseParams().getPageNum() + 1);
        }
        setTabSearchNum(temp.getTotal());
        // The empty view is enabled when both the existing items and this page are empty.
        caseAdapter.setUseEmpty(!ListUtils.isNotNull(caseAdapter.getData()) && !ListUtils.isNotNull(temp.getList()));
        if (ListUtils.isNotNull(temp.getList())) {
            caseAdapter.addData(temp.getList());
        }
        // Tells the refresh layout whether more pages can be loaded.
        RefreshLayoutUtil.setRefreshLayout(binding.refreshLayout, temp.isHasNest());
    }

    private void searchFail(String msg) {
        hideLoadView();
        // Passes null instead of a more-pages flag after a failure.
        RefreshLayoutUtil.setRefreshLayout(binding.refreshLayout, null);
        // msg is null when the first load had no aggregate result.
        ToastUtil.showToast(msg);
        caseAdapter.setUseEmpty(ListUtils.isNotNull(caseAdapter.getData()));
    }

    /**
     * 清除所有过滤搜索条件，无刷新
     */
    public void clearFilterParams() {
        // Keeps only the keyword. In title mode the value read with selector 1 becomes the title
        // of new params; otherwise the value read with selector 3 becomes the content. The sort
        // flag is applied again by getSearchCaseParams, and no request is sent.
        if (CpwsSearchFilterConditionConstants.isTitleType(getSearchModel())) {
            String titleKeyWord = CaseSearchParams.getSearchCaseParam(1, getSearchCaseParams());
            // Nulling the field makes the next getter build a fresh params object.
            searchCaseParams = null;
            getSearchCaseParams().setTitle(titleKeyWord);
        } else {
            String contentKeyWord = CaseSearchParams.getSearchCaseParam(3, getSearchCaseParams());
            searchCaseParams = null;
            getSearchCaseParams().setContent(contentKeyWord);
        }
    }

    private String getSearchModel() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof SearchAllActivityHorizontal2) {
            return ((SearchAllActivityHorizontal2) fragmentActivity).getSearchModel();
        }
        // Default model when the host is not SearchAllActivityHorizontal2.
        return "全文内容";
    }

    /**
     * Built on first access and given the current isDateSort on each call, so a sort change
     * reaches the next request without a separate update.
     */
    public CaseSearchParams getSearchCaseParams() {
        if (searchCaseParams == null) {
            searchCaseParams = new CaseSearchParams();
        }
        searchCaseParams.setSort(isDateSort);
        return searchCaseParams;
    }


    private void navigateToVipIfNoFreeCount() {
        if (deductFreeNumUtil == null && getActivity() != null) {
            // The host activity is cast to AppCompatActivity here.
            deductFreeNumUtil = new DeductFreeNumUtil((AppCompatActivity) getActivity());
        }
        if (deductFreeNumUtil != null) {
            // After the VIP center reports back, no-free-count mode is turned off and the host is
            // asked to check the free count again.
            deductFreeNumUtil.navigateToVipCenter(loginBean -> {
                setNoFreeCountMode(false);
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity instanceof SearchAllActivityHorizontal2) {
                    ((SearchAllActivityHorizontal2) fragmentActivity).checkFreeCount();
                }
            });
        }
    }
}
