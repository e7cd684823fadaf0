/*
 * Shows user-center menu entries with the newer quick-adapter API. onCreateViewHolder inflates the
 * same row layout for every view type, and onBindViewHolder copies each entry's icon and name into
 * it.
 */
package com.selvelio.lawdaoyibook.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.selvelio.lawdaoyibook.R
import com.selvelio.lawdaoyibook.entity.UserCenterFunItem

class UserCenterFunAdapter :
    BaseQuickAdapter<UserCenterFunItem, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: UserCenterFunItem?) {
        // The newer adapter passes a nullable item, and a null one leaves the row unchanged.
        if (item == null) {
            return
        }
        holder.setImageResource(R.id.ivFunIcon, item.icon)
        holder.setText(R.id.tvFunName, item.name)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.rv_item_user_center_fun, parent)
    }
}
