package com.kb.dishonest_module.utils

import androidx.lifecycle.LifecycleOwner
import com.kb.baselibrary2.utils.KbStrUtils
import com.kb.dishonest_module.api.DishonestApiUtils
import com.kb.dishonest_module.entity.DishonestTipsBean
import com.dalbelia.basemodule.request.BaseObserver

/**
 * Keeps one process-wide copy of the tips bean shared by both getters. When nothing is cached, a
 * getter requests the bean, stores the result and calls back from the response. When a bean is
 * cached, the getter calls back at once. The callback fires only when the chosen tip is non-blank,
 * so callers keep their own default text otherwise. Calls made before the first response arrives
 * each start their own request.
 */
object DishonestTipsDataUtil {
    /**
     * 数据缓存
     */
    private var sData: DishonestTipsBean? = null
    fun getBottomTip(owner: LifecycleOwner, callback: Callback) {
        if (sData == null) {
            DishonestApiUtils.queryDishonestTips(owner, object : BaseObserver<DishonestTipsBean>() {
                override fun onSuccess(data: DishonestTipsBean?) {
                    super.onSuccess(data)
                    // The result is stored before it is checked. A null response leaves the cache
                    // empty, so the next call fetches again. A bean with a blank tip stays cached,
                    // and its callback never fires.
                    sData=data
                    // 有数据
                    if (data != null && !KbStrUtils.isSpace(data.dishonestRiskTip)) {
                        // 默认设置后台配置的信息
                        callback.onResult(data.dishonestRiskTip)
                    }
                }
            })
        } else {
            // 有数据
            if (sData != null && !KbStrUtils.isSpace(sData!!.dishonestRiskTip)) {
                callback.onResult(sData!!.dishonestRiskTip)
            }
        }
    }


    /**
     * Shares sData with getBottomTip, so whichever getter loads first also fills the cache for the
     * other.
     */
    fun getVipTip(owner: LifecycleOwner, callback: Callback) {
        if (sData == null) {
            DishonestApiUtils.queryDishonestTips(owner, object : BaseObserver<DishonestTipsBean>() {
                override fun onSuccess(data: DishonestTipsBean?) {
                    super.onSuccess(data)
                    sData=data
                    // 有数据
                    if (data != null && !KbStrUtils.isSpace(data.vipConvertTip)) {
                        callback.onResult(data.vipConvertTip)
                    }
                }
            })
        } else {
            // 有数据
            if (sData != null && !KbStrUtils.isSpace(sData!!.vipConvertTip)) {
                callback.onResult(sData!!.vipConvertTip)
            }
        }
    }

    /**
     * It is invoked only with a non-blank tip. It is not invoked on a blank tip, and this class
     * does not invoke it when the request fails.
     */
    interface Callback {
        fun onResult(value: String)
    }
}
