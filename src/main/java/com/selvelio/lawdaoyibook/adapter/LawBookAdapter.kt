/*
 * Binds law entries into list rows for the older quick-adapter library, filling in the title,
 * status, publish date and office. Each row also gets one action icon, and two mode flags pick its
 * image. Callers set the flags and the click listener before rows are bound. convert reads the
 * flags each time it binds a row, so a change only shows on rows bound afterwards. A tap on the
 * icon goes to the listener with the item, the row's layout position and type 1.
 */
package com.selvelio.lawdaoyibook.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.lawreadlibrary.bean.LawBean
import com.selvelio.lawdaoyibook.R
import com.selvelio.lawdaoyibook.databinding.RvItemLawBinding
import com.selvelio.lawdaoyibook.manager.LawStatusManager
import com.dalbelia.basemodule.utils.ViewUtils

class LawBookAdapter : BaseQuickAdapter<LawBean, BaseViewHolder>(R.layout.rv_item_law) {

    /**
     * Receives icon taps and is set through setOnItemCollectClickListener.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    /**
     * Collect mode is on by default. If both flags are true, the collect images win because that
     * branch is checked first.
     */
    private var isEnableCollect = true
    private var isEnableRemove = false
    fun setOnItemCollectClickListener(mOnItemClickListener: OnItemClickListener?) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    /**
     * Rows are recycled, so every bind sets visibility again for both tags and the icon instead of
     * keeping the last row's state.
     */
    override fun convert(holder: BaseViewHolder, item: LawBean) {
        val binding = RvItemLawBinding.bind(holder.itemView)
        binding.tvLawName1.text = item.title
        binding.tvLawName2.text = item.title

        // item.status goes through LawStatusManager.getStatus, and the text it returns is shown
        // as-is.
        val status = LawStatusManager.getStatus(item.status)
        binding.tvSxxBtn.text = status
        // TextUtils.isEmpty is true for null or "", so a missing date hides the tag instead of
        // leaving a blank chip; office follows the same rule.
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

        // Gets false only when both modes are off, which is the one case with no icon action.
        ViewUtils.setVisibleAndClickEnable(binding.ivCollectBtn, isEnableCollect || isEnableRemove)

        if (isEnableCollect) {
            // isCollection is nullable, so only an explicit true gives the collected image; both
            // null and false give the other one.
            val i = if (item.isCollection == true) R.mipmap.sc else R.mipmap.unsc
            binding.ivCollectBtn.setImageResource(i)
        } else if (isEnableRemove) {
            binding.ivCollectBtn.setImageResource(R.mipmap.shanchu)
        }
        // The click lambda captures this row's item. It reads holder.layoutPosition only at tap
        // time, so the position stays current after the list shifts.
        binding.ivCollectBtn.setOnClickListener {
            mOnItemClickListener!!.onItemClick(item, holder.layoutPosition, 1)
        }
    }

    fun setEnableCollect(enableCollect: Boolean) {
        isEnableCollect = enableCollect
    }

    fun setEnableRemove(enableRemove: Boolean) {
        isEnableRemove = enableRemove

    }

    interface OnItemClickListener {
        fun onItemClick(data: LawBean, position: Int, type: Int)
    }
}
