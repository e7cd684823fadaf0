/*
 * Helpers shared by screens: a loading-indicator switch that dispatches on what the lifecycle
 * owner implements, single-select and toggle updates for adapters whose items implement ISelector,
 * and an image file-extension check. Both selection helpers first clear the previously selected
 * item. They then change the target and write each changed item back into the adapter at its
 * index, so that row is redrawn.
 */
package com.kb.currentlibrary.utils

import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter4.BaseQuickAdapter
import com.kb.baselibrary2.interfaces.ISelector
import com.kb.commonlibrary.interfaces.ILoadDialog
import com.dalbelia.basemodule.BaseActivity
import com.dalbelia.basemodule.BaseFragment

object CurLazyUtils {
    /**
     * 功能：显示或隐藏加载框
     * @param show 是否显示
     * @param msg 显示的文本
     */
    fun LifecycleOwner.loadingDialog(show: Boolean, msg: String? = null) {
        // Checked in this order, so an owner that is both an ILoadDialog and a BaseFragment or
        // BaseActivity uses the ILoadDialog callbacks. Any other owner is ignored.
        if (this is ILoadDialog) {
            if (show) {
                this.onShowLoadDialog(msg)
            } else {
                this.onDismissLoadDialog()
            }
        } else if (this is BaseFragment) {
            if (show) {
                this.showLoadView(msg)
            } else {
                this.hideLoadView()
            }
        } else if (this is BaseActivity) {
            if (show) {
                this.showLoadView(msg)
            } else {
                this.hideLoadView()
            }
        }
    }

    /**
     * 功能：选择一个条目
     */
    fun selectItem(adapter: BaseQuickAdapter<*, *>?, item: ISelector?) {
        if (adapter == null) {
            return
        }
        // 星投影的适配器无法传入条目，转为Any类型操作
        @Suppress("UNCHECKED_CAST")
        val anyAdapter = adapter as BaseQuickAdapter<Any, *>
        // The current selection is looked up only among the adapter items that implement
        // ISelector; items of other types are skipped.
        val selectItem = ISelector.Utils.getSelectItem(adapter.items.filterIsInstance<ISelector>())
        // Example: with items A (selected) and B, selectItem(adapter, B) unselects A and rewrites
        // row 0, then selects B and rewrites row 1. Passing null only clears the current
        // selection, and passing the already selected item leaves it selected.
        if (selectItem != null && selectItem != item) {
            selectItem.onSetSelect(false)
            // itemIndexOfFirst gives -1 when the item is not in the adapter; then only the
            // object's state changes and no row is rewritten.
            val index = anyAdapter.itemIndexOfFirst(selectItem)
            if (index >= 0) {
                anyAdapter[index] = selectItem
            }
        }
        if (item != null) {
            item.onSetSelect(true)
            val index = anyAdapter.itemIndexOfFirst(item)
            if (index >= 0) {
                anyAdapter[index] = item
            }
        }
    }

    /**
     * 功能：反置当前条目的状态
     */
    fun invertItem(adapter: BaseQuickAdapter<*, *>?, item: ISelector?) {
        if (adapter == null) {
            return
        }
        // 星投影的适配器无法传入条目，转为Any类型操作
        @Suppress("UNCHECKED_CAST")
        val anyAdapter = adapter as BaseQuickAdapter<Any, *>
        val selectItem = ISelector.Utils.getSelectItem(adapter.items.filterIsInstance<ISelector>())
        if (selectItem != null && selectItem != item) {
            selectItem.onSetSelect(false)
            val index = anyAdapter.itemIndexOfFirst(selectItem)
            if (index >= 0) {
                anyAdapter[index] = selectItem
            }
        }
        if (item != null) {
            // Toggles rather than sets. Calling invertItem on the selected item skips the clearing
            // above and turns it off, leaving nothing selected. Calling it on another item moves
            // the selection there.
            item.onSetSelect(!item.onIsSelect())
            val index = anyAdapter.itemIndexOfFirst(item)
            if (index >= 0) {
                anyAdapter[index] = item
            }
        }
    }

    fun isPictureFile(strFile: String?): Boolean {
        //路径为空
        if (strFile == null || strFile.length == 0) {
            return false
        }
        // The suffix match is case-sensitive, so "photo.JPG" returns false; null or empty paths
        // have already returned false.
        if (strFile.endsWith(".jpeg") || strFile.endsWith(".jpg") || strFile.endsWith(".png") || strFile.endsWith(
                ".gif"
            )
            || strFile.endsWith(".webp")
        ) {
            return true
        }
        return false
    }
}
