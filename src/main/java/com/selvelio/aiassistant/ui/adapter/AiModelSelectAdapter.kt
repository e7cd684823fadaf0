/*
 * Binds a single-choice list of AI models: each row shows the model title in a checkbox and its
 * image loaded with Glide, and the check state comes from the base adapter's current selection.
 */
package com.selvelio.aiassistant.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.kb.baselibrary2.adapter.SingleSelectAdapter
import com.kb.baselibrary2.utils.DisplayUtil
import com.selvelio.aiassistant.R
import com.selvelio.aiassistant.databinding.RvItemAiModelBinding
import com.selvelio.aiassistant.entity.AiModelBean

/**
 * AI模型选择列表适配器
 */
class AiModelSelectAdapter
    : SingleSelectAdapter<AiModelBean, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: AiModelBean?
    ) {
        item ?: return
        val binding = RvItemAiModelBinding.bind(holder.itemView)
        binding.checkboxItemName.text = item.title
        // The checkbox never toggles on its own, so its state changes only when the row is rebound
        // and isSelectItem is asked again.
        binding.checkboxItemName.isClickable = false
        binding.checkboxItemName.isChecked = isSelectItem(item)

        // The image is requested at 33 dp, converted to pixels, so it is decoded at the icon's
        // display size.
        val iconSize = DisplayUtil.dip2px(context, 33f)
        Glide.with(context)
            .load(item.img)
            .override(iconSize)
            .into(binding.ivItemIcon)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.rv_item_ai_model, parent)
    }
}
