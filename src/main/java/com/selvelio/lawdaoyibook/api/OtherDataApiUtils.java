/*
 * Each static method turns its arguments into the endpoint's parameter map, or passes none, and
 * hands the resulting Observable to the shared subscribe helper. The caller's observer is typed to
 * the same payload as the endpoint's HttpResult, so a mismatch fails at compile time. One service
 * object, made on first use, backs every call.
 */
package com.selvelio.lawdaoyibook.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.kb.commonlibrary.entity.HttpResultContainer;
import com.selvelio.lawdaoyibook.entity.ComplaintParams;
import com.selvelio.lawdaoyibook.entity.ComplaintResult;
import com.selvelio.lawdaoyibook.entity.FeedbackBean;
import com.selvelio.lawdaoyibook.entity.FeedbackHintInfo;
import com.selvelio.lawdaoyibook.entity.FeedbackProblem;
import com.selvelio.lawdaoyibook.entity.HomeSearchBean;
import com.selvelio.lawdaoyibook.entity.LastOrderBean;
import com.selvelio.lawdaoyibook.entity.LawTypeBean;
import com.selvelio.lawdaoyibook.entity.home.HomeData2Result;
import com.selvelio.lawdaoyibook.entity.home.HomeDataResult;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Helpers for OtherApiService: each builds the request body, runs the call on the io scheduler,
 * delivers on the main thread and disposes at the owner's ON_DESTROY.
 */
public class OtherDataApiUtils {
    /**
     * Created lazily by getInstance and reused for every later request.
     */
    private static OtherApiService serviceApi;

    /**
     * The first call builds the service through HttpRetrofit, and every later call returns the
     * cached one.
     */
    private static OtherApiService getInstance() {
        if (serviceApi == null) {
            serviceApi = HttpRetrofit.getInstance().getApi(OtherApiService.class);
        }
        return serviceApi;
    }

    /**
     * subscribeOn puts the request on the io scheduler and observeOn moves the observer's
     * callbacks to the main thread. The as() step disposes the subscription when the owner reaches
     * ON_DESTROY, so a destroyed screen gets no callback.
     */
    private static <T> void subscribe(LifecycleOwner owner, Observable<HttpResult<T>> observable, BaseObserver<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * 首页：案件类型分类列表
     */
    public static void queryLawType(LifecycleOwner owner, BaseObserver<HomeDataResult> observer) {
        // Takes no parameters; the result arrives as HomeDataResult.
        subscribe(owner, getInstance().queryData(), observer);
    }

    /**
     * 某一分类下的详细类型分组，key 为分类的 key
     */
    public static void queryDetailedLawType(LifecycleOwner owner, String key, BaseObserver<HttpResultContainer<HomeData2Result, Object>> observer) {
        // The single-entry map becomes the request parameters; a null key is put as is.
        Map<String, Object> map = new HashMap<>(1);
        map.put("key", key);
        subscribe(owner, getInstance().queryData2(map), observer);
    }

    /**
     * 按类型查询配置内容，例如 "lawLibrary" 为法规库的分类
     */
    public static void queryHomeDataType(LifecycleOwner owner, String type, BaseObserver<HttpResultContainer<LawTypeBean, Object>> observer) {
        // The type string is sent unchanged under "type".
        Map<String, Object> map = new HashMap<>(1);
        map.put("type", type);
        subscribe(owner, getInstance().searchConfigByType(map), observer);
    }

    /**
     * 首页热搜
     */
    public static void queryHotSearch(LifecycleOwner owner, BaseObserver<HomeSearchBean> observer) {
        // The value below is the int 1, not the string "1".
        Map<String, Object> map = new HashMap<>(1);
        //type：传0查询法律、传1查询案例
        map.put("type", 1);
        subscribe(owner, getInstance().searchConfig(map), observer);
    }

    /**
     * 反馈与投诉页顶部的提示文字
     */
    public static void getFeedbackTip(LifecycleOwner owner, BaseObserver<FeedbackHintInfo> observer) {
        subscribe(owner, getInstance().getFeedbackTip(), observer);
    }

    /**
     * 当前用户今天最新的订单
     */
    public static void getUserOrder(LifecycleOwner owner, BaseObserver<LastOrderBean> observer) {
        subscribe(owner, getInstance().getUserOrder(), observer);
    }

    /**
     * 常见问题列表
     */
    public static void getFeedbackProblem(LifecycleOwner owner, BaseObserver<HttpResultContainer<FeedbackProblem, Object>> observer) {
        // The endpoint takes a map, but this call sends an empty one.
        subscribe(owner, getInstance().getFeedbackProblem(new HashMap<>()), observer);
    }

    /**
     * 提交反馈
     */
    public static void feedback(LifecycleOwner owner, FeedbackBean bean, BaseObserver<Object> observer) {
        // Capacity 4 matches the four keys put. Null fields of the bean are put as nulls, not
        // skipped.
        Map<String, Object> map = new HashMap<>(4);
        map.put("model", bean.getModel());
        map.put("content", bean.getContent());
        map.put("contactInfo", bean.getContactInfo());
        map.put("type", bean.getType());
        subscribe(owner, getInstance().feedback(map), observer);
    }

    /**
     * 提交隐私投诉
     */
    public static void complaint(LifecycleOwner owner, ComplaintParams params, BaseObserver<ComplaintResult> observer) {
        // Three keys, copied from params without checks; an empty orderId is sent as it is.
        Map<String, Object> map = new HashMap<>(3);
        map.put("content", params.getContent());
        map.put("orderId", params.getOrderId());
        map.put("packageName", params.getPackageName());
        subscribe(owner, getInstance().complaint(map), observer);
    }
}
