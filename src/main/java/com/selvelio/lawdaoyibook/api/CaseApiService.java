/*
 * Declares the Retrofit POST endpoints for case data. One looks up a single case from a body map.
 * The other returns a categorized case list wrapped in HttpResultContainer.
 */
package com.selvelio.lawdaoyibook.api;

import com.kb.commonlibrary.entity.HttpResultContainer;
import com.selvelio.lawdaoyibook.entity.CaseBean;
import com.dalbelia.basemodule.mode.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method returns a cold RxJava Observable, so no request is sent until a caller subscribes to
 * it.
 */
public interface CaseApiService {
    /**
     * 根据UNIQID查询案例详情
     *
     * @param map
     * @return
     */
    @POST("law_page/api/iosAdjudicativeDocument/anli/searchAnliByUniqid")
    Observable<HttpResult<CaseBean>> queryCase(@Body Map<String, Object> map);

    /**
     * 查询类型的分类列表
     *
     * @param map
     * @return
     */
    @POST("law_page/api/anli/searchByReferenceTypeIcon")
    Observable<HttpResult<HttpResultContainer<CaseBean, Object>>> queryCaseList(@Body Map<String, Object> map);
}
