/*
 * Converts between px, dp and sp using the display metrics of the Application passed to init,
 * which must run before any conversion is called.
 */
package com.dalbelia.basemodule.utils;

import android.app.Application;

public class DisplayUtil {
    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    /**
     * 根据手机的分辨率从 px(像素)的单位 转成为 dp
     */
    public static int px2dip(float pxValue) {
        float scale = sApp.getResources().getDisplayMetrics().density;

        // Adding 0.5 before the int cast rounds positive values to the nearest integer. For
        // example, 30px at density 2.75 gives 10.909 + 0.5, which truncates to 11.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(float dpValue) {
        float scale = sApp.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);

    }

    /**
     * 根据手机的分辨率从 px(像素)的单位 转成为 sp
     */
    public static int px2sp(float pxValue) {
        // The sp conversions use scaledDensity, which also reflects the user's font-size setting,
        // rather than density.
        float fontScale = sApp.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px
     */
    public static int sp2px(float spValue) {
        float fontScale = sApp.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

}
