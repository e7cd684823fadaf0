/*
 * Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: a popup attached to
 * popupInfo.atView, drawn as a bubble whose arrow points at the atView. It sits above the atView
 * with PopupPosition.Top, below it with PopupPosition.Bottom, and otherwise on the side with more
 * room; its left edge follows the atView's left edge plus popupInfo.offsetX, kept on screen.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.XPopupUtils;

public class BubbleAttachPopupView extends BasePopupView {
    private int bubbleBgColor = Color.WHITE;
    private int bubbleShadowSize;
    private int bubbleShadowColor = 0x33000000;
    private int arrowWidth;
    private int arrowHeight;
    private int arrowRadius;
    private boolean above;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        arrowWidth = XPopupUtils.dp2px(context, 12);
        arrowHeight = XPopupUtils.dp2px(context, 8);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleBgColor = color;
        refreshBubble();
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowSize(int size) {
        bubbleShadowSize = size;
        refreshBubble();
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowColor(int color) {
        bubbleShadowColor = color;
        refreshBubble();
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        arrowWidth = width;
        refreshBubble();
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        arrowHeight = height;
        refreshBubble();
        return this;
    }

    /** Rounds the corners of the bubble and of its arrow. */
    public BubbleAttachPopupView setArrowRadius(int radius) {
        arrowRadius = radius;
        refreshBubble();
        return this;
    }

    @Override
    ContentFrame createContentFrame() {
        return new BubbleFrame(getContext());
    }

    @Override
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (popupInfo.popupPosition != null) {
            above = popupInfo.popupPosition == PopupPosition.Top;
        } else {
            int[] location = new int[2];
            popupInfo.atView.getLocationOnScreen(location);
            int centerY = location[1] + popupInfo.atView.getHeight() / 2;
            above = centerY > getResources().getDisplayMetrics().heightPixels / 2;
        }
        refreshBubble();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Rect atRect = getAtViewRect();
        if (atRect == null) {
            return;
        }
        BubbleFrame bubble = (BubbleFrame) getPopupContentView();
        int width = bubble.getMeasuredWidth();
        int height = bubble.getMeasuredHeight();
        int x = atRect.left + popupInfo.offsetX - bubbleShadowSize;
        x = Math.max(0, Math.min(x, getWidth() - width));
        int y = above ? atRect.top - height : atRect.bottom;
        bubble.layout(x, y, x + width, y + height);
        bubble.arrowX = atRect.centerX() - x;
        bubble.invalidate();
    }

    private void refreshBubble() {
        View content = getPopupContentView();
        if (content == null) {
            return;
        }
        int arrowTop = above ? 0 : arrowHeight;
        int arrowBottom = above ? arrowHeight : 0;
        content.setPadding(bubbleShadowSize, bubbleShadowSize + arrowTop,
                bubbleShadowSize, bubbleShadowSize + arrowBottom);
        content.invalidate();
    }

    /** Draws the bubble body and its arrow, with the shadow, behind the impl view. */
    private final class BubbleFrame extends ContentFrame {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        float arrowX;

        BubbleFrame(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float left = bubbleShadowSize;
            float right = getWidth() - bubbleShadowSize;
            float top = bubbleShadowSize + (above ? 0 : arrowHeight);
            float bottom = getHeight() - bubbleShadowSize - (above ? arrowHeight : 0);
            float half = arrowWidth / 2f;
            float x = Math.max(left + half, Math.min(right - half, arrowX));
            path.reset();
            path.moveTo(left, top);
            if (!above) {
                path.lineTo(x - half, top);
                path.lineTo(x, top - arrowHeight);
                path.lineTo(x + half, top);
            }
            path.lineTo(right, top);
            path.lineTo(right, bottom);
            if (above) {
                path.lineTo(x + half, bottom);
                path.lineTo(x, bottom + arrowHeight);
                path.lineTo(x - half, bottom);
            }
            path.lineTo(left, bottom);
            path.close();
            paint.setColor(bubbleBgColor);
            paint.setPathEffect(arrowRadius > 0 ? new CornerPathEffect(arrowRadius) : null);
            if (bubbleShadowSize > 0) {
                paint.setShadowLayer(bubbleShadowSize, 0, 0, bubbleShadowColor);
            } else {
                paint.clearShadowLayer();
            }
            canvas.drawPath(path, paint);
        }
    }
}
