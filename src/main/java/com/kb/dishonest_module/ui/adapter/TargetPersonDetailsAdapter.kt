/*
 * Renders grouped records. Each outer row shows a court name heading above a nested vertical list
 * of that group's child lines. A divider is shown above every group except the first. Rows are
 * inflated by QuickViewHolder and then reached through view binding bound to the item view. Each
 * bind gives the nested list its own TargetPersonDetailsChildAdapter.
 */
package com.kb.dishonest_module.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.kb.baselibrary2.utils.ViewUtils
import com.kb.baselibrary2.utils.decoration.VerticalItemDecoration
import com.kb.dishonest_module.R
import com.kb.dishonest_module.databinding.RvItemTargetPersonDetailsBinding
import com.kb.dishonest_module.entity.DishonestList

class TargetPersonDetailsAdapter : BaseQuickAdapter<DishonestList, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.rv_item_target_person_details, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DishonestList?) {
        if (item == null) return
        val binding = RvItemTargetPersonDetailsBinding.bind(holder.itemView)
        // INVISIBLE keeps the heading's space, so rows with and without a title keep the same
        // layout.
        if (TextUtils.isEmpty(item.title)){
            binding.tvCourtName.visibility=View.INVISIBLE

        }else{
            binding.tvCourtName.visibility=View.VISIBLE
            binding.tvCourtName.text = item.title
        }
        // Recycled rows keep their decorations, so without this check each rebind would stack
        // another 8 spacing decoration.
        if (binding.rvChild.itemDecorationCount <= 0) {
            binding.rvChild.addItemDecoration(
                VerticalItemDecoration(context, 8)
            )
        }
        // A fresh child adapter replaces whatever a recycled row held before, so a row never shows
        // children from an earlier group.
        val mAdapter = TargetPersonDetailsChildAdapter()
        binding.rvChild.layoutManager = LinearLayoutManager(context)
        binding.rvChild.adapter = mAdapter
        mAdapter.submitList(item.list)
        // The divider is hidden only at position 0, so it separates groups without a line above
        // the first one.
        ViewUtils.setVisible(binding.viewLien1,(position!=0))
    }
}
