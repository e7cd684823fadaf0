/*
 * Callbacks that report a recommended price with its coupon and a dialog countdown, and ask for
 * the current fragment index.
 */
package com.kb.vip_center.interfaces;

import com.kb.vip_center.entity.CouponResult;
import com.kb.vip_center.entity.VipPriceBean;

public interface VipCenterCallback {
    void onRecommendPrice(VipPriceBean vipPriceBean, CouponResult recommendVipPrice);
    void onRecommendDialogCountDownTime(long countDownTime);
    int onCurFragmentIndex();
}
