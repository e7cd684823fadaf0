/*
 * Rotates a list of strings through a TextSwitcher, showing a new one every two seconds on the
 * main thread. refreshData stops the rotation, replaces the list and shows the first entry without
 * restarting. startSwitcher shows entry 0 and, with two or more entries, schedules the runnable.
 * The runnable advances the index and reposts itself until stopSwitcher clears the flag and
 * removes the pending post. Every shown text gets the VIP icon or no icon.
 */
package com.selvelio.lawdaoyibook.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import android.widget.TextView

import com.kb.baselibrary2.utils.DisplayUtil
import com.kb.baselibrary2.utils.ResUtils
import com.selvelio.lawdaoyibook.R

class TextSwitcherUtil(private val context: Context,
                       private val textSwitcher: TextSwitcher, callback: Callback) {
    private val handler = Handler(Looper.getMainLooper())
    private val delayMillis = 2000L

    private val dataList = mutableListOf<String>()
    /**
     * Keeps startSwitcher from scheduling a second chain, and lets a run that is already queued
     * skip reposting.
     */
    private var isRunning = false
    private var currentIndex = 0

    interface Callback {
        fun createTextView(): TextView
    }

    companion object {
        /**
         * 用户中心轮播的TextView
         */
        fun createUserCenterBannerTitle(context: Context): TextView {
            val view = TextView(context)
            view.textSize = 12f
            view.compoundDrawablePadding =
                DisplayUtil.dip2px(context, 4f)
            view.setTextColor(Color.WHITE)
            view.maxLines = 1
            view.ellipsize = TextUtils.TruncateAt.END
            return view
        }


    }
    private val vipIcon: Drawable by lazy {
        ResUtils.getDrawable(
            context,
            R.mipmap.huiyuan_icon
        )
    }

    init {
        // The callback builds both child views of the switcher, and setVipIcon only sets icons
        // when they are TextViews.
        textSwitcher.setFactory {
            callback.createTextView()
        }
        // 设置文本切换动画
        textSwitcher.inAnimation =
            AnimationUtils.loadAnimation(
                context,
                R.anim.vertical_slide_in_bottom
            )
        textSwitcher.outAnimation =
            AnimationUtils.loadAnimation(
                context,
                R.anim.vertical_slide_out_bottom
            )
    }

    fun refreshData(list: List<String>?) {
        // Stopping first matters because a pending run on an emptied list would take the index
        // modulo zero.
        stopSwitcher()
        dataList.clear()
        if (!list.isNullOrEmpty()) {
            dataList.addAll(list)
            // Rotation stays stopped here, so the caller must call startSwitcher again to resume.
            setVipIcon(textSwitcher.currentView,list[0])
            textSwitcher.setCurrentText(list[0])
        } else {
            textSwitcher.setCurrentText(null)
        }
    }

    fun startSwitcher() {
        if (dataList.isEmpty()) {
            textSwitcher.setCurrentText(null)
            return
        }
        currentIndex = 0
        setVipIcon(textSwitcher.currentView, dataList[0])
        textSwitcher.setCurrentText(dataList[0])
        // A single entry needs no rotation, so nothing is scheduled.
        if (dataList.size == 1) {
            return
        }
        if (!isRunning) {
            isRunning = true
            handler.postDelayed(runnable, delayMillis) //每两秒执行一次runnable.
        }
    }

    fun stopSwitcher() {
        isRunning = false
        handler.removeCallbacks(runnable)
    }

    private val runnable = object : Runnable {
        override fun run() {
            if (isRunning) {
                // Wraps around the list: with 3 entries, index 2 becomes (2 + 1) % 3 = 0.
                currentIndex = (currentIndex + 1) % dataList.size
                val s = dataList[currentIndex]
                // nextView is the hidden child that setText fills and animates in, so its icon is
                // set before the switch.
                setVipIcon(textSwitcher.nextView as TextView, s)
                textSwitcher.setText(s)
                handler.postDelayed(this, delayMillis)
            }

        }
    }

    private fun setVipIcon(view: View, value: String) {
        if (view !is TextView) {
            return
        }
        // The icon appears only for this exact value or for values starting with the prefix below;
        // every other text has its drawables cleared.
        if ("永久会员" == value) {
            view.setCompoundDrawables(vipIcon, null, null, null)
        } else if (value.startsWith("会员有效期")) {
            view.setCompoundDrawables(vipIcon, null, null, null)
        } else {
            view.setCompoundDrawables(null, null, null, null)
        }
    }
}
