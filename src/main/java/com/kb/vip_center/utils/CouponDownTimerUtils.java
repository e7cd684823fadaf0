/*
 * Runs a countdown over the remaining coupon time read from CouponInfoSp and reports it through
 * ICallback, and formats milliseconds as HH:mm:ss. checkStartDownTimer calls onFinish at once when
 * 10 s or less remains. Otherwise it restarts a single CountDownTimer that calls onStartDownTimer,
 * then onTime on each tick and onTime(0) at the end. The callback must be set before
 * checkStartDownTimer to receive these calls, and onRelease cancels the timer.
 */
package com.kb.vip_center.utils;

import android.os.CountDownTimer;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;

/*
 * 描述：优惠券倒计时
 */
public class CouponDownTimerUtils implements ICommonReleaseData {

    /**
     * Threshold in milliseconds, shared by checkStartDownTimer and isEnableDownTimer so both
     * agree. For example, 10000 remaining starts nothing, while 10001 starts a countdown.
     */
    public final static long minTimeSpace = 10000L;//最小时间间隔，最后10秒不管了

    private CountDownTimer countDownTimer;
    private ICallback callback;

    @Override
    public void onRelease() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    //检测是否需要启动优惠券倒计时
    public void checkStartDownTimer(){
        // This local shadows the field; it holds the remaining milliseconds, not a timer.
        long countDownTimer = CouponInfoSp.INSTANCE.getCouponTime();
        if (countDownTimer <= minTimeSpace){
            if (callback != null) {
                callback.onFinish();
            }
            // No timer is started on this path, so onTime is never called.
            return;
        }
        startCountDownTimer(countDownTimer);
    }

    //启动倒计时
    private void startCountDownTimer(long time) {
        // Cancels any earlier timer so only one ever ticks into the callback.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (callback != null) {
            callback.onStartDownTimer();
        }

        // A 1 ms interval asks for ticks as often as CountDownTimer can deliver them, so onTime
        // runs many times per second and its handler should be cheap.
        countDownTimer = new CountDownTimer(time, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (callback != null) {
                    callback.onTime(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // A countdown that runs out is reported as onTime(0); ICallback.onFinish only
                // comes from the below-threshold path in checkStartDownTimer.
                if (callback != null) {
                    callback.onTime(0);
                }
            }
        }.start();
    }

    //是否可以启动倒计时
    public static boolean isEnableDownTimer(){
        // Applies the same threshold rule as checkStartDownTimer without starting a timer or
        // calling back.
        long countDownTimer = CouponInfoSp.INSTANCE.getCouponTime();
        return countDownTimer > minTimeSpace;
    }

    public interface ICallback {
        void onTime(long millisUntilFinished);

        void onFinish();

        //开始倒计时回调
        void onStartDownTimer();
    }

    private final static int ss = 1000;//一秒
    private final static int mi = 60 * ss;//一分钟
    private final static int hh = 60 * mi;//一小时
    private final static int dd = 24 * hh;//一天

    /*特惠价格有效时间
     * 输入单位毫秒，输出 时:分:秒（整天部分不显示）*/
    public static void setCountDownTime(StringBuilder sb, long ms) {
        // Clears the builder so the same instance can be reused on every tick.
        sb.setLength(0);
        long day;
        long hour;
        long minute;
        long second;

        // Whole days are subtracted first so the hour stays within 0 to 23, and the days are not
        // shown. For example, 90061000 ms is 1 day, 1 h, 1 min and 1 s, and formats as 01:01:01.
        day = ms / dd;
        ms -= day * dd;
        hour = ms / hh;
        ms -= hour * hh;
        minute = ms / mi;
        ms -= minute * mi;
        // Leftover milliseconds are truncated, so 59999 ms formats as 00:00:59.
        second = ms / ss;

        //时
        if (hour < 10) {
            sb.append("0");
            sb.append(hour);
        } else {
            sb.append(hour);
        }
        sb.append(":");

        //分钟
        if (minute < 10) {
            sb.append("0");
            sb.append(minute);
        } else {
            sb.append(minute);
        }
        sb.append(":");
        //秒
        if (second < 10) {
            sb.append("0");
            sb.append(second);
        } else {
            sb.append(second);
        }
    }
}
