/*
 * Declares the Retrofit endpoints behind search: two law searches with different result types, a
 * case search, related-word lookups for documents and for laws, hot keywords, and advanced
 * criteria options. Every method posts a map body and returns an Observable of HttpResult.
 * Scheduling and lifecycle binding are left to callers such as SearchApiServiceUtils.
 */
package com.selvelio.lawdaoyibook.api;

import com.kb.commonlibrary.entity.HttpResultContainer;
import com.selvelio.lawdaoyibook.entity.CategoryBean;
import com.selvelio.lawdaoyibook.entity.SearchCriteriaBean;
import com.selvelio.lawdaoyibook.entity.relateword.CpwsRelatedWord;
import com.selvelio.lawdaoyibook.entity.relateword.LawRelatedWords;
import com.selvelio.lawdaoyibook.entity.reqresult.HotSearchLawAndCaseResult;
import com.selvelio.lawdaoyibook.entity.reqresult.SearchCaseResult;
import com.selvelio.lawdaoyibook.entity.reqresult.SearchLawResult;
import com.dalbelia.basemodule.mode.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * searchLaw1 and searchLaw2 hit different paths and parse into SearchLawResult and CategoryBean
 * respectively. SearchApiServiceUtils builds near-identical maps for both, adding userId for the
 * first and moreType for the second.
 */
public interface SearchApiService {
    /**
     * 搜索法律法规
     *
     * @param
     * @return
     */
    @POST("law_page/api/v3Ex/searchLawAlls")
    Observable<HttpResult<SearchLawResult>> searchLaw1(@Body Map<String, Object> map);
    /**
     * 搜索法律法规
     *
     * @param
     * @return
     */
    @POST("law_page/api/v2Ex/SearchLawMore")
    Observable<HttpResult<CategoryBean>> searchLaw2(@Body Map<String, Object> map);


    /**
     * 搜索案例
     *
     * @param map
     * @return
     */
    @POST("law_page/api/anli/searchAnlis")
    Observable<HttpResult<SearchCaseResult>> searchCase(@Body Map<String, Object> map);

    /**
     * 获取裁判文书搜索关联词
     *
     * @param map
     * @return
     */
    @POST("law_page/api/LawCaseInstrument/DocumentAssociationQuery")
    Observable<HttpResult<HttpResultContainer<CpwsRelatedWord, Object>>> queryCpwsRelatedWords(@Body Map<String, Object> map);

    /**
     * 热词列表
     *
     * @param map
     * @return
     */
    @POST("law_page/api/v2SearchSentence/searchByTypeName")
    Observable<HttpResult<HotSearchLawAndCaseResult>> queryHotSearchLawAndCaseDatas(@Body Map<String, Object> map);

    /**
     * 获取法律搜索关联词
     *
     * @param map
     * @return
     */
    @POST("law_page/api/LawCaseAssociation/getLawByTitle")
    Observable<HttpResult<HttpResultContainer<LawRelatedWords, Object>>> queryLawRelatedWords(@Body Map<String, Object> map);

    /**
     * 获取高级搜索类型
     *
     * @param map
     * @return
     */
    @POST("law_page/api/iosAdjudicativeDocument/lawInstrument/advancedSearchCriteria")
    Observable<HttpResult<HttpResultContainer<SearchCriteriaBean, Object>>> advancedSearchCriteria(@Body Map<String, Object> map);
}
