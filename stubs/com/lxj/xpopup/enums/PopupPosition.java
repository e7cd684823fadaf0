/*
 * Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: on which side of the
 * atView an attached popup is placed.
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top,
    Bottom
}
