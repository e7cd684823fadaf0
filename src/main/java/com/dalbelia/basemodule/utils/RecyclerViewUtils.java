/*
 * Reports whether a RecyclerView is in any scroll state other than idle, such as dragging or
 * settling.
 */
package com.dalbelia.basemodule.utils;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtils {
    /**
     * 检测RecyclerView是否在滚动
     */
    public static boolean isScroll(RecyclerView recyclerView) {
        return recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
    }
}
