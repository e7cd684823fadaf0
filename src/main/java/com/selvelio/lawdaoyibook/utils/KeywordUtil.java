/*
 * Builds a SpannableString of a text in which every case-insensitive occurrence of every keyword
 * gets its own ForegroundColorSpan of one colour; the single-keyword form wraps its keyword in a
 * one-element set and hands it to the collection form.
 */
package com.selvelio.lawdaoyibook.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

/**
 * Colours every occurrence of the search keywords in a text.
 */
public class KeywordUtil {

    private KeywordUtil() {
    }

    public static SpannableString kweWordHighlight(String text, String keyword, int color) {
        return kweWordHighlight(text, keyword == null ? null : Collections.singleton(keyword), color);
    }

    /**
     * Matching ignores letter case. A null text gives an empty string; null or empty keywords
     * are skipped.
     */
    public static SpannableString kweWordHighlight(String text, Collection<String> keywords, int color) {
        SpannableString result = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || keywords == null) {
            return result;
        }
        String lowerText = text.toLowerCase(Locale.ROOT);
        for (String keyword : keywords) {
            if (TextUtils.isEmpty(keyword)) {
                continue;
            }
            String lowerKeyword = keyword.toLowerCase(Locale.ROOT);
            int start = lowerText.indexOf(lowerKeyword);
            while (start >= 0) {
                int end = start + lowerKeyword.length();
                result.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Searching resumes at the end of the last match, so overlapping matches are not
                // coloured: "aaa" with keyword "aa" colours only 0 to 2. A keyword listed twice
                // adds a second span over the same ranges.
                start = lowerText.indexOf(lowerKeyword, end);
            }
        }
        return result;
    }
}
