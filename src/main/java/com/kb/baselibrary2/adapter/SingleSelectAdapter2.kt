/*
 * Same single-selection logic as SingleSelectAdapter, built on BaseMultiItemAdapter so rows of
 * several view types can share one selection.
 */
package com.kb.baselibrary2.adapter

import com.chad.library.adapter4.BaseMultiItemAdapter

/**
 * 单选适配器
 */
abstract class SingleSelectAdapter2<T : Any> : BaseMultiItemAdapter<T>() {

    private var selectItem: T? = null

    fun getSelectItem() = selectItem

    fun setSelectItem(selectItem: T?) {
        this.selectItem = selectItem
    }

    fun isSelectItem(item: T): Boolean {
        return selectItem == item
    }

    /**
     * The new row is re-set before the old one; if item equals the current selection, that row is
     * re-set twice.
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

    fun refreshItemAtPosition(position: Int) {
        if (position >= 0 && position < items.size) {
            refreshItem(items[position])
        }
    }
}
