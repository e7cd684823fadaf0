/*
 * Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: the options of one popup,
 * filled by XPopup.Builder and read by BasePopupView and its subclasses.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    /** When set, every dismiss also destroys the popup; the next show builds it anew. */
    public boolean isDestroyOnDismiss;
    public boolean hasShadowBg = true;
    public int shadowBgColor = XPopup.getShadowBgColor();
    /** 0 leaves the navigation bar color of the popup window unchanged. */
    public int navigationBarColor;
    public boolean isLightStatusBar;
    public boolean isLightNavigationBar;
    /** Kept as set; this stand-in has no drag gesture, so popups are never dragged away. */
    public boolean enableDrag = true;
    /** null shows the content without animation. */
    public PopupAnimation popupAnimation;
    /** Side of atView for attached popups; null lets the popup choose. */
    public PopupPosition popupPosition;
    public View atView;
    public int offsetX;
    public XPopupCallback xPopupCallback;
}
