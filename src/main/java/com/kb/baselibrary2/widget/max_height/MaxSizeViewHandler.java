/*
 * Parses two size fractions from the MaxSizeView styleable and turns a view's measure specs into
 * ones no larger than those fractions of its parent's measured size. Hosts call initMaxSizeAttrs
 * once, then widthMeasure and heightMeasure on each measure pass.
 */
package com.kb.baselibrary2.widget.max_height;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.kb.baselibrary2.R;

public class MaxSizeViewHandler {

    /**
     * Fraction of the parent's measured width; 0, the default, turns the width cap off.
     */
    private float maxWidthScale;

    private float maxHeightScale;

    public void initMaxSizeAttrs(Context context, AttributeSet attrs) {
        if (context == null || attrs == null) {
            return;
        }

        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxSizeView);
            maxWidthScale = typedArray.getFloat(R.styleable.MaxSizeView_max_width_scale, 0f);
            maxHeightScale = typedArray.getFloat(R.styleable.MaxSizeView_max_height_scale, 0f);
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    public int widthMeasure(View currentView, int widthMeasureSpec) {
        if (maxWidthScale > 0) {
            // For example, a parent measured 1000 px wide with scale 0.8 gives a cap of 800, so a
            // 900 spec becomes 800 in the same mode and a 700 spec stays. A parent still measured
            // at 0 gives a cap of 0.
            int maxWidth = (int) (((View) currentView.getParent()).getMeasuredWidth() * maxWidthScale);
            if (View.MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.getMode(widthMeasureSpec));
            }
        }
        return widthMeasureSpec;
    }

    public int heightMeasure(View currentView, int heightMeasureSpec) {
        if (maxHeightScale > 0) {
            int maxHeight = (int) (((View) currentView.getParent()).getMeasuredHeight() * maxHeightScale);
            if (View.MeasureSpec.getSize(heightMeasureSpec) > maxHeight) {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.getMode(heightMeasureSpec));
            }
        }
        return heightMeasureSpec;
    }
}
