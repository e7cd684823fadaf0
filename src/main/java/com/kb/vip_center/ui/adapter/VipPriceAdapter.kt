/*
 * Binds price-plan cards for a single-select list. Each bind compares the item with the adapter's
 * current selection and swaps the background and text colours to match. It then fills the duration
 * text, a formatted price and an optional corner tag, and re-applies the moving-highlight image
 * and duration on the card's custom layout.
 */
package com.kb.vip_center.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.kb.baselibrary2.adapter.SingleSelectAdapter
import com.kb.baselibrary2.utils.ViewUtils
import com.kb.vip_center.R
import com.kb.vip_center.databinding.RvItemVipPriceBinding
import com.kb.vip_center.entity.VipPriceBean

class VipPriceAdapter : SingleSelectAdapter<VipPriceBean, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.rv_item_vip_price, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VipPriceBean?) {
        item?: return
        val binding = RvItemVipPriceBinding.bind(holder.itemView)

        // Both branches set every styled view, so a recycled holder never keeps the other state's
        // colours.
        if (getSelectItem() == item) {
            binding.llPriceRoot.setBackgroundResource(R.drawable.vip_price_select_bg)
            binding.tvTopMsg.setTextColor(Color.parseColor("#FF262728"))
            binding.tvPrice.setTextColor(Color.parseColor("#FF733506"))
            binding.tvUnit.setTextColor(Color.parseColor("#FF733506"))
        }else{
            binding.llPriceRoot.setBackgroundResource(R.drawable.vip_price_unselect_bg)
            binding.tvTopMsg.setTextColor(Color.parseColor("#FF222222"))
            binding.tvPrice.setTextColor(Color.parseColor("#FF222222"))
            binding.tvUnit.setTextColor(Color.parseColor("#FF222222"))
        }

         binding.tvTopMsg.text = item.timeMsg
         binding.tvPrice.text = getPrice(item.price)
        // The tag is hidden when leftTopMsg is null or empty, but its text is assigned either way.
        ViewUtils.setVisible(binding.tvRecommendTag, !item.leftTopMsg.isNullOrEmpty())
        binding.tvRecommendTag.text = item.leftTopMsg

        binding.grfxjcLayout1.setMovingImageResource(R.mipmap.vip_zf_guang)
        binding.grfxjcLayout1.setAnimationDuration(3000)
    }

    /**
     * Drops a zero fraction: 30.0 becomes "30", while 29.9 keeps Float formatting as "29.9".
     */
    private fun getPrice(price: Float):String{
        val intValue = price.toInt()
        if (price == intValue.toFloat()) {
            return "$intValue"
        }else{
            return "$price"
        }
    }

}
