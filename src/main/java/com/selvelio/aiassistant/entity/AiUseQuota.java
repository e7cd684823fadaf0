/*
 * Carries the free-quota and remaining-total AI usage counts; both are ints and read as 0 when
 * their keys are missing.
 */
package com.selvelio.aiassistant.entity;

import com.google.gson.annotations.SerializedName;

public class AiUseQuota {
    /**
     * 免费次数
     */
    @SerializedName("freeQuota")
    private int freeQuota;
    /**
     * 剩余总可用次数
     */
    @SerializedName("quotaTotal")
    private int quotaTotal;

    public int getFreeQuota() {
        return freeQuota;
    }

    public int getQuotaTotal() {
        return quotaTotal;
    }
}
