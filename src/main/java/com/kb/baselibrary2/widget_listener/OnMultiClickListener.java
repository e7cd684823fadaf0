/*
 * Click listener base that throttles taps: a click reaches onMultiClick only when at least the
 * delay, 1000 ms by default, has passed since the last forwarded click.
 */
package com.kb.baselibrary2.widget_listener;

import android.view.View;

/**
 * File: OnMultiClickListener.class
 * <p>
 * Description: 防止多点点击监听
 */
public abstract class OnMultiClickListener implements View.OnClickListener {

    public OnMultiClickListener() {
    }

    public OnMultiClickListener(int delayTime) {
        MIN_CLICK_DELAY_TIME = delayTime;
    }

    /**
     * 需要延迟的时间
     */
    private int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * 记录上次的点击时间
     */
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click always passes; ignored clicks leave the
        // timer unchanged, so with 1000 ms, clicks at t, t+400 and t+1000 forward the first and
        // third.
        if ((currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }

    public abstract void onMultiClick(View view);

}
