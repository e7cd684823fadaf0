/*
 * Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: a popup that drops down
 * from popupInfo.atView (or rises above it with PopupPosition.Top) across the width of the screen.
 * Only the part of the screen on that side of the atView is dimmed.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends BasePopupView {
    private final Paint shadowPaint = new Paint();
    private int shadowTop;
    private int shadowBottom;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected void applyShadowBg(int color) {
        setBackgroundColor(Color.TRANSPARENT);
        shadowPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Rect atRect = getAtViewRect();
        if (atRect == null) {
            return;
        }
        View content = getPopupContentView();
        int height = content.getMeasuredHeight();
        if (popupInfo.popupPosition == PopupPosition.Top) {
            shadowTop = 0;
            shadowBottom = atRect.top;
            content.layout(0, atRect.top - height, getWidth(), atRect.top);
        } else {
            shadowTop = atRect.bottom;
            shadowBottom = getHeight();
            content.layout(0, atRect.bottom, getWidth(), atRect.bottom + height);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (shadowBottom > shadowTop) {
            canvas.drawRect(0, shadowTop, getWidth(), shadowBottom, shadowPaint);
        }
        super.dispatchDraw(canvas);
    }
}
