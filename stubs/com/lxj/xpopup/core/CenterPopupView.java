/*
 * Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: a popup whose content
 * sits in the middle of the screen (BasePopupView's default placement).
 */
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
