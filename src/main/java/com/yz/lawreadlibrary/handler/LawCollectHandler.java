/*
 * Calls the law collection endpoints: it queries whether one law is collected, collects it,
 * cancels one or many collections, and pages through the collected list. Each call goes through
 * HttpRetrofit on the io scheduler, delivers its result on the main thread and is tied to the
 * given owner's lifecycle through AutoDispose. The four instance operations share one
 * isExecuteTask flag, so only one can be in flight per handler, and a second call while the flag
 * is set is rejected through onHint. Results update the passed LawBean's collect state code (1
 * collected, 2 not collected, 0 after a failed query) and reach the caller through ICallback.
 */
package com.yz.lawreadlibrary.handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.kb.commonlibrary.entity.HttpResultContainer;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.yz.lawreadlibrary.api.LawCollectApi;
import com.yz.lawreadlibrary.bean.LawBean;
import com.yz.lawreadlibrary.bean.LawCollectResult;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;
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

public class LawCollectHandler implements ICommonReleaseData {
    //是否执行任务
    private boolean isExecuteTask;

    /**
     * The isExecuteTask guard is set before each instance request and cleared in that request's
     * onComplete, here, or by setExecuteTask(false). Clearing it here only lets later calls
     * through; it does not stop a request that is already running.
     */
    @Override
    public void onRelease() {
        isExecuteTask = false;
    }

    /**
     * 查询法律法规收藏状态
     *
     * @param owner      生命周期拥有者
     * @param data       法律数据
     * @param callback   结果回调
     */
    public void queryLawCollectState(LifecycleOwner owner, LawBean data, ICallback callback) {
        // A request is already running on this handler, so no request is made and the caller only
        // gets onHint with a null status.
        if (isExecuteTask) {
            if (null != callback) {
                callback.onHint(null);
            }
            return;
        }
        isExecuteTask = true;
        Map<String, Object> params = new HashMap<>();
        // data must be non-null; only its law ID is sent.
        params.put("lawId", data.getLawId());
        // The default AutoDispose scope disposes at the event that pairs with the owner's state at
        // subscription (ON_PAUSE if subscribed while resumed), whereas the other operations wait
        // for ON_DESTROY.
        HttpRetrofit.getInstance().getApi(LawCollectApi.class)
                .queryLawCollectState(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new BaseObserver<HttpResultContainer<Object, Boolean>>() {
                        @Override
                        public void onSuccess(HttpResultContainer<Object, Boolean> response) {
                            // A null response counts as not collected; a true content maps to code
                            // 1 and anything else maps to code 2.
                            boolean isCollect = null != response && response.getContent();
                            data.setCollectStateCode(isCollect ? 1 : 2);
                            if (null != callback) {
                                callback.onResult(isCollect);
                            }
                        }

                        @Override
                        public void onFailure(int errorCode, Throwable mThrowable) {
                            super.onFailure(errorCode, mThrowable);
                            // A failure sets code 0, which differs from both collected (1) and not
                            // collected (2).
                            data.setCollectStateCode(0);
                            if (null != callback) {
                                callback.onFail(mThrowable.getMessage());
                            }
                        }

                        @Override
                        public void onComplete(boolean isOnFailure) {
                            super.onComplete(isOnFailure);
                            // Releases the guard after success or failure alike, so the next
                            // request can run.
                            isExecuteTask = false;
                        }
                    });
    }

    /**
     * 收藏法律法规
     *
     * @param owner    生命周期拥有者
     * @param data     法律法规数据
     * @param callback 回调
     */
    public void collectLaw(LifecycleOwner owner, LawBean data, ICallback callback) {
        if (isExecuteTask) {
            if (null != callback) {
                callback.onHint(null);
            }
            return;
        }
        isExecuteTask = true;
        Gson gson = new Gson();
        // The whole law is serialised to JSON and sent under the Test key; convertData later
        // parses a Test field back into a LawBean when it lists collections.
        String jsStr = LawBean.getLawJson(gson, data);
        Map<String, Object> params = new HashMap<>();
        params.put("Test", jsStr);
        // This is the same groupId value 0 that queryCollectLaw sends.
        params.put("groupId", 0);
        params.put("lawId", data.getLawId());
        // doOnNext sits upstream of subscribeOn and observeOn, so the event is posted on the io
        // thread before onSuccess runs on the main thread, and only when the server reports
        // success.
        HttpRetrofit.getInstance().getApi(LawCollectApi.class)
                .collectLaw(params)
                .doOnNext(httpResult -> {
                    if (null != httpResult && httpResult.isSuccess()) {
                        //发送通知，更新收藏状态
                        sendCollectStateEvent();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<Object>() {
                @Override
                public void onSuccess(Object response) {
                     // The collect state is set to 1 only here; a failed collect leaves the
                     // earlier code on data unchanged.
                     data.setCollectStateCode(1);
                     if (null != callback) {
                         callback.onResult(true);
                     }
                    }

                @Override
                public void onFailure(int errorCode, Throwable mThrowable) {
                    super.onFailure(errorCode, mThrowable);
                    if (null != callback) {
                        callback.onFail(mThrowable.getMessage());
                    }
                }

                @Override
                public void onComplete(boolean isOnFailure) {
                    super.onComplete(isOnFailure);
                    isExecuteTask = false;
                }
            });
    }

    /**
     * 取消法律收藏
     *
     * @param owner    生命周期拥有者
     * @param data     法律法规数据
     * @param callback 回调
     */
    public void cancelCollectLawData(LifecycleOwner owner, LawBean data, ICallback callback) {
        if (isExecuteTask) {
            if (null != callback) {
                callback.onHint(null);
            }
            return;
        }
        isExecuteTask = true;
        Map<String, Object> params = new HashMap<>();
        // The law ID goes under the key Id here, while the query and collect calls use lawId.
        params.put("Id", data.getLawId());
        HttpRetrofit.getInstance().getApi(LawCollectApi.class)
                .cancelCollectLaw(params)
                .doOnNext(httpResult -> {
                    if (null != httpResult && httpResult.isSuccess()) {
                        //发送通知，更新收藏状态
                        sendCollectStateEvent();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // Code 2 marks the law as not collected; onResult(false) reports the new
                        // state, not a failure.
                        data.setCollectStateCode(2);
                        if (null != callback) {
                            callback.onResult(false);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, Throwable mThrowable) {
                        super.onFailure(errorCode, mThrowable);
                        if (null != callback) {
                            callback.onFail(mThrowable.getMessage());
                        }
                    }

                    @Override
                    public void onComplete(boolean isOnFailure) {
                        super.onComplete(isOnFailure);
                        isExecuteTask = false;
                    }
                });
    }

    /**
     * 取消法律收藏
     *
     * @param owner    生命周期拥有者
     * @param idList   Id数据
     * @param callback 回调
     */
    public void cancelCollectLawList(LifecycleOwner owner, String idList, ICallback callback) {
        if (isExecuteTask) {
            if (null != callback) {
                callback.onHint(null);
            }
            return;
        }
        isExecuteTask = true;
        Map<String, Object> params = new HashMap<>();
        // idList is sent as given, with no parsing or checks here.
        params.put("idList", idList);
        HttpRetrofit.getInstance().getApi(LawCollectApi.class)
                .cancelCollectLawList(params)
                .doOnNext(httpResult -> {
                    if (null != httpResult && httpResult.isSuccess()) {
                        //发送通知，更新收藏状态
                        sendCollectStateEvent();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // No LawBean is involved, so no collect state code changes; callers learn
                        // of the change through onResult(false) and the posted event.
                        if (null != callback) {
                            callback.onResult(false);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, Throwable mThrowable) {
                        super.onFailure(errorCode, mThrowable);
                        if (null != callback) {
                            callback.onFail(mThrowable.getMessage());
                        }
                    }

                    @Override
                    public void onComplete(boolean isOnFailure) {
                        super.onComplete(isOnFailure);
                        isExecuteTask = false;
                    }
                });
    }

    /**
     * Posts an EventBusEvent with the fixed code 10102. The three collect and cancel chains call
     * it only when the server reports success.
     */
    private static void sendCollectStateEvent() {
        EventBusTools.sendEvent(new EventBusEvent<>(10102));
    }

    /**
     * 查询法律法规收藏列表
     *
     * @param owner    生命周期拥有者
     * @param pageNum  当前页码
     * @param observer 网络请求回调
     */
    public static void queryCollectLaw(LifecycleOwner owner, int pageNum, BaseObserver<PageResult<LawBean>> observer) {
        // This static method is outside the isExecuteTask guard, so pages can load while another
        // operation runs and repeated calls are not rejected. It asks for resType 1 in group 0 at
        // 50 items per page, and convertData maps each page on the io thread before the caller's
        // observer sees it.
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", 0);
        params.put("resType", 1);
        params.put("pageNum", pageNum);
        params.put("pageSize", 50);
        HttpRetrofit.getInstance().getApi(LawCollectApi.class)
                .getCollectLaw(params)
                .map(LawCollectHandler::convertData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(observer);
    }

    /**
     * Rebuilds a page of LawCollectResult as a page of LawBean and copies code, message,
     * hasNextPage and total unchanged. When data is null it returns a result with only code and
     * message set. Example: for a page of 3 entries whose second Test string parses to null, the
     * list holds 2 beans while total still shows the server's count.
     */
    private static HttpResult<PageResult<LawBean>> convertData(HttpResult<PageResult<LawCollectResult>> httpResult) {
        List<LawBean> list = new ArrayList<>();
        PageResult<LawCollectResult> pageInfo = httpResult.getData();
        if (pageInfo == null) {
            HttpResult<PageResult<LawBean>> emptyResult = new HttpResult<>();
            emptyResult.setCode(httpResult.getCode());
            emptyResult.setMessage(httpResult.getMsg());
            return emptyResult;
        }
        for (LawCollectResult result : pageInfo.getList()) {
            LawBean lawBean = GsonUtils.fromJson(result.getTest(), LawBean.class);
            if (null != lawBean) {
                // The IDs come from the collection record, not from the stored JSON.
                lawBean.setLaw_id(result.getLawId());
                lawBean.setId(result.getId());
                list.add(lawBean);
            }
        }
        PageResult<LawBean> result = new PageResult<>();
        result.setHasNextPage(pageInfo.isHasNextPage());
        result.setTotal(pageInfo.getTotal());
        result.setList(list);
        HttpResult<PageResult<LawBean>> httpRes = new HttpResult<>();
        httpRes.setData(result);
        httpRes.setCode(httpResult.getCode());
        httpRes.setMessage(httpResult.getMsg());
        return httpRes;
    }

    /**
     * Only onFail is abstract and the other methods default to doing nothing, so a lambda can
     * implement this interface with just onFail.
     */
    public interface ICallback {
        /**
         * 返回数据
         *
         * @param list  收藏列表
         */
        default void getCollectLaw(List<LawBean> list){}

        /**
         * 是否已经收藏
         *
         * @param isCollect true：已经收藏，false：未收藏
         */
        default void onResult(boolean isCollect){}

        /**
         * 网络请求失败
         *
         * @param errorMsg  失败信息
         */
        void onFail(String errorMsg);

        /**
         * 正在执行任务中
         */
        default void onHint(String taskStatus){}
    }

    /**
     * Sets or clears the shared guard directly; setting it to true blocks all four instance
     * operations until it is cleared.
     */
    public void setExecuteTask(boolean executeTask) {
        isExecuteTask = executeTask;
    }

    public boolean isExecuteTask() {
        return isExecuteTask;
    }
}
