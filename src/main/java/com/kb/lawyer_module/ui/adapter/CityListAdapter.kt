/*
 * Shows a list of areas as plain rows, writing each item's title into the tvCity view of a fixed
 * layout. It keeps no selection state, and a null item is skipped without touching the row.
 */
package com.kb.lawyer_module.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.kb.lawyer_module.R
import com.kb.lawyer_module.entity.AreaListBean

class CityListAdapter : BaseQuickAdapter<AreaListBean, QuickViewHolder>() {

    override fun onBindViewHolder(viewHolder: QuickViewHolder, position: Int, data: AreaListBean?) {
        val item = data ?: return
        viewHolder.setText(R.id.tvCity, item.title)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.rv_item_city_list, parent)
    }
}
