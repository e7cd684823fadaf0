/*
 * Stand-in for the payment aggregator com.polymer.pay (WeChat Pay, Alipay, WeChat sign-in), which the
 * registry does not serve and which is not rebuilt here:
 * a way to pay as shown in a list (name and logo).
 */
package com.polymer.pay.utils;

public class PayType {
    private final PayTypeEnum payTypeEnum;
    private final String name;
    private final int logoResId;

    public PayType(PayTypeEnum payTypeEnum, String name, int logoResId) {
        this.payTypeEnum = payTypeEnum;
        this.name = name;
        this.logoResId = logoResId;
    }

    public PayTypeEnum getEnum() {
        return payTypeEnum;
    }

    public String getName() {
        return name;
    }

    public int getLogoResId() {
        return logoResId;
    }
}
