/* Missing from the first commit; written from its use in rv_item_dishonest_record (through
 * RvItemDishonestRecordBinding) and the etv_* attributes of the library: a TextView that shows at
 * most etv_MaxLinesOnShrink lines, ending in "…" and a "展开" hint, and shows the whole text
 * (with a "收起" hint) after a tap. */
package com.kb.baselibrary2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.kb.baselibrary2.R;

/**
 * Keeps the caller's full text in originText and, while measuring, swaps what the TextView shows
 * for a version built for the current width and state; setText, toggle and onMeasure share
 * displayDirty so the display is rebuilt only after the text, the state or the width changes.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int STATE_SHRINK = 0;
    private static final int STATE_EXPAND = 1;

    // No field initialisers: TextView's constructor calls setText before they would run.
    private CharSequence originText;
    /**
     * True only while onMeasure installs the built text, so the overridden setText does not take
     * it for new text and overwrite originText.
     */
    private boolean settingDisplay;
    private boolean displayDirty;
    private int lastWidth;

    private int state;
    private int maxLinesOnShrink;
    private boolean enableToggle;
    private boolean showExpandHint;
    private boolean showShrinkHint;
    private String ellipsisHint;
    private String gapToExpandHint;
    private String gapToShrinkHint;
    private String toExpandHint;
    private String toShrinkHint;
    private int toExpandHintColor;
    private int toShrinkHintColor;

    public ExpandableTextView(@NonNull Context context) {
        this(context, null);
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int highlight = ContextCompat.getColor(context, R.color.common_text_highlight);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        state = ta.getInt(R.styleable.ExpandableTextView_etv_InitState, STATE_SHRINK);
        // At least 1, because buildDisplay reads line maxLinesOnShrink - 1 of the layout and 0
        // would ask for line -1.
        maxLinesOnShrink = Math.max(1, ta.getInt(R.styleable.ExpandableTextView_etv_MaxLinesOnShrink, 2));
        enableToggle = ta.getBoolean(R.styleable.ExpandableTextView_etv_EnableToggle, true);
        showExpandHint = ta.getBoolean(R.styleable.ExpandableTextView_etv_ToExpandHintShow, true);
        showShrinkHint = ta.getBoolean(R.styleable.ExpandableTextView_etv_ToShrinkHintShow, true);
        ellipsisHint = orDefault(ta.getString(R.styleable.ExpandableTextView_etv_EllipsisHint), "…");
        gapToExpandHint = orDefault(ta.getString(R.styleable.ExpandableTextView_etv_GapToExpandHint), " ");
        gapToShrinkHint = orDefault(ta.getString(R.styleable.ExpandableTextView_etv_GapToShrinkHint), " ");
        toExpandHint = orDefault(ta.getString(R.styleable.ExpandableTextView_etv_ToExpandHint),
                context.getString(R.string.ExpandableTextView_to_expand_hint));
        toShrinkHint = orDefault(ta.getString(R.styleable.ExpandableTextView_etv_ToShrinkHint),
                context.getString(R.string.ExpandableTextView_to_shrink_hint));
        toExpandHintColor = ta.getColor(R.styleable.ExpandableTextView_etv_ToExpandHintColor, highlight);
        toShrinkHintColor = ta.getColor(R.styleable.ExpandableTextView_etv_ToShrinkHintColor, highlight);
        ta.recycle();
        if (enableToggle) {
            // Taps flip the state only when etv_EnableToggle is true; otherwise the view stays in
            // its initial state.
            setOnClickListener(this::toggle);
        }
        // Makes the first measure build the display with the settings read above, which were still
        // unset when the TextView constructor called setText.
        displayDirty = true;
    }

    private static String orDefault(String value, String fallback) {
        return value == null ? fallback : value;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!settingDisplay) {
            originText = text == null ? "" : text;
            displayDirty = true;
        }
        super.setText(text, type);
    }

    private void toggle(View view) {
        state = state == STATE_SHRINK ? STATE_EXPAND : STATE_SHRINK;
        displayDirty = true;
        // requestLayout rather than invalidate, because the rebuild happens in onMeasure and the
        // height differs between states.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // width > 0 skips measure passes that offer no width, where a line count would mean
        // nothing.
        if (width > 0 && (displayDirty || width != lastWidth) && originText != null) {
            lastWidth = width;
            displayDirty = false;
            settingDisplay = true;
            // Goes through the overridden setText with settingDisplay set, so originText keeps the
            // full text; SPANNABLE keeps the hint colour spans.
            super.setText(buildDisplay(width), BufferType.SPANNABLE);
            settingDisplay = false;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** The text to show at this width for the current state. */
    private CharSequence buildDisplay(int width) {
        CharSequence text = originText;
        // Text that fits in maxLinesOnShrink lines is shown unchanged in both states, without any
        // hint.
        if (lineCount(text, width) <= maxLinesOnShrink) {
            return text;
        }
        if (state == STATE_EXPAND) {
            if (!showShrinkHint) {
                return text;
            }
            SpannableStringBuilder sb = new SpannableStringBuilder(text).append(gapToShrinkHint);
            return appendColored(sb, toShrinkHint, toShrinkHintColor);
        }
        // The suffix measured with each cut: the ellipsis, then the gap and expand hint when
        // shown; colour does not change its width, so plain text is enough for measuring.
        String tail = ellipsisHint + (showExpandHint ? gapToExpandHint + toExpandHint : "");
        Layout layout = makeLayout(text, width);
        // Offset just past the last allowed line: with two lines holding 20 and 18 characters, end
        // = 38, and cutting starts from there.
        int end = layout.getLineEnd(maxLinesOnShrink - 1);
        // Cuts characters until the kept text plus the tail fits in the allowed lines.
        while (end > 0) {
            // Trailing line breaks are dropped before measuring, since a break before the tail
            // would push the tail onto a new line.
            CharSequence kept = trimTrailingNewlines(text.subSequence(0, end));
            if (lineCount(new SpannableStringBuilder(kept).append(tail), width) <= maxLinesOnShrink) {
                // end takes the trimmed length so the shown text leaves those breaks out too.
                end = kept.length();
                break;
            }
            // One character per step, each step laying the text out again; if end reaches 0 only
            // the tail is shown.
            end--;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(text.subSequence(0, end)).append(ellipsisHint);
        if (showExpandHint) {
            sb.append(gapToExpandHint);
            appendColored(sb, toExpandHint, toExpandHintColor);
        }
        return sb;
    }

    private static CharSequence trimTrailingNewlines(CharSequence s) {
        int end = s.length();
        while (end > 0 && (s.charAt(end - 1) == '\n' || s.charAt(end - 1) == '\r')) {
            end--;
        }
        return s.subSequence(0, end);
    }

    private static SpannableStringBuilder appendColored(SpannableStringBuilder sb, String hint, int color) {
        int start = sb.length();
        sb.append(hint);
        sb.setSpan(new ForegroundColorSpan(color), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    private int lineCount(CharSequence text, int width) {
        // Lays out a throwaway copy with the view's paint, line spacing and font padding, so the
        // count follows the current text settings.
        return makeLayout(text, width).getLineCount();
    }

    @SuppressWarnings("deprecation")
    private Layout makeLayout(CharSequence text, int width) {
        // StaticLayout.Builder exists only from API 23, so older devices use the constructor.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                    getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        }
        // The builder's setLineSpacing takes the extra spacing first and the multiplier second,
        // the reverse of the constructor's order.
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }
}
