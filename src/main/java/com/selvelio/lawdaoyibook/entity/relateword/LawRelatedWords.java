/*
 * Gson-mapped law entry that exposes its title through onGetTitle, plus the law id and publish
 * text through their own getters.
 */
package com.selvelio.lawdaoyibook.entity.relateword;

import com.google.gson.annotations.SerializedName;

public class LawRelatedWords implements ILawCaseRelateWord{
    @SerializedName("law_id")
    private int lawId;
    @SerializedName("publish")
    private String publish;
    @SerializedName("title")
    private String title;

    public int getLawId() {
        return lawId;
    }

    @Override
    public String onGetTitle() {
        return title;
    }

    public String getPublish() {
        return publish;
    }
}
