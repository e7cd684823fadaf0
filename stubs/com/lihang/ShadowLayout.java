/*
 * Stand-in for ShadowLayout (com.lihang), which the registry does not serve: a FrameLayout that draws
 * a rounded box with a blurred shadow behind its children, from its hl_* attributes
 * (stubs/res/values/attrs_views.xml), and keeps its children inside the box.
 */
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.hjq.shape.R;

public class ShadowLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float cornerRadius;
    private final int insetLeft, insetTop, insetRight, insetBottom;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        int shadowColor = a.getColor(R.styleable.ShadowLayout_hl_shadowColor, 0x2A000000);
        float limit = a.getDimension(R.styleable.ShadowLayout_hl_shadowLimit, 5 * density);
        float offsetX = a.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetX, 0);
        float offsetY = a.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetY, 0);
        cornerRadius = a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0);
        paint.setColor(a.getColor(R.styleable.ShadowLayout_hl_layoutBackground, Color.WHITE));
        a.recycle();
        if (limit > 0) {
            paint.setShadowLayer(limit, offsetX, offsetY, shadowColor);
        }
        insetLeft = Math.round(Math.max(0, limit - offsetX));
        insetTop = Math.round(Math.max(0, limit - offsetY));
        insetRight = Math.round(Math.max(0, limit + offsetX));
        insetBottom = Math.round(Math.max(0, limit + offsetY));
        setPadding(getPaddingLeft() + insetLeft, getPaddingTop() + insetTop,
                getPaddingRight() + insetRight, getPaddingBottom() + insetBottom);
        // shadow layers on shapes need software drawing before API 28
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(insetLeft, insetTop, getWidth() - insetRight, getHeight() - insetBottom,
                cornerRadius, cornerRadius, paint);
    }
}
