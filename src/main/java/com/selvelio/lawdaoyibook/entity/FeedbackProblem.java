/*
 * Holds a title and an htmlUrl string parsed by Gson, exposed through getters only, so neither can
 * be changed once the object is built.
 */
package com.selvelio.lawdaoyibook.entity;

import com.google.gson.annotations.SerializedName;

public class FeedbackProblem {

    @SerializedName("htmlUrl")
    private String htmlUrl;
    @SerializedName("title")
    private String title;

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public String getTitle() {
        return title;
    }

}
