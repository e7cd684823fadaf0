/*
 * Declares Retrofit POST endpoints for collected law articles: a paged list, single and batch
 * removal, single and batch add, and a collected-state query. Every call returns an RxJava
 * Observable of HttpResult. All but batch add send a Map as the body.
 */
package com.yz.lawreadlibrary.api;

import com.kb.commonlibrary.entity.HttpResultContainer;
import com.yz.lawreadlibrary.bean.LawCollectResult;
import com.yz.lawreadlibrary.bean.TempCollectLawsResult;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LawCollectApi{

    /**
     * 法条收藏列表
     */
    @POST("law_page/api/CollectionLaw/getCollectionLawList")
    Observable<HttpResult<PageResult<LawCollectResult>>> getCollectLaw(@Body Map<String, Object> params);


    /**
     * 取消法条收藏 【根据id】
     */
    @POST("law_page/api/CollectionLaw/deleteCollectionLawById")
    Observable<HttpResult<Object>> cancelCollectLaw(@Body Map<String, Object> params);

    /**
     * 批量取消法条收藏 【根据id列表】
     */
    @POST("law_page/api/CollectionLaw/deleteCollectionLawByListIds")
    Observable<HttpResult<Object>> cancelCollectLawList(@Body Map<String, Object> params);


    /**
     * Adds one collection entry. The result payload is untyped, so callers can only check the
     * HttpResult status.
     */
    @POST("law_page/api/CollectionLaw/addCollectionLaw")
    Observable<HttpResult<Object>> collectLaw(@Body Map<String, Object> params);


    /**
     * Batch add takes a ready-made RequestBody. Its result type TempCollectLawsResult declares no
     * fields, so no payload data is read.
     */
    @POST("law_page/api/CollectionLaw/batchAddCollectionLaw")
    Observable<HttpResult<TempCollectLawsResult>> collectLaws(@Body RequestBody body);


    /**
     * 查询法条是否被收藏
     */
    @POST("law_page/api/CollectionLaw/isLawCollected")
    Observable<HttpResult<HttpResultContainer<Object, Boolean>>> queryLawCollectState(@Body Map<String, Object> params);
}
