/*
 * Stand-in for the payment aggregator com.polymer.pay (WeChat Pay, Alipay, WeChat sign-in), which the
 * registry does not serve and which is not rebuilt here:
 * the ways to pay or sign in.
 */
package com.polymer.pay.utils;

public enum PayTypeEnum {
    WX,
    ZFB
}
