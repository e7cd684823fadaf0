/*
 * Lists dishonesty records, one row per DishonestList, and shows each record's entries in a nested
 * RecyclerView driven by DishonestRecordChildAdapter. onBindViewHolder picks one of three layouts
 * from the size of the record's entry list. loadChildAdapter then wires a fresh child adapter into
 * that row's inner list on every bind.
 */
package com.kb.dishonest_module.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.kb.baselibrary2.utils.ViewUtils
import com.kb.baselibrary2.utils.decoration.VerticalItemDecoration
import com.kb.dishonest_module.R
import com.kb.dishonest_module.databinding.RvItemTargetPersonDetailsBinding
import com.kb.dishonest_module.entity.DishonestList
import com.kb.dishonest_module.entity.DishonestchildList

// 失信记录
class DishonestRecordAdapter : BaseQuickAdapter<DishonestList, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.rv_item_target_person_details, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DishonestList?) {
        if (item == null) {
            return
        }
        // The binding is taken from a recycled item view, so each branch below sets every
        // visibility to clear state left by a previous record.
        val binding = RvItemTargetPersonDetailsBinding.bind(holder.itemView)
        val list = item.list
        // Example: no entries hides everything, and one entry appears only in the child list. With
        // three entries, entry 0 becomes the court-name header and entries 1 and 2 go to the child
        // list.
        if (list.isNullOrEmpty()) {
            ViewUtils.setVisible(binding.tvCourtName, false)
            ViewUtils.setVisible(binding.rvChild, false)
            ViewUtils.setVisible(binding.viewLien1, false)
            ViewUtils.setVisible(binding.viewLien2, false)
            ViewUtils.setVisible(binding.ivTag, false)
        } else {
            if (list.size == 1) {
                ViewUtils.setVisible(binding.tvCourtName, false)
                ViewUtils.setVisible(binding.rvChild, true)
                ViewUtils.setVisible(binding.viewLien1, false)
                ViewUtils.setVisible(binding.viewLien2, false)
                ViewUtils.setVisible(binding.ivTag, false)
                loadChildAdapter(binding.rvChild,list)
            }else{
                ViewUtils.setVisible(binding.tvCourtName, true)
                ViewUtils.setVisible(binding.rvChild, true)
                // The first divider is hidden on the top row (position 0) and shown on every later
                // multi-entry row.
                ViewUtils.setVisible(binding.viewLien1, position != 0)
                ViewUtils.setVisible(binding.viewLien2, true)
                ViewUtils.setVisible(binding.ivTag, true)
                // The header joins the first entry's title and content with a full-width colon.
                binding.tvCourtName.text = list[0].title + "："+ list[0].content
                // subList is a view of the original list, so it is copied into a new ArrayList
                // before being submitted.
                loadChildAdapter(binding.rvChild,ArrayList(list.subList(1,list.size)))
            }
        }
    }

    private fun loadChildAdapter(rvChild: RecyclerView, childList: List<DishonestchildList> ){
        // Rows are recycled, so the decoration is added only when the inner list has none;
        // otherwise spacing would stack on each rebind.
        if (rvChild.itemDecorationCount <= 0) {
            rvChild.addItemDecoration(
                VerticalItemDecoration(
                    context,
                    8
                )
            )
        }
        // A new child adapter and layout manager are set on every bind, replacing whatever the
        // recycled row held.
        val adapter = DishonestRecordChildAdapter()
        rvChild.layoutManager = LinearLayoutManager(context)
        rvChild.adapter = adapter
        adapter.submitList(childList)
    }

}
