/* Missing from the first commit; written from its callers: converts dp and sp to pixels with the
 * display metrics of the given context. */
package com.kb.baselibrary2.utils;

import android.content.Context;
import android.util.TypedValue;

public class DisplayUtil {

    private DisplayUtil() {
    }

    /** dp to pixels, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dpValue * density);
    }

    /** The int overload lets Kotlin callers pass an Int without converting it. */
    public static int dip2px(Context context, int dpValue) {
        return dip2px(context, (float) dpValue);
    }

    /** sp to pixels, following the user's font scale. */
    public static int sp2px(Context context, float spValue) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics());
        return Math.round(px);
    }
}
