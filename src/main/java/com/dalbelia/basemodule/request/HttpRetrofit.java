package com.dalbelia.basemodule.request;

import com.dalbelia.basemodule.http.HttpLogInterceptor;
import com.dalbelia.basemodule.request.interceptor.HeaderInterceptor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app: OkHttp with the common headers, Gson for the JSON bodies and RxJava2
 * Observables as call results. All API interfaces (law_page/api/...) are resolved against
 * getBaseUrl(), the single server setting.
 */
public class HttpRetrofit {
    /**
     * System property that names the server, e.g. http://127.0.0.1:18080/ .
     */
    public static final String SERVER_URL_PROPERTY = "law.server.url";
    /**
     * The server used when the property is not set: the server stand-in on this machine.
     */
    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:18080/";

    private static volatile HttpRetrofit instance;

    private final Retrofit retrofit;
    private final Map<Class<?>, Object> apis = new ConcurrentHashMap<>();

    private HttpRetrofit() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogInterceptor());
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(logging)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static HttpRetrofit getInstance() {
        if (instance == null) {
            synchronized (HttpRetrofit.class) {
                if (instance == null) {
                    instance = new HttpRetrofit();
                }
            }
        }
        return instance;
    }

    /**
     * The server's base URL, always ending with '/': the system property law.server.url if set,
     * else DEFAULT_SERVER_URL.
     */
    public static String getBaseUrl() {
        String url = System.getProperty(SERVER_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_SERVER_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The implementation of the given Retrofit API interface, made once and then reused.
     */
    @SuppressWarnings("unchecked")
    public <T> T getApi(Class<T> apiClass) {
        Object api = apis.get(apiClass);
        if (api == null) {
            api = retrofit.create(apiClass);
            apis.put(apiClass, api);
        }
        return (T) api;
    }
}
