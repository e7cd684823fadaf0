/*
 * Static helpers that build each request body as a map, call the shared AiAssistantApi and deliver
 * the result to a BaseObserver. Every call runs its request on the io scheduler, hands results to
 * the main thread and is tied through AutoDispose to the caller's lifecycle, so the observer gets
 * nothing after ON_DESTROY. Two calls change the data on the way: getRecordDetail turns the
 * session detail into a list of MessageItem, and getQuota copies the quota total into the stored
 * login info before the observer sees it.
 */
package com.selvelio.aiassistant.socket;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.aiassistant.entity.AiModelBean;
import com.selvelio.aiassistant.entity.AiSessionRecordBean;
import com.selvelio.aiassistant.entity.AiUseQuota;
import com.selvelio.aiassistant.entity.CreateSessionResult;
import com.selvelio.aiassistant.entity.DefaultProblemTypeBean;
import com.selvelio.aiassistant.entity.MessageItem;
import com.selvelio.aiassistant.utils.AiLazyUtils;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.mode.PageResult;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.GsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * description：AI助手api调用工具类
 */
public class AiAssistantApiUtils {
    /**
     * Created once on first use and reused by every helper below.
     */
    private static AiAssistantApi serviceApi;

    public static AiAssistantApi getInstance() {
        if (serviceApi == null) {
            serviceApi = HttpRetrofit.getInstance().getApi(AiAssistantApi.class);
        }
        return serviceApi;
    }


    /**
     * 创建会话
     */
    public static void createSession(LifecycleOwner lifecycleOwner, String questionTypeId,
                                     BaseObserver<CreateSessionResult> mObserver) {
        // The capacity hint matches the one key this body holds.
        Map<String, Object> stringObjectMap = new HashMap<>(1);
        stringObjectMap.put("questionType", questionTypeId);
        getInstance().createSession(stringObjectMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(mObserver);
    }

    /**
     * 使用反馈
     */
    public static void useFeedback(LifecycleOwner lifecycleOwner, String talkId, boolean isUsefulFeedback, BaseObserver<Object> mObserver) {
        Map<String, Object> stringObjectMap = new HashMap<>(2);
        stringObjectMap.put("talkId", talkId);
        // A useful answer is sent as likeState 1 and any other answer as -1.
        stringObjectMap.put("likeState", isUsefulFeedback ? 1 : -1);
        getInstance().useFeedback(stringObjectMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(mObserver);
    }

    /**
     * 获取提问分类列表
     */
    public static void getQuestionTypeList(LifecycleOwner lifecycleOwner,
                                           BaseObserver<HttpResultContainer<DefaultProblemTypeBean, Object>> mObserver) {
        // subscribeOn takes effect wherever it sits in the chain, so the request still runs on io
        // while the observer receives results on the main thread.
        getInstance().getQuestionTypeList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(mObserver);
    }

    /**
     * 获取默认问题和模型
     */
    public static void getDefaultProblemData(LifecycleOwner lifecycleOwner,
                                             BaseObserver<HttpResultContainer<DefaultProblemTypeBean, Object>> mObserver) {
        getInstance().getDefaultProblemData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(mObserver);
    }

    /**
     * 获取模型列表
     */
    public static void getAiModelList(LifecycleOwner lifecycleOwner,
                                      BaseObserver<HttpResultContainer<AiModelBean, Object>> mObserver) {
        getInstance().getAiModelList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(mObserver);
    }


    /**
     * 获取Ai助手聊天记录列表
     */
    public static void getRecordList(LifecycleOwner lifecycleOwner, int pageSize, int pageNum, String keyword,
                                     BaseObserver<PageResult<AiSessionRecordBean>> mObserver) {
        // All three paging fields always go in the body; keyword is added even when it is null or
        // empty.
        Map<String, Object> stringObjectMap = new HashMap<>(3);
        stringObjectMap.put("pageSize", pageSize);
        stringObjectMap.put("pageNum", pageNum);
        stringObjectMap.put("keyword", keyword);
        getInstance().getRecordList(stringObjectMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(mObserver);
    }

    /**
     * 获取历史记录详情
     */
    public static void getRecordDetail(LifecycleOwner lifecycleOwner, String sessionId,
                                       BaseObserver<List<MessageItem>> mObserver) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("sessionId", sessionId);
        getInstance().getRecordDetail(map)
                .map(result -> {
                    HttpResult<List<MessageItem>> recordDetailResult = new HttpResult<>();
                    recordDetailResult.setCode(result.getCode());
                    recordDetailResult.setMessage(result.getMsg());
                    if (HttpResult.isNotNull(result)) {
                        // AiLazyUtils converts the server's talkMsgList into the MessageItem list
                        // the observer is typed for.
                        recordDetailResult.setData(AiLazyUtils.INSTANCE.convertData(result.getData().getTalkMsgList()));
                    }
                    return recordDetailResult;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(mObserver);
    }


    /**
     * 批量删除会话历史所有消息
     */
    public static void deleteRecordByIdList(LifecycleOwner lifecycleOwner,
                                            Set<String> ids, BaseObserver<Object> mObserver) {
        Map<String, Object> stringObjectMap = new HashMap<>(1);
        // The set is turned into text first, so idList is sent as one JSON string value, such as
        // "[\"a\",\"b\"]", rather than as a nested array.
        stringObjectMap.put("idList", GsonUtils.toJson(ids));
        getInstance().deleteRecordByIdList(stringObjectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(mObserver);
    }


    /**
     * 获取用户AI助手额度信息
     */
    public static void getQuota(LifecycleOwner lifecycleOwner, BaseObserver<AiUseQuota> mObserver) {
        getInstance().getQuota()
                .doOnNext(result -> {
                    if (HttpResult.isNotNull(result)) {
                        AiUseQuota aiUseQuota = result.getData();
                        LoginBean loginInfo = UserInfoUtils.getLoginInfo();
                        // Only when UserInfoUtils.isWxLogin accepts the login info does the quota
                        // total get copied into it. The info is then saved both in UserInfoUtils
                        // and in LoginInfoSp so the two stores agree.
                        if (UserInfoUtils.isWxLogin(loginInfo)) {
                            loginInfo.setQuotaTotal(aiUseQuota.getQuotaTotal());
                            UserInfoUtils.putLoginInfo(loginInfo);
                            LoginInfoSp.putLoginInfo(loginInfo);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(mObserver);
    }
}
