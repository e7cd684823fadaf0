/*
 * Declares the dishonest-person HTTP endpoints as a Retrofit service, where each method is a POST
 * to a path under law_page/api/dishonestPerson. Every method but getDishonestTips takes a Map that
 * callers fill and Retrofit sends as the request body through @Body. Each call returns an
 * Observable of HttpResult that wraps the class the response is decoded into. The paths fall into
 * config tips, dishonestPerson queries and verification, surroundingRisks lookups, and
 * historyDishonesty records. DishonestApiUtils obtains the implementation, builds the maps and
 * subscribes, so nothing here sends a request by itself.
 */
package com.kb.dishonest_module.api;

import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.dishonest_module.entity.Dishonest;
import com.kb.dishonest_module.entity.DishonestTipsBean;
import com.kb.dishonest_module.entity.HistoryBean;
import com.kb.dishonest_module.entity.HistoryDishonesty;
import com.kb.dishonest_module.entity.HistoryDishonestyBean;
import com.kb.dishonest_module.entity.HumanRiskInfo;
import com.kb.dishonest_module.entity.InfoRiskInfoResult;
import com.kb.dishonest_module.entity.PersonCountBean;
import com.kb.dishonest_module.entity.jycs;
import com.kb.dishonest_module.entity.lskgreNew;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.InformationBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit Observables are cold, so a request goes out only when the returned Observable is
 * subscribed to. Three pairs share a path and differ only in the class the response is decoded
 * into. queryDishonest and getDishonestInfoRiskInfo read the same response as lskgreNew and
 * InfoRiskInfoResult. getDetails and getDetailss read it as HistoryDishonesty and
 * HistoryDishonestyBean. getHumanRiskSurroundingInfoTypeList and
 * getHumanRiskSurroundingInfoTypeList2 read it as HumanRiskInfo and the nested
 * HumanRiskInfoTypeListDTO.
 */
public interface DishonestApi {
    /**
     * 获取失信提醒
     */
    @POST("law_page/api/dishonestPerson/feedback/v3/getConfigAllTip")
    Observable<HttpResult<DishonestTipsBean>> getDishonestTips();

    /**
     * 获取个人用户基本数据
     */
    @POST("law_page/api/dishonestPerson/dishonestPerson/v3/getIdentityNumberBasicData")
    Observable<HttpResult<InformationBean>> getIdentityNumberBasicData(@Body Map<String, Object> body);

    /**
     * 实名验证
     */
    @POST("law_page/api/dishonestPerson/dishonestPerson/v3/nameIdentityNumberVerify")
    Observable<HttpResult<jycs>> nameIdentityNumberVerify(@Body Map<String, Object> body);


    /**
     * 判断这个人是否被执行查询
     */
    @POST("law_page/api/dishonestPerson/dishonestPerson/v3/getDishonestInfoRiskInfoSample")
    Observable<HttpResult<lskgreNew>>getDishonestInfoRiskInfoSample(@Body Map<String, Object> body);

    /**
     * 查询失信人
     */
    @POST("law_page/api/dishonestPerson/dishonestPerson/v3/getDishonestInfoRiskInfo")
    Observable<HttpResult<lskgreNew>> queryDishonest(@Body Map<String, Object> body);

    /**
     * 获取周边风险信息
     */
    @POST("law_page/api/dishonestPerson/surroundingRisks/v3/getHumanRiskSurroundingInfo")
    Observable<HttpResult<HttpResultContainer<HumanRiskInfo,Object>>> getHumanRiskSurroundingInfo(@Body Map<String, Object> body);

    /**
     * 获取周边风险信息详情
     */
    @POST("law_page/api/dishonestPerson/surroundingRisks/v3/getHumanRiskSurroundingInfoDetailed")
    Observable<HttpResult<Dishonest>> getHumanRiskSurroundingInfoDetailed(@Body Map<String, Object> body);

    /**
     * 获取周边风险信息二级列表
     */
    @POST("law_page/api/dishonestPerson/surroundingRisks/v3/getHumanRiskSurroundingInfoTypeList")
    Observable<HttpResult<HumanRiskInfo>> getHumanRiskSurroundingInfoTypeList(@Body Map<String, Object> body);

    /**
     * 获取周边风险信息二级列表
     */
    @POST("law_page/api/dishonestPerson/surroundingRisks/v3/getHumanRiskSurroundingInfoTypeList")
    Observable<HttpResult<InfoRiskInfoResult.RiskDTO.HumanRiskInfoTypeListDTO>> getHumanRiskSurroundingInfoTypeList2(@Body Map<String, Object> body);

    /**
     * 删除历史记录
     */
    @POST("law_page/api/dishonestPerson/historyDishonesty/v3/deleteAll")
    Observable<HttpResult<Object>> deleteHistoricalRecordByUserIdAndorid(@Body Map<String, Object> body);

    /**
     * 删除ios历史记录
     */
    @POST("law_page/api/dishonestPerson/historyDishonesty/v3/delete")
    Observable<HttpResult<Object>> deleteHistoricalRecordByIdIOS(@Body Map<String, Object> body);

    /**
     * 历史记录
     */
    @POST("law_page/api/dishonestPerson/historyDishonesty/v3/getPage")
    Observable<HttpResult<HttpResultContainer<HistoryBean,Object>>> historicalRecordByUserIdandorid(@Body Map<String, Object> body);

    /**
     * 获取历史记录详情
     */
    @POST("law_page/api/dishonestPerson/historyDishonesty/v3/getDetails")
    Observable<HttpResult<HistoryDishonesty>> getDetails(@Body Map<String, Object> body);

    /**
     * 获取历史记录详情
     */
    @POST("law_page/api/dishonestPerson/historyDishonesty/v3/getDetails")
    Observable<HttpResult<HistoryDishonestyBean>> getDetailss(@Body Map<String, Object> body);

    /**
     * 删除历史记录
     */
    @POST("law_page/api/dishonestPerson/historyDishonesty/v3/batchDelete")
    Observable<HttpResult<Object>> getBatchDelete(@Body Map<String, Object> body);


    /**
     * 新版查询
     */
    @POST("law_page/api/dishonestPerson/dishonestPerson/v3/getDishonestInfoRiskInfo")
    Observable<HttpResult<InfoRiskInfoResult>> getDishonestInfoRiskInfo(@Body Map<String, Object> body);

    /**
     * 查询失信人列表数量
     */
    @POST("law_page/api/dishonestPerson/dishonestPerson/v3/getQueryDishonestPersonCount")
    Observable<HttpResult<PersonCountBean>> getQueryDishonestPersonCount(@Body Map<String, Object> body);



}
