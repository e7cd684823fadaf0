/*
 * Shows a full-screen recommended-price VIP popup. It displays the plan length and price from a
 * VipPriceBean, a coupon amount, and a countdown whose time the caller pushes in through
 * setCountDownTime. The price bean and the coupon amount are read only in onCreate, so both must
 * be set before the popup is shown. Close and pay clicks go to the optional callbacks, or dismiss
 * the popup when no callback is set.
 */
package com.kb.vip_center.ui.dialog;

import android.content.Context;
import android.view.View;

import com.kb.baselibrary2.widget_listener.OnMultiClickListener;
import com.kb.commonlibrary.interfaces.IDialogClickCallback;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.BtnAnimUtil;
import com.kb.currentlibrary.AgreementWebActivity;
import com.kb.vip_center.R;
import com.kb.vip_center.databinding.DialogVipExitBinding;
import com.kb.vip_center.entity.VipPriceBean;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.Locale;

/**
 * 推荐价格弹窗
 */

public class RecommendPriceDialog extends FullScreenPopupView {

    /**
     * Exists only between onCreate and onDestroy; setCountDownTime does nothing while it is null.
     */
    private DialogVipExitBinding binding;

    private VipPriceBean priceBean;

    private IDialogClickCallback<RecommendPriceDialog> cancelCallback;
    private IDialogClickCallback<RecommendPriceDialog> payCallback;

    private int couponMoney;//优惠券金额

    private final int secondMillis = 1000;
    private final int minuteMillis = 60 * 1000;
    private final int hourMillis = 60 * 60 * 1000;
    private final int dayMillis = 24 * 60 * 60 * 1000;

    public RecommendPriceDialog(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        cancelCallback = null;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_vip_exit;
    }

    /**
     * 创建界面
     */
    protected void onCreate() {
        super.onCreate();
        binding = DialogVipExitBinding.bind(getPopupImplView());
        // Example: a validMonth of 24 gives the title "2年VIP仅".
        binding.tvTitle.setText(getVipTime(priceBean) + "VIP仅");//每次打开设置
        binding.tvPrice.setText(VipPriceBean.getPrice(priceBean.getPrice()));//每次打开设置
        binding.tvYuan.setText("元");
        // Shows the coupon amount as a plain integer. Calling setCouponMoney after the popup has
        // been created does not update this text.
        binding.tvCouponValue.setText(String.valueOf(couponMoney));
        //设置 setViewsClickListener
        setViewsClickListener();
        BtnAnimUtil.setAnim(binding.payLayout);
    }

    /**
     * Turns a month count into a label. 0 gives "永久" and 6 gives "半年". A multiple of 12 becomes
     * years: 24 gives "2年". Any other count stays in months: 18 gives "18个月". A null or negative
     * count gives an empty string.
     */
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
                // If a callback is set, it takes over from the default dismiss and must close the
                // popup itself if it wants to.
                if (view == binding.ivCancel) {
                    if (cancelCallback != null) {
                        cancelCallback.onClick(RecommendPriceDialog.this);
                    } else {
                        RecommendPriceDialog.this.dismiss();
                    }
                } else if (view == binding.payLayout) {
                    if (payCallback != null) {
                        payCallback.onClick(RecommendPriceDialog.this);
                    } else {
                        RecommendPriceDialog.this.dismiss();
                    }
                } else if (view == binding.btPath) {
                    AgreementWebActivity.start(getContext(), "会员服务协议",
                            AppConfigInfoSp.getVipAgreementUrl());
                }
            }
        };
        binding.ivCancel.setOnClickListener(multiClickListener);
        binding.payLayout.setOnClickListener(multiClickListener);
        binding.btPath.setOnClickListener(multiClickListener);
    }

    /**
     * The caller supplies the remaining milliseconds on each tick. Example: 3,723,045 ms gives 1
     * hour (3,600,000), 2 minutes (120,000), 3 seconds (3,000) and 45 ms, shown as 01:02:03:045.
     * Any whole days are subtracted and not shown.
     */
    public void setCountDownTime(long millisTime) {
        DialogVipExitBinding bindingTemp = binding;
        if (bindingTemp != null) {
            long time = millisTime;
            long day = time / dayMillis;
            time -= day * dayMillis;
            long hour = time / hourMillis;
            time -= hour * hourMillis;
            long minute = time / minuteMillis;
            time -= minute * minuteMillis;
            long second = time / secondMillis;
            time -= second * secondMillis;
            int mmm = (int) time;
            if (hour < 10) {
                bindingTemp.hourTv.setText("0" + hour);
            } else {
                bindingTemp.hourTv.setText(String.valueOf(hour));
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
            // Pads the millisecond field to three digits: 5 becomes "005" and 45 becomes "045".
            if (mmm < 10) {
                binding.mmmTv.setText("00" + mmm);
            } else if (mmm < 100) {
                binding.mmmTv.setText("0" + mmm);
            } else {
                binding.mmmTv.setText(String.valueOf(mmm));
            }
        }
    }

    /**
     * 设置优惠券金额
     */
    public void setCouponMoney(int couponMoney) {
        this.couponMoney = couponMoney;
    }


    public void setPriceBean(VipPriceBean priceBean) {
        this.priceBean = priceBean;
    }

    public void setCancelCallback(IDialogClickCallback<RecommendPriceDialog> cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    public void setPayCallback(IDialogClickCallback<RecommendPriceDialog> payCallback) {
        this.payCallback = payCallback;
    }
}
