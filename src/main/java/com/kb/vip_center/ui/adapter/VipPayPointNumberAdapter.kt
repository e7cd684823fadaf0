/*
 * Binds query-count price plans to cards: a prefixed count text with bracketed parts shrunk and
 * greyed, a formatted price, a non-clickable check box, and a tag shown only on the first row.
 * SingleSelectAdapter's selection sets both the card background and the check box. Both therefore
 * change only when a row is rebound after the selection moves.
 */
package com.kb.vip_center.ui.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kb.vip_center.R
import com.kb.vip_center.databinding.RvItemPayPointVipNumberBinding
import com.kb.vip_center.entity.VipPriceBean
import com.su.baselibrary.adapter.SingleSelectAdapter
import java.util.regex.Pattern

class VipPayPointNumberAdapter : SingleSelectAdapter<VipPriceBean, BaseViewHolder>(R.layout.rv_item_pay_point_vip_number) {
    override fun convert(helper: BaseViewHolder, item: VipPriceBean) {
        RvItemPayPointVipNumberBinding.bind(helper.itemView).run {
            val resId = if (isSelectItem(item)) {
                R.drawable.vip_price_select_bg_3
            } else {
                R.drawable.vip_number_unselect_bg_3
            }
            llPriceRoot.setBackgroundResource(resId)

            // Each non-greedy bracketed match gets a size span at 70% of tvTopMsg's text size and
            // a grey colour span; unbracketed text stays plain.
            val matcher = Pattern.compile("\\(.+?\\)").matcher(item.timeMsg)
            val spannableStringBuilder = SpannableStringBuilder(item.timeMsg)
            while (matcher.find()) {
                spannableStringBuilder.setSpan(
                    AbsoluteSizeSpan((tvTopMsg.textSize * 0.7F).toInt()),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(Color.GRAY),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // The fixed label is placed first by appending the styled text to it, and append
            // carries the spans along at their shifted offsets.
            tvTopMsg.text = SpannableStringBuilder("查询次数：").append(spannableStringBuilder)
            tvCurPrice.text = getPrice(item.price)

            checkbox.isClickable = false
            checkbox.isChecked = isSelectItem(item)

            // Both branches set visibility, so a recycled card at another position hides the tag
            // again.
            if (helper.position == 0) {
                tvTag.visibility = View.VISIBLE
            } else {
                tvTag.visibility = View.GONE
            }
        }
    }

    private fun setItemViewWidth(itemView: View) {
        //设置itemView宽度,显示3列，占满recyclerView的宽度
        val layoutParams = itemView.layoutParams
        layoutParams.width = (recyclerView.measuredWidth - recyclerView.paddingStart - recyclerView.paddingEnd) / 3
        itemView.layoutParams = layoutParams
    }

    /**
     * Example: 19.0f prints "19" and 19.9f prints "19.9"; only whole values lose the decimal.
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
