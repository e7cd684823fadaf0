/*
 * Static helpers that send collect, cancel-collect and collected-list requests through
 * HttpRetrofit and the CpwsCollectApi interface. Each public method builds a parameter map,
 * subscribes on the IO scheduler and delivers to the caller's BaseObserver on the Android main
 * thread. Each request is disposed automatically when the given owner reaches ON_DESTROY. The
 * three write calls post a collect-state event through EventBusTools only when the response
 * reports success, while the list query rewrites each returned record into a CpwsBean page via
 * convertData.
 */
package com.selvelio.cpws_module.handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.cpws_module.api.CpwsCollectApi;
import com.selvelio.cpws_module.entity.CpwsBean;
import com.selvelio.cpws_module.entity.CpwsCollectResult;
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

/***
 * 收藏
 */
public class CpwsCollectUtils {

    /***
     * 收藏案例
     * @param owner 事件管理者
     * @param data 收藏的案例详情实体
     * @param cpwsId  案例id
     * @param observer  请求数据回调监听
     */
    public static void collectCpws(LifecycleOwner owner, CpwsBean data, String cpwsId, BaseObserver<Object> observer) {
        // The case is not sent as nested fields but as one JSON string under the data key, built
        // from the copy that CpwsBean.createCollectBean makes of data.
        String json = getJson(data);

        Map<String, Object> map = new HashMap<>();
        map.put("data", json);
        // groupId goes as the string "0" here, while queryCollectCpws sends the integer 0.
        map.put("groupId", "0");
        map.put("uniqid", cpwsId);
        HttpRetrofit.getInstance().getApi(CpwsCollectApi.class)
                .collectCpws(map)
                .doOnNext(result -> {
                    if (result != null && result.isSuccess()) {
                        sendCollectStateEvent();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * A fresh Gson instance serializes the bean, and convertData later parses the same string back
     * with GsonUtils.fromJson.
     */
    private static String getJson(CpwsBean data) {
        CpwsBean saveErrorData = CpwsBean.createCollectBean(data);
        return new Gson().toJson(saveErrorData);
    }

    /***
     * 取消收藏案例
     * @param owner 事件管理者
     * @param data 收藏的案例详情实体
     * @param cpwsId  案例id
     * @param observer  请求数据回调监听
     */
    public static void cancelCollectLawData(LifecycleOwner owner, CpwsBean data, String cpwsId, BaseObserver<Object> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("uniqid", cpwsId);
        HttpRetrofit.getInstance().getApi(CpwsCollectApi.class)
                .cancelCollectCpws(map)
                .doOnNext(result -> {
                    if (result != null && result.isSuccess()) {
                        sendCollectStateEvent();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /***
     * 取消收藏案例
     * @param owner 事件管理者
     * @param cpwsId  案例id
     * @param observer  请求数据回调监听
     */
    public static void cancelCollectLawDataList(LifecycleOwner owner, String cpwsId, BaseObserver<Object> observer) {
        Map<String, Object> map = new HashMap<>();
        // The cpwsId string is sent as is under the key idList.
        map.put("idList", cpwsId);
        HttpRetrofit.getInstance().getApi(CpwsCollectApi.class)
                .cancelCollectCpwsList(map)
                .doOnNext(result -> {
                    if (result != null && result.isSuccess()) {
                        sendCollectStateEvent();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /***
     * 发送收藏状态事件
     */
    private static void sendCollectStateEvent() {
        // Shared by all three write methods; the event carries only the code 10104 and no payload,
        // so it signals that collect state changed but not which case.
        EventBusTools.sendEvent(new EventBusEvent<>(10104));
    }

    /***
     * 获取已经收藏的案例列表
     * @param owner 事件管理者
     * @param pageNum 当前页数
     * @param observer  请求数据回调监听
     */
    public static void queryCollectCpws(LifecycleOwner owner, int pageNum, BaseObserver<PageResult<CpwsBean>> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", 0);
        map.put("resType", 1);
        map.put("pageNum", pageNum);
        // Pages are fixed at 50 records, and pageNum is passed through as given.
        map.put("pageSize", 50);

        HttpRetrofit.getInstance().getApi(CpwsCollectApi.class)
                .getCollectCpws(map)
                // 转为可用的数据类型
                .map(CpwsCollectUtils::convertData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }


    /***
     * 用于接口请求数据转换
     * @param httpResult 接口返回的包装类
     * @return 返回新的包装类
     */
    private static HttpResult<PageResult<CpwsBean>> convertData(HttpResult<PageResult<CpwsCollectResult>> httpResult) {
        // Always returns a new wrapper: when HttpResult.isNotNull fails, the page stays a freshly
        // constructed PageResult with no list set, but code and message are still copied from
        // httpResult.
        PageResult<CpwsBean> newPageResult = new PageResult<>();
        if (HttpResult.isNotNull(httpResult)) {
            List<CpwsBean> list = new ArrayList<>();
            PageResult<CpwsCollectResult> pageResult = httpResult.getData();
            for (CpwsCollectResult result : pageResult.getList()) {
                // Each record's data field holds the JSON string saved by collectCpws. Records
                // whose parse gives null are dropped, and uniqid and id come from the record
                // rather than the stored JSON. Example: three records with one unreadable leave a
                // list of two, while total still reports the server's count.
                CpwsBean bean = GsonUtils.fromJson(result.getData(), CpwsBean.class);
                if (bean != null) {
                    bean.setUniqid(result.getUniqid());
                    bean.setId(result.getId());
                    list.add(bean);
                }
            }
            newPageResult.setTotal(pageResult.getTotal());
            newPageResult.setHasNest(pageResult.isHasNextPage());
            newPageResult.setList(list);
        }
        HttpResult<PageResult<CpwsBean>> resultWrapper = new HttpResult<>();
        resultWrapper.setData(newPageResult);
        resultWrapper.setCode(httpResult.getCode());
        resultWrapper.setMessage(httpResult.getMsg());
        return resultWrapper;
    }
}
