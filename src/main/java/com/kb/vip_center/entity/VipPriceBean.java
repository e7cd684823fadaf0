/*
 * Gson model for one VIP price option, with helpers that pick the default option from a list and
 * format a price for display. The default pick depends on isFirst, which in turn depends on
 * leftTopMsg.
 */
package com.kb.vip_center.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dalbelia.basemodule.utils.ListUtils;

import java.util.List;

public class VipPriceBean {

    @SerializedName("bottomMsg")
    private String bottomMsg;
    @SerializedName("id")
    private int id;
    @SerializedName("leftTopMsg")
    private String leftTopMsg;
    @SerializedName("oldPrice")
    private float oldPrice;
    @SerializedName("price")
    private float price;
    @SerializedName("timeMsg")
    private String timeMsg;
    /**
     * Boxed Integer, so it stays null when the JSON omits it; code that unboxes it must handle
     * null.
     */
    @SerializedName("validMonth")
    private Integer validMonth;
    @SerializedName("validNumber")
    private int validNumber;

    public int getValidNumber() {
        return validNumber;
    }

    public void setValidNumber(int validNumber) {
        this.validNumber = validNumber;
    }

    public int getId() {
        return id;
    }

    public String getLeftTopMsg() {
        return leftTopMsg;
    }

    public void setLeftTopMsg(String leftTopMsg) {
        this.leftTopMsg = leftTopMsg;
    }

    public String getTimeMsg() {
        return timeMsg;
    }

    public float getPrice() {
        return price;
    }

    public float getOldPrice() {
        return oldPrice;
    }

    public String getBottomMsg() {
        return bottomMsg;
    }

    public Integer getValidMonth() {
        return validMonth;
    }

    /**
     * True whenever leftTopMsg is non-null and non-empty; getDefaultSelect relies on this to
     * choose the starting option.
     */
    public boolean isFirst() {
        return !TextUtils.isEmpty(leftTopMsg);
    }

    /**
     * Returns the first option whose isFirst is true, else the list's first element; returns null
     * when ListUtils.isNotNull rejects the list.
     */
    public static VipPriceBean getDefaultSelect(List<VipPriceBean> priceList) {
        if (ListUtils.isNotNull(priceList)) {
            for (VipPriceBean e : priceList) {
                if (e.isFirst()) {
                    return e;
                }
            }
            return priceList.get(0);
        }
        return null;
    }

    /**
     * Drops the fraction only when it is zero: 30.0f gives "30", while 29.9f keeps float
     * formatting and gives "29.9".
     */
    public static String getPrice(float price) {
        int value = (int) price;
        if (price == value) {
            return "" + value;
        } else {
            return "" + price;
        }
    }
}
