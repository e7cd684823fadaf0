/*
 * Read-only Gson model for one collected law entry, mapped field by field from the collection list
 * response.
 */
package com.yz.lawreadlibrary.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 法律收藏
 */
public class LawCollectResult{

    /**
     * 收藏ID
     */
    @SerializedName("id")
    private int id;

    /**
     * 用户ID
     */
    @SerializedName("userId")
    private int userId;

    /**
     * 组ID
     */
    @SerializedName("groupId")
    private int groupId;

    /**
     * 法条ID
     */
    @SerializedName("lawId")
    private int lawId;

    /**
     * Bound to the JSON key "test". There is no setter, so only Gson fills it.
     */
    @SerializedName("test")
    private String test;

    public int getId(){
        return id;
    }

    public int getUserId(){
        return userId;
    }

    public int getGroupId(){
        return groupId;
    }

    public int getLawId(){
        return lawId;
    }

    public String getTest(){
        return test;
    }
}
