/*
 * Lists past lookups (HistoryBean) with name, gender, ID number and a gender-based avatar. It uses
 * the older adapter.base API, where convert receives a non-null item. A single isChoice flag
 * applies to every row.
 */
package com.kb.dishonest_module.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kb.dishonest_module.R
import com.kb.dishonest_module.databinding.RvItemDishonestHistoryBinding
import com.kb.dishonest_module.entity.HistoryBean

class HistoryAdapter : BaseQuickAdapter<HistoryBean, BaseViewHolder>(R.layout.rv_item_dishonest_history) {

    private var isChoice: Boolean = false

    /**
     * Only stores the flag; rows show it when they are next bound, so the caller must refresh the
     * adapter.
     */
    fun setChoice(choice: Boolean) {
        isChoice = choice
    }

    override fun convert(holder: BaseViewHolder, item: HistoryBean) {
        val binding = RvItemDishonestHistoryBinding.bind(holder.itemView)
        binding.tvName.text = item.name
        binding.tvGender.text = "性别：${item.gender}"
        binding.tvIdentity.text = "身份证号：${item.identityNumber}"
        // A gender containing 女 picks the female avatar; any other value, or null, picks the male
        // one.
        item.gender?.let {
            if (it.contains("女")) {
                binding.ivHead.setImageResource(R.mipmap.dishonest_head_female)
            } else {
                binding.ivHead.setImageResource(R.mipmap.dishonest_head_man)
            }
        } ?: binding.ivHead.setImageResource(R.mipmap.dishonest_head_man)
        if (isChoice) {
            binding.ivChoice.visibility = View.VISIBLE
        } else {
            binding.ivChoice.visibility = View.GONE
        }
    }
}
