/*
 * Stand-in for the payment aggregator com.polymer.pay (WeChat Pay, Alipay, WeChat sign-in), which the
 * registry does not serve and which is not rebuilt here:
 * the user a sign-in answers with. getId() is the code the app sends to its own server.
 */
package com.polymer.pay.base;

import com.polymer.pay.utils.PayTypeEnum;

public class LoginResult {
    private final PayTypeEnum loginType;
    private final String id;
    private final String nickName;
    private final String headIcon;

    public LoginResult(PayTypeEnum loginType, String id, String nickName, String headIcon) {
        this.loginType = loginType;
        this.id = id;
        this.nickName = nickName;
        this.headIcon = headIcon;
    }

    public PayTypeEnum getLoginType() {
        return loginType;
    }

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadIcon() {
        return headIcon;
    }
}
