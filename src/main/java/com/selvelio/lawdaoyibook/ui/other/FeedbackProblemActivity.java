/*
 * Builds a help screen that fetches a list of common problems and a scrolling tip from the server,
 * and offers entries for written feedback, a phone call and online customer service. init starts
 * both requests, then fills the service-hours label and wires the clicks. The problem-list
 * callback stores the full result in dataList and shows its first PROBLEM_NUM items. The
 * expand/collapse toggle later reads dataList to swap the adapter between the whole list and that
 * prefix. Tapping a problem opens its HTML page in FeedbackProblemDetailActivity.
 */
package com.selvelio.lawdaoyibook.ui.other;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.baselibrary2.utils.decoration.DividerItemDecoration;
import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.adapter.FeedbackProblemAdapter;
import com.selvelio.lawdaoyibook.api.OtherDataApiUtils;
import com.selvelio.lawdaoyibook.databinding.ActivityFeedbackProblemBinding;
import com.selvelio.lawdaoyibook.entity.FeedbackHintInfo;
import com.selvelio.lawdaoyibook.entity.FeedbackProblem;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.interfaces.AccessOtherFun;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.KfLinkUtil;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.ResUtils;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.utils.ViewUtils;
import com.tortenix.spanbuilder.Spans;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈与帮助
 */
public class FeedbackProblemActivity extends BaseViewBindingActivity<ActivityFeedbackProblemBinding> {
    /**
     * Count shown while collapsed: with 8 problems returned, items 0–4 show until the user
     * expands.
     */
    private static final int PROBLEM_NUM = 5;
    /**
     * Full list from the last successful request; null until then, and the toggle reads it on
     * every tap.
     */
    private List<FeedbackProblem> dataList;
    /**
     * false means collapsed, which matches the first load trimming the list to PROBLEM_NUM.
     */
    private boolean isExpand;

    @Override
    protected void setStatusBar() {
        new StatusBarNavBarManager(this).setStatusBar();
    }

    @Override
    public void init() {
        // The phone entry is shown only when a service number is configured.
        ViewUtils.setVisible(binding.funItemPhone,!TextUtils.isEmpty(BaseConstants.getKfTell()));
        getProblemList();
        setKfWorkTime();
        setFeedbackTip();
        setViewsClickListener();
    }

    private void setKfWorkTime() {
        // Builds a styled label of the service name followed by the hours in parentheses, but only
        // when hours are present; otherwise the layout's label stays.
        String workTimeMsg = KfLinkUtil.getKfLinkBean().getWorkTimeMsg();
        if (!TextUtils.isEmpty(workTimeMsg)) {
            CharSequence text = new Spans.Builder().text("在线客服").text("(" + workTimeMsg + ")")
                    .size(12).typeface(Typeface.DEFAULT).build();
            binding.tvKfBtn.setText(text);
        }
    }

    private void setFeedbackTip() {
        OtherDataApiUtils.getFeedbackTip(this, new BaseObserver<FeedbackHintInfo>() {
            @Override
            public void onSuccess(FeedbackHintInfo container) {
                super.onSuccess(container);
                if (container == null) {
                    return;
                }
                // The tip view is changed only when the response carries a tip, and the marquee
                // lets a long tip scroll in one line.
                if (container.getFeedbackTip() != null) {
                    binding.tvTip.setVisibility(View.VISIBLE);
                    binding.tvTip.setMarqueeEnable(true);
                    binding.tvTip.setText(container.getFeedbackTip());
                }
            }
        });
    }

    private void getProblemList() {
        OtherDataApiUtils.getFeedbackProblem(this, new BaseObserver<HttpResultContainer<FeedbackProblem, Object>>() {
            @Override
            public void onSuccess(HttpResultContainer<FeedbackProblem, Object> container) {
                super.onSuccess(container);
                // The header and list are revealed only when isNotList passes; otherwise they keep
                // their layout state.
                if (HttpResultContainer.isNotList(container)) {
                    ViewUtils.setVisible(binding.flProblemHead, true);
                    ViewUtils.setVisible(binding.rvData, true);

                    // Copied so later toggles can rebuild either the full or the trimmed view from
                    // the same data.
                    dataList = new ArrayList<>(container.getList());
                    // With 8 items, subList(0, 5) is copied into a new list; with 3 items, all 3
                    // are passed. The copy detaches the result from dataList, since subList is
                    // only a view.
                    if(dataList.size() > PROBLEM_NUM){
                        loadProblemAdapter(new ArrayList<>(dataList.subList(0, PROBLEM_NUM)));
                    }else{
                        loadProblemAdapter(new ArrayList<>(dataList));
                    }
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                super.onFailure(code, e);
                // On failure a toast explains the error; dataList stays null and the list stays
                // hidden.
                ToastUtil.showToast(ErrorUtil.getErrorMsg(FeedbackProblemActivity.this, e));
            }
        });
    }

    /**
     * Creates a new adapter with a click handler and divider decoration and attaches it to rvData.
     * The toggle later fetches this adapter back from rvData.
     */
    private void loadProblemAdapter(List<FeedbackProblem> dataList) {
        FeedbackProblemAdapter adapter = new FeedbackProblemAdapter();

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            FeedbackProblem item = baseQuickAdapter.getItem(position);
            // Guards against a position with no item before reading its URL.
            if (item == null) {
                return;
            }

            FeedbackProblemDetailActivity.start(this, item.getHtmlUrl());
        });

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this);
        // Draws a 0.5 light-grey divider, inset 16 on each side.
        itemDecoration.setDivider(0.5f, Color.parseColor("#FFE2E2E2"));
        itemDecoration.setHorizontalPadding(16,16);
        binding.rvData.addItemDecoration(itemDecoration);
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(adapter);

        adapter.submitList(dataList);
    }

    private void setViewsClickListener() {
        binding.titleBarView.setBackClickListener(getOnClickListener());
        binding.funItemFeedback.setOnClickListener(getOnClickListener());
        binding.funItemPhone.setOnClickListener(getOnClickListener());
        binding.tvKfBtn.setOnClickListener(getOnClickListener());
        // Each tap flips isExpand, swaps the label (收起 when expanded, 展开 when collapsed) and the
        // arrow icon, then resubmits the matching list.
        binding.tvExpandCollapseBtn.setOnClickListener(v -> {
            isExpand = !isExpand;
            binding.tvExpandCollapseBtn.setText(isExpand ? "收起" : "展开");
            Drawable drawable = ResUtils.getDrawable(this,
                    isExpand ? R.mipmap.feedback_collapse : R.mipmap.feedback_expand);
            binding.tvExpandCollapseBtn.setCompoundDrawables(null,null, drawable,null);

            // Relies on the adapter and dataList set by the first successful load.
            FeedbackProblemAdapter adapter = (FeedbackProblemAdapter) binding.rvData.getAdapter();
            if(isExpand){
                adapter.submitList(new ArrayList<>(dataList));
            }else{
                // Math.min keeps a short list whole: 3 items give subList(0, 3), 8 items give
                // subList(0, 5).
                adapter.submitList(new ArrayList<>(dataList.subList(0, Math.min(PROBLEM_NUM, dataList.size()))));
            }
        });
    }

    @Override
    protected void onViewMultiClick(View v) {
        super.onViewMultiClick(v);
        if (v == binding.titleBarView.getBackView()) {
            finish();
        } else if (v == binding.funItemFeedback) {
            startActivity(new Intent(this, FeedbackActivity.class));
        } else if (v == binding.funItemPhone) {
            LazyUtils.cell(this, BaseConstants.getKfTell());
        } else if (v == binding.tvKfBtn) {
            // Contacting service is delegated to the Application, and only when it implements
            // AccessOtherFun; otherwise the tap does nothing.
            Application application = getApplication();
            if (application instanceof AccessOtherFun) {
                AccessOtherFun accessOtherFun = (AccessOtherFun) application;
                accessOtherFun.onContactService(this);
            }
        }
    }
}
