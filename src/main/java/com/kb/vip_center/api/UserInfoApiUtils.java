/*
 * Wraps the login, wx login and account deletion endpoints of UserInfoApi in fire-and-forget
 * static calls. All three build a small map as the JSON body and get the Retrofit proxy from
 * HttpRetrofit. They run the request on the io scheduler and deliver the result to the caller's
 * BaseObserver on the Android main thread, wrapped with the lifecycle owner and its ON_DESTROY
 * event. The two login calls also save an accepted login into LoginInfoSp before the observer sees
 * the result.
 */
package com.kb.vip_center.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.vip_center.utils.AutoDisposeCompat;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.sp.LoginInfoSp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class UserInfoApiUtils {


    /**
     * Logs in again with the user id already held in LoginInfoSp. The stored login is replaced
     * only when the response is non-null and UserInfoUtils.isLogin accepts its data; otherwise the
     * observer still gets the result but nothing is saved.
     */
    public static void login(final LifecycleOwner lifecycleOwner,
                             final BaseObserver<LoginBean> observer){
        Map<String, Object> map = new HashMap<>(1);
        map.put("userId", LoginInfoSp.getUserId());
        HttpRetrofit.getInstance().getApi(UserInfoApi.class)
                .defaultLogin(map)
                .doOnNext(result -> {
                    // doOnNext sits upstream of observeOn, so the save finishes before the
                    // observer's callback runs, and the observer can read the new state from
                    // LoginInfoSp.
                    if (result != null && UserInfoUtils.isLogin(result.getData())) {
                        LoginInfoSp.putLoginInfo(result.getData());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(AutoDisposeCompat.disposeOn(lifecycleOwner, Lifecycle.Event.ON_DESTROY, observer));

    }

    /**
     * Overload that takes openId, userName and img from an existing LoginBean, so loginBean must
     * be non-null.
     */
    public static void wxLogin(final LifecycleOwner lifecycleOwner, final LoginBean loginBean,
                               final BaseObserver<LoginBean> observer){
        wxLogin(lifecycleOwner, loginBean.getOpenId(),
                loginBean.getUserName(), loginBean.getImg(),
                observer);
    }

    public static void wxLogin(final LifecycleOwner lifecycleOwner,
                               String openId,
                               String userName,
                               String img,
                               final BaseObserver<LoginBean> observer){
        // userName goes into the body under the key name, not userName.
        Map<String, Object> map = new HashMap<>(3);
        map.put("openId", openId);
        map.put("name", userName);
        map.put("img", img);
        HttpRetrofit.getInstance().getApi(UserInfoApi.class)
                .wxLogin(map)
                .doOnNext(result -> {
                    // This uses isWxLogin rather than isLogin as the acceptance test, so a
                    // response can reach the observer without being stored.
                    if (result != null && UserInfoUtils.isWxLogin(result.getData())) {
                        LoginInfoSp.putLoginInfo(result.getData());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(AutoDisposeCompat.disposeOn(lifecycleOwner, Lifecycle.Event.ON_DESTROY, observer));

    }

    /**
     * Sends the stored user id to the delete endpoint. Unlike the login calls, it writes nothing
     * to LoginInfoSp, so any local cleanup is left to the observer.
     */
    public static void deleteAccount(LifecycleOwner lifecycleOwner, BaseObserver<Object> ver){
        Map<String, Object> map = new HashMap<>(1);
        map.put("userId", LoginInfoSp.getUserId());
        HttpRetrofit.getInstance().getApi(UserInfoApi.class)
                .deleteAccount(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(AutoDisposeCompat.disposeOn(lifecycleOwner, Lifecycle.Event.ON_DESTROY, ver));
    }

}
