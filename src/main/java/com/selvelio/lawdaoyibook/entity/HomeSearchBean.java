package com.selvelio.lawdaoyibook.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Hot searches shown on the home page. The JSON key anli holds the hot case titles; the list is
 * null when the key is absent.
 */
public class HomeSearchBean {

    @SerializedName("anli")
    private List<Item> anli;

    public List<Item> getAnli() {
        return anli;
    }

    public static class Item {
        @SerializedName("title")
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
