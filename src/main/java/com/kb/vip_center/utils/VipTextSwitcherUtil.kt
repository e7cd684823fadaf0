/*
 * Cycles a list of strings through a TextSwitcher with slide animations. refreshData replaces the
 * list and stops any running cycle. startSwitcher shows the first item and, for two or more items,
 * schedules a main-thread runnable that advances every 2 seconds; stopSwitcher cancels it. The
 * caller supplies the TextViews through Callback, and the companion object offers one ready-made
 * style.
 */
package com.kb.vip_center.utils

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import android.widget.TextView
import com.kb.baselibrary2.utils.DisplayUtil
import com.kb.vip_center.R

class VipTextSwitcherUtil(private val context: Context, private val textSwitcher: TextSwitcher, callback: Callback) {

    /**
     * Bound to the main looper so the runnable touches views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var currentIndex = 0
    private val delayMillis = 2000L
    private var isRunning = false
    private val dataList = mutableListOf<String>()

    /**
     * Reschedules itself while isRunning. With three items, the shown index goes 1, 2, 0, 1 in
     * 2-second steps.
     */
    private val runnable = object : Runnable {
        override fun run() {
            if (isRunning) {
                currentIndex = (currentIndex + 1) % dataList.size
                val text = dataList[currentIndex]

                // The icon is applied to the view about to slide in, before setText swaps the
                // views.
                val nextView = textSwitcher.nextView as TextView
                setVipIcon(nextView, text)

                textSwitcher.setText(text)

                handler.postDelayed(this, delayMillis)
            }
        }
    }

    init {
        // The factory is set before any text is shown, because the switcher builds its two child
        // views from it.
        textSwitcher.setFactory {
            callback.createTextView()
        }
        textSwitcher.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.vertical_slide_in_bottom))
        textSwitcher.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.vertical_slide_out_bottom))
    }

    fun refreshData(list: List<String>?){
        // Stopping first keeps the runnable from indexing into the list while it is cleared. The
        // cycle stays stopped until startSwitcher is called again.
        stopSwitcher()
        currentIndex = 0
        dataList.clear()
        if (list.isNullOrEmpty()) {
            textSwitcher.setCurrentText(null)
        } else {
            dataList.addAll(list)
            setVipIcon(textSwitcher.currentView, list[0])
            textSwitcher.setCurrentText(list[0])
        }
    }


    fun startSwitcher() {

        // An empty list just clears the text, and a single item is shown without scheduling
        // anything.
        if (dataList.isEmpty()) {
            textSwitcher.setCurrentText(null)
            return
        }

        currentIndex = 0
        textSwitcher.setCurrentText(dataList[0])
        if (dataList.size == 1) {
            return
        }
        // The isRunning guard keeps repeated calls from posting the runnable twice.
        if (!isRunning) {
            isRunning = true
            handler.postDelayed(runnable, delayMillis)
        }
    }

    fun stopSwitcher() {
        isRunning = false
        handler.removeCallbacks(runnable)
    }


    private fun setVipIcon(view: View?, value: String){
        if (view !is TextView) {
            return
        }
        if (value == "永久会员" || value.startsWith("会员有效期")) {
            view.setCompoundDrawables(null, null, null, null)
        }else {
            view.setCompoundDrawables(null, null, null, null)
        }
    }


    interface Callback{
        fun createTextView(): TextView
    }

    companion object{

         fun createUserCenterBannerTitle(context: Context): TextView{
            val textView = TextView(context)
            textView.textSize = 12f
            textView.compoundDrawablePadding = DisplayUtil.dip2px(context,4f)
            textView.setTextColor(Color.parseColor("#69421B"))
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
            return textView
        }
    }

}
