/*
 * Lets a user submit a complaint, optionally tied to an order number. On start it fetches a tip
 * shown as scrolling text and the user's latest order to prefill the order field; each updates the
 * view only on success with a non-null result. Order input is shown only when the pay switch in
 * stored config is on. Submitting needs a login, a non-empty complaint and a server call. A card
 * URL in the reply hands the complaint to customer service through the application; otherwise the
 * page thanks the user and closes.
 */
package com.selvelio.lawdaoyibook.ui.other;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.selvelio.lawdaoyibook.api.OtherDataApiUtils;
import com.selvelio.lawdaoyibook.databinding.ActivityComplainBinding;
import com.selvelio.lawdaoyibook.entity.ComplaintParams;
import com.selvelio.lawdaoyibook.entity.ComplaintResult;
import com.selvelio.lawdaoyibook.entity.FeedbackHintInfo;
import com.selvelio.lawdaoyibook.entity.LastOrderBean;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.interfaces.AccessOtherFun;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.KfProblem;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.utils.ViewUtils;

/**
 * 投诉页面
 */
public class ComplainActivity extends BaseViewBindingActivity<ActivityComplainBinding> {

    @Override
    protected void setStatusBar() {
        //初始化沉浸式
        StatusBarNavBarManager manager = new StatusBarNavBarManager(this);
        // Uses the helper's default status bar setup instead of the transparent style.
        manager.setStatusBar();
    }

    @Override
    public void init() {
        super.init();
        binding.titleBarView.setBackClickListener(v -> finish());

        binding.tvSubmitBtn.setOnClickListener(v -> submitData());

        // Both requests run asynchronously and do not depend on each other, so whichever returns
        // first fills its view.
        setFeedbackTip();
        getLastOrder();

        // Hiding the order field does not stop getLastOrder from filling it, and submitData still
        // reads and sends its text.
        if(AppConfigInfoSp.isPaySwitch()){
            binding.tvTipOrder.setVisibility(View.VISIBLE);
            binding.etOrder.setVisibility(View.VISIBLE);
            binding.tishiLayout.setVisibility(View.VISIBLE);
        }else{
            binding.tvTipOrder.setVisibility(View.GONE);
            binding.etOrder.setVisibility(View.GONE);
            binding.tishiLayout.setVisibility(View.GONE);
        }
    }

    private void setFeedbackTip() {
        OtherDataApiUtils.getFeedbackTip(this, new BaseObserver<FeedbackHintInfo>() {
            @Override
            public void onSuccess(FeedbackHintInfo f) {
                super.onSuccess(f);
                // A null tip leaves the tip view as the layout defines it; the marquee is turned
                // on only when there is text to show.
                if (f != null && f.getFeedbackTip() != null) {
                    binding.tvTip.setVisibility(View.VISIBLE);
                    binding.tvTip.setMarqueeEnable(true);
                    binding.tvTip.setText(f.getFeedbackTip());
                }
            }
        });
    }

    /**
     * 获取最近一次的订单
     */
    private void getLastOrder() {
        OtherDataApiUtils.getUserOrder(this, new BaseObserver<LastOrderBean>() {
            @Override
            public void onSuccess(LastOrderBean lastOrderBean) {
                super.onSuccess(lastOrderBean);
                // The order field is only prefilled, so the user can overwrite the number before
                // submitting.
                if (lastOrderBean != null) {
                    binding.etOrder.setText(lastOrderBean.getOrderNo());
                }
            }
        });
    }

    /**
     * 提交投诉数据
     */
    private void submitData() {

        // When a login is needed, submission waits for the login screen's callback and reruns only
        // if UserInfoUtils.isWxLogin accepts the returned login bean; any other result ends here
        // with nothing sent.
        if (UserInfoUtils.isNeedLogin()){
            LoginActivity.start(this, (loginBean) -> {
                if (UserInfoUtils.isWxLogin(loginBean)){
                    submitData();
                }
            });
            return;
        }

        String content = ViewUtils.getEtValue(binding.etContent);
        String orderId = ViewUtils.getEtValue(binding.etOrder);
        // An empty complaint is rejected here. The order number is optional and is sent as read.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("投诉内容不能为空");
            return;
        }

        // The button is made unclickable before the request so repeated taps cannot send duplicate
        // complaints; each reply path below either makes it clickable again or closes the page.
        binding.tvSubmitBtn.setClickable(false);
        ComplaintParams params = new ComplaintParams();
        params.setContent(content);
        params.setOrderId(orderId);
        params.setPackageName(getPackageName());
        OtherDataApiUtils.complaint(this, params, new BaseObserver<ComplaintResult>() {
            @Override
            public void onSuccess(ComplaintResult result) {
                // A non-empty card URL routes the complaint to customer service. The extended
                // message carries the package name, complaint text, order number and card URL, and
                // the page stays open with the button clickable again. A null result or an empty
                // URL counts as a plain success.
                if (result != null && !TextUtils.isEmpty(result.getCardUrl())) {
                    //投诉
                    KfProblem.getInstance().openKfExtend(true);
                    KfProblem.getInstance().setExtendMessage(getPackageName(), content, orderId, result.getCardUrl());
                    Application application = getApplication();
                    // Applications that do not implement AccessOtherFun skip the hand-off without
                    // notice, even though the extended message is already set.
                    if (application instanceof AccessOtherFun) {
                        ((AccessOtherFun) application).onContactService(ComplainActivity.this);
                    }
                    binding.tvSubmitBtn.setClickable(true);
                } else {
                    ToastUtil.showToast("非常感谢您的支持，我们会尽快处理。");
                    finish();
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // Making the button clickable again lets the user retry after a network or server
                // error.
                binding.tvSubmitBtn.setClickable(true);
                ToastUtil.showToast(ErrorUtil.getErrorMsg(ComplainActivity.this, e));
            }
        });
    }

    /**
     * Starts the page with no extras; everything it shows is fetched or read in init.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ComplainActivity.class);
        context.startActivity(intent);
    }
}
