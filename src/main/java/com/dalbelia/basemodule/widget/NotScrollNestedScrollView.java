/*
 * NestedScrollView whose touch scrolling can be switched off: when disabled, onTouchEvent consumes
 * every event without handing it to NestedScrollView. Only onTouchEvent is overridden;
 * interception is left to the superclass.
 */
package com.dalbelia.basemodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class NotScrollNestedScrollView extends NestedScrollView {
    private boolean isEnableScroll = true;

    public NotScrollNestedScrollView(Context context) {
        super(context);
    }

    public NotScrollNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotScrollNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isEnableScroll) {
            return super.onTouchEvent(ev);
        }
        // Returning true still claims the event, so it is not passed up to parent views.
        return true;
    }

    public void setEnableScroll(boolean enableScroll) {
        isEnableScroll = enableScroll;
    }

    public boolean isEnableScroll() {
        return isEnableScroll;
    }
}
