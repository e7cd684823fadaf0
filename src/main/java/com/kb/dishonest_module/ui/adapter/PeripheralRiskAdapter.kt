/*
 * Shows peripheral risk categories, one row per HumanRiskInfo, with its title, a capped count and
 * the title of its first entry.
 */
package com.kb.dishonest_module.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kb.dishonest_module.R
import com.kb.dishonest_module.databinding.RvItemPeripheralRiskBinding
import com.kb.dishonest_module.entity.HumanRiskInfo

/**
 * 功能： 周边风险
 */
class PeripheralRiskAdapter :
    BaseQuickAdapter<HumanRiskInfo, BaseViewHolder>(R.layout.rv_item_peripheral_risk) {

    override fun convert(holder: BaseViewHolder, item: HumanRiskInfo) {
        val binding = RvItemPeripheralRiskBinding.bind(holder.itemView)
        binding.tvName.text = item.title

        binding.tvTotal.text = getCount(item.total)
        // Only the first entry's title is shown; left blank when item.list is empty.
        binding.tvInfo.text = item.list.firstOrNull()?.title
    }

    /**
     * Counts above 999 are capped: 1000 becomes "999+", while 999 stays "999".
     */
    private fun getCount(num: Int): String {
        return if (num > 999) "999+" else num.toString()
    }

}
