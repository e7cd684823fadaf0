/*
 * Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: the show animation that
 * XPopup.Builder.popupAnimation selects.
 */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /** The content fades in while it grows from a smaller size around its center. */
    ScaleAlphaFromCenter
}
