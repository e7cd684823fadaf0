/*
 * Wraps MMKV's default instance as the app's key-value store. init starts MMKV, then moves any
 * data in the "userInfo" SharedPreferences file into MMKV and clears that file. Login data is
 * cached in a static LoginBean and persisted as JSON under USER_KEY.
 */
package com.dalbelia.basemodule.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.dalbelia.basemodule.mode.LoginBean;

/**
 * SharedPreference工具类
 */
public class SharedPrefUtil {

    public final static String KEY_TOKEN = "token";
    public static final String POLICYVERSION = "policyVersion";
    public static final String USER_INFO = "userInfo";
    public static final String USER_KEY = "userKEY";


    /**
     * 初始化
     */
    public static void init(Context context) {
        // MMKV must be initialized before any defaultMMKV call in this class; the returned storage
        // directory is logged.
        String path = MMKV.initialize(context);
        LogUtils.showLog("SP缓存地址：" + path);
        init(context, USER_INFO, Context.MODE_PRIVATE);
    }

    public static void init(Context context, String name, int mode) {
        SharedPreferences preferences = context.getSharedPreferences(name, mode);
        // Imports only when the file has entries. Clearing afterwards stops later init calls from
        // importing again and overwriting newer MMKV values.
        if (preferences != null && !preferences.getAll().isEmpty()) {
            MMKV.defaultMMKV().importFromSharedPreferences(preferences);
            preferences.edit().clear().apply();
        }
    }

    private static LoginBean loginBean;

    /**
     * Replaces the cached bean and writes it. The no-argument form writes the cached bean again
     * after callers change it.
     */
    public static void saveLoginInfo(LoginBean b) {
        loginBean = b;
        saveLoginInfo();
    }

    public static void saveLoginInfo() {
        String str = GsonUtils.toJson(loginBean);
        MMKV.defaultMMKV().encode(USER_KEY, str);
    }

    public static LoginBean getLoginInfo() {
        // Loaded lazily on the first call; an absent or empty stored string yields a fresh
        // LoginBean. Later calls return the same instance, so changes show up at once but are
        // stored only by saveLoginInfo.
        if (loginBean == null) {
            String str = getString(USER_KEY);
            if (TextUtils.isEmpty(str)) {
                loginBean = new LoginBean();
            } else {
                loginBean = GsonUtils.fromJson(str, LoginBean.class);
            }
        }
        return loginBean;
    }


    /**
     * 保存字符串
     */
    public static void saveString(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * The single-argument getters return MMKV's defaults for a missing key: null for strings, 0
     * for numbers and false for booleans.
     */
    public static String getString(String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }

    public static String getString(String key, String defValue) {
        return MMKV.defaultMMKV().decodeString(key, defValue);
    }

    /**
     * 保存int整数
     */
    public static void saveInt(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static int getInt(String key, int defValue) {
        return MMKV.defaultMMKV().decodeInt(key, defValue);
    }

    /**
     * 保存long整数
     */
    public static void saveLong(String key, long value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static long getLong(String key) {
        return MMKV.defaultMMKV().decodeLong(key);
    }

    public static long getLong(String key, long defValue) {
        return MMKV.defaultMMKV().decodeLong(key, defValue);
    }

    /**
     * 保存boolean
     */
    public static void saveBoolean(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * Boxes the primitive result of decodeBool, so the Boolean is never null.
     */
    public static Boolean getBoolean(String key) {
        return MMKV.defaultMMKV().decodeBool(key);
    }

    public static Boolean getBoolean(String key, boolean defValue) {
        return MMKV.defaultMMKV().decodeBool(key, defValue);
    }


}
