/*
 * Shows selector options as check boxes whose label is the item's value and whose checked state
 * mirrors the single selection held by SingleSelectAdapter.
 */
package com.kb.lawyer_module.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.kb.baselibrary2.adapter.SingleSelectAdapter
import com.kb.lawyer_module.R
import com.kb.lawyer_module.entity.SelectorBean

class SelectorListAdapter : SingleSelectAdapter<SelectorBean, QuickViewHolder>() {

    override fun onBindViewHolder(viewHolder: QuickViewHolder, position: Int, data: SelectorBean?) {
        val item = data ?: return
        val checkbox = viewHolder.getView<CheckBox>(R.id.checkbox)
        checkbox.text = item.value
        // Set on every bind so a recycled check box never keeps the previous row's checked state.
        checkbox.isChecked = isSelectItem(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.rv_item_selector_data, parent)
    }
}
