/*
 * Plain field holder whose annotations give the JSON keys Gson uses for each value. Callers fill
 * it through the setters before a request. localName and pageSize have getters only, so in code
 * they keep the values they start with.
 */
package com.selvelio.lawdaoyibook.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Law search request: the keyword, how it is matched (searchType), the timeliness filter
 * (status), the effective and publish date ranges, the region and the page. Passed to
 * MoreSearchLawActivity in an Intent, hence Serializable. Paging starts at page 1 with 10 rows.
 */
public class LawSearchParams implements Serializable {

    @SerializedName("searchKey")
    private String searchKey;
    /**
     * An int that is 0 until set; this class does not define what each value means.
     */
    @SerializedName("searchType")
    private int searchType;
    /**
     * Null until setStatus is called.
     */
    @SerializedName("status")
    private String status;
    /**
     * The two expiry bounds are independent strings with no format or order check; either may stay
     * null.
     */
    @SerializedName("expiryStart")
    private String expiryStart;
    @SerializedName("expiryEnd")
    private String expiryEnd;
    /**
     * Publish bounds follow the same rule as the expiry bounds: plain strings, unchecked, null
     * until set.
     */
    @SerializedName("publishStart")
    private String publishStart;
    @SerializedName("publishEnd")
    private String publishEnd;
    /**
     * No setter exists, so code leaves this null unless the object is filled by deserialization.
     */
    @SerializedName("localName")
    private String localName;
    /**
     * Starts at 1. Moving to the next page means calling setPageNum with the incremented value,
     * for example 1 then 2.
     */
    @SerializedName("pageNum")
    private int pageNum = 1;
    /**
     * Fixed at 10 rows, since nothing in this class changes it after construction.
     */
    @SerializedName("pageSize")
    private int pageSize = 10;

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExpiryStart() {
        return expiryStart;
    }

    public void setExpiryStart(String expiryStart) {
        this.expiryStart = expiryStart;
    }

    public String getExpiryEnd() {
        return expiryEnd;
    }

    public void setExpiryEnd(String expiryEnd) {
        this.expiryEnd = expiryEnd;
    }

    public String getPublishStart() {
        return publishStart;
    }

    public void setPublishStart(String publishStart) {
        this.publishStart = publishStart;
    }

    public String getPublishEnd() {
        return publishEnd;
    }

    public void setPublishEnd(String publishEnd) {
        this.publishEnd = publishEnd;
    }

    public String getLocalName() {
        return localName;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Accepts any int, including 0 or a negative number, without a check.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }
}
