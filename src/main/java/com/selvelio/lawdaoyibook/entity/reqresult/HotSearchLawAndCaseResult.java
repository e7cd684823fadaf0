/*
 * Gson result for hot searches. The JSON arrays "anli" and "falv" map to the case and law lists,
 * and each entry carries a key string and an integer number.
 */
package com.selvelio.lawdaoyibook.entity.reqresult;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotSearchLawAndCaseResult {

    public List<Bean> getCaseList() {
        return caseList;
    }


    public List<Bean> getLawList() {
        return lawList;
    }

    @SerializedName("anli")
    private List<Bean> caseList;

    @SerializedName("falv")
    private List<Bean> lawList;

    public static class Bean {
        @SerializedName("key")
        private String key;
        @SerializedName("number")
        private int number;

        public String getKey() {
            return key;
        }

        public int getNumber() {
            return number;
        }
    }
}
