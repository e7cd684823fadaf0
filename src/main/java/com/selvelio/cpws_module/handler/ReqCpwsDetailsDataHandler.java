/*
 * Loads one case's details and then its related cases, reporting results through the ICallback set
 * with setCallback. queryCpwsData logs load state via StatisticsUtil and passes the detail through
 * SearchCpwsResultUtils.replaceSpecialCharacters on the IO thread. On success it hands the full
 * response to onQueryCpwsResult and then starts reqRelevantCpws with the returned bean. Both
 * requests are scoped to the owner and disposed at ON_DESTROY, and onRelease drops both owner and
 * callback, so queries must run before it.
 */
package com.selvelio.cpws_module.handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.kb.currentlibrary.utils.StatisticsUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.cpws_module.api.SearchCpwsApiService;
import com.selvelio.cpws_module.entity.CpwsBean;
import com.selvelio.cpws_module.entity.RelatedCpwsResult;
import com.selvelio.cpws_module.utils.CpwsDetailDataHandleUtil;
import com.selvelio.cpws_module.utils.SearchCpwsResultUtils;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.utils.ListUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 案例请求数据处理
 */
public class ReqCpwsDetailsDataHandler implements ICommonReleaseData {
    private LifecycleOwner owner;
    private ICallback callback;

    public ReqCpwsDetailsDataHandler(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onRelease() {
        // Clearing the callback makes in-flight onSuccess and onFailure skip their callbacks.
        this.callback = null;
        this.owner = null;
    }

    /***
     * 请求案例详情
     * @param cpwsId 案例id
     */
    public void queryCpwsData(String cpwsId) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("uniqid", cpwsId);
        StatisticsUtil.cpws_detail_page_load_data_state("开始");
        HttpRetrofit.getInstance().getApi(SearchCpwsApiService.class)
                .queryCpwsDetail(params)
                .doOnNext(result -> {
                    // The replacement runs inside doOnNext, before observeOn, so the bean is
                    // already changed when onSuccess sees it on the main thread.
                    if (HttpResult.isNotNull(result)) {
                        CpwsBean data = result.getData();
                        SearchCpwsResultUtils.replaceSpecialCharacters(data);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<CpwsBean>() {
                    @Override
                    public void onSuccess(CpwsBean data) {
                        StatisticsUtil.cpws_detail_page_load_data_state("成功");
                        // The related query starts only when a callback is set and the detail is
                        // non-null, so without a callback no second request is made. The callback
                        // receives the observer's httpResult wrapper rather than the unwrapped
                        // data.
                        if (callback != null) {
                            callback.onQueryCpwsResult(httpResult);
                            if (data != null) {
                                reqRelevantCpws(data);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, Throwable t) {
                        super.onFailure(code, t);
                        // The logged state appends the exception's simple class name, and the
                        // callback gets an empty message when t is null.
                        StatisticsUtil.cpws_detail_page_load_data_state("失败" + (t == null ? "" : t.getClass().getSimpleName()));
                        if (callback != null) {
                            callback.onQueryCpwFail(t == null ? "" : t.getMessage(), code);
                        }
                    }
                });
    }

    /***
     * 请求案例关联数据
     * @param data 案例详情实体
     */
    private void reqRelevantCpws(CpwsBean data) {
        // Related cases are looked up by the case cause, the related case id list from the detail,
        // and the judge name that CpwsDetailDataHandleUtil.getJudgeName takes from the paragraphs.
        String chargeRelated = data.getCasecause();
        String spzCRelated = CpwsDetailDataHandleUtil.getJudgeName(data.getParagraphs());

        List<String> jdUniqidsL = data.getRelatedCaseid();
        Map<String, Object> params = new HashMap<>();
        params.put("casecause", chargeRelated);
        params.put("related_caseid", jdUniqidsL);
        params.put("spz", spzCRelated);

        HttpRetrofit.getInstance().getApi(SearchCpwsApiService.class)
                .queryCpwsRelatedData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<RelatedCpwsResult>() {
                    @Override
                    public void onSuccess(RelatedCpwsResult result) {
                        // Each category is reported in its own call, related cases first and then
                        // same-cause same-judge cases. getRelated and getJudge return null for
                        // empty lists, so an empty category produces no call at all.
                        if (result != null && callback != null) {
                            if (ListUtils.isNotNull(result.getRelated())) {
                                callback.onQueryRelevantCpwsResult(result.getRelated(), "关联判决文书");
                            }
                            if (ListUtils.isNotNull(result.getJudge())) {
                                callback.onQueryRelevantCpwsResult(result.getJudge(), "同案由同法官判决文书");
                            }
                        }
                    }
                });
    }

    /***
     * 设置数据回调监听
     * @param callback 监听
     */
    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    /***
     * 数据回调监听
     */
    public interface ICallback {
        /***
         * 请求案例成功(可在此处处理数据并显示到ui)
         * @param result 案例详情
         */
        void onQueryCpwsResult(HttpResult<CpwsBean> result);

        /***
         * 请求案例失败
         * @param message 错误信息
         * @param code 请求结果码
         */
        void onQueryCpwFail(String message, int code);

        /***
         * 请求关联案例成功
         * @param list 关联案例列表
         * @param title 关联案例类别标题
         */
        void onQueryRelevantCpwsResult(List<RelatedCpwsResult.Data> list, String title);
    }
}
