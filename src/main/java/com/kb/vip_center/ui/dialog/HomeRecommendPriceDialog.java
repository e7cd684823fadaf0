/*
 * Shows a full-screen offer for one recommended VIP price, with a live countdown that closes the
 * dialog when it runs out. The caller must set a VipPriceBean before the popup is created, since
 * onCreate reads its messages and price directly. The countdown length comes from CouponInfoSp,
 * and the timer updates four text views every millisecond until onFinish dismisses the dialog. The
 * pay button is handed to an optional IDialogClickCallback, and the agreement link goes to the
 * Application when it implements AccessOtherFun.
 */
package com.kb.vip_center.ui.dialog;

import android.app.Application;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import com.kb.baselibrary2.utils.KbSystemUtils;
import com.kb.commonlibrary.interfaces.IDialogClickCallback;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.BtnAnimUtil;
import com.kb.vip_center.R;
import com.kb.vip_center.databinding.DialogHomeBuyVipBinding;
import com.kb.vip_center.entity.VipPriceBean;
import com.kb.vip_center.utils.CouponInfoSp;
import com.kb.vip_center.utils.LazyVipCenterUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.dalbelia.basemodule.interfaces.AccessOtherFun;

public class HomeRecommendPriceDialog extends FullScreenPopupView {

    private CountDownTimer countDownTimer;

    private DialogHomeBuyVipBinding binding;

    private VipPriceBean priceBean;

    public HomeRecommendPriceDialog(Context context) {
        super(context);
    }

    /**
     * Required before showing: onCreate dereferences priceBean with no null check.
     */
    public void setPriceBean(VipPriceBean priceBean) {
        this.priceBean = priceBean;
    }

    /**
     * Cancelling the timer here stops onTick from writing to the binding after it has been nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        binding = null;
        clickCallback = null;

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_home_buy_vip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        binding = DialogHomeBuyVipBinding.bind(getPopupImplView());

        // Pads the bottom spacer view, not the whole root, by the navigation bar height.
        addBottomNavHeight(binding.bottomSpace);

        BtnAnimUtil.setAnim(binding.tvPayBtn);
        LazyVipCenterUtils.INSTANCE.setVipAgreementUrl(getActivity(), binding.tvVipAgreementUrlBtn);
        // With no movement method set, taps on the agreement text go to the click listener
        // registered in setViewsClickListener.
        binding.tvVipAgreementUrlBtn.setMovementMethod(null);
        setViewsClickListener();
        binding.tvTopMsg.setText(priceBean.getTimeMsg());
        binding.tvBottomMsg.setText(priceBean.getBottomMsg());
        binding.priceTv.setText(VipPriceBean.getPrice(priceBean.getPrice()));

        startCountDownTimer();
    }

    private void addBottomNavHeight(View view) {
        int navigationBarHeight = KbSystemUtils.getNavigationBarHeight(getActivity());
        int bottom = navigationBarHeight + view.getPaddingBottom();
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
    }

    private void startCountDownTimer() {
        long couponTime = CouponInfoSp.INSTANCE.getCouponTime();

        // Ticks every 1 ms for the remaining coupon time, so the millisecond field keeps changing
        // on screen.
        countDownTimer = new CountDownTimer(couponTime, 1) {

            private final StringBuilder sb = new StringBuilder();

            private final int ss = 1000;
            private final int mi = ss * 60;
            private final int hh = mi * 60;
            private final int dd = hh * 24;

            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into units. For example, 3,723,456 ms gives 0 days, 1
                // hour, 2 minutes, 3 seconds and 456 ms, shown as 01:02:03.456. The days are
                // subtracted but never displayed, so with more than 24 hours left only the hours
                // past whole days appear.
                long day = millisUntilFinished / dd;
                long hour = (millisUntilFinished - day * dd) / hh;
                long minute = (millisUntilFinished - day * dd - hour * hh) / mi;
                long second = (millisUntilFinished - day * dd - hour * hh - minute * mi) / ss;
                long milliSecond = millisUntilFinished - day * dd - hour * hh - minute * mi - second * ss;

                // Zero-pads to two digits, so 5 becomes "05".
                if (hour < 10) {
                    binding.hourTv.setText("0" + hour);
                } else {
                    binding.hourTv.setText(String.valueOf(hour));
                }
                if (minute < 10) {
                    binding.minuteTv.setText("0" + minute);
                } else {
                    binding.minuteTv.setText(String.valueOf(minute));
                }
                if (second < 10) {
                    binding.secondTv.setText("0" + second);
                } else {
                    binding.secondTv.setText(String.valueOf(second));
                }
                // Pads milliseconds to three digits: 7 becomes "007", and 45 becomes "045".
                if (milliSecond < 10) {
                    binding.mmmTv.setText("00" + milliSecond);
                } else if (milliSecond < 100) {
                    binding.mmmTv.setText("0" + milliSecond);
                } else {
                    binding.mmmTv.setText(String.valueOf(milliSecond));
                }
            }

            @Override
            public void onFinish() {
                // When the coupon time runs out, the offer closes itself.
                HomeRecommendPriceDialog.this.dismiss();
            }
        };


        countDownTimer.start();
    }

    private void setViewsClickListener() {
        binding.tvVipAgreementUrlBtn.setOnClickListener(v -> {
            Application application = getActivity().getApplication();
            // Opens the agreement only when the Application implements AccessOtherFun, and
            // otherwise does nothing.
            if (application instanceof AccessOtherFun) {
                String vipAgreementUrl = AppConfigInfoSp.getVipAgreementUrl();
                ((AccessOtherFun) application).onOpenAgreement(getActivity(), "会员服务协议", vipAgreementUrl);
            }
        });

        binding.ivCloseBtn.setOnClickListener(v -> dismiss());
        // With a callback set, the callback decides what happens, including whether to dismiss.
        // Without one, the button only closes the dialog.
        binding.tvPayBtn.setOnClickListener(v -> {
            if (clickCallback != null) {
                clickCallback.onClick(this);
            } else {
                dismiss();
            }
        });
    }

    private IDialogClickCallback<HomeRecommendPriceDialog> clickCallback;

    public void setClickCallback(IDialogClickCallback<HomeRecommendPriceDialog> clickCallback) {
        this.clickCallback = clickCallback;
    }
}
