/*
 * Maps a status code string to a drawable from the app's mipmap resources. Two static methods
 * offer two separate mappings. Each looks the code up in a switch and falls back to a default icon
 * for null, empty or unmatched codes.
 */
package com.selvelio.lawdaoyibook.manager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.selvelio.lawdaoyibook.R;

/**
 * 案例风向标的icon列表
 *
 */
public class CaseIconManager {

    /**
     * 根据状态返回不同的icon
     *
     */
    public static Drawable getStatusIcon(Context context, String status) {
        // Null and empty codes get the same icon as the default branch, R.mipmap.sian, so any
        // unknown value shows it too.
        if (TextUtils.isEmpty(status)) {
            return ContextCompat.getDrawable(context, R.mipmap.sian);
        }
        switch (status) {
            case "1":
                return ContextCompat.getDrawable(context, R.mipmap.jan);
            case "2":
                return ContextCompat.getDrawable(context, R.mipmap.fan);
            case "3":
                return ContextCompat.getDrawable(context, R.mipmap.jasan);
            case "4":
                return ContextCompat.getDrawable(context, R.mipmap.san);
            default:
                return ContextCompat.getDrawable(context, R.mipmap.sian);
        }
    }

    /**
     * 根据状态返回不同的icon
     *
     */
    public static Drawable getStatusIcon2(Context context, String status) {
        if (TextUtils.isEmpty(status)) {
            return ContextCompat.getDrawable(context, R.mipmap.shifa);
        }
        // This second mapping has no case for "3", so "3" falls to the default R.mipmap.shifa,
        // just like null or empty input.
        switch (status) {
            case "1":
                return ContextCompat.getDrawable(context, R.mipmap.jingxuan);
            case "2":
                return ContextCompat.getDrawable(context, R.mipmap.fayuan);
            case "4":
                return ContextCompat.getDrawable(context, R.mipmap.shenpan);
            default:
                return ContextCompat.getDrawable(context, R.mipmap.shifa);
        }
    }
}
