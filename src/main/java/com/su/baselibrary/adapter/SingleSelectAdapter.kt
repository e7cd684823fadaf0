/*
 * Adds single selection to a list adapter. selectItem holds the chosen entry, compared with
 * equals, and changing it rewrites both the new row and the previous row through setData so that
 * both rebind.
 */
package com.su.baselibrary.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 单选列表适配器
 */
abstract class SingleSelectAdapter<T, VH : BaseViewHolder>
    : BaseQuickAdapter<T, VH> {

    /**
     * 当前选择的数据实体类
     */
    var selectItem: T? = null

    @JvmOverloads
    constructor(layoutResId: Int, data: MutableList<T>? = null) : super(layoutResId, data)

    /**
     * 是否是当前选择的数据
     */
    fun isSelectItem(item: T): Boolean {
        return selectItem == item
    }

    /**
     * 刷新选择的项目
     */
    fun refreshItem(item: T) {
        val lastItem = selectItem
        // The field is assigned before the rows are rewritten, so both rebinds see the new
        // selection.
        selectItem = item
        val index = getItemPosition(item)
        if (index >= 0) {
            setData(index, item)
        }
        val lastIndex = getItemPosition(lastItem)
        if (lastIndex >= 0) {
            setData(lastIndex, lastItem!!)
        }
    }

    fun refreshItemByPosition(position: Int) {
        // Out-of-range positions are ignored; for example, position 3 with three items does
        // nothing.
        if (position in 0..<data.size) {
            refreshItem(data[position])
        }
    }
}
