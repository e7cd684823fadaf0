/* Missing from the first commit; written from its users: GuideActivity, GuidePayPointActivity,
 * HomeRecommendVipUtil, RegularVipFragment. */
package com.kb.vip_center.utils;

import androidx.fragment.app.FragmentActivity;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.vip_center.api.VipServiceApiUtils;
import com.kb.vip_center.entity.CouponResult;
import com.kb.vip_center.entity.VipPriceBean;
import com.dalbelia.basemodule.request.BaseObserver;

import java.util.List;

/**
 * Loads the VIP prices offered for purchase: first the user's coupon, then the price list of the
 * member type that is sold (superMember while the pay-point switch is on, else regularMember),
 * with coupon prices while a coupon is usable. The callback always gets one answer per query: the
 * price list (null when the request failed) and the coupon result (null when it failed).
 * Requests are tied to the activity and disposed at its ON_DESTROY.
 */
public class VipPriceDataUtil implements ICommonReleaseData {

    private FragmentActivity activity;
    private ICallback callback;
    private boolean queryingPrice;

    public VipPriceDataUtil(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts a query unless one is still running or the util was released.
     */
    public void queryData() {
        if (activity == null || queryingPrice) {
            return;
        }
        queryingPrice = true;
        VipServiceApiUtils.queryCoupon(activity, new BaseObserver<CouponResult>() {
            @Override
            public void onSuccess(CouponResult couponResult) {
                queryPrice(couponResult);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                super.onFailure(code, e);
                queryPrice(null);
            }
        });
    }

    private void queryPrice(CouponResult couponResult) {
        if (activity == null) {
            queryingPrice = false;
            return;
        }
        boolean useCoupon = CouponResult.isEnableCoupon(couponResult) && CouponDownTimerUtils.isEnableDownTimer();
        String vipType = AppConfigInfoSp.isPayPointAdjustSwitch() ? "superMember" : "regularMember";
        VipServiceApiUtils.queryPriceList(activity, useCoupon, vipType,
                new BaseObserver<HttpResultContainer<VipPriceBean, Object>>() {
                    @Override
                    public void onSuccess(HttpResultContainer<VipPriceBean, Object> result) {
                        deliver(result != null ? result.getList() : null, couponResult);
                    }

                    @Override
                    public void onFailure(int code, Throwable e) {
                        super.onFailure(code, e);
                        deliver(null, couponResult);
                    }
                });
    }

    private void deliver(List<VipPriceBean> dataList, CouponResult couponResult) {
        queryingPrice = false;
        if (callback != null) {
            callback.onResult(dataList, couponResult);
        }
    }

    /**
     * True from queryData until its answer has been delivered.
     */
    public boolean isQueryingPrice() {
        return queryingPrice;
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRelease() {
        activity = null;
        callback = null;
    }

    public interface ICallback {
        void onResult(List<VipPriceBean> dataList, CouponResult couponResult);
    }
}
