/*
 * Shows a paged list of case search results inside a host search activity, with removable
 * condition chips, a default or date sort toggle and a filter screen. The first page comes from
 * the aggregate result the host activity already holds; reSearch resets to page one and queries
 * through SearchApiUtils, and pull-up loading queries again with the page number that
 * searchSuccess has already advanced. A single SearchCpwsParams object is the shared state read by
 * every query, chip rebuild and filter launch. Its sort flag is rewritten from isDateSort on each
 * read. Condition removal, filter results and searches are routed through the host's
 * executeWithFreeCount, and when the base class is in no-free-count mode the fragment only shows
 * the empty view instead of querying.
 */
package com.selvelio.lawdaoyibook.ui.search_all.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.currentlibrary.AbstractSearchFragmentHorizontal;
import com.kb.currentlibrary.utils.EmptyLayoutUtils;
import com.kb.vip_center.interfaces.PayVipCallback;
import com.kb.vip_center.ui.activity.VipCenterActivity;
import com.kb.vip_center.utils.DeductFreeNumUtil;
import com.selvelio.cpws_module.entity.CpwsBean;
import com.selvelio.cpws_module.entity.SearchCpwsResult;
import com.selvelio.cpws_module.ui.CpwsDetailsActivity;
import com.selvelio.lawdaoyibook.adapter.search_cpws.CpwsAdapter;
import com.selvelio.lawdaoyibook.api.SearchApiUtils;
import com.selvelio.lawdaoyibook.databinding.FragmentSearchCpwsHorizontalBinding;
import com.selvelio.lawdaoyibook.entity.SearchCpwsParams;
import com.selvelio.lawdaoyibook.handler.search_cpws.SelectedConditionsHandler;
import com.selvelio.lawdaoyibook.ui.SeniorActivity;
import com.selvelio.lawdaoyibook.ui.search_all.SearchAllActivityHorizontal2;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.RecyclerViewUtils;
import com.dalbelia.basemodule.utils.RefreshLayoutUtil;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.utils.ViewUtils;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 横版UI的搜索案例的fragment
 */
public class SearchCpwsFragmentHorizontal extends AbstractSearchFragmentHorizontal {

    /**
     * Null from onDestroyView until getContentBindingView inflates a new view, so callbacks that
     * can outlive the view check it first.
     */
    private FragmentSearchCpwsHorizontalBinding binding;
    /**
     * Mirrors the sort radio group; switchSort compares against it so that only a real change
     * triggers a new search.
     */
    private boolean isDateSort = false;
    private SelectedConditionsHandler selectedConditionsHandler;
    /**
     * Created lazily by getSearchCpwsParams and replaced wholesale by the filter screen result or
     * setSearchCpwsParams.
     */
    private SearchCpwsParams searchCpwsParams;
    private CpwsAdapter cpwsAdapter;

    /**
     * Set in onSubscribe of the running query so cancelSearch can stop it.
     */
    private Disposable disposable;
    private ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Nulling the field after disposing lets a second call return at once.
     */
    public void cancelSearch() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    public static SearchCpwsFragmentHorizontal newInstance() {
        return new SearchCpwsFragmentHorizontal();
    }

    @Override
    public void lazyLoadResume() {
        super.lazyLoadResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ICommonReleaseData.release(selectedConditionsHandler);
        selectedConditionsHandler = null;
        isDateSort = false;
        binding = null;
        if (resultLauncher != null) {
            resultLauncher.unregister();
            resultLauncher = null;
        }
    }

    @Override
    public View getContentBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSearchCpwsHorizontalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void init(View rootView) {
        super.init(rootView);
        // In no-free-count mode the refresh indicator is only closed. Otherwise the next page is
        // requested with the page number searchSuccess has already incremented, and the results
        // are appended to the list.
        RefreshLayoutUtil.initRefreshLayout(binding.refreshLayout, refreshLayout -> {
            if (isNoFreeCountMode()) {
                RefreshLayoutUtil.finishRefreshLayout(binding.refreshLayout);
            } else {
                queryCpwsDatas();
            }
        });
        setViewClickListener();
        initCpwsAdapter();
        initSelectedConditionsHandler();

        // The filter screen returns the whole edited params object under the "result" key. It
        // replaces the current params, and the new search runs only through the host's free-count
        // check.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data == null) return;
                SearchCpwsParams searchCpwsParams = (SearchCpwsParams) data.getSerializableExtra("result");
                if (searchCpwsParams == null) {
                    return;
                }
                this.searchCpwsParams = searchCpwsParams;

                FragmentActivity activity = getActivity();
                if (activity instanceof SearchAllActivityHorizontal2) {
                    ((SearchAllActivityHorizontal2)activity).executeWithFreeCount(() -> {
                        reSearch();
                    }, true);
                }
            }
        });
    }

    /**
     * Rows open the detail screen directly unless the pay-point switch is on. In that case a
     * non-VIP user is sent to the VIP center first and reaches the details only if the returned
     * login reports the "superMember" level.
     */
    private void initCpwsAdapter() {
        cpwsAdapter = new CpwsAdapter();
        cpwsAdapter.setEnableIndicator(true);
        // item点击事件,跳转到详情
        cpwsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AppConfigInfoSp.isPayPointAdjustSwitch()) {
                if (UserInfoUtils.isVip(UserInfoUtils.getNotLogInfo(), null)) {
                    CpwsBean item = cpwsAdapter.getItem(position);
                    CpwsDetailsActivity.start(getContext(), item.getUniqid(), item.getTitle());
                } else {
                    VipCenterActivity.start(mActivity, true, new PayVipCallback() {
                        @Override
                        public void onPayResult(LoginBean loginBean) {
                            if (UserInfoUtils.isVip(loginBean, "superMember")) {
                                CpwsBean item = cpwsAdapter.getItem(position);
                                CpwsDetailsActivity.start(getContext(), item.getUniqid(), item.getTitle());
                            }
                        }
                    });
                }
            } else {
                CpwsBean item = cpwsAdapter.getItem(position);
                CpwsDetailsActivity.start(getContext(), item.getUniqid(), item.getTitle());
            }
        });

        binding.rvSearchCpwsResult.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvSearchCpwsResult.setAdapter(cpwsAdapter);
        EmptyLayoutUtils.setEmptyView(getContext(), cpwsAdapter, "暂无数据");
        // The empty view is registered but kept hidden until a search finishes with nothing, so it
        // does not flash during loading.
        cpwsAdapter.setUseEmpty(false);
    }

    /**
     * Each chip removal clears that field and value from the params. Removing "参与人员" also clears
     * "身份证号" and "公司" together with it.
     */
    private void initSelectedConditionsHandler() {
        selectedConditionsHandler = new SelectedConditionsHandler();
        selectedConditionsHandler.setCallback((key, value, view) -> {
            FragmentActivity activity = getActivity();
            if (activity instanceof SearchAllActivityHorizontal2) {
                ((SearchAllActivityHorizontal2)activity).executeWithFreeCount(() -> {
                    getSearchCpwsParams().clearFiledValue(key, value);
                    if ("参与人员".equals(key)) {
                        getSearchCpwsParams().clearFiledValue("身份证号", null);
                        getSearchCpwsParams().clearFiledValue("公司", null);
                    }
                    // binding is null once the view is destroyed. The params change happens
                    // regardless; the search reruns only while the view exists.
                    if (binding != null) {
                        binding.flexboxSelectedCondition.removeView(view);
                        reSearch();
                    }
                }, true);
            }
        });
    }

    private DeductFreeNumUtil deductFreeNumUtil;

    /**
     * The helper and its callback are built once. A payment result re-runs this check, onResult
     * either searches or shows the message, and when checkFreeCount returns false for
     * "writDetailsFreeNum" the search runs straight away.
     */
    private void checkFreeCount() {
        if (deductFreeNumUtil == null) {
            deductFreeNumUtil = new DeductFreeNumUtil(mActivity);
            deductFreeNumUtil.setCallback(new DeductFreeNumUtil.ICallback() {
                @Override
                public void onPayResult(LoginBean loginBean) {
                    SearchCpwsFragmentHorizontal.this.checkFreeCount();
                }

                @Override
                public void onResult(boolean isHasFreeNum, String msg) {
                    if (isHasFreeNum) {
                        SearchCpwsFragmentHorizontal.this.reSearch();
                    } else {
                        SearchCpwsFragmentHorizontal.this.showToast(msg);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
        if (!deductFreeNumUtil.checkFreeCount("writDetailsFreeNum")) {
            reSearch();
        }
    }

    private void setViewClickListener() {
        // Opens the senior filter screen with the current params; its answer arrives in
        // resultLauncher from init.
        binding.tvFilterBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                SeniorActivity.start(SearchCpwsFragmentHorizontal.this.mContext,
                        SearchCpwsFragmentHorizontal.this.resultLauncher,
                        SearchCpwsFragmentHorizontal.this.getSearchCpwsParams());
            }
        });

        binding.rgSortMode.setOnCheckedChangeListener((group, checkedId) -> {
            // 处于无免费次数模式时不处理
            if (isNoFreeCountMode()) return;

            // Hides the empty view before the sort change reloads the list.
            cpwsAdapter.setUseEmpty(false);
            if (checkedId == binding.rbDefaultSort.getId()) {
                switchSort(false);
            } else if (checkedId == binding.rbDateSort.getId()) {
                switchSort(true);
            }
        });
    }

    /**
     * 切换排序
     *
     * @param isDateSort true:时间排序，false：综合排序（默认）
     */
    private void switchSort(boolean isDateSort) {
        // While the list is still scrolling, the scroll is stopped before the sort is applied.
        if (RecyclerViewUtils.isScroll(binding.rvSearchCpwsResult)) binding.rvSearchCpwsResult.stopScroll();

        // Choosing the sort that is already active matches neither branch, so the list is not
        // reloaded.
        if (isDateSort && !this.isDateSort) {
            this.isDateSort = true;

            getSearchCpwsParams().setSort(true);
            reSearch();
        } else if (!isDateSort && this.isDateSort) {
            this.isDateSort = false;

            getSearchCpwsParams().setSort(false);
            reSearch();
        }
    }

    @Override
    protected void firstLazyLoadData() {
        // Both branches rebuild the chips and clear the list. Only the normal path fills it, using
        // the aggregate result prefetched by the host activity rather than a new query; a missing
        // result goes to searchFail.
        if (isNoFreeCountMode()) {
            if (this.binding != null) {
                // Counts down to index 1, so every chip except the child at index 0 is removed.
                for (int i = this.binding.flexboxSelectedCondition.getChildCount() - 1; i > 0; i--) {
                    this.binding.flexboxSelectedCondition.removeViewAt(i);
                }
            }
            selectedConditionsHandler.addItem(getContext(), binding.flexboxSelectedCondition, getSearchCpwsParams());
            cpwsAdapter.setList(null);
            cpwsAdapter.setUseEmpty(true);
        } else {
            selectedConditionsHandler.addItem(getContext(), binding.flexboxSelectedCondition, getSearchCpwsParams());
            cpwsAdapter.setList(null);
            SearchApiUtils.AggregateSearchResult aggregateSearchResult = getAggregateSearchResult();
            if (aggregateSearchResult == null || aggregateSearchResult.searchCpwsResult == null) {
                searchFail();
            } else {
                searchSuccess(aggregateSearchResult.searchCpwsResult);
            }
        }
    }

    /**
     * Yields null when the fragment is detached or hosted by another activity, which
     * firstLazyLoadData treats as a failed search.
     */
    private SearchApiUtils.AggregateSearchResult getAggregateSearchResult() {
        FragmentActivity activity = getActivity();
        if (activity instanceof SearchAllActivityHorizontal2) {
            return ((SearchAllActivityHorizontal2)activity).getAggregateSearchResult();
        }
        return null;
    }

    /**
     * 开始搜索
     */
    public void loadFirstSearch() {
        // Runs only after the base class reports the view initialised and isFirstLoad is false.
        if (!isInit || isFirstLoad) return;
        firstLazyLoadData();
    }

    /**
     * 重新搜索
     */
    private void reSearch() {
        // With no free count left, no query is made and only the empty view is shown.
        if (isNoFreeCountMode()) {
            cpwsAdapter.setUseEmpty(true);
        } else {
            // Resetting to page one and clearing the list make the new query replace the old
            // results instead of appending to them.
            getSearchCpwsParams().setPageNum(1);
            cpwsAdapter.setList(null);

            // Passes -1 while the new query runs; searchSuccess later sets the real total.
            setTabSearchNum(-1);
            RefreshLayoutUtil.finishRefreshLayout(binding.refreshLayout);
            selectedConditionsHandler.addItem(mContext, binding.flexboxSelectedCondition,
                    getSearchCpwsParams());
            queryCpwsDatas();
        }
    }

    /**
     * 搜索数据
     */
    private void queryCpwsDatas() {
        // Done before the query so the chip row matches the conditions being searched.
        setFlSelectedConditionsVisible();
        showLoadView("正在加载");
        // Bound to the view lifecycle owner; the Disposable is kept for cancelSearch.
        SearchApiUtils.searchCpws(getViewLifecycleOwner(), getSearchCpwsParams(), new BaseObserver<SearchCpwsResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable = d;
            }

            @Override
            public void onSuccess(SearchCpwsResult searchCpwsResult) {
                // A null body counts as a failure. searchFail also hides the loading view.
                if (searchCpwsResult != null) {
                    hideLoadView();
                    searchSuccess(searchCpwsResult);
                } else
                    searchFail();
            }

            @Override
            public void onFailure(int error, Throwable e) {
                super.onFailure(error, e);
                // The error is shown as a toast and the empty view is enabled through searchFail.
                ToastUtil.showToast(ErrorUtil.getErrorMsg(requireContext(), e));
                searchFail();
            }
        });
    }

    private void searchSuccess(SearchCpwsResult searchCpwsResult) {
        /*
        true：还有数据,false：没数据了
        */
        boolean isMoreData;
        // The adapter size plus this page's docs is compared with the total, so a page that
        // completes the results means no more data.
        List<CpwsBean> docs = searchCpwsResult.getDocs();
        // The count is taken before this page is appended. For example, with 20 rows already
        // shown, 20 new docs and a total of 45, 40 < 45, so there is more data and pageNum goes
        // up. With a total of 40 the page completes the results and loading more is turned off.
        int loadedCount = cpwsAdapter.getData().size() + (docs == null ? 0 : docs.size());
        if (loadedCount < searchCpwsResult.getTotal()) {
            isMoreData = true;
        } else {
            isMoreData = false;
        }
        if (isMoreData) {
            getSearchCpwsParams().setPageNum(getSearchCpwsParams().getPageNum() + 1);
        }

        refreshAdapter(searchCpwsResult.getDocs());
        // Replaces the -1 placeholder set by reSearch with the server's total.
        setTabSearchNum(searchCpwsResult.getTotal());
        RefreshLayoutUtil.setRefreshLayout(binding.refreshLayout, isMoreData);
    }

    private void searchFail() {
        hideLoadView();
        // Passing null, rather than a boolean, hands the refresh layout the failure case.
        RefreshLayoutUtil.setRefreshLayout(binding.refreshLayout, null);
        cpwsAdapter.setUseEmpty(true);
    }

    /**
     * 设置过滤、已选的条件可见性
     */
    private void setFlSelectedConditionsVisible() {
        if (binding != null) {
            // At most one child means no removable condition chips, matching the child at index 0
            // that firstLazyLoadData keeps.
            ViewUtils.setGone(binding.flexboxSelectedCondition,
                    binding.flexboxSelectedCondition.getChildCount() <= 1);
        }
    }

    /**
     * 刷新Adapter
     *
     * @param cpwsResultList 列表
     */
    private void refreshAdapter(List<CpwsBean> cpwsResultList) {
        // The search titles are passed as keywords on every page before rows are appended; a null
        // or empty page appends nothing.
        cpwsAdapter.addKeyword(getSearchCpwsParams().getTitles());
        if (ListUtils.isNotNull(cpwsResultList)) {
            cpwsAdapter.addData(cpwsResultList);
        }
    }

    /**
     * 添加其他关键词搜索的item
     */
    private boolean addOtherKeywordItem(String identity, String value) {
        // The params are changed and the chips rebuilt only when checkValueCount accepts the
        // current count. Otherwise the method returns false and nothing is changed.
        int valueCount = SearchCpwsParams.getValueCount(getSearchCpwsParams());
        if (SearchCpwsParams.checkValueCount(valueCount)) {
            getSearchCpwsParams().setFiledValue(identity, value);
            selectedConditionsHandler.addItem(getContext(), binding.flexboxSelectedCondition,
                    getSearchCpwsParams());
            return true;
        } else {
            return false;
        }
    }

    public SearchCpwsParams getSearchCpwsParams() {
        if (searchCpwsParams == null) {
            searchCpwsParams = new SearchCpwsParams();
        }

        // Each read forces the sort to match isDateSort, so params coming from the filter screen
        // or a setter take on the fragment's current sort.
        searchCpwsParams.setSort(isDateSort);
        return searchCpwsParams;
    }

    public void setSearchCpwsParams(SearchCpwsParams searchCpwsParams) {
        // The new object's sort flag is overwritten by the next getSearchCpwsParams call.
        this.searchCpwsParams = searchCpwsParams;
    }

    /**
     * 导航到vip中心
     */
    private void navigateToVipIfNoFreeCount() {
        // The helper is created only when none exists and an activity is attached. After returning
        // from the VIP center, the fragment leaves no-free-count mode and asks the host activity
        // to check the free count again.
        if (deductFreeNumUtil == null && getActivity() != null) deductFreeNumUtil = new DeductFreeNumUtil((AppCompatActivity) getActivity());
        if (deductFreeNumUtil != null) {
            deductFreeNumUtil.navigateToVipCenter(loginBean -> {
                setNoFreeCountMode(false);
                FragmentActivity activity = getActivity();
                if (activity instanceof SearchAllActivityHorizontal2) {
                    ((SearchAllActivityHorizontal2)activity).checkFreeCount();
                }
            });
        }
    }
}
