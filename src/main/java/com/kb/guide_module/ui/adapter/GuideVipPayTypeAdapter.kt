/*
 * Binds each payment option to a row showing its name, logo and a check box that mirrors the
 * single selection held by SingleSelectAdapter. Rows come from a fixed layout, and the view
 * binding is rebuilt from the item view on each bind.
 */
package com.kb.guide_module.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.kb.baselibrary2.adapter.SingleSelectAdapter
import com.kb.guide_module.R
import com.kb.guide_module.databinding.RvItemGuidePayTypeBinding
import com.polymer.pay.utils.PayType

class GuideVipPayTypeAdapter : SingleSelectAdapter<PayType, QuickViewHolder>() {

    override fun onBindViewHolder(viewHolder: QuickViewHolder, position: Int, data: PayType?) {
        val item = data ?: return
        RvItemGuidePayTypeBinding.bind(viewHolder.itemView).run {
            tvPayTypeName.text = item.name
            ivPayIcon.setImageResource(item.logoResId)
            // Made non-clickable so the check box cannot toggle itself out of step with
            // isSelectItem; its state comes only from the bind.
            checkbox.isClickable = false
            checkbox.isChecked = isSelectItem(item)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.rv_item_guide_pay_type, parent)
    }
}
