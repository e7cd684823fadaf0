/* Missing from the first commit; written from its users: GuideApiUtils. */
package com.kb.guide_module.api;

import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.guide_module.entity.GuideParentBean;
import com.dalbelia.basemodule.mode.HttpResult;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service of the start guide: the question groups the guide asks, and the answers the
 * user picked. Paths have no leading slash, so they resolve against the base URL of HttpRetrofit.
 */
public interface GuideApi {

    /**
     * 获取引导信息（问题分组及其选项）
     */
    @POST("law_page/api/guide/getGuideInfoList")
    Observable<HttpResult<HttpResultContainer<GuideParentBean, Object>>> getGuideInfoList();

    /**
     * 提交引导选择结果，idList 为 [{"oneId":分组id,"twoId":选项id}] 的 JSON 字符串
     */
    @POST("law_page/api/guide/submitGuideInfo")
    Observable<HttpResult<Object>> submitGuideInfo(@Body Map<String, Object> body);
}
