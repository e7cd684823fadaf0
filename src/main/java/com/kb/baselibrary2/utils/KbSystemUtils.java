/* Missing from the first commit; written from its callers: heights of the status bar and the
 * navigation bar. */
package com.kb.baselibrary2.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class KbSystemUtils {

    private KbSystemUtils() {
    }

    /** From the window's insets when the view is attached, else the system dimension. */
    public static int getStatusBarHeight(Context context) {
        WindowInsetsCompat insets = getRootInsets(context);
        if (insets != null) {
            return insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        }
        return getSystemDimen(context, "status_bar_height");
    }

    /**
     * The navigation bar's bottom inset of the activity's window, so 0 when the bar is hidden or
     * gesture navigation draws none; the system dimension when no window is attached yet.
     */
    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        WindowInsetsCompat insets = getRootInsets(context);
        if (insets != null) {
            Insets bar = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            return bar.bottom;
        }
        return getSystemDimen(context, "navigation_bar_height");
    }

    private static WindowInsetsCompat getRootInsets(Context context) {
        Activity activity = findActivity(context);
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        View decor = activity.getWindow().getDecorView();
        return ViewCompat.getRootWindowInsets(decor);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @SuppressLint({"DiscouragedApi", "InternalInsetResource"})
    private static int getSystemDimen(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
