/*
 * Gson model for one bookmark returned by the bookmark list endpoint. It adds a selection flag and
 * a local ItemContent link alongside the server fields.
 */
package com.yz.lawreadlibrary.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 法律书签
 */
public class LawBookmarkCollectResult{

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
     * 书签名称
     */
    @SerializedName("bookmarksName")
    private String bookmarksName;

    /**
     * Mapped from the JSON key "bookmarksTest" and exposed read-only.
     */
    @SerializedName("bookmarksTest")
    private String bookmarksTest;


    /**
     * 书签id
     */
    @SerializedName("id")
    private int id;

    private boolean isSelect;



    /**
     * Gson skips transient fields by default, so this is never filled from or written to JSON. It
     * is only set through setItemContent.
     */
    private transient ItemContent itemContent;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getId(){
        return id;
    }

    public void setId(int id){
        this.id = id;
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

    public String getBookmarksName(){
        return bookmarksName;
    }

    public String getBookmarksTest() {
        return bookmarksTest;
    }

    public ItemContent getItemContent() {
        return itemContent;
    }

    public void setItemContent(ItemContent itemContent) {
        this.itemContent = itemContent;
    }
}
