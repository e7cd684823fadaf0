/*
 * Shows a message's text one character more on each tick of a main-thread Handler, giving a typing
 * effect. setTask starts a new message from length 0, refreshTask swaps in new text and continues
 * from the current length, and clearTask and onRelease stop the ticks. Each tick passes the
 * visible prefix to OnTypingCallback. The handler holds the util only weakly, so ticks do nothing
 * once it is collected.
 */
package com.selvelio.aiassistant.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.kb.baselibrary2.interfaces.ICommonReleaseData
import com.selvelio.aiassistant.entity.MessageItem
import java.lang.ref.WeakReference

/**
 * 打字机效果
 */
class TypewriterUtil : ICommonReleaseData {

    interface OnTypingCallback {
        fun onHeight(item: MessageItem?, isComplete: Boolean)
        fun onTyping(item: MessageItem?, value: CharSequence)
        fun onShowComplete(item: MessageItem?)
    }

    var msgItem: MessageItem? = null
    var typingCallback: OnTypingCallback? = null

    private var what = 0
    private var mStartDelay: Long = 0

    /**
     * Milliseconds between characters.
     */
    private var mTypeSpeed: Long = 5
    private var mFullText: CharSequence = "" // 完整文本
    private var mCurrentLength = 0 // 当前显示字符长度
    private val mHandler = TypewriterHandler(this)

    private var isTyping = false

    /**
     * 为 RecyclerView 中的 itemView 设置打字任务
     * 适用：添加列表并进行第一次显示的任务
     * @param item 要显示的消息
     */
    fun setTask(item: MessageItem) {
        // Any pending ticks are dropped first so two messages never type at once; empty text sends
        // no tick and leaves isTyping false.
        isTyping = false
        mHandler.removeCallbacksAndMessages(null)
        this.msgItem = item
        mCurrentLength = 0
        mFullText = item.text ?: ""
        if (mFullText.isNotEmpty()) {
            isTyping = true
            mHandler.sendEmptyMessageDelayed(this.what, mStartDelay)
        }
    }

    /**
     * 刷新当前 id 的打字机任务
     * 适用：列表的当前位置发生改变（正在显示中的数据发生改变，重新进行数据展示）
     */
    fun refreshTask(value: String?) {
        // mCurrentLength is kept, so the new text continues from where the old prefix stopped;
        // null or "" is ignored. Removing pending messages keeps a single chain of ticks.
        if (null != value && value != "") {
            mFullText = value
            if(isTyping){
                //已在打字中则先移除待处理的消息，避免重复发送
                mHandler.removeCallbacksAndMessages(null)
            }
            isTyping=true
            mHandler.sendEmptyMessageDelayed(this.what, mTypeSpeed)
        }
    }

    /**
     * 清除打字任务
     * 适用：当前展示 item 就要被删除
     * @param item 要清除任务的消息
     */
    fun clearTask(item: MessageItem) {
        // A clear for an item other than the current one, compared with equals, is ignored.
        if (item != this.msgItem) return
        isTyping = false
        mHandler.removeCallbacksAndMessages(null)
        this.msgItem = null
        mCurrentLength = 0
        mFullText = ""

    }

    /**
     * 当前显示的文本
     */
    fun getCurShowText(): CharSequence {
        // Blank text or a negative length gives "", and a length past the end gives the whole
        // text.
        return when {
            mFullText.isBlank() -> ""
            mCurrentLength < 0 -> ""
            mCurrentLength > mFullText.length -> mFullText
            else -> mFullText.subSequence(0, mCurrentLength)
        }
    }

    /**
     * Only the ticks and the callback are dropped; msgItem and the text stay in place.
     */
    override fun onRelease() {
        mHandler.removeCallbacksAndMessages(null)
        typingCallback = null
    }

    private class TypewriterHandler(util: TypewriterUtil) : Handler(Looper.getMainLooper()) {
        private val ref = WeakReference<TypewriterUtil>(util)
        override fun handleMessage(msg: Message) {
            ref.get()?.apply {
                // <= lets the last tick show the full text before the length passes it. Example:
                // for "ab" the ticks show "", "a", "ab", then length 3 > 2 ends with
                // onShowComplete and onHeight(true). onHeight(false) fires each time the length
                // reaches a multiple of 16 so height can grow while typing.
                if (mCurrentLength <= mFullText.length) {
                    typingCallback?.onTyping(msgItem, mFullText.subSequence(0, mCurrentLength))
                    mCurrentLength++
                    if (mCurrentLength % 16 == 0) {
                        typingCallback?.onHeight(msgItem, false)
                    }
                    isTyping = true
                    //延迟发送下一个任务
                    this@TypewriterHandler.sendEmptyMessageDelayed(this@apply.what, mTypeSpeed)
                } else {
                    isTyping = false
                    typingCallback?.onShowComplete(msgItem)
                    typingCallback?.onHeight(msgItem, true)
                }
            }
        }
    }
}
