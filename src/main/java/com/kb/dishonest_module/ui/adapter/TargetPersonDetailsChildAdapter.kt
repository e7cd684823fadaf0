/*
 * Shows each child record of a group as a single line of text. The line is the record's title and
 * content joined by a full-width colon.
 */
package com.kb.dishonest_module.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.kb.dishonest_module.R
import com.kb.dishonest_module.entity.DishonestchildList

internal class TargetPersonDetailsChildAdapter : BaseQuickAdapter<DishonestchildList, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.rv_item_target_person_details_child, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DishonestchildList?) {
        // A null item is skipped, so a recycled holder keeps whatever text it showed before.
        if (item == null) return
        holder.setText(R.id.tvValue,item.title+"："+item.content)
    }
}
