/*
 * Gson model that wraps a recommended VIP price together with a flag saying whether it applies.
 */
package com.kb.vip_center.entity;

import com.google.gson.annotations.SerializedName;

public class RecommendVipPriceBean {

    @SerializedName("priceState")
    private boolean priceState;
    @SerializedName("vipPrice")
    private VipPriceBean vipPrice;

    public boolean isPriceState() {
        return priceState;
    }

    public VipPriceBean getVipPrice() {
        return vipPrice;
    }

    /**
     * Accepts null: true only when priceState is set and vipPrice is present with an id above 0,
     * so an id of 0 counts as no recommendation.
     */
    public static boolean isPriceState(RecommendVipPriceBean recommendVipPrice) {
        if (recommendVipPrice != null && recommendVipPrice.priceState) {
            if (recommendVipPrice.vipPrice != null && recommendVipPrice.vipPrice.getId() > 0) {
                return true;
            }
        }
        return false;
    }
}
