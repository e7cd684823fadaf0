/* Missing from the first commit; written from its callers: colours every match of a keyword
 * pattern in a text. */
package com.kb.baselibrary2.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeywordUtil {

    private KeywordUtil() {
    }

    /** Each match of pattern gets the colour; a null pattern leaves the text plain. */
    public static CharSequence keywordHighlight(CharSequence text, int color, Pattern pattern) {
        if (text == null) {
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        if (pattern == null) {
            return spannable;
        }
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            if (matcher.end() > matcher.start()) {
                spannable.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
