/*
 * Keeps one paged result across loads, putting each later page's items after the items already
 * held, so the list grows as pages arrive.
 */
package com.selvelio.aiassistant.viewmodel

import androidx.lifecycle.ViewModel
import com.dalbelia.basemodule.mode.PageResult

open class PageResultViewModel<T> : ViewModel() {

    var keyword: String? = null

    private var pageResult: PageResult<T>? = null

    fun setPageResultData(data: PageResult<T>?) {
        if (data == null) {
            pageResult = null
        } else {
            val list = pageResult?.list
            // Only a higher pageNum appends; an equal or lower one, such as page 1 again, replaces
            // the held result.
            if (list != null && pageResult!!.pageNum < data.pageNum) {
                if (data.list != null) {
                    data.list.addAll(0, list)
                } else {
                    data.setDates(list)
                }
            }
            pageResult = data
        }
    }

    fun getPageResult(): PageResult<T>? = pageResult

    fun getPageResultList(): MutableList<T>? {
        return pageResult?.list
    }
}
