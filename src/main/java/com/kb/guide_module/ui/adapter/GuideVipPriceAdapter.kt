/*
 * Binds membership price plans to cards that show duration text, a formatted price and a bottom
 * note. The card background is swapped to mark the item that SingleSelectAdapter reports as
 * selected. The card at adapter position 0 also shows an extra layout that every other card hides.
 */
package com.kb.guide_module.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.kb.baselibrary2.adapter.SingleSelectAdapter
import com.kb.guide_module.R
import com.kb.guide_module.databinding.RvItemStartPage3PriceBinding
import com.kb.vip_center.entity.VipPriceBean

class GuideVipPriceAdapter : SingleSelectAdapter<VipPriceBean, QuickViewHolder>() {

    override fun onBindViewHolder(viewHolder: QuickViewHolder, position: Int, data: VipPriceBean?) {
        val item = data ?: return
        RvItemStartPage3PriceBinding.bind(viewHolder.itemView).run {
            tvTopMsg.text = item.timeMsg
            priceTv.text = VipPriceBean.getPrice(item.price)
            tvBottomMsg.text = item.bottomMsg
            // Uses layoutPosition, so visibility follows the row's current place. Both branches
            // set visibility because a recycled view keeps the previous row's state.
            if (viewHolder.layoutPosition == 0) {
                djsLayout.visibility = View.VISIBLE
            } else {
                djsLayout.visibility = View.GONE
            }
            if (isSelectItem(item)) {
                priceContentLayout.setBackgroundResource(R.drawable.guide_page3_item_select_bg)
            } else {
                priceContentLayout.setBackgroundResource(R.drawable.guide_page3_item_unselect_bg)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.rv_item_start_page3_price, parent)
    }
}
