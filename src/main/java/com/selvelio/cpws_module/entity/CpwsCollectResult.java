/*
 * Maps one saved-document record from JSON through Gson: the numeric id, userId and groupId, plus
 * uniqid and a data string. It has only getters, so its values come only from deserialization.
 */
package com.selvelio.cpws_module.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 描    述：收藏判决文书对象<br>
 */
public class CpwsCollectResult {

    @SerializedName("id")
    private int id;
    @SerializedName("userId")
    private int userId;
    @SerializedName("groupId")
    private int groupId;
    @SerializedName("uniqid")
    private String uniqid;
    @SerializedName("data")
    private String data;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getUniqid() {
        return uniqid;
    }

    public String getData() {
        return data;
    }
}
