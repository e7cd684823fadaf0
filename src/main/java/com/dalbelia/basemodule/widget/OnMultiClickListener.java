package com.dalbelia.basemodule.widget;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores repeated clicks: a click within the interval after the last one
 * that was let through is dropped, so a double tap opens a screen or sends a request only once.
 */
public abstract class OnMultiClickListener implements View.OnClickListener {
    public static final int DEFAULT_INTERVAL_MS = 500;

    private final long intervalMs;
    private long lastClickTime;

    public OnMultiClickListener() {
        this(DEFAULT_INTERVAL_MS);
    }

    public OnMultiClickListener(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < intervalMs) {
            return;
        }
        lastClickTime = now;
        onMultiClick(v);
    }

    public abstract void onMultiClick(View v);
}
