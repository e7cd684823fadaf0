/*
 * Holds one entry of law text used in serialized reading data. It is either a structural item
 * built from id, type and itemContent, or a header built from type, title, bumne, fbrq and ssrq.
 * The static isEqual helpers compare entries by trimmed itemContent text rather than by id or
 * type.
 */
package com.yz.lawreadlibrary.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ItemContent implements Serializable {
    private String title;
    private String bumne;
    private String fbrq;
    private String ssrq;

    /**
     * A plain mutable flag with no effect on equality. isEqual ignores it.
     */
    private boolean isSelect;

    /**
     * These codes are the values the type field is meant to hold. Nothing here validates type, so
     * any int can be stored.
     */
    public static final int CODE_ZHANG = 1;
    public static final int CODE_JIE = 2;
    public static final int CODE_TIAO = 3;

    // 1 章节 2 节 3 条目
    private int type;
    /**
     * The id is not used by either isEqual overload. Two items with different ids but the same
     * text compare equal.
     */
    private int id;
    private String itemContent;

    public ItemContent() {
    }

    public ItemContent(int id, int type, String itemContent) {
        this.id = id;
        this.type = type;
        this.itemContent = itemContent;
    }

    public ItemContent(int type, String title, String bumne, String fbrq, String ssrq) {
        this.type = type;
        this.title = title;
        this.bumne = bumne;
        this.fbrq = fbrq;
        this.ssrq = ssrq;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBumne() {
        return bumne;
    }

    public void setBumne(String bumne) {
        this.bumne = bumne;
    }

    public String getFbrq() {
        return fbrq;
    }

    public void setFbrq(String fbrq) {
        this.fbrq = fbrq;
    }

    public String getSsrq() {
        return ssrq;
    }

    public void setSsrq(String ssrq) {
        this.ssrq = ssrq;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getItemContent() {
        return itemContent;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    /**
     * Returns false when either item is null or has null or empty itemContent, so two empty items
     * are never equal. Otherwise both texts are trimmed before comparing: "  第一条 " and "第一条"
     * match.
     */
    public static boolean isEqual(ItemContent a,ItemContent b){
        if (a!=null&&b!=null&&!TextUtils.isEmpty(a.getItemContent())&&!TextUtils.isEmpty(b.getItemContent())){
            return a.getItemContent().trim().equals(b.getItemContent().trim());
        }
        return false;
    }

    /**
     * 判断条目内容（去除首尾空白后）是否与给定文本相同
     */
    public static boolean isEqual(ItemContent a,String itemContent){
        // Only a's text is trimmed; itemContent is compared as given. So a = " 第一条 " matches "第一条"
        // but not "第一条 ". A null or empty string returns false.
        if (a!=null&&!TextUtils.isEmpty(itemContent)&&!TextUtils.isEmpty(a.getItemContent())){
            return a.getItemContent().trim().equals(itemContent);
        }
        return false;
    }
}
