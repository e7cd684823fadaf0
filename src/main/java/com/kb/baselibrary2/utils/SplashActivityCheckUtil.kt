/*
 * On API 26 only, finds out whether the activity's theme is translucent or floating. If it is, the
 * code writes SCREEN_ORIENTATION_UNSPECIFIED into the activity's hidden mActivityInfo field. Both
 * the check and the write use reflection on non-public framework members, and any failure is
 * swallowed. activityCreateCheck is the only public entry point.
 */
package com.kb.baselibrary2.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import java.lang.reflect.Method

object SplashActivityCheckUtil {

    fun Activity.activityCreateCheck() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation(this)
        }
    }

    private fun fixOrientation(activity: Activity) {
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field[activity]
            (o as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun Activity.isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            // Loads the framework's internal Window attribute array and resolves it against this
            // activity's theme. ActivityInfo's hidden static isTranslucentOrFloating is then
            // called with the result.
            val styleableClass = Class.forName("com.android.internal.R\$styleable")
            val windowField = styleableClass.getField("Window")
            val o = windowField[null]
            val ta = obtainStyledAttributes(o as IntArray)
            try {
                val m: Method = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
                m.isAccessible = true
                isTranslucentOrFloating = m.invoke(null, ta) as Boolean
                m.isAccessible = false
            } finally {
                // The TypedArray is recycled even when the reflective call throws.
                ta.recycle()
            }
        } catch (e: Exception) {
            // On failure the result stays false, so the orientation is left as declared.
            e.printStackTrace()
        }
        return isTranslucentOrFloating
    }
}
