package com.tortenix.spanbuilder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Styled text built piece by piece: each text(...) starts a piece and the style calls after it
 * (color, size, typeface, click) apply to that piece only.
 */
public class Spans extends SpannableStringBuilder {

    private Spans() {
    }

    public static class Builder {
        private final Spans spans = new Spans();
        private int pieceStart;

        /**
         * Appends a piece; later style calls apply to it until the next text(...).
         */
        public Builder text(CharSequence text) {
            pieceStart = spans.length();
            if (text != null) {
                spans.append(text);
            }
            return this;
        }

        public Builder color(int color) {
            return span(new ForegroundColorSpan(color));
        }

        /**
         * Text size of the piece in dp.
         */
        public Builder size(int sizeDp) {
            return span(new AbsoluteSizeSpan(sizeDp, true));
        }

        public Builder typeface(Typeface typeface) {
            return span(new TypefaceSpan(typeface));
        }

        /**
         * Makes the piece clickable in textView: the text view gets a link movement method and
         * no tap highlight.
         */
        public Builder click(TextView textView, ClickableSpan clickableSpan) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
            return span(clickableSpan);
        }

        public Spans build() {
            return spans;
        }

        private Builder span(Object span) {
            if (spans.length() > pieceStart) {
                spans.setSpan(span, pieceStart, spans.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }
    }

    /**
     * Draws and measures the piece with the given typeface, keeping the text size.
     */
    private static class TypefaceSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        TypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            paint.setTypeface(typeface);
        }

        @Override
        public void updateMeasureState(@NonNull TextPaint paint) {
            paint.setTypeface(typeface);
        }
    }
}
