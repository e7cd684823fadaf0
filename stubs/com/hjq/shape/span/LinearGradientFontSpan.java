/*
 * Stand-in for ShapeView's LinearGradientFontSpan (com.hjq.shape.span), which the registry does not
 * serve: draws the text it covers with a linear colour gradient.
 */
package com.hjq.shape.span;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

public class LinearGradientFontSpan extends ReplacementSpan {

    /** Orientation: the gradient runs from the top of the text to its bottom. */
    public static final int GRADIENT_TOP_TO_BOTTOM = 0;
    /** Orientation: the gradient runs from the start of the text to its end. */
    public static final int GRADIENT_START_TO_END = 1;

    private final int[] colors;
    private final float[] positions;
    private final int orientation;

    public LinearGradientFontSpan(int[] colors, float[] positions, int orientation) {
        this.colors = colors;
        this.positions = positions;
        this.orientation = orientation;
    }

    /**
     * The text with the whole of it in a gradient of colors at positions (0..1, or null for even
     * steps) in the given orientation. textView is the view that will show it; the span needs nothing
     * from it, as it measures with the paint that the view draws with.
     */
    public static SpannableString buildLinearGradientFontSpannable(TextView textView, CharSequence text,
                                                                   int[] colors, float[] positions, int orientation) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new LinearGradientFontSpan(colors, positions, orientation), 0, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        float width = paint.measureText(text, start, end);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        Shader shader = orientation == GRADIENT_START_TO_END
                ? new LinearGradient(x, 0, x + width, 0, colors, positions, Shader.TileMode.CLAMP)
                : new LinearGradient(0, y + metrics.ascent, 0, y + metrics.descent, colors, positions,
                Shader.TileMode.CLAMP);
        Shader old = paint.getShader();
        paint.setShader(shader);
        canvas.drawText(text, start, end, x, y, paint);
        paint.setShader(old);
    }
}
