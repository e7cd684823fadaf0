package com.dalbelia.basemodule.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Reads colors and drawables from resources.
 */
public class ResUtils {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * The drawable with its bounds set to its own size, ready for TextView.setCompoundDrawables
     * and spans.
     */
    public static Drawable getDrawable(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    /**
     * The drawable with its bounds set to widthDp x heightDp.
     */
    public static Drawable getDrawable(Context context, int drawableRes, int widthDp, int heightDp) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, LazyUtils.dp2px(context, widthDp), LazyUtils.dp2px(context, heightDp));
        }
        return drawable;
    }
}
