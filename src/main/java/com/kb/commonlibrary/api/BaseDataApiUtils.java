/*
 * Fetches the app configuration and hands the result to the caller's observer on the main thread.
 * Before delivery, a successful, non-empty result is cached through AppConfigInfoSp and its phone
 * and WeChat values are copied into BaseConstants. The request runs on the io scheduler, and the
 * subscription is tied to the owner's lifecycle so it is disposed at ON_DESTROY.
 */
package com.kb.commonlibrary.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.kb.commonlibrary.entity.app_config.AppConfigInfoResult;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BaseDataApiUtils {

    public static void queryConfigInfo(LifecycleOwner owner, BaseObserver<AppConfigInfoResult> observer) {
        HttpRetrofit.getInstance().getApi(BaseDataApi.class)
                .queryConfigData()
                .doOnNext(httpResult -> {
                    // Null or unsuccessful results skip the caching and still pass through to the
                    // observer unchanged.
                    if (httpResult != null && httpResult.isSuccess()) {
                        AppConfigInfoResult appConfigInfoResult = httpResult.getData();
                        if (AppConfigInfoResult.isNotNull(appConfigInfoResult)) {
                            AppConfigInfoSp.putAppConfigInfo(appConfigInfoResult);
                            BaseConstants.setKfTell(appConfigInfoResult.getCommonConfigInfo().getTel());
                            BaseConstants.setKfWx(appConfigInfoResult.getCommonConfigInfo().getWeiXin());
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

}
