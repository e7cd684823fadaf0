/*
 * Renders the nested entries of a dishonesty record row, one line per DishonestchildList, with
 * title and content joined by a full-width colon in tvValue. Null items are skipped.
 */
package com.kb.dishonest_module.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.kb.dishonest_module.R
import com.kb.dishonest_module.entity.DishonestchildList

internal class DishonestRecordChildAdapter : BaseQuickAdapter<DishonestchildList, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DishonestchildList?) {
        if (item == null) return
        holder.setText(R.id.tvValue, item.title + "：" + item.content)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.rv_item_target_person_details_child, parent)
    }

}
