/*
 * Holds area lists in memory by id for the ViewModel's lifetime; caching an id again replaces its
 * list.
 */
package com.kb.lawyer_module.viewmodel

import androidx.lifecycle.ViewModel
import com.kb.lawyer_module.entity.AreaListBean

class CityViewModel : ViewModel() {
    private val cityCacheMap: HashMap<String, List<AreaListBean>> = HashMap()

    fun cache(id: String, list: List<AreaListBean>) {
        cityCacheMap[id] = list
    }

    /**
     * A null id and an unknown id both yield null.
     */
    fun getCache(id: String?): List<AreaListBean>? {
        if (id == null) return null
        return cityCacheMap[id]
    }
}
