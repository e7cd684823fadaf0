/*
 * Binds each DefaultProblemBean into a preset-question row from one layout. The title and question
 * fill the two text views, and img is loaded by Glide into the logo. A null item returns before
 * binding, so the row's views are left as they were.
 */
package com.selvelio.aiassistant.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.kb.baselibrary2.utils.DisplayUtil
import com.selvelio.aiassistant.R
import com.selvelio.aiassistant.databinding.RvItemDefaultProbelmBinding
import com.selvelio.aiassistant.entity.DefaultProblemBean

/**
 * 默认提问
 */
class DefaultProblemAdapter : BaseQuickAdapter<DefaultProblemBean, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: DefaultProblemBean?
    ) {
        if (item == null) return
        val binding = RvItemDefaultProbelmBinding.bind(holder.itemView)
        binding.tvItemName.text = item.title
        binding.tvItemDes.text = item.question
        // The 38dp override limits decoding to icon size, whatever the source image's size.
        Glide.with(context)
            .load(item.img)
            .override(DisplayUtil.dip2px(context, 38f))
            .into(binding.ivLogo)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.rv_item_default_probelm, parent)
    }

}
