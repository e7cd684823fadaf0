/*
 * Sets up edge-to-edge drawing for a FragmentActivity. The constructor turns off decor fitting,
 * and setStatusBarNavBar builds light or dark bar styles and hands them to enableEdgeToEdge: the
 * status bar is transparent and the navigation bar uses bgColor. setStatusBar and
 * setTransparentStatusBar paint android.R.id.content with bgColor and install an insets listener
 * that pads it by the system bar insets. The transparent variant keeps the top padding and instead
 * pushes offsetView down once. statusPaddingEdge and statusPadding grow a single view by the
 * status bar height. Set the properties before calling these methods, because bgColor is read when
 * the styles are built.
 */
package com.kb.commonlibrary.utils

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import com.kb.baselibrary2.R
import com.kb.baselibrary2.utils.KbSystemUtils
import com.dalbelia.basemodule.utils.LogUtils

class StatusBarNavBarManager(private val activity: FragmentActivity) {

    //状态栏和导航栏背景色
    var bgColor = ContextCompat.getColor(activity, R.color.common_bg)

    //状态文本是否为亮色
    var statusLight = true

    //导航文字是否为黑色
    var navNight = true

    //需要在状态栏求间距的view
    var offsetView: View? = null

    init {
        // With decor fitting off, the window draws behind the bars, so the insets listeners below
        // must keep content clear of them.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }


    private fun getWindowInsetsCompat(activity: FragmentActivity): WindowInsetsCompat? {
        // Root insets stay null until the content view is attached, so the height helpers below
        // return 0 before that.
        return ViewCompat.getRootWindowInsets(activity.findViewById(android.R.id.content))
    }


    /**
     * The extension is declared inside the class, so it can be called only with a manager instance
     * in scope; the value is the bottom navigation bar inset in pixels.
     */
    fun FragmentActivity.getNavigationBarsHeight(): Int {
        return getWindowInsetsCompat(this)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom
            ?: 0
    }


    fun FragmentActivity.getStatusBarsHeight(): Int {
        return getWindowInsetsCompat(this)?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
    }


    fun setStatusBarNavBar(statusLight: Boolean, navNight: Boolean) {
        val activity = activity as ComponentActivity
        //设置状态栏字体颜色 以及 导航栏字体颜色
        val styleStatus = if (statusLight)
            // Both choices give the status bar a transparent scrim, so only the icon style changes
            // and the content behind always shows through.
            SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        else SystemBarStyle.dark(Color.TRANSPARENT)

        val styleNav = if (navNight)
            // light(bgColor, bgColor) uses bgColor in both light and dark system modes.
            SystemBarStyle.light(bgColor, bgColor)
        else SystemBarStyle.dark(bgColor)

        // Applies both styles to the window; calling it again with other flags restyles the bars.
        activity.enableEdgeToEdge(statusBarStyle = styleStatus, navigationBarStyle = styleNav)
    }



    private val windowInsetsController: WindowInsetsControllerCompat by lazy {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)!!
    }

    fun setStatusBar() {
        setStatusBarNavBar(statusLight, navNight)
        val contentRootView = activity.findViewById<View>(android.R.id.content)
        // The content root is padded below, so this color fills the strips behind the bars.
        contentRootView.setBackgroundColor(bgColor)
        //消费下发到view的insets
        ViewCompat.setOnApplyWindowInsetsListener(
            contentRootView
        ) { view, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            LogUtils.showLog(">>>>>>>>>>>>>>>>> setOnApplyWindowInsetsListener statusBars：$statusBars")
            // 填充状态栏和bottom高度
            view.setPadding(
                statusBars.left,
                statusBars.top,
                statusBars.right,
                statusBars.bottom
            )
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }


    // 设置透明状态栏
    fun setTransparentStatusBar(statusLight: Boolean, navNight: Boolean) {
        setStatusBarNavBar(statusLight, navNight)

        val contentRootView = activity.findViewById<View>(android.R.id.content)
        contentRootView.setBackgroundColor(bgColor)
        //WindowInsetsCompat监听，作用是告知View需要使用多少边界内嵌
        ViewCompat.setOnApplyWindowInsetsListener(
            contentRootView
        ) { view: View, insets: WindowInsetsCompat ->
            //获取系统栏insets
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            LogUtils.showLog(">>>>>>>>>>>>>>>>> setOnApplyWindowInsetsListener statusBars：$statusBars")

            //填充状态栏高度
            setViewOffset(statusBars.top)
            // The top stays at its current padding so the content reaches under the transparent
            // status bar; the top inset goes to offsetView's margin instead.
            view.setPadding(
                statusBars.left,
                view.paddingTop,
                statusBars.right,
                statusBars.bottom
            )
            insets
        }
    }

    /**
     * The listener runs on every insets dispatch, so the tag lets the margin grow only once. For
     * example, with a 72 px inset, the first call moves topMargin from 0 to 72 and later calls
     * leave it there. The tag is set before the params check, so a view with null params is marked
     * but never moved.
     */
    private fun setViewOffset(value: Int) {
        val view = offsetView
        if (view != null) {
            val hasOffset = view.getTag(R.id.tag_statusBar_has_offset) as Boolean?
            if (hasOffset == null || !hasOffset) {
                view.setTag(R.id.tag_statusBar_has_offset, true)
                val params = view.layoutParams as ViewGroup.MarginLayoutParams?
                if (params != null) {
                    params.topMargin += value
                }
            }
        }
    }


    /**
     * 给View所在状态栏填充高度
     */
    fun statusPaddingEdge(view: View) {
        val layoutParams = view.layoutParams
        val bMatchParent: Boolean
        var viewHeight: Int
        // The base height comes from the layout height: WRAP_CONTENT is measured unconstrained,
        // MATCH_PARENT is kept as is, and a fixed value is used directly.
        when (layoutParams.height) {
            ViewGroup.LayoutParams.WRAP_CONTENT -> {
                bMatchParent = false
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                viewHeight = view.measuredHeight
            }

            ViewGroup.LayoutParams.MATCH_PARENT -> {
                bMatchParent = true
                viewHeight = layoutParams.height
            }

            else -> {
                viewHeight = layoutParams.height
                bMatchParent = false
            }
        }
        // A view that has no positive height and is not MATCH_PARENT gets no listener, for example
        // a wrap_content view that measures 0.
        if (viewHeight <= 0 && !bMatchParent) {
            return
        }
        ViewCompat.setOnApplyWindowInsetsListener(view) { view, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val topHeight = statusBars.top
            if (!bMatchParent) {
                // viewHeight is captured once, so repeated dispatches do not stack. For example,
                // 56 px + 72 px inset = 128 px every time.
                layoutParams.height = viewHeight + topHeight
            }
            view.layoutParams = layoutParams
            // This replaces any existing padding with the status bar insets.
            view.setPadding(statusBars.left, topHeight, statusBars.right, statusBars.bottom)
            insets
        }
    }


    /**
     * This uses the height from KbSystemUtils instead of insets, and RelativeLayout receivers are
     * left untouched.
     */
    @JvmOverloads
    fun View.statusPadding(remove: Boolean = false) {
        if (this is RelativeLayout) return
        val statusHeight = KbSystemUtils.getStatusBarHeight(context)
        val layoutParams = layoutParams
        if (remove) {
            // A top padding smaller than the status bar height counts as not applied, so there is
            // nothing to remove.
            if (paddingTop < statusHeight) {
                return
            }
            if (layoutParams != null && layoutParams.height > 0) {
                layoutParams.height -= statusHeight
            }
            setPadding(paddingLeft, paddingTop - statusHeight, paddingRight, paddingBottom)
        } else {
            // A top padding of at least the status bar height counts as already applied, which
            // keeps the call idempotent. For example, with status 72, padding 0 and height 100,
            // the result is padding 72 and height 172, and a second call returns early. Only
            // positive fixed heights change, because WRAP_CONTENT and MATCH_PARENT are negative
            // constants.
            if (paddingTop >= statusHeight) {
                return
            }
            if (layoutParams != null && layoutParams.height > 0) {
                layoutParams.height += statusHeight
            }
            setPadding(paddingLeft, paddingTop + statusHeight, paddingRight, paddingBottom)
        }
    }
}
