/*
 * Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: the listener that
 * XPopup.Builder.setPopupCallback gives to a popup.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** Called after the popup has left the screen, before a dismissWith runnable runs. */
    void onDismiss(BasePopupView popupView);
}
