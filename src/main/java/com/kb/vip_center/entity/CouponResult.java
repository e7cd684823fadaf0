/*
 * Gson model for a coupon lookup result: a state flag plus an optional coupon. The static helpers
 * accept a result that may be null and fall back to false or 0 instead of throwing.
 */
package com.kb.vip_center.entity;

import com.google.gson.annotations.SerializedName;

public class CouponResult {
    @SerializedName("coupon")
    private CouponBean coupon;
    @SerializedName("couponState")
    private boolean couponState;

    public CouponBean getCoupon() {
        return coupon;
    }

    public boolean isCouponState() {
        return couponState;
    }

    /**
     * True only when the result exists, couponState is true and a coupon is present; if any one of
     * these is missing, the coupon is disabled.
     */
    public static boolean isEnableCoupon(CouponResult recommendVipPrice) {
        return recommendVipPrice != null && recommendVipPrice.couponState && recommendVipPrice.coupon != null;
    }

    /**
     * Returns discountAmount only under the same three conditions as isEnableCoupon, else 0; for
     * example, couponState false with a coupon discount of 5 yields 0.
     */
    public static int getDiscountAmount(CouponResult recommendVipPrice) {
        if (recommendVipPrice != null && recommendVipPrice.couponState) {
            if (recommendVipPrice.coupon != null) {
                return recommendVipPrice.coupon.discountAmount;
            }
        }
        return 0;
    }

    /**
     * Does not check couponState: a coupon that is present yields its couponId even when the state
     * is false. A null result or null coupon gives 0.
     */
    public static int getCouponId(CouponResult recommendVipPrice) {
        if (recommendVipPrice != null) {
            if (recommendVipPrice.coupon != null) {
                return recommendVipPrice.coupon.couponId;
            }
        }
        return 0;
    }

    public static class CouponBean {
        @SerializedName("appName")
        private String appName;
        @SerializedName("couponId")
        private int couponId;
        @SerializedName("discountAmount")
        private int discountAmount;
        @SerializedName("fullReduceAmount")
        private int fullReduceAmount;
        @SerializedName("title")
        private String title;

        public String getAppName() {
            return appName;
        }

        public int getCouponId() {
            return couponId;
        }

        public int getDiscountAmount() {
            return discountAmount;
        }

        public int getFullReduceAmount() {
            return fullReduceAmount;
        }

        public String getTitle() {
            return title;
        }
    }
}
