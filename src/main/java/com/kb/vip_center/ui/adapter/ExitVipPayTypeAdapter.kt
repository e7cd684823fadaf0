/*
 * Binds each payment option to a row with its name, logo and a check box that mirrors the
 * selection held by SingleSelectAdapter, inflated from the exit pay-type layout.
 */
package com.kb.vip_center.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.kb.baselibrary2.adapter.SingleSelectAdapter
import com.kb.vip_center.R
import com.kb.vip_center.databinding.RvItemExitPayTypeBinding
import com.polymer.pay.utils.PayType

class ExitVipPayTypeAdapter : SingleSelectAdapter<PayType, QuickViewHolder>() {

    override fun onBindViewHolder(viewHolder: QuickViewHolder, position: Int, data: PayType?) {
        val item = data ?: return
        RvItemExitPayTypeBinding.bind(viewHolder.itemView).run {
            tvPayTypeName.text = item.name
            ivPayIcon.setImageResource(item.logoResId)
            // Made non-clickable so the check box cannot change on its own and drift from
            // isSelectItem; its state comes only from the bind.
            checkbox.isClickable = false
            checkbox.isChecked = isSelectItem(item)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.rv_item_exit_pay_type, parent)
    }
}
