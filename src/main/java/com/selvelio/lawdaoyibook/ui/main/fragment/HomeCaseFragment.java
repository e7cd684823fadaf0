/*
 * Lists the first page of cases for one type code passed in the fragment arguments. newInstance
 * stores the code, onCreate reads it back, init builds the list and the empty message, and
 * onResume calls queryData only when the list is still empty and no request is pending. queryData
 * requests page 0 with size 20 and moves the MultiStateView through the loading, content, empty or
 * error states, and the error view's button repeats the request. Tapping a case opens its details,
 * first sending the user to the login screen when login is needed.
 */
package com.selvelio.lawdaoyibook.ui.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.commonlibrary.utils.msv.EmptyLayoutUtils;
import com.kb.commonlibrary.utils.msv.ErrorLayoutUtils;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.kennyc.view.MultiStateView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.lawdaoyibook.adapter.home.HomeJxCaseAdapter;
import com.selvelio.lawdaoyibook.api.CaseApiService;
import com.selvelio.lawdaoyibook.databinding.FragmentHomeCaseBinding;
import com.selvelio.lawdaoyibook.entity.CaseBean;
import com.selvelio.lawdaoyibook.ui.CaseDetailsActivity;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class HomeCaseFragment extends BaseViewBindingFragment<FragmentHomeCaseBinding> {

    public static final String TYPE_KEY = "type";

    /**
     * Stores the type under TYPE_KEY for onCreate to read back; without arguments typeCode stays
     * 0.
     */
    public static HomeCaseFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(HomeCaseFragment.TYPE_KEY, type);
        HomeCaseFragment fragment = new HomeCaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Subscription of the latest request; null or disposed counts as no request in flight.
     */
    private Disposable disposable;
    private int typeCode;
    private HomeJxCaseAdapter caseAdapter;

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
    public void init(View view) {
        super.init(view);
        loadCaseAdapter();
        EmptyLayoutUtils utils = new EmptyLayoutUtils(requireContext(), binding.multiStateView);
        utils.setMsg("暂无案例", null);
    }

    private void loadCaseAdapter() {
        caseAdapter = new HomeJxCaseAdapter();
        caseAdapter.setOnItemClickListener((adapter, view, position) -> clickItem(caseAdapter.getItem(position)));
        binding.rvCase.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCase.setAdapter(caseAdapter);
    }

    private void clickItem(CaseBean item) {
        if (UserInfoUtils.isNeedLogin()) {
            // When the login result passes isWxLogin, clickItem runs again and checks isNeedLogin
            // before opening details; any other result leaves the tap unanswered.
            LoginActivity.start(mContext, loginBean -> {
                if (UserInfoUtils.isWxLogin(loginBean)) {
                    clickItem(item);
                }
            });
        } else {
            CaseDetailsActivity.start(getActivity(), item.getUniqid(), item.getTitle());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading runs on resume rather than in init, and only while no cases are shown, so
        // returning to the page does not reload data already present.
        if (caseAdapter.getData().isEmpty()) {
            if (disposable == null || disposable.isDisposed()) {
                queryData();
            }
        }
    }

    private void queryData() {
        setViewState(MultiStateView.ViewState.LOADING);
        // Capacity 3 for the three request keys.
        Map<String, Object> map = new HashMap<>(3);
        map.put("ReferenceTypeIcon", typeCode);
        map.put("pageNum", 0);
        map.put("pageSize", 20);
        HttpRetrofit.getInstance()
                .getApi(CaseApiService.class)
                .queryCaseList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<HttpResultContainer<CaseBean, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Kept so onResume can tell whether a request is still pending.
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(HttpResultContainer<CaseBean, Object> entityBaseSwitchEntity) {
                        // Content is shown only when isNotList returns true; otherwise the empty
                        // state shows the "暂无案例" message set in init.
                        if (HttpResultContainer.isNotList(entityBaseSwitchEntity)) {
                            setViewState(MultiStateView.ViewState.CONTENT);
                            caseAdapter.setList(entityBaseSwitchEntity.getList());
                        } else {
                            setViewState(MultiStateView.ViewState.EMPTY);
                        }
                    }

                    @Override
                    public void onFailure(int code, Throwable e) {
                        super.onFailure(code, e);
                        setViewState(MultiStateView.ViewState.ERROR);
                        // Built on each failure; its button calls queryData, which shows the
                        // loading state again before the request.
                        ErrorLayoutUtils utils = new ErrorLayoutUtils(requireContext(), binding.multiStateView);
                        utils.setErrorBtn(v -> queryData());
                    }
                });
    }

    private void setViewState(MultiStateView.ViewState viewState) {
        if (null != binding) {
            binding.multiStateView.setViewState(viewState);
        }
    }
}
