/*
 * Binds membership price plans to cards for a pay-point screen: duration text, a formatted price,
 * an optional corner tag, a bottom note and a moving-image animation. Selection swaps the card
 * background and three text colours. The corner tag appears only when leftTopMsg has text, so data
 * drives its visibility rather than position.
 */
package com.kb.vip_center.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.kb.baselibrary2.adapter.SingleSelectAdapter
import com.kb.baselibrary2.utils.ViewUtils
import com.kb.vip_center.R
import com.kb.vip_center.databinding.RvItemPayPointVipPriceBinding
import com.kb.vip_center.entity.VipPriceBean

class PayPointVipPriceAdapter : SingleSelectAdapter<VipPriceBean, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.rv_item_pay_point_vip_price, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VipPriceBean?) {
        val bean = item ?: return
        RvItemPayPointVipPriceBinding.bind(holder.itemView).run {
            // Selection is tested with == against getSelectItem(), which means VipPriceBean.equals, not
            // isSelectItem.
            if (getSelectItem() == bean) {
                llPriceRoot.setBackgroundResource(R.drawable.vip_price_select_bg)
                tvTopMsg.setTextColor(Color.parseColor("#FF262728"))
                tvPrice.setTextColor(Color.parseColor("#FF733506"))
                tvUnit.setTextColor(Color.parseColor("#FF733506"))
            } else {
                llPriceRoot.setBackgroundResource(R.drawable.vip_price_unselect_bg)
                tvTopMsg.setTextColor(Color.parseColor("#FF222222"))
                tvPrice.setTextColor(Color.parseColor("#FF222222"))
                tvUnit.setTextColor(Color.parseColor("#FF222222"))
            }

            tvTopMsg.text = bean.timeMsg
            tvPrice.text = getPrice(bean.price)
            // Visibility and text are both set on each bind; a null or empty leftTopMsg hides the
            // tag.
            ViewUtils.setVisible(tvRecommendTag, !bean.leftTopMsg.isNullOrEmpty())
            tvRecommendTag.text = bean.leftTopMsg
            tvBottomMsg.text = bean.bottomMsg

            grfxjcLayout1.setMovingImageResource(R.mipmap.vip_zf_guang)
            grfxjcLayout1.setAnimationDuration(3000L)
        }
    }

    /**
     * Drops a zero fraction. 30.0f truncates to 30, which equals the input, so the result is "30".
     * 29.9f truncates to 29, which differs, so Float.toString gives "29.9".
     */
    private fun getPrice(price: Float): String {
        val p = price.toInt()
        return if (price == p.toFloat()) {
            p.toString()
        } else {
            price.toString()
        }
    }
}
