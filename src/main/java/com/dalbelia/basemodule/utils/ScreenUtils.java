/*
 * Computes the usable screen size from the Application stored by init, which must run before
 * getScreenSize, or sApp is null.
 */
package com.dalbelia.basemodule.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public class ScreenUtils {
    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    /**
     * 获得屏幕尺寸
     */
    public static Size getScreenSize() {
        // On API 30 and above, this subtracts navigation-bar and display-cutout insets on all four
        // sides from the window bounds, even when those bars are hidden. For example, 1080x2400
        // bounds with a 24 px top cutout and a 48 px bottom bar give 1080x2328.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager windowManager = (WindowManager) sApp.getSystemService(Context.WINDOW_SERVICE);
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(
                    WindowInsets.Type.navigationBars()
                            | WindowInsets.Type.displayCutout());
            int insetsWidth = insets.right + insets.left;
            int insetsHeight = insets.top + insets.bottom;
            Size real = new Size(bounds.width() - insetsWidth, bounds.height() - insetsHeight);
            return real;
        }
        // Older versions subtract only the status bar height from the display metrics height.
        DisplayMetrics dm = sApp.getResources().getDisplayMetrics();
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(sApp);

        return new Size(dm.widthPixels, dm.heightPixels - statusBarHeight);
    }

}
