package com.selvelio.lawdaoyibook.cases;

import androidx.lifecycle.LifecycleOwner;

import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.vip_center.api.UserInfoApiUtils;
import com.polymer.pay.PayApi;
import com.selvelio.lawdaoyibook.AppTesting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/** What the case tests share: the app's config from the server stand-in, and a signed-in user. */
public final class CaseTesting {

    /** The server data's VIP user (its sign-in code). */
    public static final String VIP_OPEN_ID = "seed-vip-openid";

    private CaseTesting() {
    }

    /** A started owner for requests made outside a screen. */
    static LifecycleOwner owner() {
        return AppTesting.owner();
    }

    /** Nobody signed in, unpaid payments, and the server's config stored as the app's start stores it. */
    public static void freshStart() {
        AppTesting.startServer();
        PayApi.setPaidForTest(false);
        LoginInfoSp.putLoginInfo(null);
        AppConfigInfoSp.putAppConfigInfo(null);
        AppTesting.storeServerConfig();
    }

    /** Signs in as the app does after the sign-in service answered with this code (a new code: a new user). */
    public static LoginBean signIn(String openId) {
        AtomicReference<LoginBean> user = new AtomicReference<>();
        // a known user keeps the name and picture that the server has (the server is shared by all tests)
        UserInfoApiUtils.wxLogin(owner(), openId == null ? UUID.randomUUID().toString() : openId,
                openId == null ? "测试用户" : null, openId == null ? "" : null,
                new BaseObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean data) {
                        user.set(data);
                    }
                });
        AppTesting.waitUntil("sign-in", () -> user.get() != null);
        return user.get();
    }

    /** A user's pause: the clock runs on (animations end, a second tap is no double tap). */
    public static void pause() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    /** What the server answers to a JSON call (as the app sends it), read directly. */
    static JsonObject post(String path, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(AppTesting.startServer() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The count that the server gives the value of a condition among the cases of the keyword. */
    static int countOf(String keyword, String condition, String value) {
        JsonObject reply = CaseTesting.post("law_page/api/anli/searchAnliTongJi", "{\"title\":\"" + keyword + "\"}");
        for (JsonElement group : reply.getAsJsonObject("data").getAsJsonArray("list")) {
            if (group.getAsJsonObject().get("searchKey").getAsString().equals(condition)) {
                for (JsonElement item : group.getAsJsonObject().getAsJsonArray("data")) {
                    if (item.getAsJsonObject().get("key").getAsString().equals(value)) {
                        return item.getAsJsonObject().get("doc_count").getAsInt();
                    }
                }
            }
        }
        throw new AssertionError("no count for " + value);
    }
}
