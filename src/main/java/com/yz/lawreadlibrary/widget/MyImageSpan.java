/* Missing from the first commit; written from its users: ItemAdapter. */
package com.yz.lawreadlibrary.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * Image span drawn centred on its text line, with padding pixels of space on each side, so an icon
 * put before or after a text keeps clear of it. verticalAlignment is handed to ImageSpan; the
 * drawing always centres. The drawable's bounds must be set before it is drawn.
 */
public class MyImageSpan extends ImageSpan {

    private final int padding;

    public MyImageSpan(@NonNull Drawable drawable, int verticalAlignment, int padding) {
        super(drawable, verticalAlignment);
        this.padding = padding;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect bounds = getDrawable().getBounds();
        if (fm != null) {
            // Keeps the line at least as tall as the text, and tall enough for the image.
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int textHeight = pfm.descent - pfm.ascent;
            int half = Math.max(textHeight, bounds.height()) / 2;
            int center = pfm.ascent + textHeight / 2;
            fm.ascent = fm.top = center - half;
            fm.descent = fm.bottom = center + half;
        }
        return padding + bounds.width() + padding;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The text's vertical centre on this line: baseline y plus the middle of ascent and descent.
        int textCenter = y + (fm.ascent + fm.descent) / 2;
        int transY = textCenter - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x + padding, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
