/* Missing from the first commit; written from its users: CityActivity, FindLawyerFragment,
 * LegalAdviceFragment. */
package com.kb.lawyer_module.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.lawyer_module.entity.AreaListBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests of the lawyer module. They go through the app's one Retrofit (HttpRetrofit), run on the
 * io scheduler and deliver to the observer on the main thread.
 */
public class MyHttpRetrofit {

    private static LawyerApi getApi() {
        return HttpRetrofit.getInstance().getApi(LawyerApi.class);
    }

    /**
     * Children of the area pid; with a keyword, only those whose name matches it. Not tied to a
     * lifecycle.
     */
    public static void getAreaList(String pid, String keyword,
                                   BaseObserver<HttpResultContainer<AreaListBean, Object>> observer) {
        Map<String, Object> body = new HashMap<>();
        body.put("pid", pid);
        if (keyword != null) {
            body.put("title", keyword);
        }
        getApi().getAreaList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends a find-a-lawyer consultation. Disposed at the owner's ON_DESTROY.
     */
    public static void lawyerConsultAdd(LifecycleOwner owner, String field, String caseCity, String lawyerCity,
                                        String phone, String years, BaseObserver<Object> observer) {
        Map<String, Object> body = new HashMap<>();
        body.put("field", field);
        body.put("caseCity", caseCity);
        body.put("lawyerCity", lawyerCity);
        body.put("phone", phone);
        body.put("years", years);
        getApi().lawyerConsultAdd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    /**
     * Sends a legal-advice question. Disposed at the owner's ON_DESTROY.
     */
    public static void lawConsultAdd(LifecycleOwner owner, String content, String caseCity, String type,
                                     String phone, BaseObserver<Object> observer) {
        Map<String, Object> body = new HashMap<>();
        body.put("content", content);
        body.put("caseCity", caseCity);
        body.put("type", type);
        body.put("phone", phone);
        getApi().lawConsultAdd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }
}
