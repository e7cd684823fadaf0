/*
 * Sets the vertical gaps between chat rows in a list backed by AiSessionAdapter. The top gap of
 * each row depends on whether it and the row before it are user or AI messages, and the last row
 * also gets a bottom gap.
 */
package com.selvelio.aiassistant.utils.ai_session_adapter

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.kb.baselibrary2.utils.DisplayUtil
import com.selvelio.aiassistant.entity.MessageItem
import com.selvelio.aiassistant.entity.MessageType
import com.selvelio.aiassistant.ui.adapter.AiSessionAdapter

class AiSessionItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * The pixel sizes are converted from dp once, when the object is built, using the display
     * density of the context passed in.
     */
    private val space15 = DisplayUtil.dip2px(context, 15f)
    private val space20 = DisplayUtil.dip2px(context, 20f)
    private val space25 = DisplayUtil.dip2px(context, 25f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // When no adapter is attached, the method returns and no offsets are added.
        val adapter: AiSessionAdapter = parent.adapter as AiSessionAdapter? ?: return

        var position = parent.getChildAdapterPosition(view)
        val data = adapter.getItem(position) ?: return
        val lastData = adapter.getItem(position - 1)

        // The code treats a null previous item as the first row, where position - 1 is -1.
        if (lastData == null) {
            //首位
            outRect.top = space20
        } else {
            // Top gaps are 15dp for a user row after a user row, and 25dp for a user row after an
            // AI row or an AI row after a user row. An AI answer right after an AI think row gets
            // 0, so it sits flush under it. Any other pair of AI rows gets 25dp.
            if (isUserItem(data)) {
                if (isUserItem(lastData)) {
                    //当前user上一个user
                    outRect.top = space15
                } else {
                    //当前user上一个ai
                    outRect.top = space25
                }
            } else {
                if (isUserItem(lastData)) {
                    //当前ai上一个user
                    outRect.top = space25
                } else if (data.type == MessageType.AiAnswer && lastData.type == MessageType.AiThink) {
                    //当前ai答案上一个ai思考
                    outRect.top = 0
                } else {
                    outRect.top = space25
                }
            }
        }

        // The next position is looked up only to give the final row a bottom gap.
        position++
        val nextData = adapter.getItem(position)
        if (nextData == null) {
            //末位
            outRect.bottom = space25
        }
    }

    /**
     * Only these three types count as user messages, and every other type is handled as AI.
     */
    private fun isUserItem(data: MessageItem): Boolean {
        return data.type == MessageType.UserText || data.type == MessageType.UserFile || data.type == MessageType.UserPicture
    }
}
