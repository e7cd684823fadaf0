/*
 * Stores VIP coupon state through SharedPrefUtil: a flag for whether the coupon was taken, and a
 * 24-hour countdown whose start is saved on its first read.
 */
package com.dalbelia.basemodule.utils

object VipCenterConstants {
    const val CouponData: String = "CouponData"

    /**
     * 优惠券倒计时起点的存储键
     */
    const val CouponTime: String = "CouponTime"

    const val isGetCoupon = "isGetCoupon"

    fun isGetCoupon(): Boolean = SharedPrefUtil.getBoolean(isGetCoupon, false)

    fun setIsGetCoupon(isGetCoupon: Boolean) {
        SharedPrefUtil.saveBoolean(VipCenterConstants.isGetCoupon, isGetCoupon)
    }

    private const val COUPON_TIME = 24L * 60 * 60 * 1000


    /**
     * 优惠券剩余倒计时(毫秒)
     */
    val couponTime: Long
        get() {
            val currentTimeMillis = System.currentTimeMillis()
            // The current time is the default, so equality below means no start was saved yet;
            // that read stores it and returns the full 24 hours.
            val save = SharedPrefUtil.getLong(CouponTime, currentTimeMillis)
            if (currentTimeMillis == save) {
                // 记录第一次倒计时点
                SharedPrefUtil.saveLong(CouponTime, save)
                return COUPON_TIME
            }
            // For example, a start saved 10 hours ago gives 86,400,000 − 36,000,000 = 50,400,000
            // ms left.
            val time = COUPON_TIME - (currentTimeMillis - save)
            if (time > 0) {
                // 还处于倒计时范围
                return time
            }
            return 0
        }
}
