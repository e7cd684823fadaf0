/*
 * Wraps one shared OkHttpClient for asynchronous form POST and GET requests that report back
 * through HttpRequestCallback. The activity-bound overloads reach the activity through a weak
 * reference and register a lifecycle observer that cancels the call when the activity is
 * destroyed. They post results to the UI thread and remove that observer there. The overloads
 * without an activity invoke the callback directly on OkHttp's callback thread. Each path reads
 * the body into a string on the network thread before any callback, and complete follows every
 * success or fail call.
 */
package com.dalbelia.basemodule.http;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.dalbelia.basemodule.request.interceptor.HeaderInterceptor;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description OKHttp3的工具类，后续弃用
 */
@Deprecated
public class HttpUtil {
    /**
     * Created lazily by getInstant on first use and then reused by every request in this class.
     */
    private static OkHttpClient okHttpClient;

    /**
     * Builds the client once with 30-second connect and read timeouts, body-level logging through
     * HttpLogInterceptor, and HeaderInterceptor. Network interceptors run in the order they are
     * added, so the logger sees each request before HeaderInterceptor handles it.
     */
    public static OkHttpClient getInstant() {
        if (okHttpClient == null) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLogInterceptor());
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Proxy.NO_PROXY makes requests ignore any proxy configured on the system.
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30000, TimeUnit.MILLISECONDS)
                    .readTimeout(30000, TimeUnit.MILLISECONDS)
                    .addNetworkInterceptor(httpLoggingInterceptor)
                    .addNetworkInterceptor(new HeaderInterceptor())
                    .proxy(Proxy.NO_PROXY)
                    .build();
        }
        return okHttpClient;
    }

    /**
     * Reports whether msg parses as a JSON object. A JSON array such as "[1,2]" or plain text
     * returns false, and the parse error's stack trace is printed.
     */
    public static boolean isJsonString(String msg) {
        try {
            new JSONObject(msg);
        } catch (JSONException ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    public static void basePost(AppCompatActivity activity, String url, RequestBody requestBody, HttpRequestCallback httpRequestCallback) {
        // The callbacks check this reference before using the activity. Once it is cleared or the
        // activity is finishing, none of success, fail or complete runs.
        final WeakReference<Activity> weakReference = new WeakReference<>(activity);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        FormBody.Builder builder = new FormBody.Builder();
        // OkHttp's post needs a body, so a null body becomes an empty form body.
        if (requestBody == null) {
            requestBody = builder.build();
        }
        requestBuilder.post(requestBody);
        Request request = requestBuilder.build();
        Call call = getInstant().newCall(request);
        // Registered before enqueue, so destroying the activity cancels the call even while it is
        // still queued.
        LifecycleEventObserver lifecycleEventObserver = addLifecycle(activity, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // If the activity is gone or finishing, the failure is dropped and neither fail
                // nor complete is called.
                if (weakReference.get() != null && !weakReference.get().isFinishing()) {
                    weakReference.get().runOnUiThread(() -> {
                        //回调UI线程
                        removeLifecycle(activity, lifecycleEventObserver);
                        httpRequestCallback.fail(e.getMessage());
                        httpRequestCallback.complete();
                    });
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (weakReference.get() != null && !weakReference.get().isFinishing()) {
                    // Only HTTP 200 with a body counts as success. The body is read here, off the
                    // main thread, because string() performs I/O and consumes the body, so it
                    // cannot be read again inside the UI task.
                    if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                        //状态为200
                        String replyJson = response.body().string();
                        weakReference.get().runOnUiThread(() -> {
                            removeLifecycle(activity, lifecycleEventObserver);
                            // An empty 200 body is reported through fail with the message 暂无内容,
                            // not through success.
                            if (TextUtils.isEmpty(replyJson)) {
                                httpRequestCallback.fail("暂无内容");
                            } else {
                                httpRequestCallback.success(replyJson);
                            }
                            httpRequestCallback.complete();
                        });
                    } else {
                        // Non-200 responses are closed at once to release the connection.
                        // message() is the HTTP reason phrase, which is still available after
                        // close.
                        response.close();
                        weakReference.get().runOnUiThread(() -> {
                            removeLifecycle(activity, lifecycleEventObserver);
                            httpRequestCallback.fail(response.message());
                            httpRequestCallback.complete();
                        });
                    }
                } else {
                    // The response is still closed when the activity is gone, so the connection is
                    // released.
                    response.close();
                }
            }
        });
    }

    /**
     * Handles the request the same way as the activity-bound basePost but has no lifecycle
     * binding. success, fail and complete therefore run on OkHttp's background callback thread,
     * and callers must switch threads before touching views.
     */
    public static void basePost(String url, RequestBody requestBody, HttpRequestCallback httpRequestCallback) {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        FormBody.Builder builder = new FormBody.Builder();
        if (requestBody == null) {
            requestBody = builder.build();
        }
        requestBuilder.post(requestBody);
        Request request = requestBuilder.build();
        Call call = getInstant().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                httpRequestCallback.fail(e.getMessage());
                httpRequestCallback.complete();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    //状态为200
                    String replyJson = response.body().string();
                    if (TextUtils.isEmpty(replyJson)) {
                        httpRequestCallback.fail("暂无内容");
                    } else {
                        httpRequestCallback.success(replyJson);
                    }
                    httpRequestCallback.complete();
                } else {
                    response.close();
                    httpRequestCallback.fail(response.message());
                    httpRequestCallback.complete();
                }
            }
        });
    }

    //HttpRequestCallback 回调函数
    public interface HttpRequestCallback {
        /**
         * Receives the raw response text. Every call from this class passes a non-empty string.
         */
        void success(String body);

        /**
         * Receives an exception message, an HTTP reason phrase, or 暂无内容 for an empty body. An
         * IOException message can be null.
         */
        void fail(String msg);

        /**
         * Runs right after success or fail in every path of this class that invokes them.
         */
        void complete();
    }

    /**
     * An empty URL is logged and ignored without any callback. Unlike basePost, this overload
     * skips the finishing check and passes any response that has a body to success, whatever its
     * status code.
     */
    public static void baseGet(AppCompatActivity activity, String url, HttpRequestCallback httpRequestCallback) {
        if (TextUtils.isEmpty(url)) {
            Log.d("http", "baseGet 地址为空");
            return;
        }
        final WeakReference<Activity> weakReference = new WeakReference<>(activity);
        Request request = new Request.Builder().url(url).get().build();
        Call call = getInstant().newCall(request);
        LifecycleEventObserver lifecycleEventObserver = addLifecycle(activity, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (weakReference.get() != null) {
                    //回调UI线程
                    weakReference.get().runOnUiThread(() -> {
                        removeLifecycle(activity, lifecycleEventObserver);
                        httpRequestCallback.fail(e.getMessage());
                        httpRequestCallback.complete();
                    });
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (weakReference.get() != null) {
                    // The observer removal is queued as its own UI task before the result task, so
                    // it runs first.
                    weakReference.get().runOnUiThread(() -> removeLifecycle(activity, lifecycleEventObserver));
                    // A response with no body produces no callback at all, not even complete.
                    if (Objects.nonNull(response.body())) {
                        String responseData = response.body().string();
                        weakReference.get().runOnUiThread(() -> {
                                    if (TextUtils.isEmpty(responseData)) {
                                        httpRequestCallback.fail("暂无内容");
                                    } else {
                                        httpRequestCallback.success(responseData);
                                    }
                                    httpRequestCallback.complete();
                                }
                        );
                    }
                }
            }
        });
    }


    /**
     * The caller keeps the returned observer so that removeLifecycle can unregister exactly this
     * instance once the result arrives.
     */
    private static LifecycleEventObserver addLifecycle(AppCompatActivity activity, Call call) {
        LifecycleEventObserver eventObserver = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                call.cancel();//activity销毁时取消当前请求
            }
        };
        activity.getLifecycle().addObserver(eventObserver);
        return eventObserver;
    }

    /**
     * Called on the UI thread from the result tasks of the activity-bound requests.
     */
    private static void removeLifecycle(AppCompatActivity activity, LifecycleEventObserver eventObserver) {
        activity.getLifecycle().removeObserver(eventObserver);
    }

    /**
     * Results run on OkHttp's callback thread. As in the activity version, any status code with a
     * body reaches success, and a missing body produces no callback.
     */
    @Deprecated
    public static void baseGet(String url, HttpRequestCallback httpRequestCallback) {
        if (TextUtils.isEmpty(url)) {
            Log.d("http", "baseGet 地址为空");
            return;
        }
        Request request = new Request.Builder().url(url).get().build();
        Call call = getInstant().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                httpRequestCallback.fail(e.getMessage());
                httpRequestCallback.complete();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (Objects.nonNull(response.body())) {
                    String responseData = response.body().string();
                    String finalResponseData = responseData;
                    if (TextUtils.isEmpty(responseData)) {
                        httpRequestCallback.fail("暂无内容");
                    } else {
                        httpRequestCallback.success(finalResponseData);
                    }
                    httpRequestCallback.complete();
                }
            }
        });
    }

}
