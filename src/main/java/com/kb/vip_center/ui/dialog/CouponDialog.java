/*
 * Full-screen coupon popup that shows a coupon's discount amount and sends both its close and
 * receive buttons to one callback supplied by the caller. The caller sets the coupon with
 * setCouponBean, and may set the callback, before the popup is created. onCreate binds the layout,
 * fills in the price and starts the button animation. onDestroy drops the binding and the
 * callback.
 */
package com.kb.vip_center.ui.dialog;

import android.content.Context;
import android.view.View;

import com.kb.commonlibrary.interfaces.IDialogClickCallback;
import com.kb.commonlibrary.utils.BtnAnimUtil;
import com.kb.vip_center.R;
import com.kb.vip_center.databinding.DialogVipCoumponBinding;
import com.kb.vip_center.entity.CouponResult;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class CouponDialog extends FullScreenPopupView {

    private DialogVipCoumponBinding binding;
    private CouponResult.CouponBean couponBean;
    private IDialogClickCallback<CouponDialog> confirmCallback;

    public CouponDialog(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.binding = null;
        this.confirmCallback = null;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_vip_coumpon;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogVipCoumponBinding.bind(getPopupImplView());
        // couponBean must already be set through setCouponBean, because it is read here without a
        // null check.
        binding.tvCouponPrice.setText(String.valueOf(couponBean.getDiscountAmount()));
        //设置动画
        BtnAnimUtil.setAnim(binding.tvReceiveBtn);
        setViewsClickListener();
    }


    private void setViewsClickListener() {
        // Close and receive behave the same way: when a callback is set, the callback alone
        // decides whether to dismiss; otherwise the popup dismisses itself.
        binding.ivCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (confirmCallback != null) {
                    confirmCallback.onClick(CouponDialog.this);
                } else {
                    dismiss();
                }
            }
        });

        binding.tvReceiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (confirmCallback != null) {
                    confirmCallback.onClick(CouponDialog.this);
                } else {
                    dismiss();
                }
            }
        });
    }

    public void setConfirmCallback(IDialogClickCallback<CouponDialog> confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    public void setCouponBean(CouponResult.CouponBean couponBean) {
        this.couponBean = couponBean;
    }
}
