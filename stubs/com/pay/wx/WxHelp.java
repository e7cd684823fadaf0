/*
 * Stand-in for the WeChat helper com.pay.wx, which the registry does not serve and which is not
 * rebuilt here:
 * keeps the app's WeChat settings for the payment and sign-in calls.
 */
package com.pay.wx;

import android.app.Application;

import com.pay.wx.utils.WxInfo;

public final class WxHelp {
    private static WxInfo wxInfo;

    private WxHelp() {
    }

    public static void init(Application application, WxInfo info) {
        wxInfo = info;
    }

    /** The settings given to init, or null before. */
    public static WxInfo getWxInfo() {
        return wxInfo;
    }
}
