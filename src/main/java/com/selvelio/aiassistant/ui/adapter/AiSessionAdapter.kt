/*
 * Renders a chat-style message list in a RecyclerView, with one row layout per MessageType keyed
 * by the enum ordinal. The user text, file and picture rows bind directly from the item. The AI
 * think, answer and reference-data rows work out which views are visible from the item's isExpand
 * flag, its MessageState and whether its text or case list is empty. The public methods change
 * fields on a MessageItem (state, isExpand) and then call set() so the row is bound again, while
 * refreshAiDataItem writes streaming text straight into a visible row without binding it again.
 * Items in the Processing state take their display text from the hosting AiSessionActivity.
 */
package com.selvelio.aiassistant.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.kb.baselibrary2.utils.DisplayUtil
import com.kb.baselibrary2.utils.KbFileUtils
import com.kb.baselibrary2.utils.KbStrUtils
import com.kb.baselibrary2.utils.ListUtils
import com.kb.baselibrary2.utils.ResUtils
import com.kb.baselibrary2.utils.ViewUtils
import com.kb.baselibrary2.utils.decoration.VerticalItemDecoration
import com.selvelio.aiassistant.R
import com.selvelio.aiassistant.databinding.RvItemQaAiAnswerBinding
import com.selvelio.aiassistant.databinding.RvItemQaAiReferenceDataBinding
import com.selvelio.aiassistant.databinding.RvItemQaAiThinkMsgBinding
import com.selvelio.aiassistant.databinding.RvItemQaUserFileBinding
import com.selvelio.aiassistant.entity.CaseBean
import com.selvelio.aiassistant.entity.MessageItem
import com.selvelio.aiassistant.entity.MessageState
import com.selvelio.aiassistant.entity.MessageType
import com.selvelio.aiassistant.ui.activity.AiSessionActivity
import com.selvelio.aiassistant.ui.widget.DotLoadingTextView
import com.dalbelia.basemodule.BaseConstants

class AiSessionAdapter : BaseMultiItemAdapter<MessageItem>() {
    /**
     * These drawables are built from the adapter's context the first time they are used, which is
     * during binding, and are then shared by every row.
     */
    private val expandIcon by lazy {
        ResUtils.getDrawable(context, R.mipmap.ai_data_expand_jt)
    }
    private val collapseIcon by lazy {
        ResUtils.getDrawable(context, R.mipmap.ai_data_collapse_jt)
    }
    /**
     * Used only as the trailing icon of the bottom state button in the Stop and Error states.
     */
    private val xjt by lazy {
        ResUtils.getDrawable(context, R.mipmap.ai_xjt)
    }


    init {
        onItemViewType(object : OnItemViewTypeListener<MessageItem> {
            override fun onItemViewType(position: Int, list: List<MessageItem>): Int {
                // The view type is the enum ordinal, and every addItemType below registers with
                // the same ordinal, so the two stay in step even if MessageType is reordered.
                return list[position].type.ordinal
            }
        })
        /*
         *  提问类问题消息
         */
        addItemType(
            MessageType.UserText.ordinal,
            object : OnMultiItemAdapterListener<MessageItem, QuickViewHolder> {

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
                    QuickViewHolder(R.layout.rv_item_qa_user_problem, parent)

                override fun onBind(holder: QuickViewHolder, position: Int, item: MessageItem?) {
                    // A null item returns before anything is bound, so a recycled row keeps
                    // whatever content it showed before.
                    item ?: return
                    holder.setText(R.id.tvProblem, item.text)
                }
            }
        )

        /*
         * 提问文件类型的消息
         */
        addItemType(
            MessageType.UserFile.ordinal,
            object : OnMultiItemAdapterListener<MessageItem, QuickViewHolder> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                    return QuickViewHolder(R.layout.rv_item_qa_user_file, parent)
                }

                override fun onBind(holder: QuickViewHolder, position: Int, item: MessageItem?) {
                    item ?: return
                    // The binding is derived from itemView again on every bind instead of being
                    // cached in the holder.
                    val viewBinding = RvItemQaUserFileBinding.bind(holder.itemView)
                    // A missing fileInfo writes the placeholders "---" and "?" so that a recycled
                    // row never shows the previous file's name. With fileInfo present, the info
                    // line joins the size and the suffix, which comes from getSuffix(name, false),
                    // with a comma.
                    item.fileInfo?.let {
                        val suffix = KbFileUtils.getSuffix(it.onFileName(), false)
                        viewBinding.tvFileName.text = it.onFileName()
                        viewBinding.tvFileInfo.text = "${it.onFileSize()},${suffix}"
                        viewBinding.tvFileFormat.text = suffix
                    } ?: run {
                        viewBinding.tvFileName.text = "---"
                        viewBinding.tvFileInfo.text = "---"
                        viewBinding.tvFileFormat.text = "?"
                    }
                }
            }
        )

        /*
         * 提问图片类型的消息
         */
        addItemType(
            MessageType.UserPicture.ordinal,
            object : OnMultiItemAdapterListener<MessageItem, QuickViewHolder> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                    return QuickViewHolder(R.layout.rv_item_qa_user_picture, parent)
                }

                override fun onBind(holder: QuickViewHolder, position: Int, item: MessageItem?) {
                    item ?: return
                    Glide.with(context).load(item.fileInfo.onFileUrl())
                        .into(holder.getView<ImageView>(R.id.ivPicture))
                }
            }
        )

        /*
         * ai 思考类型的消息
         */
        addItemType(
            MessageType.AiThink.ordinal,
            object : OnMultiItemAdapterListener<MessageItem, QuickViewHolder> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                    return QuickViewHolder(R.layout.rv_item_qa_ai_think_msg, parent)
                }

                override fun onBind(holder: QuickViewHolder, position: Int, item: MessageItem?) {
                    item ?: return
                    val viewBinding = RvItemQaAiThinkMsgBinding.bind(holder.itemView)

                    // ai logo
                    showAiLogo(viewBinding.ivAiLogo, item.aiLogo)

                    // 生成的文本
                    val textValue = item.text
                    // text 有内容并且已展开  ===> 显示文本
                    val expand = item.isExpand && !KbStrUtils.isSpace(textValue)
                    ViewUtils.setVisible(viewBinding.tvText, expand)

                    // 生成的文本后面接上分割线
                    ViewUtils.setVisible(viewBinding.viewLine, expand)

                    // 展开/收起 按钮 - 仅在已展开且已生成完成时显示
                    val expandCollapseBtnVisible = item.isExpand && item.state == MessageState.Complete
                    ViewUtils.setVisible(viewBinding.tvExpandCollapseBtn, expandCollapseBtnVisible)

                    // 状态 按钮  -   重新生成、正在加载，请稍等
                    val isShowBtn = when {
                        item.state == MessageState.Processing -> {
                            // item 正在生成数据
                            true
                        }

                        item.state == MessageState.Stop || item.state == MessageState.Error -> {
                            true
                        }

                        else -> false
                    }
                    ViewUtils.setVisible(viewBinding.tvBottomStateBtn, isShowBtn)

                    // 处理 头布局的显示
                    setItemStateViewContent(item, viewBinding.tvHeadState, viewBinding.tvBottomStateBtn)

                    // 处理 头布局的箭头说明
                    setHeadViewExpandCollapseJt(viewBinding.tvHeadState, item)

                    // 显示数据
                    viewBinding.tvText.text = getShowValue(item)
                }
            }
        )

        /*
         * ai 最后生成的回答类型的消息
         */
        addItemType(
            MessageType.AiAnswer.ordinal,
            object : OnMultiItemAdapterListener<MessageItem, QuickViewHolder> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                    return QuickViewHolder(R.layout.rv_item_qa_ai_answer, parent)
                }

                override fun onBind(holder: QuickViewHolder, position: Int, item: MessageItem?) {
                    item ?: return
                    val viewBinding = RvItemQaAiAnswerBinding.bind(holder.itemView)

                    // When this answer directly follows a think row, the logo is hidden. INVISIBLE
                    // keeps the logo's space in the layout, and clearing the bitmap stops a
                    // recycled row from showing an old logo.
                    if (hasThinkItem(position)) {
                        // 前面存在着  aiThink 的item
                        viewBinding.tempfl.visibility = View.INVISIBLE
                        viewBinding.ivAiLogo.setImageBitmap(null)
                    } else {
                        // 前面不存在着  aiThink 的item
                        viewBinding.tempfl.visibility = View.VISIBLE
                        showAiLogo(viewBinding.ivAiLogo, item.aiLogo)
                    }

                    // 生成的文本
                    val textValue = item.text

                    // text 有内容并且已展开  ===> 显示文本
                    val expand = item.isExpand && !KbStrUtils.isSpace(textValue)
                    ViewUtils.setVisible(viewBinding.tvText, expand)

                    // 生成的文本后面接上分割线
                    ViewUtils.setVisible(viewBinding.viewLine, expand)

                    // 点赞
                    // 点踩
                    // 重新生成
                    val isVisibilityBottomMenu = if (item.state == MessageState.Stop || item.state == MessageState.Error) {
                        //  停止只有在 字符有生成的时候才显示
                        item.isExpand && !KbStrUtils.isSpace(textValue)
                    } else {
                        item.isExpand && item.state == MessageState.Complete
                    }
                    ViewUtils.setVisible(viewBinding.flowBottomMenu, isVisibilityBottomMenu)

                    // 点赞/点踩
                    // isLikeState=1 点赞
                    // isLikeState=-1 点踩
                    viewBinding.ivDianzanBtn.setImageResource(
                        if (item.isLikeState == 1) R.mipmap.ai_data_dianzan2 else R.mipmap.ai_data_dianzan
                    )
                    viewBinding.ivDiancaiBtn.setImageResource(
                        if (item.isLikeState == -1) R.mipmap.ai_data_diancai2 else R.mipmap.ai_data_diancai
                    )

                    // 状态 按钮  -   重新生成、正在加载，请稍等
                    val isShowBtn = when {
                        item.state == MessageState.Processing -> {
                            // item 正在生成数据
                            true
                        }

                        // Unlike think rows, answer rows show the state button in Stop or Error
                        // only when the text is blank. This makes it the opposite of the bottom
                        // menu in those states, so exactly one of the two is visible.
                        item.state == MessageState.Stop || item.state == MessageState.Error -> {
                            // 文字为空的情况才显示操作按钮
                            KbStrUtils.isSpace(textValue)
                        }

                        else -> false
                    }
                    ViewUtils.setVisible(viewBinding.tvBottomStateBtn, isShowBtn)


                    // 处理 头布局的显示
                    setItemStateViewContent(item, viewBinding.tvHeadState, viewBinding.tvBottomStateBtn)

                    // 处理 头布局的箭头说明
                    setHeadViewExpandCollapseJt(viewBinding.tvHeadState, item)

                    // 显示数据
                    viewBinding.tvText.text = getShowValue(item)
                }
            }
        )

        /*
         * ai 参考数据中的案例
         */
        addItemType(
            MessageType.AiReferenceData.ordinal,
            object : OnMultiItemAdapterListener<MessageItem, QuickViewHolder> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                    return QuickViewHolder(R.layout.rv_item_qa_ai_reference_data, parent)
                }

                override fun onBind(holder: QuickViewHolder, position: Int, item: MessageItem?) {
                    item ?: return
                    val viewBinding = RvItemQaAiReferenceDataBinding.bind(holder.itemView)

                    // ai logo
                    showAiLogo(viewBinding.ivAiLogo, item.aiLogo)

                    // 处理 头布局的箭头说明
                    setHeadViewExpandCollapseJt(viewBinding.tvHeadState, item)

                    // 案例
                    val expand = item.isExpand && ListUtils.isNotNull(item.caseList)
                    ViewUtils.setVisible(viewBinding.rvCaseData, expand)

                    // The nested adapter is fed on every expanded bind, even with an empty list. A
                    // collapsed bind leaves the nested list's previous data in place but hidden.
                    if (item.isExpand) {
                        // 展开
                        loadChildCaseAdapter(viewBinding.rvCaseData, item.caseList)
                    }
                }
            }
        )
    }

    /**
     * 通过指定的 位置 判断它上一个条目是否存在 aiThink
     */
    private fun hasThinkItem(position: Int): Boolean {
        // At position 0 the index -1 gives null from getOrNull, so the result is false. Only the
        // item directly above is checked.
        return items.getOrNull(position - 1)?.type == MessageType.AiThink
    }

    /**
     * 展示头像
     */
    private fun showAiLogo(view: ImageView, logo: String) {
        // The logo is loaded at a 35dp size converted to pixels, and the app logo is shown if the
        // load fails.
        Glide.with(context).load(logo)
            .error(BaseConstants.getAppLogo())
            .override(DisplayUtil.dip2px(context, 35f))
            .into(view)
    }

    /**
     * 设置展开或者收起箭头
     */
    private fun setHeadViewExpandCollapseJt(view: TextView, item: MessageItem) {
        // The order of the checks matters. Processing removes the arrow whatever the content
        // holds; then empty think or answer text removes it, then an empty reference case list
        // removes it. Only after these does the arrow reflect isExpand, with the collapse icon
        // when expanded and the expand icon when collapsed.
        if (item.state == MessageState.Processing) {
            // 显示加载中的逻辑
            view.setCompoundDrawables(null, null, null, null)
        } else if ((item.type == MessageType.AiThink || item.type == MessageType.AiAnswer) && KbStrUtils.isSpace(item.text)) {
            view.setCompoundDrawables(null, null, null, null)
        } else if (item.type == MessageType.AiReferenceData && ListUtils.isNull(item.caseList)) {
            view.setCompoundDrawables(null, null, null, null)
        } else {
            // 设置头部布局的 展开/收缩 icon
            if (item.isExpand) {
                view.setCompoundDrawables(null, null, collapseIcon, null)
            } else {
                view.setCompoundDrawables(null, null, expandIcon, null)
            }
        }
    }

    /**
     * 针对 item 正在加载数据显示出来的内容
     */
    private fun getShowValue(item: MessageItem): CharSequence? {
        // This cast requires the adapter's context to be an AiSessionActivity whenever a
        // Processing item is bound.
        return if (item.state == MessageState.Processing) {
            (context as AiSessionActivity).getShowValue(item)
        } else {
            item.text
        }
    }

    /**
     * 设置 item 的状态显示内容
     */
    private fun setItemStateViewContent(item: MessageItem, tvHeadState: DotLoadingTextView, tvBottomState: DotLoadingTextView) {
        // This flag only chooses between the think wording and the answer wording; the answer and
        // reference-data types share the answer wording.
        val isAiThinkItem = (item.type == MessageType.AiThink)

        when (item.state) {
            // 数据生成完成
            MessageState.Complete -> {
                // Complete stops both animations and empties the bottom view's text and icon.
                // Whether that view is visible at all is decided by the caller.
                tvHeadState.stopDotAnimation()
                tvHeadState.text = if (isAiThinkItem) "已深度思考" else "已生成回答"
                tvBottomState.stopDotAnimation()
                tvBottomState.text = ""
                tvBottomState.setCompoundDrawables(null, null, null, null)
            }
            // 停止生成
            MessageState.Stop, MessageState.Error -> {
                // Stop and Error share one branch, so the heading reads as stopped even for an
                // error, and the bottom view offers regeneration with the trailing icon.
                tvHeadState.stopDotAnimation()
                tvHeadState.text = if (isAiThinkItem) "已停止思考" else "已停止生成回答"
                tvBottomState.stopDotAnimation()
                tvBottomState.text = "重新生成"
                tvBottomState.setCompoundDrawables(null, null, xjt, null) // 增加图标
            }
            // 正在加载请稍等
            else -> {
                // MessageState.Processing
                tvHeadState.text = if (isAiThinkItem) "思考中" else "生成中"
                tvHeadState.startDotAnimation()
                tvBottomState.text = "正在加载，请稍等"
                tvBottomState.setCompoundDrawables(null, null, null, null)
                tvBottomState.startDotAnimation()
            }
        }
    }

    /**
     * 向案例列表 RecyclerView 中设置数据
     */
    private fun loadChildCaseAdapter(rvCaseData: RecyclerView, caseList: List<CaseBean>) {
        // Nested RecyclerViews are reused along with their holders, so the layout manager is set
        // only if it is missing.
        if (rvCaseData.layoutManager !is LinearLayoutManager) {
            rvCaseData.layoutManager = LinearLayoutManager(context)
        }
        // The decoration is added only when none exists, because adding it on every bind would
        // stack the spacing again each time a row is recycled.
        if (rvCaseData.itemDecorationCount <= 0) {
            rvCaseData.addItemDecoration(VerticalItemDecoration(context, 12, 0, 12))
        }

        // The child adapter is created once per nested RecyclerView and reused afterwards, and
        // submitList replaces its contents.
        var adapter = rvCaseData.adapter as AiReferenceCaseAdapter?
        if (adapter == null) {
            adapter = AiReferenceCaseAdapter()
            rvCaseData.setAdapter(adapter)
        }
        adapter.submitList(caseList)
    }

    /**
     * 刷新 item 数据
     */
    fun refreshAiDataItem(item: MessageItem?, showValue: CharSequence?) {
        item ?: return
        // Null or empty text is ignored, so a streaming chunk with nothing in it leaves the
        // current display as it is.
        if (TextUtils.isEmpty(showValue)) {
            return
        }
        // Locates the row holding this item; a negative index means the item is not in the list.
        val itemIndex = itemIndexOfFirst(item)
        if (itemIndex < 0) {
            // 不存在当前的 item
            return
        }

        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so
        // offscreen rows are skipped. They pick up their text through getShowValue the next time
        // they are bound.
        val holder: RecyclerView.ViewHolder? = recyclerView.findViewHolderForAdapterPosition(itemIndex)
        if (holder is QuickViewHolder) {
            // Rows whose layout has no tvText, such as user rows, are skipped. No set() is called,
            // so the rest of the row is not bound again here.
            val tvTextView = holder.getViewOrNull<TextView>(R.id.tvText)
            if (tvTextView != null) {
                tvTextView.visibility = View.VISIBLE
                tvTextView.text = showValue
            }
        }
    }

    /**
     * 设置 item 的状态
     */
    fun setItemState(item: MessageItem, state: MessageState) {
        // The state is written to the item before the lookup, so it changes even when the item is
        // not in the list and no rebind follows.
        item.state = state
        val itemIndex = itemIndexOfFirst(item)
        if (itemIndex < 0) {
            // 不存在当前的 item
            return
        }
        // 刷新当前 item
        set(itemIndex, item)
    }

    /**
     * 设置 item 展开或者收起
     */
    fun setItemExpandCollapse(item: MessageItem?, position: Int) {
        item ?: return
        // Clicks on an item that is still Processing are ignored, so a row cannot collapse while
        // it is being generated.
        if (item.state != MessageState.Complete && item.state != MessageState.Stop && item.state != MessageState.Error) {
            // 只有完成、停止或出错状态下才能展开/收起
            return
        }

        // When collapsing, the list is scrolled to this row first so the row stays in view as it
        // shrinks.
        if (item.isExpand) {
            // 是展开的，点击收起来锁定位置
            ViewUtils.scrollPosition(recyclerView, position, 100)
        }
        // Toggling and then calling set() binds the row again, which reruns all of the visibility
        // logic with the new flag. The caller's position is trusted here; the item is not looked
        // up.
        item.isExpand = !item.isExpand
        set(position, item)
    }

    /**
     * 滚动到指定类型的最新 item
     */
    fun scrollLastestItem(type: MessageType) {
        val result = items
        // The scan runs from the end backwards and stops at the first match, so the newest item of
        // the type wins. Example: for the types [UserText, AiAnswer, UserText, AiAnswer], AiAnswer
        // scrolls to index 3. If no item has the type, nothing scrolls.
        for (i in result.size - 1 downTo 0) {
            if (result[i].type == type) {
                ViewUtils.scrollPosition(recyclerView, i, 0)
                return
            }
        }
    }

}
