/*
 * Performs one asynchronous GET and hands the body text, or an error message, to
 * HttpRequestCallback on OkHttp's worker thread. Each call builds its own client with 10 s connect
 * and 15 s read timeouts, body-level logging through HttpLogInterceptor, and no proxy.
 */
package com.kb.commonlibrary.utils.appupdate;

import android.text.TextUtils;
import android.util.Log;

import com.dalbelia.basemodule.http.HttpLogInterceptor;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

class HttpUtils {

    public interface HttpRequestCallback {
        void success(String body);

        void fail(String msg);
    }

    public static void baseGet(String url, final HttpRequestCallback callback) {
        // A null or empty url is logged and dropped without calling either callback method, so a
        // caller waiting on the callback gets no answer.
        if (TextUtils.isEmpty(url)) {
            Log.e("http", "baseGet() 地址为空");
            return;
        }
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLogInterceptor());
        // BODY level logs full request and response bodies, and it is added as a network
        // interceptor.
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addNetworkInterceptor(logInterceptor)
                .proxy(Proxy.NO_PROXY)
                .build();

        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors, timeouts and cancellation pass the exception's message
                // through.
                callback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status, a missing body or an empty body all end in fail with an empty
                // message. string() reads and closes the body, so the success path needs no
                // explicit close.
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        String resultStr = responseBody.string();
                        if (!TextUtils.isEmpty(resultStr)) {
                            callback.success(resultStr);
                            return;
                        }
                    }
                }
                response.close();
                callback.fail("");
            }
        });
    }
}
