/*
 * Binds each HomeFun to an rv_item_home_fun row, putting its iconId in the icon view and its name
 * in the name text.
 */
package com.selvelio.lawdaoyibook

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.selvelio.lawdaoyibook.entity.HomeFun

class HomeFunAdapter : BaseQuickAdapter<HomeFun, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HomeFun?) {
        // A null item sets nothing, so the row keeps whatever it already shows.
        item ?: return
        holder.setImageResource(R.id.iv_law_type_icon, item.iconId)
        holder.setText(R.id.tv_law_type_name, item.name)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.rv_item_home_fun, parent)
    }
}
