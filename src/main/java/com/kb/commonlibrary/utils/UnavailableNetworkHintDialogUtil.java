/*
 * Checks real internet reachability with an HTTPS GET, and can show a dialog that sends the user
 * to Wi-Fi settings. checkNetworkOnline runs the request on the IO scheduler, caps it at two
 * seconds and delivers the result on the main thread. It reports false on a timeout or any error.
 * The subscription is disposed when the activity is destroyed, after which the callback does not
 * fire.
 */
package com.kb.commonlibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.kb.commonlibrary.dialog.CommonHintDialog3;
import com.lxj.xpopup.XPopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

public class UnavailableNetworkHintDialogUtil {
    public static void checkNetworkOnline(FragmentActivity activity, ICallback iCallback){
        // The 2 second timeout covers the 1000 ms connect limit plus the 500 ms read limit, 1.5 s
        // in total, plus setup time; a slower check emits a TimeoutException, and the error branch
        // then reports false.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                        boolean networkOnline = checkNetworkOnline2();
                        emitter.onNext(networkOnline);
                        emitter.onComplete();
                    }
                }).timeout(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(aBoolean -> {
                    if(iCallback!=null){
                        iCallback.onCheckNetwork(aBoolean);
                    }
                }, throwable -> {
                    // Timeouts and every other error are reported to the callback as offline
                    // rather than passed on.
                    if(iCallback!=null){
                        iCallback.onCheckNetwork(false);
                    }
                });
    }

    /**
     * Only HTTP status 200 counts as online; any other status and any exception return false.
     */
    private static boolean checkNetworkOnline2(){
        HttpURLConnection httpURLConnection = null;
        try {
            URL url = new URL("https://www.baidu.com");
            //判断网络连接状态：
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setConnectTimeout(1000);
            httpURLConnection.setReadTimeout(500);
            //不使用缓存
            httpURLConnection.setUseCaches(false);
            //关闭输入和输出
            httpURLConnection.setDoInput(false);
            httpURLConnection.setDoOutput(false);
            //http请求方式post/get，默认为get
            httpURLConnection.setRequestMethod("GET");
            return httpURLConnection.getResponseCode() == 200;
        } catch (Exception e1) {
            e1.printStackTrace();
        }finally {
            if(httpURLConnection!=null){
                // The disconnect runs on every path, including after the status check returns.
                httpURLConnection.disconnect();
            }
        }
        return false;
    }

    public static void showNoNetworkDialog(Context context){
        CommonHintDialog3 commonHintDialog= new CommonHintDialog3(context);
        commonHintDialog.setContent("当前网络不可用，请确保手机连接到稳定的网络");
        commonHintDialog.setTopBtnTxt("去连接");
        // The Wi-Fi settings screen is started from the dialog's context, and only then is the
        // dialog dismissed.
        commonHintDialog.setTopCallback(hintDialog -> {
            //跳转到wifi设置页
            context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            hintDialog.dismiss();
        });
        // The dialog cannot be closed by tapping outside it, and it is destroyed when dismissed,
        // so each call builds a fresh dialog.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .navigationBarColor(XPopup.getShadowBgColor())
                .asCustom(commonHintDialog)
                .show();
    }

    public interface ICallback{
        void onCheckNetwork(boolean networkAvailable);
    }
}
