package com.dalbelia.basemodule;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Values shared across the modules: the customer service contacts from the server's config, the
 * search terms and collect tab in use, and the store channel the build is published to.
 */
public class BaseConstants {
    /**
     * Name of the application meta-data (in the manifest) that holds the store channel: huawei,
     * oppo, vivo or xiaomi; any other value or none means another store.
     */
    public static final String CHANNEL_META_DATA = "CHANNEL";

    /**
     * Keyword of the last law search; the reader opens in search mode with it.
     */
    public static String SearchLawKey;
    /**
     * Keyword of the current search, highlighted in the result lists.
     */
    public static String searchKeyword;
    /**
     * Index of the collect page shown: 0 laws, 1 cases, 2 judgments.
     */
    public static int collectPos;
    /**
     * True: pay for a membership through WeChat Pay; false: through Alipay.
     */
    public static boolean mWxSwitch = true;

    private static String kfTell;
    private static String kfWx;
    private static String channel;

    public static String getKfTell() {
        return kfTell;
    }

    public static void setKfTell(String tell) {
        kfTell = tell;
    }

    public static String getKfWx() {
        return kfWx;
    }

    public static void setKfWx(String wx) {
        kfWx = wx;
    }

    /**
     * The app's logo: the launcher icon declared for the application.
     */
    public static int getAppLogo() {
        return BaseApplication.getApp().getApplicationInfo().icon;
    }

    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(getChannel());
    }

    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(getChannel());
    }

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(getChannel());
    }

    public static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(getChannel());
    }

    /**
     * The store channel read once from the manifest; "" when none is declared.
     */
    private static String getChannel() {
        if (channel == null) {
            String value = null;
            BaseApplication app = BaseApplication.getApp();
            try {
                ApplicationInfo info = app.getPackageManager()
                        .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null) {
                    value = metaData.getString(CHANNEL_META_DATA);
                }
            } catch (PackageManager.NameNotFoundException e) {
                value = null;
            }
            channel = value == null ? "" : value;
        }
        return channel;
    }
}
