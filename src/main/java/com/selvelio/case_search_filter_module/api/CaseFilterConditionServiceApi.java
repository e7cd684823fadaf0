/*
 * Declares the Retrofit endpoint that posts a key/value request body and returns an RxJava
 * Observable of per-category filter statistics, wrapped in the app's result containers.
 */
package com.selvelio.case_search_filter_module.api;

import com.kb.commonlibrary.entity.HttpResultContainer;
import com.selvelio.case_search_filter_module.entity.CaseFilterDataResult;
import com.dalbelia.basemodule.mode.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CaseFilterConditionServiceApi {

    /*查询数据统计条件筛选数据*/

    @POST("law_page/api/anli/searchAnliTongJi")
    Observable<HttpResult<HttpResultContainer<CaseFilterDataResult,Object>>> getCaseFilterData(@Body Map<String, Object> requestAttribute);
}
