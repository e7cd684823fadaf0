/*
 * Sends the guide's network calls through HttpRetrofit's GuideApi: one loads the guide info list
 * into a caller-supplied observer, and the other posts the chosen guide items. Both calls run on
 * the io scheduler and deliver results on the main thread.
 */
package com.kb.guide_module.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.guide_module.api.GuideApi;
import com.kb.guide_module.entity.GuideInfoBean;
import com.kb.guide_module.entity.GuideParentBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuideApiUtils {

    public static void queryGuideInfoListRequest(LifecycleOwner appCompatActivity,
                                                 BaseObserver<HttpResultContainer<GuideParentBean, Object>> baseObserver) {
        // The subscription is disposed automatically when the given owner reaches ON_DESTROY, so
        // the observer is not called after that.
        HttpRetrofit.getInstance().getApi(GuideApi .class)
                .getGuideInfoList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(appCompatActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(baseObserver);
    }

    /**
     * Each item becomes an object holding its parent id as oneId and its own id as twoId; an item
     * whose put fails is logged and skipped.
     */
    public static void submitStartGuideInfoData(List<GuideInfoBean> infoBeanList) {
        JSONArray myArray = new JSONArray();
        for (GuideInfoBean item : infoBeanList) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("oneId", item.getParentId());
                jsonObject.put("twoId", item.getId());
                myArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // An empty input list, or one where every item failed, sends no request.
        if (myArray.length() == 0) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        // The array is sent as a JSON string under idList, not as a nested structure.
        param.put("idList", myArray.toString());
        HttpRetrofit.getInstance().getApi(GuideApi.class).submitGuideInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> { }, Throwable::printStackTrace);
    }

}
