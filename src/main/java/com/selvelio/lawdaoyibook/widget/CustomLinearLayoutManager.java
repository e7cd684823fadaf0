package com.selvelio.lawdaoyibook.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list layout for search results that grow by load-more. Predictive item animations are
 * off: pages are appended and the list is reset while it may still be laying out, and predictive
 * layout would then work from positions of the old data.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
