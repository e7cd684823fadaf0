/*
 * Draws a row of tabs, one per HumanRiskInfo, on top of SingleSelectAdapter, whose isSelectItem
 * decides which tab is highlighted.
 */
package com.kb.dishonest_module.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.kb.baselibrary2.R
import com.kb.baselibrary2.adapter.SingleSelectAdapter
import com.kb.dishonest_module.databinding.RvItemDishonestTabBinding
import com.kb.dishonest_module.entity.HumanRiskInfo

class DishonestTabAdapter :
    SingleSelectAdapter<HumanRiskInfo, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // The imported R here is com.kb.baselibrary2.R, so this module's own layout must be named
        // by its full path.
        return QuickViewHolder(com.kb.dishonest_module.R.layout.rv_item_dishonest_tab, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HumanRiskInfo?) {
        if (item == null) {
            return
        }

        val binding = RvItemDishonestTabBinding.bind(holder.itemView)
        // Title and total are joined with no separator, so a title "X" with a total of 3 shows
        // "X3".
        binding.tvTab.text = item.title + item.total
        // The selected tab gets the highlight color and a visible indicator. The others get black
        // text and an INVISIBLE indicator, which still keeps its space, so tabs do not shift when
        // the selection changes.
        if (this.isSelectItem(item)) {
            binding.tvTab.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.common_text_highlight
                )
            )
            binding.viewIndicator.visibility = View.VISIBLE
        } else {
            binding.tvTab.setTextColor(Color.BLACK)
            binding.viewIndicator.visibility = View.INVISIBLE
        }
    }

}
