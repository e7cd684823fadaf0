package com.selvelio.lawdaoyibook.utils;

import android.content.Context;

/**
 * Linear layout manager whose smooth scrolling centres the target item; the behaviour is that of
 * the law reader's CenterLayoutManager.
 */
public class CenterLayoutManager extends com.yz.lawreadlibrary.ui.CenterLayoutManager {

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
