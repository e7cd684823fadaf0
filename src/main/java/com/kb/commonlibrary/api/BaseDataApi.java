/*
 * Retrofit service with a single POST call that fetches the app configuration as an RxJava
 * Observable of HttpResult.
 */
package com.kb.commonlibrary.api;

import com.kb.commonlibrary.entity.app_config.AppConfigInfoResult;
import com.dalbelia.basemodule.mode.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface BaseDataApi {

    /**
     * 查询应用配置信息
     */
    @POST("law_page/api/ConfigInfo/getConfigInfo")
    Observable<HttpResult<AppConfigInfoResult>> queryConfigData();

}
