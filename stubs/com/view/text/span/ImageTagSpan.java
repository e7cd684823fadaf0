/*
 * Stand-in for TagTextView (com.view.text), which the registry does not serve: draws an image tag,
 * centred on the line, in place of the character it covers.
 */
package com.view.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import com.view.text.config.ImageTagConfig;

public class ImageTagSpan extends ReplacementSpan {

    private final ImageTagConfig config;

    public ImageTagSpan(ImageTagConfig config) {
        this.config = config;
    }

    private int width() {
        return config.getDrawableZoomType() == ImageTagConfig.ZOOM_EXACTLY
                ? config.getImageWidth() : config.getImageDrawable().getIntrinsicWidth();
    }

    private int height() {
        return config.getDrawableZoomType() == ImageTagConfig.ZOOM_EXACTLY
                ? config.getImageHeight() : config.getImageDrawable().getIntrinsicHeight();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
            // a tag taller than the text makes the line taller
            int extra = height() - (fm.descent - fm.ascent);
            if (extra > 0) {
                fm.ascent -= extra / 2;
                fm.top = Math.min(fm.top, fm.ascent);
                fm.descent += extra - extra / 2;
                fm.bottom = Math.max(fm.bottom, fm.descent);
            }
        }
        return width() + config.getMarginRight();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float centerY = y + (metrics.ascent + metrics.descent) / 2;
        Drawable drawable = config.getImageDrawable();
        int left = Math.round(x);
        int imageTop = Math.round(centerY - height() / 2f);
        drawable.setBounds(left, imageTop, left + width(), imageTop + height());
        drawable.draw(canvas);
    }
}
