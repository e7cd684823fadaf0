/*
 * Shows text with less space above and below the glyphs. Every constructor turns off font padding,
 * and every setText call passes through getCustomText, which wraps the text with a LineHeightSpan
 * whose chooseHeight pulls each line's ascent and descent toward the glyph bounds measured when
 * the text was set.
 */
package com.kb.baselibrary2.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class ExcludeFontPaddingTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        includeFontPadding = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        includeFontPadding = false
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        includeFontPadding = false
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(getCustomText(text), type)
    }

    /**
     * Null text stays null; anything else becomes a new spannable carrying the span over its whole
     * length.
     */
    private fun getCustomText(text: CharSequence?): SpannableStringBuilder? {
        var str: SpannableStringBuilder? = null
        if (text != null) {
            val rect = Rect()
            // Bounds are measured once here with the current paint and captured by the span, so
            // they stay as measured until setText runs again.
            paint.getTextBounds(text.toString(), 0, text.length, rect)
            str = SpannableStringBuilder(text)
            str.setSpan(object : LineHeightSpan {
                override fun chooseHeight(
                    text: CharSequence,
                    start: Int,
                    end: Int,
                    spanstartv: Int,
                    lineHeight: Int,
                    fm: Paint.FontMetricsInt
                ) {
                    val originHeight = fm.descent - fm.ascent
                    // Taking the larger value keeps the trimmed height at least textSize.
                    val textHeight = Math.max(textSize.toInt(), rect.bottom - rect.top)
                    //理论的上下差值
                    val diff = originHeight - textHeight
                    // 上边距与下边距
                    val topMargin = Math.abs(fm.ascent - rect.top)
                    val bottomMargin = fm.descent - rect.bottom
                    val minMargin = Math.min(topMargin, bottomMargin)
                    // Example: ascent -40, descent 10, text size 40, bounds -30 to 8: diff 10,
                    // margins 10 and 2, so diff/2 = 5 is not below 2; the bottom margin is
                    // smaller, so descent becomes 8 and ascent -32.
                    if (diff / 2 < minMargin) {
                        // Integer halves: with an odd diff, one pixel less than diff is removed in
                        // total.
                        fm.descent -= diff / 2
                        fm.ascent += diff / 2
                    } else {
                        if (topMargin < bottomMargin) {
                            fm.ascent = rect.top
                            fm.descent = fm.ascent + textHeight
                        } else {
                            fm.descent = rect.bottom
                            fm.ascent = fm.descent - textHeight
                        }
                    }
                }
            }, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return str
    }
}
