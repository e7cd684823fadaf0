/* Missing from the first commit; written from its subclasses (CommonBottomHintDialog,
 * DeductFreeNumHintDialog, SelectAiModelDialog): the base of the app's bottom dialogs, an XPopup
 * BottomPopupView that can keep its content clear of the navigation bar. */
package com.kb.commonlibrary.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kb.baselibrary2.utils.KbSystemUtils;
import com.lxj.xpopup.core.BottomPopupView;

public abstract class BottomPopupView2 extends BottomPopupView {

    private final Context hostContext;

    public BottomPopupView2(@NonNull Context context) {
        super(context);
        hostContext = context;
    }

    /**
     * Grows spaceView (the empty view at the bottom of the dialog's layout) by the navigation bar
     * height: a fixed height gets the bar added, a wrapping one gets it as bottom padding. Call it
     * once, from onCreate.
     */
    protected void addBottomNavHeight(View spaceView) {
        if (spaceView == null) {
            return;
        }
        int navHeight = KbSystemUtils.getNavigationBarHeight(hostContext);
        if (navHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = spaceView.getLayoutParams();
        if (params != null && params.height >= 0) {
            params.height += navHeight;
            spaceView.setLayoutParams(params);
        } else {
            spaceView.setPadding(spaceView.getPaddingLeft(), spaceView.getPaddingTop(),
                    spaceView.getPaddingRight(), spaceView.getPaddingBottom() + navHeight);
        }
    }
}
