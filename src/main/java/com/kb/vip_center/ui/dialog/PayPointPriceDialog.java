/*
 * Shows a full-screen VIP purchase popup with the plan price, a selectable list of pay types and a
 * 30-minute countdown. onCreate binds the layout, reads the price from the VipPriceBean set
 * beforehand, wires the close, pay and agreement clicks, starts the countdown and fills the
 * pay-type list. The countdown deadline is held in a static field, so every instance of this
 * dialog in the process counts down to the same end time. prepareCountDown sets that deadline on
 * first use, and onDismiss renews it only after it has passed. When the pay callback fires, the
 * caller reads the chosen pay type through getSelectPayType.
 */
package com.kb.vip_center.ui.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.kb.baselibrary2.utils.ListUtils;
import com.kb.baselibrary2.utils.ViewUtils;
import com.kb.baselibrary2.widget_listener.OnMultiClickListener;
import com.kb.commonlibrary.interfaces.IDialogClickCallback;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.BtnAnimUtil;
import com.kb.currentlibrary.AgreementWebActivity;
import com.kb.vip_center.R;
import com.kb.vip_center.databinding.DialogPayPointVipExitBinding;
import com.kb.vip_center.entity.VipPriceBean;
import com.kb.vip_center.ui.adapter.ExitVipPayTypeAdapter;
import com.kb.vip_center.utils.LazyVipCenterUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.polymer.pay.utils.PayType;

import java.util.List;
import java.util.Locale;

/**
 * 点数支付 vip 中离弹窗
 */

public class PayPointPriceDialog extends FullScreenPopupView {

    /**
     * Bound in onCreate and set back to null in onDestroy; updateCountDownUI checks it so that
     * late timer ticks do nothing.
     */
    private DialogPayPointVipExitBinding binding;

    /**
     * Must be set through setPriceBean before the popup is created, because onCreate reads its
     * price without a null check.
     */
    private VipPriceBean priceBean;

    /**
     * When set, these replace the default dismiss on the close and pay buttons, so the callback
     * itself decides whether the popup closes.
     */
    private IDialogClickCallback<PayPointPriceDialog> cancelCallback;
    private IDialogClickCallback<PayPointPriceDialog> payCallback;

    private int couponMoney;//优惠券金额

    /**
     * 30 minutes in milliseconds: 30 × 60 × 1000 = 1,800,000.
     */
    private static final long COUNT_DOWN_TOTAL = 30 * 60 * 1000L;
    private CountDownTimer countDownTimer;
    /**
     * Static absolute wall-clock deadline, shared by all instances; 0 means no countdown has been
     * started yet in this process.
     */
    private static long sCountDownEndTime;
    private final int secondMillis = 1000;
    private final int minuteMillis = 60 * 1000;
    private final int hourMillis = 60 * 60 * 1000;
    private final int dayMillis = 24 * 60 * 60 * 1000;
    /**
     * Milliseconds left on screen; the timer writes it and updateCountDownUI reads it.
     */
    private long countDownRemain = COUNT_DOWN_TOTAL;
    private ExitVipPayTypeAdapter payTypeAdapter;
    public PayPointPriceDialog(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from running after the views are gone; the static deadline is
        // left alone, so the next dialog continues from the same end time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        binding = null;
        cancelCallback = null;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        long endTime = sCountDownEndTime;
        // 关闭弹窗时保留当前倒计时的最终剩余时间；若倒计时已归零，下次打开从新的 30 分钟开始。
        if (endTime > 0 && endTime - System.currentTimeMillis() <= 0) {
            sCountDownEndTime = System.currentTimeMillis() + COUNT_DOWN_TOTAL;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay_point__vip_exit;
    }

    /**
     * 创建界面
     */
    protected void onCreate() {
        // Steps depend on order: the binding must exist before the listeners, the button animation
        // and prepareCountDown use it, and the adapter must hold its selection before the list is
        // submitted.
        super.onCreate();
        binding = DialogPayPointVipExitBinding.bind(getPopupImplView());
        binding.tvPrice.setText(VipPriceBean.getPrice(priceBean.getPrice()));
        //设置 setViewsClickListener
        setViewsClickListener();
        BtnAnimUtil.setAnim(binding.payLayout);
        prepareCountDown();
        List<PayType> payTypeList = LazyVipCenterUtils.INSTANCE.getPayTypeLists();
        ViewUtils.setVisible(binding.PayTypeLayout, ListUtils.isNotNull(payTypeList));
        // With exactly one pay type the chooser is hidden and the separator lines are shown
        // instead; the single type is still preselected below, so getSelectPayType returns it.
        if (payTypeList.size() == 1) {
            binding.PayTypeLayout.setVisibility(View.GONE);
            binding.lineView1.setVisibility(View.VISIBLE);
            binding.lineView2.setVisibility(View.VISIBLE);
            binding.lineView3.setVisibility(View.VISIBLE);
        }
        payTypeAdapter = new ExitVipPayTypeAdapter();
        payTypeAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            PayType item = baseQuickAdapter.getItem(position);
            // Tapping the item that is already selected does nothing; otherwise the adapter moves
            // the selection to the tapped item.
            if (!payTypeAdapter.isSelectItem(item)) {
                payTypeAdapter.refreshItem(item);
            }
        });
        // Two columns when there is more than one pay type, else one.
        binding.rvPayType.setLayoutManager(new StaggeredGridLayoutManager(payTypeList.size() > 1 ? 2 : 1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvPayType.setAdapter(payTypeAdapter);
        ViewUtils.clearRecyclerViewItemAnim(binding.rvPayType);
        // The first pay type is selected by default, before the list is submitted.
        payTypeAdapter.setSelectItem(ListUtils.getFirst(payTypeList));
        payTypeAdapter.submitList(payTypeList);
    }

    private String getVipTime(VipPriceBean bean) {
        Integer vipTimeTitle = bean.getValidMonth();
        if (vipTimeTitle == null || vipTimeTitle < 0) return "";
        if (vipTimeTitle == 0) {
            return "永久";
        } else if (vipTimeTitle == 6) {
            return "半年";
        } else if (vipTimeTitle % 12 == 0) {
            return String.format(Locale.getDefault(), "%d年", vipTimeTitle / 12);
        } else {
            return String.format(Locale.getDefault(), "%d个月", vipTimeTitle);
        }
    }

    private void setViewsClickListener() {
        OnMultiClickListener multiClickListener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // One shared listener tells the buttons apart by comparing the clicked view with
                // each bound view.
                if (view == binding.ivCancel) {
                    if (cancelCallback != null) {
                        cancelCallback.onClick(PayPointPriceDialog.this);
                    } else {
                        PayPointPriceDialog.this.dismiss();
                    }
                } else if (view == binding.payLayout) {
                    if (payCallback != null) {
                        payCallback.onClick(PayPointPriceDialog.this);
                    } else {
                        PayPointPriceDialog.this.dismiss();
                    }
                } else if (view == binding.btPath) {
                    // Opens the membership service agreement page, using the URL stored in
                    // AppConfigInfoSp.
                    AgreementWebActivity.start(getContext(), "会员服务协议",
                            AppConfigInfoSp.getVipAgreementUrl());
                }
            }
        };
        binding.ivCancel.setOnClickListener(multiClickListener);
        binding.payLayout.setOnClickListener(multiClickListener);
        binding.btPath.setOnClickListener(multiClickListener);
    }

    public void setCountDownTime(long millisTime) {
        updateCountDownUI();
    }

    private void prepareCountDown() {
        long currentTime = System.currentTimeMillis();
        // On the first open in the process, the deadline is set to now + 30 min. Later opens reuse
        // it, so closing and reopening does not restart the clock.
        if (sCountDownEndTime <= 0) {
            sCountDownEndTime = currentTime + COUNT_DOWN_TOTAL;
        }
        long remainTime = sCountDownEndTime - currentTime;
        // Only reached while the deadline has passed and onDismiss has not yet renewed it; the
        // display is set to zero and no timer is started.
        if (remainTime <= 0) {
            countDownRemain = 0;
            updateCountDownUI();
            return;
        }

        countDownRemain = remainTime;
        updateCountDownUI();
        // Cancels any earlier timer so that two timers never update the same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks once per second over the time that is left, not over the full 30 minutes.
        countDownTimer = new CountDownTimer(remainTime, secondMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownRemain = millisUntilFinished;
                updateCountDownUI();
            }

            @Override
            public void onFinish() {
                countDownRemain = 0;
                updateCountDownUI();
            }
        };
        countDownTimer.start();
    }

    private void updateCountDownUI() {
        if (binding == null) return;
        // Splits the milliseconds into units by repeated division and subtraction. Example:
        // 125,500 ms gives 0 days, 0 hours, 2 minutes (120,000), and 5,500 ms left gives 5
        // seconds, shown as 00:02:05. The 500 ms left over is not displayed.
        long time = Math.max(countDownRemain, 0);
        long day = time / dayMillis;
        time -= day * dayMillis;
        long hour = time / hourMillis;
        time -= hour * hourMillis;
        long minute = time / minuteMillis;
        time -= minute * minuteMillis;
        long second = time / secondMillis;
        // Values below 10 get a leading zero, so each field has at least two digits.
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
    }

    /**
     * 设置优惠券金额
     */
    public void setCouponMoney(int couponMoney) {
        this.couponMoney = couponMoney;
    }

    /**
     * Returns null if called before onCreate has created the adapter.
     */
    public PayType getSelectPayType() {
        return payTypeAdapter != null ? payTypeAdapter.getSelectItem() : null;
    }

    public void setPriceBean(VipPriceBean priceBean) {
        this.priceBean = priceBean;
    }

    public void setCancelCallback(IDialogClickCallback<PayPointPriceDialog> cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    public void setPayCallback(IDialogClickCallback<PayPointPriceDialog> payCallback) {
        this.payCallback = payCallback;
    }
}
