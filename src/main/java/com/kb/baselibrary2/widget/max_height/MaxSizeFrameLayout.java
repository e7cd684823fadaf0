/*
 * A FrameLayout that caps its own width and height at fractions of its parent's measured size,
 * handing the attribute parsing and spec shrinking to a MaxSizeViewHandler.
 */
package com.kb.baselibrary2.widget.max_height;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MaxSizeFrameLayout extends FrameLayout {

    private MaxSizeViewHandler maxSizeViewHandler;

    public MaxSizeFrameLayout(@NonNull Context context) {
        super(context);
        // Instances built in code have no attributes, so the handler keeps both fractions at 0 and
        // FrameLayout measures as usual.
        init(context, null);
    }

    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                              int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        maxSizeViewHandler = new MaxSizeViewHandler();
        maxSizeViewHandler.initMaxSizeAttrs(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each spec is only ever made smaller and keeps its mode; the adjusted pair then drives
        // the normal FrameLayout measurement of the children.
        super.onMeasure(maxSizeViewHandler.widthMeasure(this, widthMeasureSpec), maxSizeViewHandler.heightMeasure(this, heightMeasureSpec));
    }
}
