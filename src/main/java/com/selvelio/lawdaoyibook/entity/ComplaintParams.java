package com.selvelio.lawdaoyibook.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a privacy complaint: the complaint text, the order number it concerns (may be empty)
 * and the package name of the app it is sent from.
 */
public class ComplaintParams {

    @SerializedName("content")
    private String content;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("packageName")
    private String packageName;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
