/*
 * Gson model for an order-state query, pairing a status flag with a LoginBean of user data; both
 * are read-only after parsing.
 */
package com.kb.vip_center.entity;

import com.google.gson.annotations.SerializedName;
import com.dalbelia.basemodule.mode.LoginBean;

public class OrderStateResult {

    @SerializedName("status")
    private boolean status;
    @SerializedName("users")
    private LoginBean users;

    public LoginBean getUsers() {
        return users;
    }

    public boolean isStatus() {
        return status;
    }

}
