/*
 * Declares three Retrofit views of one screening endpoint, each binding the reply to a different
 * result type.
 */
package com.selvelio.lawdaoyibook.api;

import com.kb.commonlibrary.entity.HttpResultContainer;
import com.selvelio.lawdaoyibook.entity.cpws_filter.AnYouResult;
import com.selvelio.lawdaoyibook.entity.cpws_filter.ReqCpwsResult;
import com.selvelio.lawdaoyibook.entity.cpws_filter.TrialCourtResult;
import com.dalbelia.basemodule.mode.HttpResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CpwsFilterApiService {
    /**
     * All three methods post to the identical path, so only the request body tells the calls apart
     * on the wire. The declared return type only controls how the reply is parsed.
     */
    @POST("law_page/api/LawCaseInstrument/DocumentScreening")
    Observable<HttpResult<AnYouResult>> getCpwsFilterData_AnYou(@Body RequestBody requestBody);

    @POST("law_page/api/LawCaseInstrument/DocumentScreening")
    Observable<HttpResult<HttpResultContainer<TrialCourtResult, Object>>> getCpwsFilterData_TrialCourt(@Body RequestBody requestBody);

    @POST("law_page/api/LawCaseInstrument/DocumentScreening")
    Observable<HttpResult<ReqCpwsResult>> getCpwsFilterData_AllRootTag(@Body RequestBody requestBody);
}
