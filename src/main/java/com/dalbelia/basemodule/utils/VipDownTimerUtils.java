/*
 * Runs a countdown over the coupon time read from VipCenterConstants and passes the remaining
 * milliseconds to ICallback. The timer starts only when that time exceeds minTimeSpace (10,000
 * ms), and onRelease cancels it.
 */
package com.dalbelia.basemodule.utils;

import android.os.CountDownTimer;

import com.dalbelia.basemodule.interfaces.ICommonReleaseData;

@Deprecated
public class VipDownTimerUtils implements ICommonReleaseData {
    //最小触发时间
    public static final long minTimeSpace = 10000;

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

    public void checkStartDownTimer() {
        long time = VipCenterConstants.INSTANCE.getCouponTime();
        if (time <= minTimeSpace) return;
        startCountDownTimer(time);
    }

    private void startCountDownTimer(long countDownInterval) {
        // Cancels any running timer, so a restart keeps only one countdown active.
        if (countDownTimer != null) countDownTimer.cancel();
        if (callback != null) callback.onStartDownTimer();
        // The argument is the total duration and ticks are requested every 1 ms; the finish step
        // reports 0 through onTime.
        countDownTimer = new CountDownTimer(countDownInterval, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (callback != null) callback.onTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                if (callback != null) callback.onTime(0);
            }
        }.start();
    }

    public static boolean isEnableDownTimer() {
        // Uses the same threshold as checkStartDownTimer, so a true result here means a call would
        // start the timer.
        return VipCenterConstants.INSTANCE.getCouponTime() > minTimeSpace;
    }

    public interface ICallback {
        void onTime(long time);

        void onStartDownTimer();

        void onFinish();
    }


}
