/*
 * Stand-in for the WeChat helper com.pay.wx, which the registry does not serve and which is not
 * rebuilt here:
 * a WeChat Pay prepay order as the app's server returns it (JSON).
 */
package com.pay.wx.utils;

public class WxOrderResult {
    public String return_code;
    public String return_msg;
    public String result_code;
    public String appid;
    public String mch_id;
    public String nonce_str;
    public String sign;
    public String prepay_id;
    public String trade_type;
}
