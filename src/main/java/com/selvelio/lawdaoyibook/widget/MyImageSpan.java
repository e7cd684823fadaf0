package com.selvelio.lawdaoyibook.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * Icon drawn in place of a placeholder character at the start of a title, followed by marginRight
 * pixels of space before the text. The icon is drawn centred on the text line whatever the
 * vertical alignment asked for (callers ask for ALIGN_BOTTOM). The drawable's bounds must be set
 * by the caller.
 */
public class MyImageSpan extends ImageSpan {

    private final int marginRight;

    public MyImageSpan(Drawable drawable, int verticalAlignment, int marginRight) {
        super(drawable, verticalAlignment);
        this.marginRight = marginRight;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return super.getSize(paint, text, start, end, fm) + marginRight;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Middle of the text between its ascent and descent, minus half the icon height.
        int transY = (y + fm.ascent + y + fm.descent) / 2 - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
