/*
 * A RecyclerView whose size can be limited to fractions of its parent's measured width and height.
 * The fractions are read from XML by a MaxSizeViewHandler and applied to the measure specs before
 * RecyclerView measures.
 */
package com.kb.baselibrary2.widget.max_height;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MaxSizeRecyclerview extends RecyclerView {

    private MaxSizeViewHandler maxSizeViewHandler;

    public MaxSizeRecyclerview(Context context) {
        super(context);
        init(context, null);
    }

    public MaxSizeRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaxSizeRecyclerview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        maxSizeViewHandler = new MaxSizeViewHandler();
        maxSizeViewHandler.initMaxSizeAttrs(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The capped specs, not the originals, reach RecyclerView, so it measures its items within
        // the reduced bounds.
        super.onMeasure(maxSizeViewHandler.widthMeasure(this, widthMeasureSpec),
                maxSizeViewHandler.heightMeasure(this, heightMeasureSpec));
    }
}
