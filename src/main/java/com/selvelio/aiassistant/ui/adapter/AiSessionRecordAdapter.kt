/*
 * Displays the AI session history as a mixed list. AiSessionRecordBean entries become record rows,
 * and every other entry is treated as a date header, which is bound only when it is a String.
 * Record rows highlight the keyword set through setKeyword, show a tag, show a checkbox when
 * enableSelector is on, and draw a divider only when another record follows. Both the keyword and
 * enableSelector are read at bind time only, and changing them redraws nothing by itself.
 */
package com.selvelio.aiassistant.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.kb.baselibrary2.R
import com.kb.baselibrary2.utils.DisplayUtil
import com.kb.baselibrary2.utils.KbStrUtils
import com.kb.baselibrary2.utils.KeywordUtil
import com.kb.baselibrary2.utils.ViewUtils
import com.selvelio.aiassistant.databinding.RvItemAiSessionRecordBinding
import com.selvelio.aiassistant.entity.AiSessionRecordBean
import java.util.regex.Pattern

/**
 * Ai问答记录适配器
 */
class AiSessionRecordAdapter
    : BaseMultiItemAdapter<Any>() {

    /**
     * 关键字的高亮正则
     */
    private var pattern: Pattern? = null

    /**
     * 关键字标签颜色
     */
    private val keywordColor: Int by lazy { ContextCompat.getColor(context, R.color.common_text_highlight) }

    /**
     * 是否显示选择框
     */
    var enableSelector: Boolean = false

    init {

        // 规定了item类型的规则
        onItemViewType(object : OnItemViewTypeListener<Any> {
            // Type 1 is for records and type 2 for anything else, so a non-String entry that is
            // not a record gets a header row left blank.
            override fun onItemViewType(position: Int, list: List<Any>): Int {
                return when (list[position]) {
                    is AiSessionRecordBean -> 1
                    else -> 2
                }
            }
        })
        // 系统默认会根据返回的item类型为不同的item类型设置获取不同的ViewHolder
        addItemType(1, object : OnMultiItemAdapterListener<Any, QuickViewHolder> {
            override fun onBind(holder: QuickViewHolder, position: Int, item: Any?) {
                item ?: return
                //当前得到的item必然是Ai问答记录
                if (item !is AiSessionRecordBean) {
                    return
                }

                val binding = RvItemAiSessionRecordBinding.bind(holder.itemView)

                //标题为空时显示文件名称，否则显示高亮后的标题
                if (KbStrUtils.isSpace(item.title)) {
                    binding.tvValue.text = item.fileName
                } else {
                    binding.tvValue.text = KeywordUtil.keywordHighlight(item.title, keywordColor, pattern)
                }

                // The tag text is item.tagTitle; its sizes are given in sp or dp and converted to
                // pixels for the current screen.
                binding.tvValue.addTextTag { config ->
                    config.text = item.tagTitle
                    config.textSize = DisplayUtil.sp2px(context, 13f).toFloat()
                    config.textColor = Color.parseColor("#FFBC2A22")
                    config.backgroundColor = Color.parseColor("#FFFCF4F4")
                    config.radius = DisplayUtil.dip2px(context, 4f).toFloat()
                    val padding1 = DisplayUtil.dip2px(context, 6f)
                    val padding2 = DisplayUtil.dip2px(context, 3f)
                    config.leftPadding = padding1
                    config.rightPadding = padding1
                    config.topPadding = padding2
                    config.bottomPadding = padding2
                    config.marginRight = DisplayUtil.dip2px(context, 8f)
                }


                ViewUtils.setVisible(binding.checkbox, enableSelector)
                binding.checkbox.isClickable = false
                // A box is checked only while the selector is enabled, so turning the selector off
                // clears every box, even for selected records. The box is not clickable, and its
                // state comes only from item.onIsSelect().
                binding.checkbox.isChecked = enableSelector && item.onIsSelect()

                // For example, in [date, recA, recB, date2, recC], recA shows a divider. recB does
                // not, because a date follows it, and recC does not, because getItem past the end
                // yields null.
                if (getItem(position + 1) != null && getItem(position + 1) !is String) {
                    //仅可能是Ai回答的记录才显示分割线
                    ViewUtils.setVisible(binding.viewLine, true)
                } else {
                    ViewUtils.setVisible(binding.viewLine, false)
                }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(com.selvelio.aiassistant.R.layout.rv_item_ai_session_record, parent)
            }
        })
        addItemType(2, object : OnMultiItemAdapterListener<Any, QuickViewHolder> {
            override fun onBind(holder: QuickViewHolder, position: Int, item: Any?) {
                item ?: return
                //当前得到的item必然是String
                if (item !is String) {
                    return
                }
                holder.setText(com.selvelio.aiassistant.R.id.tvDate, item)
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(com.selvelio.aiassistant.R.layout.rv_item_ai_session_record_date, parent)
            }
        })
    }

    fun setKeyword(keyword: String?) {
        // Pattern.quote makes the keyword match literally, so "a.b" highlights only "a.b" and not
        // "axb"; a null or empty keyword clears the pattern.
        pattern = if (keyword?.isNotEmpty() == true) {
            Pattern.compile(Pattern.quote(keyword))
        } else {
            null
        }
    }

    // Records keep their order; date headers and any other entries that are not records are
    // dropped.
    fun getDataList(): List<AiSessionRecordBean> {
        return items
            // 只取出符合条件的元素，返回一个新的列表，该列表包含原列表中类型为AiSessionRecordBean的元素
            .mapNotNull { item ->
                if (item is AiSessionRecordBean) {
                    item
                } else {
                    null
                }
            }
    }
}
