/*
 * Gson model carrying three free-use counts, one each for case, law and writ details, which are
 * read-only after parsing.
 */
package com.kb.vip_center.entity;

import com.google.gson.annotations.SerializedName;

public class DeductFreeCountBean {
    @SerializedName("caseDetailsFreeNum")
    private int caseDetailsFreeNum;
    @SerializedName("lawDetailsFreeNum")
    private int lawDetailsFreeNum;
    @SerializedName("writDetailsFreeNum")
    private int writDetailsFreeNum;

    public int getCaseDetailsFreeNum() {
        return caseDetailsFreeNum;
    }

    public int getLawDetailsFreeNum() {
        return lawDetailsFreeNum;
    }

    public int getWritDetailsFreeNum() {
        return writDetailsFreeNum;
    }
}
