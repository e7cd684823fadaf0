/*
 * Filled in by Gson from a JSON object. Only displayName is exposed, as the title; type, newName,
 * name and order have no readers in this class.
 */
package com.selvelio.lawdaoyibook.entity.relateword;

import com.google.gson.annotations.SerializedName;

public class CpwsRelatedWord implements ILawCaseRelateWord {
    @SerializedName("type")
    private int type;

    @SerializedName("newName")
    private String newName;

    @SerializedName("displayName")
    private String displayName;
    @SerializedName("name")
    private String name;
    @SerializedName("order")
    private int order;

    @Override
    public String onGetTitle() {
        return displayName;
    }
}
