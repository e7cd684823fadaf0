/*
 * Keeps one selected item for a BaseQuickAdapter list and redraws only the rows it affects.
 * setSelectItem changes the selection silently, while refreshItem also re-sets the new and old
 * rows so their holders rebind and can check isSelectItem.
 */
package com.kb.baselibrary2.adapter

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * 单选适配器
 */
abstract class SingleSelectAdapter<T : Any, VH : QuickViewHolder>(
    items: List<T> = emptyList()
) : BaseQuickAdapter<T, VH>(items) {

    private var selectItem: T? = null

    fun getSelectItem() = selectItem

    fun setSelectItem(selectItem: T?) {
        this.selectItem = selectItem
    }

    fun isSelectItem(item: T): Boolean {
        return selectItem == item
    }

    /**
     * Matching uses ==, so with duplicate equal items only the first is redrawn; null clears the
     * selection and redraws just the old row.
     */
    fun refreshItem(item: T?) {
        val oldItem = selectItem
        selectItem = item
        item?.let {
            val index = itemIndexOfFirst(it)
            if (index >= 0) {
                set(index, it)
            }
        }
        oldItem?.let {
            val index = itemIndexOfFirst(it)
            if (index >= 0) {
                set(index, it)
            }
        }
    }

    /**
     * Out-of-range positions are ignored and keep the current selection.
     */
    fun refreshItemAtPosition(position: Int) {
        if (position >= 0 && position < items.size) {
            refreshItem(items[position])
        }
    }
}
