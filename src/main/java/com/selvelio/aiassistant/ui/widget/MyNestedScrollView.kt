/*
 * This scroll container takes a gesture at its start when it sits strictly between its top and
 * bottom, so child views don't receive it; otherwise NestedScrollView decides as usual.
 */
package com.selvelio.aiassistant.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class MyNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 如果当前未滚动到顶部或底部，则拦截事件
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // With a 2000px child and an 800px view, scrollY 500 intercepts, while 0 or 1200 falls
            // through.
            if (scrollY > 0 && scrollY < (getChildAt(0).height - height)) {
                return true  // 拦截事件
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
