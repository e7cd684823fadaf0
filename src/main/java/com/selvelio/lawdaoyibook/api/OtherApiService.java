/*
 * Declares the remaining Retrofit endpoints used across the app: home module data, configuration
 * lookups by type, notices, feedback tips and submission, the latest user order, feedback problem
 * lists, a keyword check on search input, the privacy agreement and complaints. Methods with a Map
 * parameter send it through the configured converter as the POST body. Methods without parameters
 * send a POST with no body. List-style replies come wrapped in HttpResultContainer, while single
 * objects arrive directly inside HttpResult.
 */
package com.selvelio.lawdaoyibook.api;

import com.kb.commonlibrary.entity.HttpResultContainer;
import com.selvelio.lawdaoyibook.entity.ComplaintResult;
import com.selvelio.lawdaoyibook.entity.FeedbackHintInfo;
import com.selvelio.lawdaoyibook.entity.FeedbackProblem;
import com.selvelio.lawdaoyibook.entity.HomeSearchBean;
import com.selvelio.lawdaoyibook.entity.LastOrderBean;
import com.selvelio.lawdaoyibook.entity.LawTypeBean;
import com.selvelio.lawdaoyibook.entity.NoticeContentBean;
import com.selvelio.lawdaoyibook.entity.PrivacySetBean;
import com.selvelio.lawdaoyibook.entity.SearchKeywordCheckResult;
import com.selvelio.lawdaoyibook.entity.home.HomeData2Result;
import com.selvelio.lawdaoyibook.entity.home.HomeDataResult;
import com.dalbelia.basemodule.mode.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * There are two home data calls. queryData takes no input and returns HomeDataResult, while
 * queryData2 takes a map and returns a container of HomeData2Result, so callers choose by the
 * shape they need. searchConfigByType selects its content only through the type value in the map,
 * such as the keys listed on that method.
 */
public interface OtherApiService {
    /**
     * 首页获取模块数据
     */
    @POST("law_page/api/LawCase/getData")
    Observable<HttpResult<HttpResultContainer<HomeData2Result, Object>>> queryData2(@Body Map<String, Object> map);

    /**
     * 首页获取模块数据
     */
    @POST("law_page/api/LawCase/getJsonData")
    Observable<HttpResult<HomeDataResult>> queryData();

    /**
     * iosAdjudicativeDocument/lawInstrument/searchByTypeName
     * 根据问句名称查询内容
     *
     * @param map
     * @return
     */
    @POST("law_page/api/iosAdjudicativeDocument/lawInstrument/searchByTypeName")
    Observable<HttpResult<HomeSearchBean>> searchConfig(@Body Map<String, Object> map);

    /**
     * 根据不同的类型查询不同的内容 DATA_CONTROL_LEVEL：数据管控层级 DATA_LOCAL_BENEFITS：数据本地权益
     * VIP_HOMEPAGE_DISPLAY_CONTENT：VIP首页显示内容
     *
     * @param map
     * @return
     */
    @POST("law_page/api/configMap/searchConfigByType")
    Observable<HttpResult<HttpResultContainer<LawTypeBean, Object>>> searchConfigByType(@Body Map<String, Object> map);

    /**
     * 获取配置公告
     *
     * @return
     */
    @POST("law_page/api/ConfigNotice/getConfigNotice")
    Observable<HttpResult<NoticeContentBean>> getConfigNotice();

    /**
     * 获取配置反馈标签
     *
     * @return
     */
    @POST("law_page/api/dishonestPerson/feedback/v3/getConfigAllTip")
    Observable<HttpResult<FeedbackHintInfo>> getFeedbackTip();

    /**
     * 提交反馈
     *
     * @param params
     * @return
     */
    @POST("law_page/api/dishonestPerson/feedback/v3/feedback")
    Observable<HttpResult<Object>> feedback(@Body Map<String, Object> params);

    /**
     * 是否有效订单(获取今天的最新订单数据)
     *
     * @return
     */
    @POST("law_page/api/dishonestPerson/feedback/v3/getUserOrder")
    Observable<HttpResult<LastOrderBean>> getUserOrder();

    /**
     * 获取反馈问题列表
     *
     * @param param
     * @return
     */
    @POST("law_page/api/dishonestPerson/feedback/v3/getFeedbackProblemList")
    Observable<HttpResult<HttpResultContainer<FeedbackProblem, Object>>> getFeedbackProblem(@Body Map<String, Object> param);

    /**
     * 文书（案例）_判断输入内容是可能是人名或地名
     *
     * @return
     */
    @POST("law_page/api/LawCaseInstrument/judgeBjx")
    Observable<HttpResult<SearchKeywordCheckResult>> checkKeywordIsName(@Body Map<String, Object> map);

    /**
     * 隐私声明_获取隐私声明
     */
    @POST("law_page/api/getPrivacyAgreement/getPrivacyAgreement")
    Observable<HttpResult<PrivacySetBean>> getPrivacyAgreement();

    /**
     * 隐私投诉_v3 没有联网的可以向他们进行隐私投诉
     *
     * @param param
     * @return
     */
    @POST("law_page/api/dishonestPerson/feedback/v3/complaint")
    Observable<HttpResult<ComplaintResult>> complaint(@Body Map<String, Object> param);
}
