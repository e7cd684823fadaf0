package com.dalbelia.basemodule.request.interceptor;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.sp.LoginInfoSp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every request to the app's server carries: the signed-in user's id (0 when
 * nobody is signed in), the platform, and the app's package and version.
 */
public class HeaderInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .header("userId", String.valueOf(LoginInfoSp.getUserId()))
                .header("platform", "android");
        Context context = BaseApplication.getApp();
        if (context != null) {
            builder.header("packageName", context.getPackageName());
            builder.header("appVersion", getVersionName(context));
        }
        return chain.proceed(builder.build());
    }

    private static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
