/*
 * Stand-in for the payment aggregator com.polymer.pay (WeChat Pay, Alipay, WeChat sign-in), which the
 * registry does not serve and which is not rebuilt here:
 * the registration of the WeChat app id and the hand-over of activity results. The stand-in opens no
 * payment or sign-in screen, so there is nothing to connect and no result to take.
 */
package com.polymer.pay;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.pay.wx.WxPayToolRegister;

public final class PayRegister {
    private PayRegister() {
    }

    public static void initWx(Application application, WxPayToolRegister register) {
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
