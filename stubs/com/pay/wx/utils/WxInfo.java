/*
 * Stand-in for the WeChat helper com.pay.wx, which the registry does not serve and which is not
 * rebuilt here:
 * the WeChat settings of the app, as its server sends them (JSON "wxInfo").
 */
package com.pay.wx.utils;

public class WxInfo {
    private String appId;

    public String getAppId() {
        return appId;
    }
}
