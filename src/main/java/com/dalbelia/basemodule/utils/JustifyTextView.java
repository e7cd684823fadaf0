package com.dalbelia.basemodule.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView for short labels that spreads a one-line text over its whole width: the first
 * character starts at the left, the last ends at the right, and the gaps between characters are
 * equal. A text that is longer than the width, has a line break or is one character is drawn as
 * usual.
 */
public class JustifyTextView extends AppCompatTextView {

    public JustifyTextView(Context context) {
        super(context);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JustifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        int available = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (text == null || text.length() < 2 || getLayout() == null || getLayout().getLineCount() != 1
                || text.toString().indexOf('\n') >= 0) {
            super.onDraw(canvas);
            return;
        }
        String value = text.toString();
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        int count = value.codePointCount(0, value.length());
        float textWidth = paint.measureText(value);
        if (textWidth >= available) {
            super.onDraw(canvas);
            return;
        }
        float gap = (available - textWidth) / (count - 1);
        float x = getCompoundPaddingLeft();
        float baseline = getLayout().getLineBaseline(0) + getTotalPaddingTop();
        int index = 0;
        while (index < value.length()) {
            int next = value.offsetByCodePoints(index, 1);
            String ch = value.substring(index, next);
            canvas.drawText(ch, x, baseline, paint);
            x += paint.measureText(ch) + gap;
            index = next;
        }
    }
}
