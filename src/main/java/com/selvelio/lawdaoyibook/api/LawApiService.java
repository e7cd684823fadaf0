/*
 * Declares two Retrofit endpoints for law data, each posting a free-form map body. One parses its
 * reply into a LawBean and the other into a CategoryBean. The map keys must match what each path
 * expects, because nothing here checks them.
 */
package com.selvelio.lawdaoyibook.api;

import com.yz.lawreadlibrary.bean.LawBean;
import com.selvelio.lawdaoyibook.entity.CategoryBean;
import com.dalbelia.basemodule.mode.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LawApiService {
    /**
     * 根据内容查询法条列表
     *
     * @param
     * @return
     */
    @POST("law_page/api/iosAdjudicativeDocument/lawsRegulations/searchLawByContent")
    Observable<HttpResult<LawBean>> queryLaw(@Body Map<String, Object> map);
    /**
     * 查询法条列表
     * @param map
     * @return
     */
    @POST("law_page/api/ex/searchLawByLocalName")
    Observable<HttpResult<CategoryBean>> queryLaws(@Body Map<String, Object> map);
}
