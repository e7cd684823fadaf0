/*
 * Declares one Retrofit endpoint that posts a body map and returns the matching risk records as a
 * paged result of FreeRiskDataBean. Paging and the lookup keys come entirely from the map.
 */
package com.selvelio.lawdaoyibook.api;

import com.kb.dishonest_module.entity.FreeRiskDataBean;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DishonestDataApi {
    /**
     * 根据HID查询风险人员
     *
     * @param map
     * @return
     */
    @POST("law_page/api/iosAdjudicativeDocument/dishonestPerson/getRiskPersonnelByHidAndCid")
    Observable<HttpResult<PageResult<FreeRiskDataBean>>> queryFreeRiskData(@Body Map<String, Object> map);
}
