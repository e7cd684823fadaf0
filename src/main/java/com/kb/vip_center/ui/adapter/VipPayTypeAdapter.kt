/*
 * Binds payment-method rows for a single-select list. Each PayType shows its name and logo, and
 * the row checkbox mirrors whether the base adapter reports that item as selected. The checkbox is
 * made non-clickable, so taps reach the row and selection stays with SingleSelectAdapter.
 */
package com.kb.vip_center.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.kb.baselibrary2.adapter.SingleSelectAdapter
import com.kb.vip_center.R
import com.kb.vip_center.databinding.RvItemPayTypeBinding
import com.polymer.pay.utils.PayType

class VipPayTypeAdapter : SingleSelectAdapter<PayType, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PayType?) {
        // A null item returns early and leaves the row as it was last bound.
        item?: return
        val binding = RvItemPayTypeBinding.bind(holder.itemView)
        binding.tvPayTypeName.text = item.name
        binding.ivPayIcon.setImageResource(item.logoResId)

        binding.checkbox.isClickable = false
        binding.checkbox.isChecked = isSelectItem(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.rv_item_pay_type, parent)
    }
}
