package com.selvelio.lawdaoyibook.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of an advanced-search criterion list (a case cause, a court, a procedure ...).
 */
public class SearchCriteriaBean {

    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
