/*
 * Declares Retrofit POST endpoints for the server-side bookmark list of law text. Each returns an
 * RxJava Observable wrapping HttpResult. The list call returns a PageResult page. Single-item
 * calls take a Map as the request body. The batch add takes a prebuilt okhttp RequestBody, so the
 * caller encodes that body itself.
 */
package com.yz.lawreadlibrary.api;

import com.yz.lawreadlibrary.bean.LawBookmarkCollectResult;
import com.yz.lawreadlibrary.bean.TempCollectLawBooksResult;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Delete and single-add calls return an untyped Object payload. Batch add yields
 * TempCollectLawBooksResult, which declares no fields.
 */
public interface LawBookmarkCollectApi{

    /**
     * 获取书签列表
     */
    @POST("law_page/api/Bookmarks/getBookmarksList")
    Observable<HttpResult<PageResult<LawBookmarkCollectResult>>> getCollectLawBookmark(@Body Map<String, Object> params);


    /**
     * 删除全部书签
     */
    @POST("law_page/api/Bookmarks/deleteBookmarksAll")
    Observable<HttpResult<Object>> cancelCollectAllLawBookmark();


    /**
     * 删除某条具体的书签 【根据id】 单个
     */
    @POST("law_page/api/Bookmarks/deleteBookmarksById")
    Observable<HttpResult<Object>> cancelCollectLawBookmark(@Body Map<String, Object> params);

    /**
     * 删除书签 【根据id】 多个
     */
    @POST("law_page/api/Bookmarks/deleteBookmarksByIdList")
    Observable<HttpResult<Object>> cancelCollectLawBookmarkList(@Body Map<String, Object> params);


    /**
     * 添加书签（单个）
     */
    @POST("law_page/api/Bookmarks/addBookmarks")
    Observable<HttpResult<Object>> collectLawBookmark(@Body Map<String, Object> params);


    /**
     * 添加书签（批量）
     */
    @POST("law_page/api/Bookmarks/batchAddBookmarks")
    Observable<HttpResult<TempCollectLawBooksResult>> collectLawBookmarks(@Body RequestBody body);

}
