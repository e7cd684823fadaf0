package com.kb.vip_center.api;

import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.vip_center.entity.CouponResult;
import com.kb.vip_center.entity.DeductFreeCountBean;
import com.kb.vip_center.entity.OrderStateResult;
import com.kb.vip_center.entity.VipPriceBean;
import com.kb.vip_center.entity.WxPayVipResultBean;
import com.kb.vip_center.entity.ZfbPayVipResultBean;
import com.dalbelia.basemodule.mode.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * VIP相关的接口
 */
public interface VipServiceApi2 {

    /* --------------------------------------------------------------------------------------------*/
    /* VIP相关的接口 */
    /* --------------------------------------------------------------------------------------------*/

    /**
     * 新版价格查询接口
     */
    @POST("law_page/api/v2Vip/getNewVipPrice")
    Observable<HttpResult<HttpResultContainer<VipPriceBean, Object>>> queryVipPrices(@Body Map<String, Object> map);


    /* --------------------------------------------------------------------------------------------*/
    /* 支付相关的接口 */
    /* --------------------------------------------------------------------------------------------*/

    /**
     * 创建微信订单
     */
    @POST("law_page/api/LawCaseNewWxPay/newOrder")
    Observable<HttpResult<WxPayVipResultBean>> createWxOrder(@Body Map<String, Object> map);

    /**
     * 创建支付宝订单
     */
    @POST("law_page/api/iosAdjudicativeDocument/aLiPay/newOrder")
    Observable<HttpResult<ZfbPayVipResultBean>> createZfbOrder(@Body Map<String, Object> map);

    /**
     * 查询微信支付结果
     */
    @POST("law_page/api/LawCaseNewWxPay/searchOrder")
    Observable<HttpResult<OrderStateResult>> queryWxOrderState(@Body Map<String, Object> map);

    /**
     * 查询支付宝支付结果
     */
    @POST("law_page/api/iosAdjudicativeDocument/aLiPay/searchOrder")
    Observable<HttpResult<OrderStateResult>> queryZfbOrderState(@Body Map<String, Object> map);


    /* --------------------------------------------------------------------------------------------*/
    /* 优惠卷相关接口 */
    /* --------------------------------------------------------------------------------------------*/

    /**
     * 获取优惠卷接口
     */
    @POST("law_page/api/iosAdjudicativeDocument/iosVip/getCoupon")
    Observable<HttpResult<CouponResult>> getCoupon();



    /* --------------------------------------------------------------------------------------------*/
    /* 免费次数相关接口 */
    /* --------------------------------------------------------------------------------------------*/
    /**
     * 减掉免费次数
     */
    @POST("law_page/api/usersFreeNum/deductDetailsFreeNum")
    Observable<HttpResult<DeductFreeCountBean>> deductFreeNum(@Body Map<String, Object> map);
}
