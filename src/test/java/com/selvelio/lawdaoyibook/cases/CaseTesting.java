package com.selvelio.lawdaoyibook.cases;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.kb.commonlibrary.api.BaseDataApiUtils;
import com.kb.commonlibrary.entity.app_config.AppConfigInfoResult;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.vip_center.api.UserInfoApiUtils;
import com.polymer.pay.PayApi;
import com.selvelio.lawdaoyibook.AppTesting;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/** What the case tests share: the app's config from the server stand-in, and a signed-in user. */
final class CaseTesting {

    /** The server data's VIP user (its sign-in code). */
    static final String VIP_OPEN_ID = "seed-vip-openid";

    private CaseTesting() {
    }

    /** A started owner for requests made outside a screen. */
    static LifecycleOwner owner() {
        return new LifecycleOwner() {
            private final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
    }

    /** Nobody signed in, unpaid payments, and the server's config stored as the app's start stores it. */
    static void freshStart() {
        AppTesting.startServer();
        PayApi.setPaidForTest(false);
        LoginInfoSp.putLoginInfo(null);
        AppConfigInfoSp.putAppConfigInfo(null);
        AtomicReference<AppConfigInfoResult> config = new AtomicReference<>();
        BaseDataApiUtils.queryConfigInfo(owner(), new BaseObserver<AppConfigInfoResult>() {
            @Override
            public void onSuccess(AppConfigInfoResult data) {
                config.set(data);
            }
        });
        AppTesting.waitUntil("the config", () -> config.get() != null);
    }

    /** Signs in as the app does after the sign-in service answered with this code (a new code: a new user). */
    static LoginBean signIn(String openId) {
        AtomicReference<LoginBean> user = new AtomicReference<>();
        UserInfoApiUtils.wxLogin(owner(), openId == null ? UUID.randomUUID().toString() : openId, "测试用户", "",
                new BaseObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean data) {
                        user.set(data);
                    }
                });
        AppTesting.waitUntil("sign-in", () -> user.get() != null);
        return user.get();
    }
}
