/* Missing from the first commit; written from its callers: visibility, EditText and RecyclerView
 * helpers (the list and focus ones are the base module's). */
package com.kb.baselibrary2.utils;

import android.view.View;
import android.widget.EditText;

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
        com.dalbelia.basemodule.utils.ViewUtils.clearEtFocus(editText);
    }

    /** Removes the item animator, so refreshed items do not flash. */
    public static void clearRecyclerViewItemAnim(RecyclerView recyclerView) {
        com.dalbelia.basemodule.utils.ViewUtils.clearRecyclerViewItemAnim(recyclerView);
    }

    /** Puts the item at position offset pixels below the list's top (negative moves it up). */
    public static void scrollPosition(RecyclerView recyclerView, int position, int offset) {
        com.dalbelia.basemodule.utils.ViewUtils.scrollPosition(recyclerView, position, offset);
    }

    /** Smoothly scrolls a horizontal list so the item at position sits in its middle. */
    public static void itemViewScrollHorizontalCenter(RecyclerView recyclerView, int position) {
        com.dalbelia.basemodule.utils.ViewUtils.itemViewScrollHorizontalCenter(recyclerView, position);
    }
}
