/*
 * Makes a RecyclerView's smooth scroll stop with the target item centered in the list, rather than
 * just brought into view. smoothScrollToPosition builds a CenterSmoothScroller for each request,
 * aims it at the position and starts it. That scroller does the centering by overriding the fit
 * distance, and sets the pace by overriding the time per pixel.
 */
package com.yz.lawreadlibrary.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager whose smooth scrolling centers the target item.
 */
public class CenterLayoutManager  extends LinearLayoutManager {

    /**
     * The scroller of the most recent smooth scroll; each call creates a fresh one and
     * targets it.
     */
    private RecyclerView.SmoothScroller smoothScroller;

    public CenterLayoutManager(Context context) {
        super(context);
        smoothScroller = new CenterSmoothScroller(context);
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        smoothScroller = new CenterSmoothScroller(context);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs,
                               int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        smoothScroller = new CenterSmoothScroller(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        // Each request gets a fresh scroller, so the one made in the constructors is replaced here
        // before it is ever started.
        smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        // Distance that moves the view's center onto the box's center.
        @Override
        public int calculateDtToFit(int viewStart,
                                    int viewEnd,
                                    int boxStart,
                                    int boxEnd,
                                    int snapPreference) {
            // Each half uses integer division, so odd sizes round down, and snapPreference is
            // ignored. Example: box 0..1000 and view 100..300 give 500 - 200 = 300, which moves
            // the view's center to 500.
            return (boxStart + (boxEnd - boxStart) / 2) -
                    (viewStart + (viewEnd - viewStart) / 2);
        }

       @Override
       protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {

            // This is milliseconds per pixel, set so that one inch of travel takes 100 ms. At 480
            // dpi that is about 0.21 ms per pixel, so 1000 px takes about 208 ms.
            return 100f / displayMetrics.densityDpi;
       }
    }
}
