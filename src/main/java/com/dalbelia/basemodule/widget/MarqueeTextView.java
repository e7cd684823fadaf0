/*
 * TextView whose marquee runs whenever it is enabled rather than only while focused: isFocused
 * reports the flag, and both focus callbacks pass the flag to the superclass in place of the real
 * focus state. setMarqueeEnable also switches the ellipsis between marquee scrolling and a
 * trailing ellipsis.
 */
package com.dalbelia.basemodule.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {
    private boolean isMarqueeEnable = true;

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMarqueeEnable(boolean isMarqueeEnable){
        if (this.isMarqueeEnable != isMarqueeEnable){
            this.isMarqueeEnable = isMarqueeEnable;
            if (isMarqueeEnable){
                setEllipsize(TextUtils.TruncateAt.MARQUEE);
            }
            else{
                setEllipsize(TextUtils.TruncateAt.END);
            }

            // Re-fires the window-focus callback, which forwards the new flag so TextView
            // re-evaluates its marquee with the new state.
            onWindowFocusChanged(isMarqueeEnable);
        }
    }

    public boolean isMarqueeEnable(){
        return isMarqueeEnable;
    }

    @Override
    public boolean isFocused() {
        return isMarqueeEnable;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(isMarqueeEnable, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(isMarqueeEnable);
    }
}
