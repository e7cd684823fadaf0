package com.kb.vip_center.api;

import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.LoginBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 用户信息相关接口
 */
public interface UserInfoApi {

    /**
     * 默认登录接口
     */
    @POST("law_page/api/v2Users/wxUserLogin")
    Observable<HttpResult<LoginBean>> defaultLogin(@Body Map<String, Object> map);

    /**
     * 微信登录接口
     */
    @POST("law_page/api/v2Users/wxUserLogin")
    Observable<HttpResult<LoginBean>> wxLogin(@Body Map<String, Object> map);

    /**
     * 注销账户接口
     */
    @POST("law_page/api/v2Users/delUser")
    Observable<HttpResult<Object>> deleteAccount(@Body Map<String, Object> map);
}
