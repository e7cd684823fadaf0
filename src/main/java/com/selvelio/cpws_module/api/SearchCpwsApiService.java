package com.selvelio.cpws_module.api;

import com.selvelio.cpws_module.entity.CpwsBean;
import com.selvelio.cpws_module.entity.RelatedCpwsResult;
import com.selvelio.cpws_module.entity.SearchCpwsResult;
import com.dalbelia.basemodule.mode.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Judgment-document (cpws) search, detail and related-documents endpoints.
 */
public interface SearchCpwsApiService {

    /**
     * 搜索裁判文书，body 为 SearchCpwsParams 的 JSON
     */
    @POST("law_page/api/LawCaseInstrument/DocumentSearch")
    Observable<HttpResult<SearchCpwsResult>> searchCpws(@Body RequestBody requestBody);

    /**
     * 文书详情：uniqid
     */
    @POST("law_page/api/LawCaseInstrument/DocumentDetails")
    Observable<HttpResult<CpwsBean>> queryCpwsDetail(@Body Map<String, Object> params);

    /**
     * 关联文书及同案由同法官文书：casecause、related_caseid、spz
     */
    @POST("law_page/api/LawCaseInstrument/DocumentRelatedQuery")
    Observable<HttpResult<RelatedCpwsResult>> queryCpwsRelatedData(@Body Map<String, Object> params);
}
