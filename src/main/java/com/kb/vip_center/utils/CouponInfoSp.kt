/*
 * Keeps coupon state in shared preferences: a first-seen timestamp that drives a one-day
 * countdown, and a flag recording whether the coupon was claimed.
 */
package com.kb.vip_center.utils

import com.dalbelia.basemodule.utils.SharedPrefUtil

object CouponInfoSp {

    private const val CouponData = "CouponData"//优惠券信息
    private const val CouponTime = "CouponTime"//优惠券倒计时

    private const val isGetCoupon = "isGetCoupon"//是否领取过优惠券（有效期内）

    //1天有效期
    private const val COUPON_TIME = 1000L * 60 * 60 * 24

    /**
     * 获取当前优惠券剩余时间
     */
    fun getCouponTime(): Long{
        val currentTime = System.currentTimeMillis()
        // Defaulting to the current time makes the first call read back a value equal to now,
        // which is how the start time gets recorded.
        val firstTime = SharedPrefUtil.getLong(CouponTime, currentTime)
        //第一次进入，设置第一次时间，且返回优惠券总有效时间
        if (currentTime == firstTime){
            SharedPrefUtil.saveLong(CouponTime, firstTime)
            return COUPON_TIME
        }
        // Example: a start 10 hours ago gives 24 h minus 10 h, which is 50,400,000 ms (14 hours).
        // Past 24 hours the result is clamped to 0.
        val residueTime = COUPON_TIME - (currentTime - firstTime)

        if (residueTime > 0L){
            return residueTime
        }
        return 0
    }

    /**
     * 是否领取过优惠券(在有效期内)
     */
    fun isGetCoupon(): Boolean{
        return SharedPrefUtil.getBoolean(isGetCoupon, false)
    }

    /**
     * 是否领取过优惠券(在有效期内)
     */
    fun setIsGetCoupon(isGetCoupon: Boolean){
        // Writes under the same key that isGetCoupon() reads.
        SharedPrefUtil.saveBoolean(CouponInfoSp.isGetCoupon, isGetCoupon)
    }


}
