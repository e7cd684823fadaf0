/*
 * Holds a key and a document count that Gson reads from the "key" and "doc_count" JSON fields.
 */
package com.selvelio.lawdaoyibook.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class AdvancedSearchItem {

    @SerializedName("key")
    private String key;
    @SerializedName("doc_count")
    private int docCount;

    public String getKey() {
        return key;
    }

    public int getDocCount() {
        return docCount;
    }

    /**
     * Returns an empty string rather than null when key is null or empty, so the item can be shown
     * directly as text.
     */
    @Override
    public String toString() {
        return TextUtils.isEmpty(key) ? "" : key;
    }
}
