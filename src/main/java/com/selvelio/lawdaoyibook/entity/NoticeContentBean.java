/*
 * Gson-mapped notice made of an id, a list of content lines, an app name and a popup flag; a
 * missing popup key leaves the flag false and a missing id leaves it 0.
 */
package com.selvelio.lawdaoyibook.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoticeContentBean {

    @SerializedName("id")
    private int id;

    /**
     * 消息内容
     */
    @SerializedName("content")
    private List<String> contents;

    /**
     * 应用名称
     */
    @SerializedName("appName")
    private String appName;

    /**
     * 是否为弹窗类型
     */
    @SerializedName("popup")
    private boolean popup;

    public int getId() {
        return id;
    }

    public List<String> getContents() {
        return contents;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isPopup() {
        return popup;
    }

}
