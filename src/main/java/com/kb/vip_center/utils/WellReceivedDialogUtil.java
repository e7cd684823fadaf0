/* Missing from the first commit; written from its users: AiSessionActivity, CpwsDetailsActivity,
 * DishonestQueryResultActivity, LawRead2Activity. */
package com.kb.vip_center.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.vip_center.ui.dialog.WellReceivedDialog;
import com.lxj.xpopup.XPopup;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.interfaces.AccessOtherFun;
import com.dalbelia.basemodule.utils.MarketManager;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

/**
 * Shows the "rate us" dialog (WellReceivedDialog) once, on the screen the user returns to after
 * leaving a detail page. A detail page calls markPendingShowOnReturn while it finishes; the next
 * activity that resumes then shows the dialog. Nothing is marked while the server's comment-popup
 * switch is off or after the dialog has been shown once.
 */
public final class WellReceivedDialogUtil {

    private static final String KEY_SHOWN = "wellReceivedDialogShown";

    private static boolean pendingShow;
    private static boolean registered;

    private WellReceivedDialogUtil() {
    }

    public static void markPendingShowOnReturn() {
        if (!AppConfigInfoSp.isCommentPopSwitch() || SharedPrefUtil.getBoolean(KEY_SHOWN, false)) {
            return;
        }
        pendingShow = true;
        registerLifecycleCallbacks();
    }

    private static void registerLifecycleCallbacks() {
        if (registered || BaseApplication.getApp() == null) {
            return;
        }
        registered = true;
        Application application = (Application) BaseApplication.getApp().getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                if (pendingShow && !activity.isFinishing() && activity instanceof FragmentActivity) {
                    pendingShow = false;
                    show((FragmentActivity) activity);
                }
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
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
            }
        });
    }

    private static void show(FragmentActivity activity) {
        SharedPrefUtil.saveBoolean(KEY_SHOWN, true);
        WellReceivedDialog dialog = new WellReceivedDialog(activity);
        // 去评价: the app's page in the market
        dialog.setConfirmCallback(d -> MarketManager.openMarket(activity));
        // 吐槽: the feedback page, when the application provides one
        dialog.setFeedingCallback(d -> {
            Application application = activity.getApplication();
            if (application instanceof AccessOtherFun) {
                ((AccessOtherFun) application).onOpenFeedback(activity);
            }
        });
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .navigationBarColor(XPopup.getShadowBgColor())
                .asCustom(dialog)
                .show();
    }
}
