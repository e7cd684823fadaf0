/*
 * Binds saved law entries into rows for the collection screen. A manage mode shows a selection
 * mark on each row. The owning screen toggles the mode with setManage and flips each item's
 * isSelect. onBindViewHolder reads both only while binding, so rows must be rebound before a
 * change appears. setAllSelected reports whether every entry is currently selected.
 */
package com.selvelio.lawdaoyibook.adapter.collect

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.yz.lawreadlibrary.bean.LawBean
import com.selvelio.lawdaoyibook.R
import com.selvelio.lawdaoyibook.databinding.RvItemLawCollectBinding
import com.selvelio.lawdaoyibook.manager.LawStatusManager

class LawBookCollectListAdapter : BaseQuickAdapter<LawBean, QuickViewHolder>() {

    /**
     * Off by default, so selection marks stay hidden until setManage(true) and a rebind.
     */
    private var isManage: Boolean = false

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LawBean?) {
        if (item == null) {
            return
        }
        val binding = RvItemLawCollectBinding.bind(holder.itemView)
        binding.tvLawName1.text = item.title
        binding.tvLawName2.text = item.title

        val status = LawStatusManager.getStatus(item.status)
        binding.tvSxxBtn.text = status
        // TextUtils.isEmpty treats null and "" alike, so a missing date or office hides its tag.
        if (TextUtils.isEmpty(item.publish)) {
            binding.tvTimeBtn.visibility = View.GONE
        } else {
            binding.tvTimeBtn.visibility = View.VISIBLE
            binding.tvTimeBtn.text = item.publish
        }
        if (TextUtils.isEmpty(item.office)) {
            binding.tvAdressBtn.visibility = View.GONE
        } else {
            binding.tvAdressBtn.visibility = View.VISIBLE
            binding.tvAdressBtn.text = item.office
        }

        // Visibility and image are set separately. The image follows isSelect even while the mark
        // is hidden, so turning manage mode on shows the current selection.
        if (isManage) {
            binding.ivSelect.visibility = View.VISIBLE
        } else {
            binding.ivSelect.visibility = View.GONE
        }

        if (item.isSelect) {
            binding.ivSelect.setImageResource(R.mipmap.collect_select_yes)
        } else {
            binding.ivSelect.setImageResource(R.mipmap.collect_select_no)
        }
    }

    // Returns true only when the list is non-empty and every item is selected
    fun setAllSelected(): Boolean {
        if (items.isEmpty()) {
            return false
        }
        // Returns at the first unselected item. For [selected, unselected, selected], it stops on
        // the second and gives false.
        for (item in items) {
            if (!item.isSelect) {
                return false
            }
        }
        return true
    }

    fun isManage(): Boolean {
        return isManage
    }

    /**
     * Changes only the flag. Rows already on screen keep their old mark until they are bound
     * again.
     */
    fun setManage(manage: Boolean) {
        isManage = manage
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.rv_item_law_collect, parent)
    }
}
