/*
 * Keeps the logged-in user's LoginBean in a static cache and persists it as JSON in the default
 * MMKV instance. Reads load from storage once and then serve the cached object.
 */
package com.dalbelia.basemodule.sp;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.LogUtils;

import java.lang.reflect.Type;

public class LoginInfoSp {
    private static final String LOGIN_INFO_KEY = "LoginInfoBean";
    /**
     * Null means nothing is loaded yet or nothing valid is stored, so getLoginInfo reads storage
     * again on every call while it stays null.
     */
    private static LoginBean sData;

    public static boolean putLoginInfo(LoginBean data) {
        // The cache is updated before the write, so callers see the new value even if encode
        // returns false.
        sData = data;
        String json = GsonUtils.toJson(data);
        return MMKV.defaultMMKV().encode(LoginInfoSp.LOGIN_INFO_KEY, json);
    }

    public static LoginBean getNotLogInfo() {
        LoginBean data = getLoginInfo();
        if (data == null) {
            data = new LoginBean();
        }
        return data;
    }

    public static long getUserId() {
        LoginBean loginInfo = getLoginInfo();
        if (loginInfo != null) {
            return loginInfo.getUserId();
        }
        // Zero is returned when no login is stored or it cannot be parsed, which matches the
        // ids-at-or-below-zero convention used in BaseUserDataSp.
        return 0;
    }

    public static LoginBean getLoginInfo() {
        if (sData == null) {
            String json = MMKV.defaultMMKV().decodeString(LoginInfoSp.LOGIN_INFO_KEY, null);
            sData = LoginInfoSp.getResult(json);
        }
        return sData;
    }

    private static LoginBean getResult(String json) {
        try {
            Gson gson = new Gson();
            Type type = LoginBean.class;
            return gson.fromJson(json, type);
        } catch (Exception e) {
            // Malformed JSON ends here and yields null; null JSON also yields null from Gson.
            LogUtils.e("登录信息转换失败");
        }
        return null;
    }

}
