/*
 * Shows each risk entry's title in one text view. When the title contains the entry's company
 * name, that name is colored with the shared highlight color through a span. Otherwise the plain
 * title is shown unchanged.
 */
package com.kb.dishonest_module.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kb.dishonest_module.R
import com.kb.dishonest_module.entity.HumanRiskInfoType

internal class PeripheralRiskChildAdapter : BaseQuickAdapter<HumanRiskInfoType, BaseViewHolder>(
    R.layout.rv_item_peripheral_risk_other_child
) {


    override fun convert(holder: BaseViewHolder, item: HumanRiskInfoType) {
        val companyName = item.companyName
        val title = item.title
        if (title.contains(companyName)) {
            // 匹配成功
            val spannableString = SpannableString(title)
            val foregroundColorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    com.kb.baselibrary2.R.color.common_text_highlight
                )
            )
            // Only the first occurrence is colored. For the name "ABC" in the title "ABC vs ABC",
            // the span covers indices 0 to 3 only.
            val startIndex = title.indexOf(companyName)
            // The span end is exclusive, so start plus length covers exactly the name's
            // characters.
            val endIndex = startIndex + companyName.length
            if (startIndex != -1) {
                spannableString.setSpan(
                    foregroundColorSpan,
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            holder.setText(R.id.tvValue, spannableString)
        } else {
            // 匹配失败
            holder.setText(R.id.tvValue, title)
        }
    }
}
