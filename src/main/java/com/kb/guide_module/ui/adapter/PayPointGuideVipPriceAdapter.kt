/*
 * Binds price plans for a pay-point screen: duration text, a formatted price, a fixed recommend
 * tag shown only on the first row, and a moving-image animation on each card. Selection from
 * SingleSelectAdapter changes the price text colours and the card background together. The moving
 * image comes from vip_center's R, while the layout and backgrounds use guide_module's fully
 * qualified R.
 */
package com.kb.guide_module.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.kb.baselibrary2.adapter.SingleSelectAdapter
import com.kb.guide_module.databinding.RvItemStartPage4PriceBinding
import com.kb.vip_center.R
import com.kb.vip_center.entity.VipPriceBean

class PayPointGuideVipPriceAdapter : SingleSelectAdapter<VipPriceBean, QuickViewHolder>() {

    override fun onBindViewHolder(viewHolder: QuickViewHolder, position: Int, data: VipPriceBean?) {
        val item = data ?: return
        RvItemStartPage4PriceBinding.bind(viewHolder.itemView).run {
            tvTopMsg.text = item.timeMsg
            priceTv.text = VipPriceBean.getPrice(item.price)

            tvRecommendTag.text = "限时1折"
            // The moving image and its 3000 ms duration are set again on every bind, including for
            // recycled views.
            grfxjcLayout1.setMovingImageResource(R.mipmap.vip_zf_guang)
            grfxjcLayout1.setAnimationDuration(3000L)
            if (viewHolder.layoutPosition == 0) {
                tvRecommendTag.visibility = View.VISIBLE
            } else {
                tvRecommendTag.visibility = View.GONE
            }
            // Colours and background are set in both branches, so a recycled card never keeps the
            // previous item's selected look.
            if (isSelectItem(item)) {
                priceTv.setTextColor(Color.parseColor("#733506"))
                priceUnitTv.setTextColor(Color.parseColor("#733506"))
                priceContentLayout.setBackgroundResource(com.kb.guide_module.R.drawable.guide_page4_item_select_bg)
            } else {
                priceTv.setTextColor(Color.parseColor("#1D1D1D"))
                priceUnitTv.setTextColor(Color.parseColor("#1D1D1D"))
                priceContentLayout.setBackgroundResource(com.kb.guide_module.R.drawable.guide_page4_item_unselect_bg)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(com.kb.guide_module.R.layout.rv_item_start_page4_price, parent)
    }
}
