/*
 * Gson model for a WX pay order response, holding an order ID and a WxOrderResult.
 */
package com.kb.vip_center.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.pay.wx.utils.WxOrderResult;

public class WxPayVipResultBean {

    @SerializedName("orderId")
    private String orderId;
    @SerializedName("orderResult")
    private WxOrderResult orderResult;

    public WxOrderResult getOrderResult() {
        return orderResult;
    }

    public String getOrderId() {
        return orderId;
    }

    //校验是否成功的数据
    public static boolean isSuccess(WxPayVipResultBean orderBean) {
        // Counts as success only when orderId is non-empty and orderResult is present; a null bean
        // or an empty ID string counts as failure.
        if (orderBean == null) {
            return false;
        } else {
            return !TextUtils.isEmpty(orderBean.getOrderId()) && orderBean.getOrderResult() != null;
        }
    }
}
