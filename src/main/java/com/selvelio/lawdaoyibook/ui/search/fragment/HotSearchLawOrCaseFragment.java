/*
 * Shows one list of hot search keywords, loaded from a single request whose result carries both a
 * law list and a case list. The title argument decides which of the two lists fills the adapter.
 * Tapping an item sends its key to the host activity when the host implements Callback. A failed
 * request switches to the error state, whose button runs the same query again.
 */
package com.selvelio.lawdaoyibook.ui.search.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.commonlibrary.utils.msv.ErrorLayoutUtils;
import com.kb.commonlibrary.utils.msv.MultiStateLayoutUtils;
import com.kennyc.view.MultiStateView;
import com.selvelio.lawdaoyibook.adapter.search.HotSearchListAdapter;
import com.selvelio.lawdaoyibook.api.SearchApiServiceUtils;
import com.selvelio.lawdaoyibook.databinding.FragmentHotSearchLawOrCaseBinding;
import com.selvelio.lawdaoyibook.entity.reqresult.HotSearchLawAndCaseResult;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ToastUtil;

public class HotSearchLawOrCaseFragment extends BaseViewBindingFragment<FragmentHotSearchLawOrCaseBinding> {
    /**
     * Bundle key for the title written by newInstance and read in onCreate.
     */
    private static final String ARG_PARAM1 = "title";
    /**
     * The title must equal one of these two strings exactly, or onSuccess fills no list.
     */
    public static final String TITLE_LAW = "热门法律";
    public static final String TITLE_CASE = "热门案例";
    private String title;

    public HotSearchLawOrCaseFragment() {
        // Required empty public constructor
    }

    private HotSearchListAdapter hotSearchAdapter;

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the adapter reference taken in loadRv once the fragment leaves its host.
        hotSearchAdapter = null;
    }

    public static HotSearchLawOrCaseFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, title);
        HotSearchLawOrCaseFragment fragment = new HotSearchLawOrCaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the title stays null, and neither list is ever shown.
        if (getArguments() != null) {
            title = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void init(View view) {
        // The adapter is created before the query starts, so onSuccess always has a target for
        // setList.
        super.init(view);
        loadRv();
        queryHotKeywordData();
    }

    private void loadRv() {
        hotSearchAdapter = new HotSearchListAdapter();
        hotSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            FragmentActivity activity = getActivity();
            // Hosts that do not implement Callback silently ignore item taps.
            if (activity instanceof Callback) {
                ((Callback) activity).onHotKeywordClick(((HotSearchLawAndCaseResult.Bean) adapter.getItem(position)).getKey());
            }
        });
        binding.rvHotSearchList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvHotSearchList.setAdapter(hotSearchAdapter);
    }

    private void queryHotKeywordData() {
        SearchApiServiceUtils.queryHotKeywordData(this, new BaseObserver<HotSearchLawAndCaseResult>() {
            @Override
            public void onSuccess(HotSearchLawAndCaseResult bean) {
                super.onSuccess(bean);
                // A non-null result switches to the content state before the list matching the
                // title is set.
                if (bean != null) {
                    MultiStateLayoutUtils.INSTANCE.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
                    if (TITLE_LAW.equals(HotSearchLawOrCaseFragment.this.title)) {
                        hotSearchAdapter.setList(bean.getLawList());
                    } else if (TITLE_CASE.equals(HotSearchLawOrCaseFragment.this.title)) {
                        hotSearchAdapter.setList(bean.getCaseList());
                    }
                } else {
                    ToastUtil.showToast(httpResult.getMsg());
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                super.onFailure(code, e);
                // The retry button repeats the full request, and this observer handles its result
                // again.
                MultiStateLayoutUtils.INSTANCE.setState(binding.multiStateView, MultiStateView.ViewState.ERROR);
                new ErrorLayoutUtils(mActivity, binding.multiStateView)
                        .setErrorBtn(v -> queryHotKeywordData());
            }
        });
    }

    public interface Callback {
        /**
         * 热词点击
         *
         * @param keyword 关键词
         */
        void onHotKeywordClick(String keyword);
    }
}
