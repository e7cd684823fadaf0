/*
 * Binds price plans into a row of three equal-width cards. Each card shows duration text with its
 * bracketed parts shrunk and greyed, a formatted price and an optional tag. Card width is computed
 * from the RecyclerView's measured width on every bind, so it depends on the list having been
 * measured. Selection from SingleSelectAdapter picks the card background.
 */
package com.kb.vip_center.ui.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kb.vip_center.R
import com.kb.vip_center.databinding.RvItemVipNumberBinding
import com.kb.vip_center.entity.VipPriceBean
import com.su.baselibrary.adapter.SingleSelectAdapter
import com.dalbelia.basemodule.utils.ViewUtils
import java.util.regex.Pattern

class VipNumberAdapter : SingleSelectAdapter<VipPriceBean, BaseViewHolder>(R.layout.rv_item_vip_number) {
    override fun convert(helper: BaseViewHolder, item: VipPriceBean) {
        RvItemVipNumberBinding.bind(helper.itemView).run {
            val itemView: View = helper.itemView
            setItemViewWidth(itemView)
            val resId = if (isSelectItem(item)) {
                R.drawable.vip_price_select_bg_2
            } else {
                R.drawable.vip_number_unselect_bg
            }
            llPriceRoot.setBackgroundResource(resId)
            // A non-greedy match finds each bracketed run: in "30 times (+5)" the spans cover
            // "(+5)". Several pairs each get their own spans, and text without brackets stays
            // unstyled.
            val matcher = Pattern.compile("\\(.+?\\)").matcher(item.timeMsg)
            val spannableStringBuilder = SpannableStringBuilder(item.timeMsg)
            while (matcher.find()) {
                // Size is 70% of the current tvTopMsg text size, so 40px becomes 28px. The span
                // bounds are the match bounds.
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
            tvTopMsg.text = spannableStringBuilder
            tvCurPrice.text = getPrice(item.price)
            ViewUtils.setVisible(tvTag, !TextUtils.isEmpty(item.leftTopMsg))
            tvTag.text = item.leftTopMsg
        }
    }

    private fun setItemViewWidth(itemView: View) {
        //设置itemView宽度,显示3列，占满recyclerView的宽度
        val layoutParams = itemView.layoutParams
        // Example: a measuredWidth of 1080 with 30px padding on each side gives (1080 - 60) / 3 =
        // 340px per card.
        layoutParams.width = (recyclerView.measuredWidth - recyclerView.paddingStart - recyclerView.paddingEnd) / 3
        itemView.layoutParams = layoutParams
    }

    private fun getPrice(price: Float): String {
        val p = price.toInt()
        return if (price == p.toFloat()) {
            p.toString()
        } else {
            price.toString()
        }
    }
}
