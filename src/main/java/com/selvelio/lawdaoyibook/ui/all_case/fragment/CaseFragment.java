/*
 * Shows one category's cases as a list that grows page by page. The category code comes from the
 * arguments. The first request is sent in firstLazyInitData, when the page is first shown in the
 * pager. Later requests come from the load-more gesture or the error view's retry button. Each
 * request sends the category, pageNum and PAGE_SIZE. The response is appended to CaseAdapter, and
 * pageNum, the load-more state and the MultiStateView state (content or error) are set from the
 * response. Tapping an item opens CaseDetailsActivity, going through LoginActivity first when a
 * login is needed.
 */
package com.selvelio.lawdaoyibook.ui.all_case.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.baselibrary2.databinding.MultiplyErrorLayoutBinding;
import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.currentlibrary.utils.EmptyLayoutUtils;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.kennyc.view.MultiStateView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.lawdaoyibook.adapter.CaseAdapter;
import com.selvelio.lawdaoyibook.api.CaseApiService;
import com.selvelio.lawdaoyibook.databinding.FragmentCaseBinding;
import com.selvelio.lawdaoyibook.entity.CaseBean;
import com.selvelio.lawdaoyibook.ui.CaseDetailsActivity;
import com.dalbelia.basemodule.Vp2LazyLoadBindingFragment;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CaseFragment extends Vp2LazyLoadBindingFragment<FragmentCaseBinding> {

    /**
     * Read from the TYPE_KEY argument in onCreate; it stays 0 when no arguments were given.
     */
    private int typeCode;
    /**
     * Zero-based page index sent with every request. It advances only after a response with at
     * least PAGE_SIZE items, so a short page is requested again with the same index.
     */
    private int pageNum = 0;
    private static final int PAGE_SIZE = 20;
    public static final String TYPE_KEY = "type";
    private CaseAdapter caseAdapter;


    @Override
    public void onDetach() {
        super.onDetach();
        caseAdapter = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeCode = getArguments().getInt(TYPE_KEY);
        }
    }

    @Override
    protected void initView() {
        initErrorBinding();
        initSmartLayout();
        loadCaseAdapter();
    }

    private void initErrorBinding() {
        // The retry button is wired only when the MultiStateView has an error view. Retry reuses
        // the current pageNum rather than starting again from 0.
        View view = binding.multiStateView.getView(MultiStateView.ViewState.ERROR);
        if (view != null) {
            MultiplyErrorLayoutBinding mrb = MultiplyErrorLayoutBinding.bind(view);
            mrb.tvErrorBtn.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    reqCaseDatas(typeCode);
                }
            });
        }
    }


    private void initSmartLayout() {
        // Both gestures start disabled. In this class a full page, or a failed request that leaves
        // items on screen, turns load-more on.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> reqCaseDatas(typeCode));
    }

    private void loadCaseAdapter() {
        caseAdapter = new CaseAdapter();
        caseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (UserInfoUtils.isNeedLogin()){
                // After login, the details open only when isWxLogin accepts the returned login
                // bean; otherwise the tap ends without navigating.
                LoginActivity.start(mContext, loginBean -> {
                    if (UserInfoUtils.isWxLogin(loginBean)){
                        CaseBean caseBean = caseAdapter.getItem(position);
                        CaseDetailsActivity.start(getActivity(),caseBean.getUniqid(),caseBean.getTitle());
                    }
                });
            }else {
                CaseBean caseBean = caseAdapter.getItem(position);
                CaseDetailsActivity.start(getActivity(),caseBean.getUniqid(),caseBean.getTitle());
            }
        });
        binding.rvCase.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCase.setAdapter(caseAdapter);
        // The empty view stays off until the first response arrives, so the empty placeholder does
        // not flash while loading. Both onSuccess and onFailure turn it back on.
        caseAdapter.setUseEmpty(false);

        EmptyLayoutUtils.setEmptyView(getContext(),caseAdapter,"暂无案例");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void firstLazyInitData() {
        super.firstLazyInitData();
        reqCaseDatas(typeCode);
    }

    private void reqCaseDatas(int typeCode) {
        showLoadView("正在请求");
        // Capacity 3 matches the three parameters put below.
        Map<String, Object> params = new HashMap<>(3);
        params.put("ReferenceTypeIcon", typeCode);
        params.put("pageNum", pageNum);
        params.put("pageSize", PAGE_SIZE);

        HttpRetrofit.getInstance()
                .getApi(CaseApiService.class)
                .queryCaseList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<HttpResultContainer<CaseBean, Object>>() {
                    @Override
                    public void onSuccess(HttpResultContainer<CaseBean, Object> caseBeanObjectHttpResultContainer) {
                        hideLoadView();
                        setViewState(MultiStateView.ViewState.CONTENT);
                        // The list is read only when isNotList returns true. Otherwise the
                        // load-more spinner is stopped and the adapter is left as it was.
                        if (HttpResultContainer.isNotList(caseBeanObjectHttpResultContainer)) {
                            // Example: 20 items move pageNum from 0 to 1 and keep load-more on. 7
                            // items leave pageNum at 0 and switch the footer to no-more-data.
                            if (caseBeanObjectHttpResultContainer.getList().size() >= PAGE_SIZE) pageNum++;
                            setRefreshLayout(caseBeanObjectHttpResultContainer.getList().size() >= PAGE_SIZE);
                            caseAdapter.addData(caseBeanObjectHttpResultContainer.getList());
                        }else {
                            binding.refreshLayout.finishLoadMore();
                        }
                        caseAdapter.setUseEmpty(true);
                    }

                    @Override
                    public void onFailure(int code, Throwable e) {
                        super.onFailure(code, e);
                        hideLoadView();
                        ToastUtil.showToast(e.getMessage());
                        binding.refreshLayout.finishLoadMore(false);
                        // With nothing on screen, the error page is shown and load-more is turned
                        // off, so the retry button is the only way to try again. With items
                        // already shown, they stay visible and load-more is re-enabled with its
                        // no-more flag reset, so the same page can be pulled again.
                        if (ListUtils.isNull(caseAdapter.getData())){
                            setViewState(MultiStateView.ViewState.ERROR);
                            binding.refreshLayout.setEnableLoadMore(false);
                        }else {
                            setViewState(MultiStateView.ViewState.CONTENT);
                            binding.refreshLayout.setEnableLoadMore(true);
                            binding.refreshLayout.resetNoMoreData();
                        }
                        caseAdapter.setUseEmpty(true);
                    }
                });
    }


    private void setViewState(MultiStateView.ViewState viewState) {
        // Skips the update when binding is null.
        if (binding != null) {
            binding.multiStateView.setViewState(viewState);
        }
    }

    /**
     * true ends the load as successful, turns load-more on and clears any no-more-data flag. false
     * puts the footer in its no-more-data state, which stops further load-more.
     */
    private void setRefreshLayout(boolean haveMore){
        if (binding != null){
            if (haveMore){
                binding.refreshLayout.finishLoadMore(true);
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.resetNoMoreData();
            }else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
