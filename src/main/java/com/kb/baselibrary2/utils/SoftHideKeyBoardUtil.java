/* Missing from the first commit; written from its callers: watches the activity's visible area,
 * shrinks the content above the soft keyboard and reports whether the keyboard is shown. */
package com.kb.baselibrary2.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;

public class SoftHideKeyBoardUtil implements ICommonReleaseData {

    /** Told on every change of the keyboard's visibility. */
    public interface Callback {
        void onKeyboardChanged(boolean show);
    }

    private View contentChild;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private Callback callback;
    private int usableHeightPrevious;
    private boolean keyboardShown;

    public SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        contentChild = content.getChildAt(0);
        layoutListener = this::onLayoutChanged;
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void onLayoutChanged() {
        Rect visible = new Rect();
        contentChild.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom;
        if (usableHeight == usableHeightPrevious) {
            return;
        }
        usableHeightPrevious = usableHeight;
        int fullHeight = contentChild.getRootView().getHeight();
        // A loss of more than a quarter of the screen is taken as the keyboard, smaller ones as
        // system bars.
        boolean shown = fullHeight - usableHeight > fullHeight / 4;
        ViewGroup.LayoutParams params = contentChild.getLayoutParams();
        int[] location = new int[2];
        contentChild.getLocationInWindow(location);
        params.height = shown ? usableHeight - location[1] : ViewGroup.LayoutParams.MATCH_PARENT;
        contentChild.requestLayout();
        if (shown != keyboardShown) {
            keyboardShown = shown;
            if (callback != null) {
                callback.onKeyboardChanged(shown);
            }
        }
    }

    @Override
    public void onRelease() {
        if (contentChild != null && layoutListener != null) {
            contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        layoutListener = null;
        contentChild = null;
        callback = null;
    }
}
