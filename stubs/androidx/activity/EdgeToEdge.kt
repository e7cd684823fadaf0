/*
 * Stand-in for androidx.activity's edge-to-edge API (SystemBarStyle, ComponentActivity.enableEdgeToEdge),
 * which only androidx.activity 1.8 and newer hold; those need androidx.core resources that Debian's aapt
 * can't compile. Written with the androidx.core 1.6 API that the build has.
 */
@file:JvmName("EdgeToEdge")

package androidx.activity

import android.graphics.Color
import androidx.core.view.WindowCompat

/** The colours of a system bar and whether its icons are dark (a light bar) or light (a dark bar). */
class SystemBarStyle private constructor(
    internal val lightScrim: Int,
    internal val darkScrim: Int,
    internal val lightIcons: Boolean
) {
    companion object {
        /** A light bar: dark icons over [scrim]. */
        @JvmStatic
        fun light(scrim: Int, darkScrim: Int): SystemBarStyle = SystemBarStyle(scrim, darkScrim, false)

        /** A dark bar: light icons over [scrim]. */
        @JvmStatic
        fun dark(scrim: Int): SystemBarStyle = SystemBarStyle(scrim, scrim, true)
    }
}

/** Lays the content out behind the system bars, which take the colours and icon styles given. */
fun ComponentActivity.enableEdgeToEdge(
    statusBarStyle: SystemBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
    navigationBarStyle: SystemBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = statusBarStyle.lightScrim
    window.navigationBarColor = navigationBarStyle.lightScrim
    val controller = WindowCompat.getInsetsController(window, window.decorView) ?: return
    controller.isAppearanceLightStatusBars = !statusBarStyle.lightIcons
    controller.isAppearanceLightNavigationBars = !navigationBarStyle.lightIcons
}
