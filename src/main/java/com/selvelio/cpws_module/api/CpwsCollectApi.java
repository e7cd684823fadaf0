package com.selvelio.cpws_module.api;

import com.selvelio.cpws_module.entity.CpwsCollectResult;
import com.selvelio.cpws_module.entity.TempCollectCpwssResult;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Judgment-document (cpws) collection endpoints, in the form of the case and law collection
 * ones. Batch add alone takes a prebuilt RequestBody ({"collectionParams": [...]}).
 */
public interface CpwsCollectApi {

    /**
     * 收藏文书：data（文书 JSON）、groupId、uniqid
     */
    @POST("law_page/api/CollectionWenShu/addCollectionWenShu")
    Observable<HttpResult<Object>> collectCpws(@Body Map<String, Object> info);

    /**
     * 取消收藏：uniqid
     */
    @POST("law_page/api/CollectionWenShu/deleteCollectionWenShuById")
    Observable<HttpResult<Object>> cancelCollectCpws(@Body Map<String, Object> info);

    /**
     * 批量取消收藏：idList
     */
    @POST("law_page/api/CollectionWenShu/deleteCollectionWenShuByIdList")
    Observable<HttpResult<Object>> cancelCollectCpwsList(@Body Map<String, Object> info);

    /**
     * 文书收藏列表：groupId、resType、pageNum、pageSize
     */
    @POST("law_page/api/CollectionWenShu/getCollectionWenShuList")
    Observable<HttpResult<PageResult<CpwsCollectResult>>> getCollectCpws(@Body Map<String, Object> info);

    /**
     * 批量收藏文书（上传本地旧收藏）
     */
    @POST("law_page/api/CollectionWenShu/batchAddCollectionWenShu")
    Observable<HttpResult<TempCollectCpwssResult>> collectCpwss(@Body RequestBody infos);
}
