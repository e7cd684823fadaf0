/*
 * Holds two nullable Boolean flags deserialized by Gson from a keyword check and exposes them as
 * primitive booleans, treating an absent flag as false.
 */
package com.selvelio.lawdaoyibook.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 关键字检测结果
 */
@SuppressWarnings("unused")
public class SearchKeywordCheckResult {

    @SerializedName("judgeBjx")
    private Boolean judgeBjx;

    @SerializedName("validateCard")
    private Boolean isIdentity;

    /**
     * 是否判断为人名
     */
    public boolean isName() {
        return judgeBjx != null && judgeBjx;
    }

    /**
     * 是否判断为身份证号
     */
    public boolean isIdentity() {
        return isIdentity != null && isIdentity;
    }
}
