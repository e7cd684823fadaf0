/*
 * Throttles whole-row clicks the same way, with delay in milliseconds (default 1000). Accepted
 * clicks are forwarded to onMultiClick.
 */
package com.kb.baselibrary2.utils

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

abstract class OnItemMultiClickListener<T : Any>(private val delay: Long = MIN_CLICK_DELAY_TIME) :
    BaseQuickAdapter.OnItemClickListener<T> {

    companion object {
        //两次点击按钮之间的点击间隔时间（单位：毫秒）
        private var MIN_CLICK_DELAY_TIME = 1000L
    }

    //用于记录上次点击的时间
    private var lastClickTime: Long = 0

    //处理抖动后的单击事件逻辑
    abstract fun onMultiClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int);

    override fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        val currentTime = System.currentTimeMillis()
        // lastClickTime belongs to this listener instance, so two adapters sharing one listener
        // also share the throttle window.
        if ((currentTime - lastClickTime) >= delay) {
            //更新符合两次点击间隔的时间
            lastClickTime = currentTime
            //调用抖动后的方法
            onMultiClick(adapter, view, position)

        }
    }
}
