/* Missing from the first commit; written from its users: MyHttpRetrofit. */
package com.kb.lawyer_module.api;

import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.lawyer_module.entity.AreaListBean;
import com.dalbelia.basemodule.mode.HttpResult;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service of the lawyer module: the area tree and the two consultation requests. Paths
 * have no leading slash, so they resolve against the base URL of HttpRetrofit.
 */
public interface LawyerApi {

    /**
     * 地区列表：pid 为上级地区 id（顶级为 "0"），title 可选，按名称搜索
     */
    @POST("law_page/api/lawyer/getAreaList")
    Observable<HttpResult<HttpResultContainer<AreaListBean, Object>>> getAreaList(@Body Map<String, Object> body);

    /**
     * 找律师咨询
     */
    @POST("law_page/api/lawyer/lawyerConsultAdd")
    Observable<HttpResult<Object>> lawyerConsultAdd(@Body Map<String, Object> body);

    /**
     * 法律咨询
     */
    @POST("law_page/api/lawyer/lawConsultAdd")
    Observable<HttpResult<Object>> lawConsultAdd(@Body Map<String, Object> body);
}
