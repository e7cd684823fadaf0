/*
 * Gson model of a titled group of strings from the home data response. Both fields stay null when
 * the JSON lacks them.
 */
package com.selvelio.lawdaoyibook.entity.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeData2Result {

    @SerializedName("title")
    private String title;

    @SerializedName("datalist")
    private List<String> datalist;

    public List<String> getDatalist() {
        return datalist;
    }

    public String getTitle() {
        return title;
    }
}
