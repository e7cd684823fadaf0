/*
 * Gson model for a Zfb order response that holds an order ID and an order URL.
 */
package com.kb.vip_center.entity;

import com.google.gson.annotations.SerializedName;

public class ZfbPayVipResultBean {
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("orderUrl")
    private String orderUrl;

    public String getOrderUrl() {
        return orderUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    //校验是否成功的数据
    public static boolean isSuccess(ZfbPayVipResultBean orderBean) {
        // Both fields only need to be non-null; unlike the WX check, an empty orderId still
        // passes.
        return orderBean != null && orderBean.orderId != null && orderBean.orderUrl != null;
    }
}
