/* Missing from the first commit; written from its callers: visibility, EditText and RecyclerView
 * helpers. */
package com.kb.baselibrary2.utils;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewUtils {

    private ViewUtils() {
    }

    /** VISIBLE when visible is true, otherwise GONE. */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** GONE when gone is true, otherwise VISIBLE. */
    public static void setGone(View view, boolean gone) {
        setVisible(view, !gone);
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /** The field's text as typed (not trimmed); "" for a null field. */
    public static String getEtValue(EditText editText) {
        if (editText == null || editText.getText() == null) {
            return "";
        }
        return editText.getText().toString();
    }

    public static void clearEtFocus(EditText editText) {
        if (editText != null) {
            editText.clearFocus();
        }
    }

    /** Removes the item animator, so refreshed items do not flash. */
    public static void clearRecyclerViewItemAnim(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
        }
    }

    /** Puts the item at position offset pixels below the list's top (negative moves it up). */
    public static void scrollPosition(RecyclerView recyclerView, int position, int offset) {
        if (recyclerView == null || position < 0) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, offset);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    /** Smoothly scrolls a horizontal list so the item at position sits in its middle. */
    public static void itemViewScrollHorizontalCenter(RecyclerView recyclerView, int position) {
        if (recyclerView == null || position < 0) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        View item = manager == null ? null : manager.findViewByPosition(position);
        if (item == null) {
            recyclerView.smoothScrollToPosition(position);
            return;
        }
        int itemCenter = item.getLeft() + item.getWidth() / 2;
        int listCenter = recyclerView.getWidth() / 2;
        recyclerView.smoothScrollBy(itemCenter - listCenter, 0);
    }
}
