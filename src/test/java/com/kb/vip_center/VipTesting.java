package com.kb.vip_center;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.vip_center.api.UserInfoApiUtils;
import com.polymer.pay.PayApi;
import com.selvelio.lawdaoyibook.AppTesting;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ActivityReflector;
import org.robolectric.util.reflector.Reflector;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/** What the tests of the VIP centre, login and guide share: a fresh start against the server stand-in. */
public final class VipTesting {

    private VipTesting() {
    }

    /** Nobody signed in, unpaid payments, and the server's config stored as the start stores it. */
    public static void freshStart() {
        AppTesting.startServer();
        PayApi.setPaidForTest(false);
        LoginInfoSp.putLoginInfo(null);
        SharedPrefUtil.saveLoginInfo(new LoginBean());
        AppConfigInfoSp.putAppConfigInfo(null);
        AppTesting.storeServerConfig();
    }

    /**
     * The user comes back to the screen after the one that it opened closed: the screen pauses and resumes, as a
     * phone pauses it under the other (Robolectric runs each built screen on its own).
     */
    public static void comeBackTo(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        Reflector.reflector(ActivityReflector.class, activity).performResume(true, "back");
        AppTesting.waitUntil("the screen again", () -> true);
    }

    /** Signs in a new user as the login screen does after the sign-in service answered with a new code. */
    public static LoginBean signIn() {
        return signIn(UUID.randomUUID().toString());
    }

    /** Signs in the user of the sign-in service's code (a seed user's openId, or a new one) as the login screen does. */
    public static LoginBean signIn(String code) {
        AtomicReference<LoginBean> user = new AtomicReference<>();
        UserInfoApiUtils.wxLogin(AppTesting.owner(), code, "测试用户", "", new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                SharedPrefUtil.saveLoginInfo(data);
                user.set(data);
            }
        });
        AppTesting.waitUntil("sign-in", () -> user.get() != null);
        return user.get();
    }

    /** The last order that the server took: its payType (WX, ZFB) and vipPriceId. */
    public static JsonObject lastOrder() {
        JsonArray orders = JsonParser.parseString(AppTesting.get(AppTesting.startServer() + "law_page/stand-in/orders")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("list");
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    /** The user as the server now has it (the app's own refresh of the stored user). */
    public static LoginBean userOnServer() {
        AtomicReference<LoginBean> user = new AtomicReference<>();
        UserInfoApiUtils.login(AppTesting.owner(), new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                user.set(data);
            }
        });
        AppTesting.waitUntil("the user's info", () -> user.get() != null);
        return user.get();
    }

    /** Fails where two texts that the screen shows lie over one another. */
    public static void assertNoTextOverlaps(View screen) {
        List<TextView> shown = new ArrayList<>();
        collectShownTexts(screen, shown);
        for (int i = 0; i < shown.size(); i++) {
            for (int j = i + 1; j < shown.size(); j++) {
                Rect a = new Rect();
                Rect b = new Rect();
                shown.get(i).getGlobalVisibleRect(a);
                shown.get(j).getGlobalVisibleRect(b);
                if (Rect.intersects(a, b)) {
                    throw new AssertionError("\"" + shown.get(i).getText() + "\" " + a + " lies over \""
                            + shown.get(j).getText() + "\" " + b);
                }
            }
        }
    }

    private static void collectShownTexts(View view, List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0
                && view.getGlobalVisibleRect(new Rect())) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShownTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
