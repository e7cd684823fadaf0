/*
 * Lists guide options as selectable rows through the convert-based SingleSelectAdapter, sizing
 * each row from type and styling it by selection state. Besides drawing the selected look, each
 * bind writes the selection back into the bean through onSetSelect. The bean's own flag is
 * therefore updated whenever its row is bound.
 */
package com.kb.guide_module.ui.adapter

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kb.guide_module.R
import com.kb.guide_module.databinding.RvItemStartPage2ItemBinding
import com.kb.guide_module.entity.GuideInfoBean
import com.su.baselibrary.adapter.SingleSelectAdapter

class StartGuideInfoAdapter : SingleSelectAdapter<GuideInfoBean, BaseViewHolder>(R.layout.rv_item_start_page2_item) {

    // 0 uses the shorter item height, anything else the taller one
    var type = 0

    override fun convert(viewHolder: BaseViewHolder, item: GuideInfoBean) {
        RvItemStartPage2ItemBinding.bind(viewHolder.itemView).run {
            // The existing layout params are changed in place, so a change to type affects only
            // rows bound afterwards.
            val layoutParams = rootConsLayout.layoutParams
            if (type == 0) {
                layoutParams.height = SizeUtils.dp2px(60F)
            } else {
                layoutParams.height = SizeUtils.dp2px(80F)
            }
            tvCareer.text = item.title
            // Selected rows load, play and show the check-box animation asset. Unselected rows
            // pause and hide it, so only the selected row animates.
            if (isSelectItem(item)) {
                rootConsLayout.setBackgroundResource(R.drawable.guide_page2_item_select_bg)
                checkbox.setAnimation("guide_data.json")
                checkbox.playAnimation()
                checkbox.visibility = View.VISIBLE
                tvCareer.setTextColor(Color.parseColor("#BC2A22"))
                item.onSetSelect(true)
            } else {
                rootConsLayout.setBackgroundResource(R.drawable.guide_page2_item_unselect_bg)
                tvCareer.setTextColor(Color.parseColor("#2F3332"))
                item.onSetSelect(false)
                checkbox.pauseAnimation()
                checkbox.visibility = View.GONE
            }
        }
    }
}
