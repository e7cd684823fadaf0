/*
 * Filters a source list by keyword with a 500 ms debounce. checkKeywordAndSearch cancels any
 * queued search, then posts startSearch on a Handler. startSearch keeps items for which
 * callback.onCompareData returns true and sends a copy of them to onSearchResult. prevKeyword and
 * searchPending let a repeated keyword reuse the cached result instead of searching again.
 * setSourceList and setCallback must be called before a search runs, and onRelease drops the
 * handler, callback and source.
 */
package com.kb.baselibrary2.utils

import android.os.Handler
import android.os.Looper
import com.kb.baselibrary2.interfaces.ICommonReleaseData

class KbCommonSearchUtils<T> : ICommonReleaseData {

    // 搜索最小时间间隔 (毫秒)
    private val SEARCH_MIN_TIME_INTERVAL = 500L

    // 源数据列表
    private var sourceList: List<T>? = null

    // 上次搜索关键词 (完全相等时,第二次直接返回上次搜索结果不再继续搜索)
    private var prevKeyword: String? = null

    // 搜索结果列表
    private val searchResultList = ArrayList<T>()

    // 是否格式化搜索关键词 (去除前后空格符)
    private var formatKeyword = true

    // 搜索处理器
    private var handler: Handler? = null

    // 是否有延时搜索等待执行
    private var searchPending = false

    // 拦截搜索(拦截时将阻止处理搜索请求)
    private var interceptSearch = false

    // 回调
    private var callback: ICallback<T>? = null

    interface ICallback<T> {
        /**
         * 源对象比较
         * 用于开发者自定义按关键词过滤筛选
         */
        fun onCompareData(keyword: String?, item: T): Boolean

        /**
         * 搜索完成结果回调
         */
        fun onSearchResult(keyword: String?, result: List<T>)
    }

    init {
        // The constructing thread must have a Looper, or !! throws; delayed searches and their
        // callbacks run on that thread.
        handler = Handler(Looper.myLooper()!!)
    }

    fun getSourceList(): List<T>? = sourceList

    fun setSourceList(sourceList: List<T>?) {
        this.sourceList = sourceList
    }

    fun setCallback(callback: ICallback<T>) {
        this.callback = callback
    }

    fun setInterceptSearch(interceptSearch: Boolean) {
        this.interceptSearch = interceptSearch
    }

    /**
     * 重设搜索条件
     */
    fun resetSearchCriteria() {
        // With prevKeyword cleared, the next non-empty keyword always schedules a fresh search.
        this.prevKeyword = null
        this.interceptSearch = false
        this.searchResultList.clear()
        this.handler?.removeCallbacksAndMessages(null)
    }

    fun getPrevKeyword() = prevKeyword

    /**
     * 检查输入关键词并搜索
     */
    fun checkKeywordAndSearch(keyword: String?) {
        if (interceptSearch) {
            return
        }
        // Typing "a" and then "ab" 200 ms later cancels the "a" post, so "ab" alone is searched
        // about 700 ms after the first key.
        handler?.removeCallbacksAndMessages(null)
        if (!keyword.isNullOrEmpty()) {
            if (keyword != this.prevKeyword) {
                // 不等关键词则延时搜索
                this.prevKeyword = keyword
                this.searchResultList.clear()
                searchPending = true
                handler?.postDelayed({
                    startSearch(keyword)
                }, SEARCH_MIN_TIME_INTERVAL)
            } else if (searchPending) {
                // 相同关键词的延时搜索尚未执行,重新延时搜索
                handler?.postDelayed({
                    // The earlier post was cancelled just above, so re-posting restarts the full
                    // 500 ms wait.
                    startSearch(keyword)
                }, SEARCH_MIN_TIME_INTERVAL)
            } else {
                // 已存在关键词则直接返回当前列表
                this.prevKeyword = keyword
                // A new list is handed out each time, so callers cannot change searchResultList.
                this.callback?.onSearchResult(keyword, searchResultList.toMutableList())
            }
        } else {
            // 输入为空则回调
            this.prevKeyword = null
            this.searchResultList.clear()
            this.callback?.onSearchResult(keyword, mutableListOf())
        }
    }

    private fun startSearch(keyword: String?) {
        searchPending = false
        // Only the compared text is trimmed; onSearchResult still gets the raw keyword. " ab" and
        // "ab" are therefore separate keywords but filter alike.
        val text = if (formatKeyword) keyword?.trim() else keyword
        this.searchResultList.clear()
        sourceList?.forEach {
            if (callback?.onCompareData(text, it) == true) {
                searchResultList.add(it)
            }
        }
        // 返回搜索结果
        callback?.onSearchResult(keyword, searchResultList.toMutableList())
    }

    /**
     * Once handler and callback are null, later calls still update keyword state but deliver no
     * results.
     */
    override fun onRelease() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        callback = null
        sourceList = null
    }
}
