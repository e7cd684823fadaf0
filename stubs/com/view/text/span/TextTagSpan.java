/*
 * Stand-in for TagTextView (com.view.text), which the registry does not serve: draws a text tag, a
 * rounded box with its text, centred on the line, in place of the character it covers.
 */
package com.view.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import com.view.text.config.TextTagConfig;

public class TextTagSpan extends ReplacementSpan {

    private final TextTagConfig config;
    private final Paint tagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextTagSpan(TextTagConfig config) {
        this.config = config;
    }

    private void preparePaint(Paint paint) {
        tagPaint.setTypeface(paint.getTypeface());
        tagPaint.setTextSize(config.getTextSize() > 0 ? config.getTextSize() : paint.getTextSize());
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        preparePaint(paint);
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(config.getLeftPadding() + tagPaint.measureText(config.getText())
                + config.getRightPadding() + config.getMarginRight());
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        preparePaint(paint);
        Paint.FontMetrics lineMetrics = paint.getFontMetrics();
        Paint.FontMetrics tagMetrics = tagPaint.getFontMetrics();
        float centerY = y + (lineMetrics.ascent + lineMetrics.descent) / 2;
        float boxHeight = tagMetrics.descent - tagMetrics.ascent + config.getTopPadding() + config.getBottomPadding();
        float boxWidth = config.getLeftPadding() + tagPaint.measureText(config.getText()) + config.getRightPadding();
        tagPaint.setColor(config.getBackgroundColor());
        canvas.drawRoundRect(x, centerY - boxHeight / 2, x + boxWidth, centerY + boxHeight / 2,
                config.getRadius(), config.getRadius(), tagPaint);
        tagPaint.setColor(config.getTextColor());
        canvas.drawText(config.getText(), x + config.getLeftPadding(),
                centerY - (tagMetrics.ascent + tagMetrics.descent) / 2, tagPaint);
    }
}
