/* Missing from the first commit; written from its users: ItemRiskChildrenListDataBinding. */
package com.kb.dishonest_module.utils;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that ends text longer than maxLines with "…", also when it has a movement method (for
 * clickable spans), where the platform ellipsize does not apply. Spans of the kept part stay.
 */
public class EllipsizeTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "…";

    public EllipsizeTextView(@NonNull Context context) {
        super(context);
    }

    public EllipsizeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxLines = getMaxLines();
        Layout layout = getLayout();
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE || layout == null || layout.getLineCount() <= maxLines) {
            return;
        }
        int width = layout.getWidth();
        CharSequence text = getText();
        int end = layout.getLineEnd(maxLines - 1);
        // Drops characters from the end of the last kept line until the text with "…" fits.
        SpannableStringBuilder shortened;
        do {
            shortened = new SpannableStringBuilder(text, 0, end).append(ELLIPSIS);
            end--;
        } while (end > 0 && lineCount(shortened, width) > maxLines);
        setText(shortened);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int lineCount(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), Math.max(width, 1))
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build()
                .getLineCount();
    }
}
