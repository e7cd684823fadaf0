/*
 * Shows one paged list of laws for a single category, whose name comes from the fragment
 * arguments, inside a lazily loaded ViewPager2 page. requestData sends the category, pageNum and
 * PAGE_SIZE, appends the results to LawData, and advances pageNum only when the response reports
 * more pages; load-more and the error view's retry button both call it again. Opening a law and
 * toggling its collected state both require isWxLogin to pass; if it does not, LoginActivity is
 * started and the same action is repeated from its callback. A successful collect or cancel, or a
 * CollectFlushedEvent, clears LawData and reloads from page 0. EventBus registration happens in
 * initData and unregistration in onDetach.
 */
package com.selvelio.lawdaoyibook.ui.all_law.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.baselibrary2.databinding.MultiplyErrorLayoutBinding;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.currentlibrary.utils.EmptyLayoutUtils;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.kennyc.view.MultiStateView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.yz.lawreadlibrary.bean.LawBean;
import com.yz.lawreadlibrary.handler.LawCollectHandler;
import com.selvelio.lawdaoyibook.adapter.LawBookAdapter;
import com.selvelio.lawdaoyibook.api.LawApiService;
import com.selvelio.lawdaoyibook.databinding.FragmentLawAllBinding;
import com.selvelio.lawdaoyibook.entity.CategoryBean;
import com.selvelio.lawdaoyibook.ui.all_law.AllLawActivity;
import com.dalbelia.basemodule.Vp2LazyLoadBindingFragment;
import com.dalbelia.basemodule.event.CollectFlushedEvent;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.utils.EventBusTools;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LawFragment extends Vp2LazyLoadBindingFragment<FragmentLawAllBinding> {
    private LawBookAdapter lawAdapter;
    private String tabName;//分类名称
    /**
     * Next page to request, starting at 0. Example: the first load sends 0, and a response with
     * hasNest true moves it to 1, so the next load-more sends 1. Every full reload resets it to 0.
     */
    private int pageNum = 0;
    private static final int PAGE_SIZE = 20;
    /**
     * Rows accumulated across all loaded pages; the adapter is given this whole list after each
     * page.
     */
    private List<LawBean> LawData = new ArrayList<>();
    private LawCollectHandler lawCollectHandler;
    /**
     * Shared between the collect click and collectOrCancelCollect: 1 means the law is currently
     * collected, so the next action is a cancel, and 2 means the next action is a collect. The
     * handler callbacks overwrite it with their result.
     */
    private int collectStateCode = 0;
    private static final String KEY_typeName = "typeName";

    public static LawFragment newInstance(String typeName) {
        LawFragment homeListFragment = new LawFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_typeName, typeName);
        homeListFragment.setArguments(bundle);
        return homeListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tabName = getArguments().getString(KEY_typeName);
        }
    }

    /**
     * Unregisters from EventBus, pairing with the registration in initData.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        EventBusTools.unregister(this);
        tabName = null;
        lawAdapter = null;
    }

    @Override
    protected void initView() {
        loadLawBookRv();
        initErrorBinding();
        initRefreshLayout();
    }

    /**
     * Pull-to-refresh is off; only load-more is on, and it requests whatever page pageNum
     * currently points to.
     */
    private void initRefreshLayout() {
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> requestData());
    }

    /**
     * The retry button only exists once the error view is inflated; pressing it repeats
     * requestData with the unchanged pageNum.
     */
    private void initErrorBinding() {
        View errorView = binding.multiStateView.getView(MultiStateView.ViewState.ERROR);
        if (errorView != null) {
            MultiplyErrorLayoutBinding bind = MultiplyErrorLayoutBinding.bind(errorView);
            bind.tvErrorBtn.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    requestData();
                }
            });
        }
    }

    private void loadLawBookRv() {
        lawCollectHandler = new LawCollectHandler();

        lawAdapter = new LawBookAdapter();
        lawAdapter.setUseEmpty(false);
        lawAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position is captured at click time and read again inside the login callback, so
            // the law is opened only if the login result also passes isWxLogin.
            if (UserInfoUtils.isWxLogin(UserInfoUtils.getLoginInfo())) {
                LawBean LawBean = lawAdapter.getItem(position);
                // seeLaw is called only when the host activity is an AllLawActivity; under any
                // other host the click does nothing.
                if (mActivity instanceof AllLawActivity) {
                    ((AllLawActivity) mActivity).seeLaw(LawBean.getLawId(), LawBean.getTitle());
                }
            } else {
                LoginActivity.start(mContext, loginBean -> {
                    if (UserInfoUtils.isWxLogin(loginBean)) {
                        LawBean LawBean = lawAdapter.getItem(position);
                        if (mActivity instanceof AllLawActivity) {
                            ((AllLawActivity) mActivity).seeLaw(LawBean.getLawId(), LawBean.getTitle());
                        }
                    }
                });
            }
        });

        // The current isCollection value decides the action: collected gives 1 (cancel), not
        // collected gives 2 (collect). The same decision is repeated after a successful login.
        lawAdapter.setOnItemCollectClickListener((lawBean, tempTag, position) -> {
            if (UserInfoUtils.isWxLogin(UserInfoUtils.getLoginInfo())) {
                if (lawBean.isCollection()) {
                    collectStateCode = 1;
                } else {
                    collectStateCode = 2;
                }
                collectOrCancelCollect(lawBean.getLawId(), lawBean);
            } else {
                LoginActivity.start(mContext, loginBean -> {
                    if (UserInfoUtils.isWxLogin(loginBean)) {
                        if (lawBean.isCollection()) {
                            collectStateCode = 1;
                        } else {
                            collectStateCode = 2;
                        }
                        collectOrCancelCollect(lawBean.getLawId(), lawBean);
                    }
                });
            }
        });

        binding.rvLaw.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvLaw.setAdapter(lawAdapter);
    }

    /**
     * Delivered on the main thread. The empty view is disabled before the reload so it stays
     * hidden while the list is empty and the request is running; onSuccess and onFailure both turn
     * it back on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CollectFlushedEvent event) {
        lawAdapter.setUseEmpty(false);
        pageNum = 0;
        LawData.clear();
        requestData();
    }

    /**
     * Only registers for events here; the first data request waits until firstLazyInitData.
     */
    @Override
    protected void initData() {
        EventBusTools.register(this);
    }

    /**
     * 收藏或取消收藏法规
     */
    private void collectOrCancelCollect(int bookId, LawBean LawBean) {
        // Does nothing when the handler or the bean is null.
        if (lawCollectHandler != null && LawBean != null) {
            if (collectStateCode == 1) {
                // A cancel sends a new bean that carries only the id, while a collect sends the
                // full bean from the list.
                LawBean cancelLawBean = new LawBean();
                cancelLawBean.setLaw_id(bookId);
                lawCollectHandler.cancelCollectLawData(LawFragment.this, cancelLawBean, new LawCollectHandler.ICallback() {
                    @Override
                    public void onResult(boolean isCollectedSuccess) {
                        // On success the state code is taken from the result, and the whole list
                        // is reloaded from page 0 so that every row shows its updated collect
                        // state.
                        collectStateCode = isCollectedSuccess ? 1 : 2;
                        lawAdapter.setUseEmpty(false);
                        pageNum = 0;
                        LawData.clear();
                        requestData();
                        ToastUtil.showToast("取消收藏成功");
                    }

                    @Override
                    public void onFail(String msg) {
                        showToast(msg);
                    }
                });
            } else {
                lawCollectHandler.collectLaw(LawFragment.this, LawBean, new LawCollectHandler.ICallback() {
                    @Override
                    public void onResult(boolean isCollectedSuccess) {
                        collectStateCode = isCollectedSuccess ? 1 : 2;
                        lawAdapter.setUseEmpty(false);
                        pageNum = 0;
                        LawData.clear();
                        requestData();
                        ToastUtil.showToast("收藏成功");
                    }

                    @Override
                    public void onFail(String msg) {
                        showToast(msg);
                    }
                });
            }

        }
    }


    @Override
    protected void firstLazyInitData() {
        super.firstLazyInitData();
        requestData();
    }

    private void requestData() {
        showLoadView();
        Map<String, Object> map = new HashMap<>(3);
        map.put("actionType", tabName);
        map.put("pageNum", pageNum);
        map.put("pageSize", PAGE_SIZE);
        // The request runs on the IO scheduler and delivers to the main thread, and AutoDispose
        // ties the subscription to this fragment's lifecycle.
        HttpRetrofit.getInstance().getApi(LawApiService.class)
                .queryLaws(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<CategoryBean>() {
                    @Override
                    public void onSuccess(CategoryBean categoryBean) {
                        hideLoadView();
                        setViewState(MultiStateView.ViewState.CONTENT);
                        if (categoryBean != null) {
                            // The "暂无数据" empty view is attached only once, on the first non-null
                            // response.
                            if (lawAdapter.getEmptyLayout() == null) {
                                EmptyLayoutUtils.setEmptyView(getContext(), lawAdapter, "暂无数据");
                            }
                            // When hasNest is false pageNum stays the same, and setRefreshLayout
                            // marks the list as having no more data, which stops further
                            // load-more.
                            if (categoryBean.isHasNest()) {
                                pageNum++;
                            }
                            setRefreshLayout(categoryBean.isHasNest());
                            // Both branches append the new page to LawData.
                            if (LawData.size() == 0) {
                                LawData.addAll(categoryBean.getList());
                            } else {
                                for (int i = 0; i < categoryBean.getList().size(); i++) {
                                    LawData.add(categoryBean.getList().get(i));
                                }
                            }
                            lawAdapter.setList(LawData);
                            // Only now can an empty LawData show the empty view.
                            lawAdapter.setUseEmpty(true);
                        } else {
                            // With a null body, only the load-more spinner is ended; pageNum does
                            // not change.
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(int code, Throwable throwable) {
                        super.onFailure(code, throwable);
                        hideLoadView();
                        ToastUtil.showToast(throwable.getMessage());
                        binding.refreshLayout.finishLoadMore(false);
                        // With no rows loaded, the error view with its retry button replaces the
                        // list and load-more is turned off. With rows already shown, they stay
                        // visible and load-more is re-enabled, with the no-more flag cleared, so
                        // the same pageNum can be requested again.
                        if (ListUtils.isNull(lawAdapter.getData())) {
                            setViewState(MultiStateView.ViewState.ERROR);
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            setViewState(MultiStateView.ViewState.CONTENT);
                            binding.refreshLayout.setEnableLoadMore(true);
                            binding.refreshLayout.resetNoMoreData();
                        }
                        lawAdapter.setUseEmpty(true);
                    }
                });
    }

    /**
     * Does nothing once binding is null, so a late callback does not touch the view.
     */
    private void setViewState(MultiStateView.ViewState multipStatusView) {
        if (binding != null) {
            binding.multiStateView.setViewState(multipStatusView);
        }
    }

    /**
     * With isMore true, load-more finishes successfully and the no-more flag is cleared; with
     * false, load-more finishes with the no-more-data state.
     */
    private void setRefreshLayout(boolean isMore) {
        if (binding != null) {
            if (isMore) {
                binding.refreshLayout.finishLoadMore(true);
                binding.refreshLayout.resetNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

    }
}
