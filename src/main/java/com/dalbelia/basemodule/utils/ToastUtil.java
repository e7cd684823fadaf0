/*
 * Shows short toasts with the application context. Each call cancels the previous toast, so only
 * the newest one is visible, and null or empty text is ignored.
 */
package com.dalbelia.basemodule.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.dalbelia.basemodule.BaseApplication;

public class ToastUtil {
    private static Toast mToast;

    public static void showToast(CharSequence charSequence) {
        if (TextUtils.isEmpty(charSequence)) return;
        Context context = BaseApplication.getApp();
        if (mToast != null) mToast.cancel();
        mToast = Toast.makeText(context, charSequence, Toast.LENGTH_SHORT);
        mToast.show();
    }

    public static void showToast(int resId) {
        // A resource that resolves to an empty string shows nothing.
        showToast(BaseApplication.getApp().getString(resId));
    }
}
