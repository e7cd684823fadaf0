package com.dalbelia.basemodule;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalbelia.basemodule.utils.DisplayUtil;
import com.dalbelia.basemodule.utils.ScreenUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The Application base of the app: keeps the running instance for code without a Context, sets up
 * the key-value store and the size helpers, and tracks the open activities so that all screens of
 * one kind can be closed at once.
 */
public class BaseApplication extends Application {
    private static BaseApplication sApp;
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
        SharedPrefUtil.init(this);
        ScreenUtils.init(this);
        DisplayUtil.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                ACTIVITIES.remove(activity);
            }
        });
    }

    public static BaseApplication getApp() {
        return sApp;
    }

    /**
     * Finishes every open activity.
     */
    public static void exitAllActivities() {
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity of exactly the given class.
     */
    public static void exitActivity(Class<? extends Activity> activityClass) {
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (activity.getClass() == activityClass && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
