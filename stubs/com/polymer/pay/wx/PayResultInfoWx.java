/*
 * Stand-in for the payment aggregator com.polymer.pay (WeChat Pay, Alipay, WeChat sign-in), which the
 * registry does not serve and which is not rebuilt here:
 * the outcome of a WeChat payment.
 */
package com.polymer.pay.wx;

public class PayResultInfoWx {
    private final boolean success;
    private final String orderId;
    private final String message;

    public PayResultInfoWx(boolean success, String orderId, String message) {
        this.success = success;
        this.orderId = orderId;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getOrderId() {
        return orderId;
    }

    /** Why the payment did not go through (or that it did). */
    public String getMessage() {
        return message;
    }
}
