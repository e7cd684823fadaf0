/*
 * Gson target for the app configuration response, grouping general settings, feature switches and
 * payment-app details; AppConfigInfoSp caches and persists it.
 */
package com.kb.commonlibrary.entity.app_config;

import com.google.gson.annotations.SerializedName;
import com.pay.wx.utils.WxInfo;

/**
 * apk 配置信息
 */
public class AppConfigInfoResult {

    /**
     * 配置信息
     */
    @SerializedName("configInfo")
    private CommonConfigInfo commonConfigInfo;

    /**
     * 开关信息
     */
    @SerializedName("configSwitch")
    private SwitchConfigInfo switchConfigInfo;

    /**
     * 微信信息
     */
    @SerializedName("wxInfo")
    private WxInfo wxInfo;

    public CommonConfigInfo getCommonConfigInfo() {
        return commonConfigInfo;
    }

    public SwitchConfigInfo getSwitchConfigInfo() {
        return switchConfigInfo;
    }

    public WxInfo getWxInfo() {
        return wxInfo;
    }

    /**
     * True only when both the settings and switch groups are present; wxInfo is not checked, so it
     * may still be null.
     */
    public static boolean isNotNull(AppConfigInfoResult result) {
        return result != null && result.commonConfigInfo != null && result.switchConfigInfo != null;
    }
}
