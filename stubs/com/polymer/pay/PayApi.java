/*
 * Stand-in for the payment aggregator com.polymer.pay (WeChat Pay, Alipay, WeChat sign-in), which the
 * registry does not serve and which is not rebuilt here:
 * no payment service and no sign-in service is reached.
 * - A payment always answers unpaid (a cancelled payment), unless a test has called setPaidForTest(true).
 * - Sign-in (login) stands in for the WeChat sign-in service: it answers with a user whose id is a new
 *   random code, which the app then sends to its own server (v2Users/wxUserLogin).
 * Answers come on the main thread, after the call returns, until close().
 */
package com.polymer.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.polymer.pay.base.LoginResult;
import com.polymer.pay.utils.PayResultListener;
import com.polymer.pay.utils.PayTypeEnum;
import com.polymer.pay.wx.PayOrderInfoWx;
import com.polymer.pay.wx.PayResultInfoWx;
import com.polymer.pay.zfb.PayResultInfoZfb;

import java.util.UUID;
import java.util.function.Consumer;

public class PayApi {
    private static final String NOT_PAID = "支付已取消";
    private static final String PAID = "支付成功";
    /** What WeChat gives as the name of a user who shares no profile. */
    private static final String NICK_NAME = "微信用户";

    private static boolean paidForTest;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PayResultListener listener;

    /** tag names the caller; the stand-in does not use it. */
    public PayApi(Activity activity, String tag, PayResultListener listener) {
        this.listener = listener;
    }

    /** For tests only: whether later payments answer as paid. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /** Signs in; answers loginResult with a user whose id is a new random code. */
    public void login(PayTypeEnum type) {
        String code = UUID.randomUUID().toString().replace("-", "");
        answer(l -> l.loginResult(new LoginResult(type, code, NICK_NAME, "")));
    }

    public void payWx(PayOrderInfoWx order) {
        boolean paid = paidForTest;
        answer(l -> l.wxPayResult(new PayResultInfoWx(paid, order.orderId, paid ? PAID : NOT_PAID)));
    }

    public void payZfb(String orderUrl, String orderId) {
        boolean paid = paidForTest;
        answer(l -> l.zfbPayResult(new PayResultInfoZfb(paid, orderId, paid ? PAID : NOT_PAID)));
    }

    /** No answer is given after this. */
    public void close() {
        listener = null;
    }

    private void answer(Consumer<PayResultListener> call) {
        handler.post(() -> {
            if (listener != null) {
                call.accept(listener);
            }
        });
    }
}
