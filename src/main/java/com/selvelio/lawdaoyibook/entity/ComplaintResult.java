/*
 * Holds one string, read by Gson from the "cardUrl" JSON key and exposed through a getter only.
 */
package com.selvelio.lawdaoyibook.entity;

import com.google.gson.annotations.SerializedName;

public class ComplaintResult {

    @SerializedName("cardUrl")
    private String cardUrl;

    public String getCardUrl() {
        return cardUrl;
    }
}
