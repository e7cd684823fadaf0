package com.selvelio.lawdaoyibook.other;

import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.vip_center.api.UserInfoApiUtils;
import com.selvelio.lawdaoyibook.AppTesting;
import com.selvelio.lawdaoyibook.ui.main.MainActivity;
import com.selvelio.lawdaoyibook.ui.main.fragment.UserCenterFragment;

import org.robolectric.Shadows;

import java.time.Duration;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/** What the tests of settings, feedback, complaints and the lawyer finder share. */
final class OtherTesting {

    private OtherTesting() {
    }

    /** A started owner for requests made outside a screen. */
    static LifecycleOwner owner() {
        return AppTesting.owner();
    }

    /** Nobody signed in, and the server's config stored as the start stores it. */
    static void freshStart() {
        AppTesting.startServer();
        LoginInfoSp.putLoginInfo(null);
        SharedPrefUtil.saveLoginInfo(null);
        AppConfigInfoSp.putAppConfigInfo(null);
        AppTesting.storeServerConfig();
    }

    /** Signs in a new user as the app does after the sign-in service answered. */
    static LoginBean signIn() {
        AtomicReference<LoginBean> user = new AtomicReference<>();
        UserInfoApiUtils.wxLogin(owner(), UUID.randomUUID().toString(), "测试用户", "", new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                user.set(data);
            }
        });
        AppTesting.waitUntil("sign-in", () -> user.get() != null);
        return user.get();
    }

    /** The user centre of the started app (tab 我的), once the time of its tap guards passed. */
    static View userCentre(MainActivity main) {
        AppTesting.tapTab(main, "我的");
        settle();
        return AppTesting.page(main, UserCenterFragment.class).requireView();
    }

    /** Lets the screen draw its next frames, and the time pass that the app's double-click guards wait for. */
    static void settle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** What the server stand-in kept of the kind (feedback, complaint, lawyerConsult, lawConsult), in the order sent. */
    static JsonArray kept(String kind) {
        JsonObject reply = JsonParser.parseString(AppTesting.get(AppTesting.startServer() + "law_page/stand-in/kept?kind=" + kind)).getAsJsonObject();
        return reply.getAsJsonObject("data").getAsJsonArray("list");
    }

    /** The last record of the kind, or null. */
    static JsonObject lastKept(String kind) {
        JsonArray list = kept(kind);
        return list.size() == 0 ? null : list.get(list.size() - 1).getAsJsonObject();
    }
}
