/*
 * Shows peripheral risk groups, where each HumanRiskInfo row holds a nested list of
 * HumanRiskInfoType entries rendered by PeripheralRiskChildAdapter. Clicks on a nested entry are
 * passed to childItemClickCallback together with the parent row's item.
 */
package com.kb.dishonest_module.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kb.baselibrary2.utils.decoration.VerticalItemDecoration
import com.kb.dishonest_module.R
import com.kb.dishonest_module.databinding.RvItemPeripheralRiskOtherBinding
import com.kb.dishonest_module.entity.HumanRiskInfo
import com.kb.dishonest_module.entity.HumanRiskInfoType
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 功能：周边风险
 */
class PeripheralRiskAdapter1 :
    BaseQuickAdapter<HumanRiskInfo, BaseViewHolder>(R.layout.rv_item_peripheral_risk_other) {

    interface ChildItemClickCallback {
        fun onClick(item: HumanRiskInfo?, childItem: HumanRiskInfoType?)
    }

    /**
     * While this is null, clicks on nested entries are ignored.
     */
    var childItemClickCallback: ChildItemClickCallback? = null

    override fun convert(holder: BaseViewHolder, item: HumanRiskInfo) {
        val binding = RvItemPeripheralRiskOtherBinding.bind(holder.itemView)
        binding.title.text = item.title
        val adapter = PeripheralRiskChildAdapter()
        // The listener captures this bind's item and child adapter, so a click reports the parent
        // group the row currently shows.
        adapter.setOnItemClickListener { _, _, i ->
            val childItem: HumanRiskInfoType? = adapter.getItem(i)
            if (childItemClickCallback != null)
                childItemClickCallback!!.onClick(item, childItem)
        }
        // Added only when absent, since recycled rows keep their decorations across binds.
        if (binding.contentRecycler.itemDecorationCount <= 0) {
            binding.contentRecycler.addItemDecoration(
                VerticalItemDecoration(
                    context,
                    12,
                    0,
                    12
                )
            )
        }
        binding.contentRecycler.layoutManager = LinearLayoutManager(context)
        binding.contentRecycler.adapter = adapter
        // setList replaces the nested adapter's data with this group's entries.
        adapter.setList(item.list)
    }

}
