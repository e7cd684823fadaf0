/*
 * Wraps the case-favorites API: add one case, remove one, remove many, and page through saved
 * cases. Each call runs the request on the io scheduler, delivers it on the main thread and ties
 * the subscription to the caller's lifecycle through AutoDispose. The three write calls broadcast
 * event 10101 on success so other screens can refresh. The query call turns each saved record's
 * stored JSON back into a CaseBean and copies the record's ids onto it.
 */
package com.selvelio.lawdaoyibook.handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.lawdaoyibook.api.CaseCollectApi;
import com.selvelio.lawdaoyibook.entity.CaseBean;
import com.selvelio.lawdaoyibook.entity.CaseCollectResult;
import com.dalbelia.basemodule.mode.EventBusEvent;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.utils.EventBusTools;
import com.dalbelia.basemodule.utils.GsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaseCollectUtils {
    /**
     * 收藏案件
     *
     * @param lifecycleOwner lifecycleOwner
     * @param caseBean       案件数据
     * @param observer       observer
     */
    public static void collectLaw(LifecycleOwner lifecycleOwner, CaseBean caseBean, BaseObserver<Object> observer) {
        // The case is stored as JSON text under "Test"; convertData later parses that same field
        // back into a CaseBean.
        String json = getJson(caseBean);
        Map<String, Object> map = new HashMap<>();
        map.put("Test", json);
        // groupId goes out as the string "0" here, while queryCollectCase sends the integer 0.
        map.put("groupId", "0");
        map.put("anliId", caseBean.getUniqid());

        HttpRetrofit.getInstance().getApi(CaseCollectApi.class).collectCase(map)
                .doOnNext(result -> {
                    if (result != null && result.isSuccess()) {
                        sendCollectStateEvent();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);


    }

    /**
     * Serializes whatever CaseBean.createCollectBean returns for this case, using a fresh default
     * Gson.
     */
    private static String getJson(CaseBean caseBean) {
        CaseBean collectBean = CaseBean.createCollectBean(caseBean);
        Gson gson = new Gson();
        return gson.toJson(collectBean);
    }


    /**
     * 取消收藏案件
     *
     * @param lifecycleOwner lifecycleOwner
     * @param id             收藏id
     * @param observer       observer
     */
    public static void cancelCollectLawData(LifecycleOwner lifecycleOwner, String id, BaseObserver<Object> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", id);
        HttpRetrofit.getInstance().getApi(CaseCollectApi.class).cancelCollectCase(map)
                .doOnNext(result -> {
                    if (result != null && result.isSuccess()) {
                        sendCollectStateEvent();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * 批量取消收藏案件
     *
     * @param lifecycleOwner lifecycleOwner
     * @param idList         id 列表
     * @param observer       observer
     */
    public static void cancelCollectLawDataList(LifecycleOwner lifecycleOwner, String idList, BaseObserver<Object> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("idList", idList);
        HttpRetrofit.getInstance().getApi(CaseCollectApi.class).cancelCollectCaseList(map)
                .doOnNext(result -> {
                    if (result != null && result.isSuccess()) {
                        sendCollectStateEvent();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);

    }

    private static void sendCollectStateEvent() {
        // Sends the same event code for add, single remove and batch remove, so listeners cannot
        // tell the three actions apart.
        EventBusTools.sendEvent(new EventBusEvent<>(10101));
    }


    /**
     * 查询收藏的数据
     *
     * @param lifecycleOwner lifecycleOwner
     * @param pageNum        分页
     * @param observer       观察者
     */
    public static void queryCollectCase(LifecycleOwner lifecycleOwner, int pageNum, BaseObserver<PageResult<CaseBean>> observer) {
        Map<String, Object> params = new HashMap<>();
        // Page size is fixed at 50; pageNum is passed through unchanged.
        params.put("groupId", 0);
        params.put("resType", 1);
        params.put("pageNum", pageNum);
        params.put("pageSize", 50);
        HttpRetrofit.getInstance().getApi(CaseCollectApi.class).getCollectCase(params)
                .map(CaseCollectUtils::convertData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(observer);
    }

    /**
     * Expects the list to be non-null when data is present. Records whose Test JSON parses to null are
     * skipped, so the list can be shorter than the page while total keeps the server value.
     */
    private static HttpResult<PageResult<CaseBean>> convertData(HttpResult<PageResult<CaseCollectResult>> result) {
        List<CaseBean> caseBeanList = new ArrayList<>();
        PageResult<CaseCollectResult> data = result.getData();
        // With no data, the code and message are kept but getData() stays unset, so the observer
        // has to handle a missing page.
        if (data == null) {
            HttpResult<PageResult<CaseBean>> emptyResult = new HttpResult<>();
            emptyResult.setCode(result.getCode());
            emptyResult.setMessage(result.getMsg());
            return emptyResult;
        }
        List<CaseCollectResult> list = data.getList();
        for (CaseCollectResult r : list) {
            CaseBean caseBean = GsonUtils.fromJson(r.getTest(), CaseBean.class);
            if (caseBean != null) {
                // Overwrites any ids from the stored JSON with the record's case id and record id,
                // so later calls see the server's current values.
                caseBean.setUniqid(r.getCaseId());
                caseBean.setId(r.getId());
                caseBeanList.add(caseBean);
            }
        }
        PageResult<CaseBean> pageResult = new PageResult<>();
        // The page flags and total are copied from the server page unchanged, even when entries
        // were dropped above.
        pageResult.setHasNextPage(data.isHasNextPage());
        pageResult.setTotal(data.getTotal());
        pageResult.setList(caseBeanList);
        HttpResult<PageResult<CaseBean>> pageResultHttpResult = new HttpResult<>();
        pageResultHttpResult.setData(pageResult);
        pageResultHttpResult.setCode(result.getCode());
        pageResultHttpResult.setMessage(result.getMsg());
        return pageResultHttpResult;
    }
}
