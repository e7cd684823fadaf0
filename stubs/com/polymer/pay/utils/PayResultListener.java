/*
 * Stand-in for the payment aggregator com.polymer.pay (WeChat Pay, Alipay, WeChat sign-in), which the
 * registry does not serve and which is not rebuilt here:
 * the answers of PayApi, on the main thread; a caller overrides those it needs.
 */
package com.polymer.pay.utils;

import com.polymer.pay.base.LoginResult;
import com.polymer.pay.wx.PayResultInfoWx;
import com.polymer.pay.zfb.PayResultInfoZfb;

public interface PayResultListener {
    /** The user who signed in. */
    default void loginResult(LoginResult loginResult) {
    }

    default void wxPayResult(PayResultInfoWx result) {
    }

    default void zfbPayResult(PayResultInfoZfb result) {
    }
}
