/*
 * Throttles clicks on child views of adapter rows. A click reaches onMultiClick only if at least
 * delay ms (1000 by default) have passed since the last accepted click.
 */
package com.kb.baselibrary2.utils

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

abstract class OnItemChildMultiClickListener<T : Any>(private val delay: Int = MIN_CLICK_DELAY_TIME) :
    BaseQuickAdapter.OnItemChildClickListener<T> {

    companion object {
        // 两次点击按钮之间的点击间隔时间（单位：毫秒）
        private var MIN_CLICK_DELAY_TIME = 1000
    }

    // 用于记录上次点击的时间
    private var lastClickTime: Long = 0

    // 处理抖动后的单击事件逻辑
    abstract fun onMultiClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int);

    override fun onItemClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        val currentTime = System.currentTimeMillis()
        // Accepted at 0 ms: a tap at 400 ms is dropped and one at 1000 ms passes. Dropped taps
        // never move lastClickTime, and the first tap always passes.
        if ((currentTime - lastClickTime) >= delay) {
            // 更新符合两次点击间隔的时间
            lastClickTime = currentTime
            // 调用抖动后的方法
            onMultiClick(adapter, view, position)
        }
    }
}
