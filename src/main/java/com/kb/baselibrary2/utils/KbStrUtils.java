/* Missing from the first commit; written from its callers: string checks, sentence splitting and
 * substring search. */
package com.kb.baselibrary2.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KbStrUtils {

    private KbStrUtils() {
    }

    /** True for null, empty, or text made only of whitespace. */
    public static boolean isSpace(CharSequence s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** True for null or empty text (whitespace counts as content). */
    public static boolean isNull(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isNull(s);
    }

    /** Compares by content; two nulls are equal. */
    public static boolean isEqual(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    /**
     * Splits text after each match of the regex, keeping the separator at the end of its piece, so
     * the pieces laid end to end give the text back: "甲。乙" gives "甲。" and "乙".
     */
    public static String[] splitSentence(String text, String regex) {
        List<String> pieces = new ArrayList<>();
        if (text == null || text.isEmpty()) {
            return new String[0];
        }
        Matcher matcher = Pattern.compile(regex).matcher(text);
        int start = 0;
        while (matcher.find()) {
            if (matcher.end() > start) {
                pieces.add(text.substring(start, matcher.end()));
                start = matcher.end();
            }
        }
        if (start < text.length()) {
            pieces.add(text.substring(start));
        }
        return pieces.toArray(new String[0]);
    }

    /** Start indexes of every non-overlapping occurrence of key in text; empty when either is empty. */
    public static List<Integer> checkSubStrIndex(String text, String key) {
        List<Integer> indexes = new ArrayList<>();
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(key)) {
            return indexes;
        }
        int index = text.indexOf(key);
        while (index >= 0) {
            indexes.add(index);
            index = text.indexOf(key, index + key.length());
        }
        return indexes;
    }
}
