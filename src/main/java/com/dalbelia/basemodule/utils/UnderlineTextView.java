/*
 * A text view that draws a horizontal line along its bottom pixel row across its full width. The
 * color and width come from XML attributes, falling back to a default color and a width of 4.
 */
package com.dalbelia.basemodule.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalbelia.basemodule.R;

public class UnderlineTextView extends AppCompatTextView {
    private Context mContext;
    private int lineColor;
    private int strokeWidth;
    private Paint paint;

    public UnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.UnderlineTextView);
        lineColor = typedArray.getColor(R.styleable.UnderlineTextView_lineColor, Color.parseColor("#FD4C52"));
        // Read as a plain integer rather than a dimension, so the width is in raw pixels.
        strokeWidth = typedArray.getInt(R.styleable.UnderlineTextView_lineWidth, 4);
        typedArray.recycle();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(lineColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paint is rebuilt on every draw, so it always uses the current lineColor and
        // strokeWidth.
        initPaint();
        // y is height minus 1, the last pixel row, and the stroke is centered on it.
        canvas.drawLine(0, getHeight() - 1, getRight() - getLeft(), getHeight() - 1, paint);
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        // The new color takes effect on the next onDraw through initPaint.
        invalidate();                   //通知视图重绘
    }

}
