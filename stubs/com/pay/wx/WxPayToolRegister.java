/*
 * Stand-in for the WeChat helper com.pay.wx, which the registry does not serve and which is not
 * rebuilt here:
 * the WeChat registration (the app id) handed to com.polymer.pay.PayRegister.initWx.
 */
package com.pay.wx;

import com.pay.wx.utils.WxInfo;

public final class WxPayToolRegister {
    private final String appId;

    private WxPayToolRegister(String appId) {
        this.appId = appId;
    }

    /** The registration for info; null when there is no info (WeChat then stays unregistered). */
    public static WxPayToolRegister parse(WxInfo info) {
        return info == null ? null : new WxPayToolRegister(info.getAppId());
    }
}
