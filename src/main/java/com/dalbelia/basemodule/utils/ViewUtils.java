package com.dalbelia.basemodule.utils;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Small helpers for views: visibility, text values, focus and RecyclerView scrolling.
 */
public class ViewUtils {

    /**
     * VISIBLE when visible, GONE otherwise.
     */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * VISIBLE when visible, INVISIBLE (keeping its space) otherwise.
     */
    public static void setVisible2(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * GONE when gone, VISIBLE otherwise.
     */
    public static void setGone(View view, boolean gone) {
        setVisible(view, !gone);
    }

    /**
     * Shown and clickable when true; INVISIBLE (keeping its space) and not clickable when false.
     */
    public static void setVisibleAndClickEnable(View view, boolean visible) {
        if (view != null) {
            setVisible2(view, visible);
            view.setEnabled(visible);
            view.setClickable(visible);
        }
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * The text of the field without leading and trailing blanks; "" when empty.
     */
    public static String getEtValue(TextView editText) {
        if (editText == null || editText.getText() == null) {
            return "";
        }
        return editText.getText().toString().trim();
    }

    /**
     * The text shown by the view; "" when empty.
     */
    public static String getTvValue(TextView textView) {
        if (textView == null || textView.getText() == null) {
            return "";
        }
        return textView.getText().toString();
    }

    public static void clearEtFocus(EditText editText) {
        if (editText != null) {
            editText.clearFocus();
        }
    }

    /**
     * Turns off the change animations, so refreshing an item does not flash it.
     */
    public static void clearRecyclerViewItemAnim(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
        }
    }

    /**
     * Scrolls so that the item at position starts offset pixels below (or right of) the list's
     * start.
     */
    public static void scrollPosition(RecyclerView recyclerView, int position, int offset) {
        if (recyclerView == null || position < 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * Scrolls a horizontal list smoothly so that the item at position sits in the middle.
     */
    public static void itemViewScrollHorizontalCenter(RecyclerView recyclerView, int position) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null || position < 0) {
            return;
        }
        View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
        if (itemView == null) {
            // Not laid out yet: bring it on screen first, then center it.
            recyclerView.scrollToPosition(position);
            recyclerView.post(() -> {
                View view = recyclerView.getLayoutManager().findViewByPosition(position);
                if (view != null) {
                    centerHorizontally(recyclerView, view);
                }
            });
            return;
        }
        centerHorizontally(recyclerView, itemView);
    }

    private static void centerHorizontally(RecyclerView recyclerView, View itemView) {
        int itemCenter = (itemView.getLeft() + itemView.getRight()) / 2;
        int listCenter = recyclerView.getWidth() / 2;
        recyclerView.smoothScrollBy(itemCenter - listCenter, 0);
    }
}
