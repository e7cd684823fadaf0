/* Missing from the first commit; written from its callers: colours and drawables with their bounds
 * set, ready for setCompoundDrawables and spans. */
package com.kb.baselibrary2.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class ResUtils {

    private ResUtils() {
    }

    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }

    /** The drawable with bounds at its intrinsic size. */
    public static Drawable getDrawable(Context context, int drawableResId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    /** The drawable with bounds of widthDp by heightDp. */
    public static Drawable getDrawable(Context context, int drawableResId, int widthDp, int heightDp) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        if (drawable != null) {
            drawable.setBounds(0, 0, DisplayUtil.dip2px(context, widthDp), DisplayUtil.dip2px(context, heightDp));
        }
        return drawable;
    }
}
