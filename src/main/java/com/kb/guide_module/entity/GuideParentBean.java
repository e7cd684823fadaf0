/*
 * Holds one guide group parsed by Gson: its id, its title, a skip flag and the child GuideInfoBean
 * options listed under it.
 */
package com.kb.guide_module.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuideParentBean {

    @SerializedName(value = "id")
    private int id;

    @SerializedName(value = "title")
    private String title;

    /** skipState 为 1 时表示跳过 */
    @SerializedName(value = "skipState")
    private int skipState;

    /**
     * Stays null when the JSON has no children field, so check it before iterating.
     */
    @SerializedName(value = "children")
    private List<GuideInfoBean> children;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<GuideInfoBean> getChildren() {
        return children;
    }

    /**
     * Any other value counts as not skipped, including the default 0 when the field is absent.
     */
    public boolean isSkipState() {
        return skipState == 1;
    }
}
