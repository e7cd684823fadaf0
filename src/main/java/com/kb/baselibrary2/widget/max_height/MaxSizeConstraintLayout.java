/*
 * A ConstraintLayout whose width and height limits are set as fractions of its parent's measured
 * size. A MaxSizeViewHandler reads those fractions from the layout attributes at construction. On
 * each measure pass it shrinks the incoming specs before ConstraintLayout measures with them.
 */
package com.kb.baselibrary2.widget.max_height;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MaxSizeConstraintLayout extends ConstraintLayout {

    private MaxSizeViewHandler maxSizeViewHandler;

    public MaxSizeConstraintLayout(Context context) {
        super(context);
        init(context, null);
    }

    public MaxSizeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaxSizeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Every constructor path creates the handler, so onMeasure can use it without a null
        // check.
        maxSizeViewHandler = new MaxSizeViewHandler();
        maxSizeViewHandler.initMaxSizeAttrs(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(maxSizeViewHandler.widthMeasure(this, widthMeasureSpec),
                maxSizeViewHandler.heightMeasure(this, heightMeasureSpec));
    }
}
