/*
 * Declares the Retrofit endpoints for case collection: checking whether a case is collected,
 * adding or removing one, paging the collected list, and adding or removing cases in batch.
 * Callers build the request bodies. Every method returns an Observable of the shared HttpResult
 * wrapper, so status handling happens wherever the Observable is subscribed.
 */
package com.selvelio.lawdaoyibook.api;

import com.kb.commonlibrary.entity.HttpResultContainer;
import com.selvelio.lawdaoyibook.entity.CaseCollectResult;
import com.selvelio.lawdaoyibook.entity.TempCollectCasesResult;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Most calls take a Map that Retrofit's configured converter turns into the body. collectCases
 * instead takes a prebuilt OkHttp RequestBody, so its caller must serialize the batch and set the
 * media type itself.
 */
public interface CaseCollectApi {

    /**
     * 案例是否已收藏
     *
     * @param params
     * @return
     */
    @POST("law_page/api/CollectionAnLi/isAnLiCollected")
    Observable<HttpResult<HttpResultContainer<Object, Boolean>>> queryCaseCollectState(@Body Map<String, Object> params);

    /**
     * 收藏案例
     *
     * @param info
     * @return
     */
    @POST("law_page/api/CollectionAnLi/addCollectionAnLi")
    Observable<HttpResult<Object>> collectCase(@Body Map<String, Object> info);

    /**
     * 取消收藏
     *
     * @param uniques
     * @return
     */
    @POST("law_page/api/CollectionAnLi/deleteCollectionAnLiById")
    Observable<HttpResult<Object>> cancelCollectCase(@Body Map<String, Object> uniques);

    /**
     * 获取案例收藏列表
     *
     * @return
     */
    @POST("law_page/api/CollectionAnLi/getCollectionAnLiList")
    Observable<HttpResult<PageResult<CaseCollectResult>>> getCollectCase(@Body Map<String, Object> info);

    /**
     * 批量收藏案例
     *
     * @param infos
     * @return
     */
    @POST("law_page/api/CollectionAnLi/batchAddCollectionAnLi")
    Observable<HttpResult<TempCollectCasesResult>> collectCases(@Body RequestBody infos);

    /**
     * 批量取消收藏
     *
     * @param info
     * @return
     */
    @POST("law_page/api/CollectionAnLi/deleteCollectionAnLiByIdList")
    Observable<HttpResult<Object>> cancelCollectCaseList(@Body Map<String, Object> info);
}
