/*
 * Gson-mapped record of an order number and a user id; either stays null when its key is absent
 * from the JSON.
 */
package com.selvelio.lawdaoyibook.entity;

import com.google.gson.annotations.SerializedName;

public class LastOrderBean {

    @SerializedName("orderNo")
    private String orderNo;

    @SerializedName("userId")
    private Integer userId;

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getUserId() {
        return userId;
    }

}
