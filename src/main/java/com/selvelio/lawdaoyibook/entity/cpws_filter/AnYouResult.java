/*
 * Gson shape of the case-cause response: getDataList follows casecause, then msubaggs, then
 * casecause, and returns null if either wrapper object is absent.
 */
package com.selvelio.lawdaoyibook.entity.cpws_filter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 类描述：案由
 */
public class AnYouResult {
    @SerializedName("casecause")
    private Aggs caseCause;

    public List<AnYouBean> getDataList() {
        if(caseCause != null && caseCause.subAggs != null ){
            return caseCause.subAggs.dataList;
        }
        return null;
    }

    static class Aggs{
        @SerializedName("msubaggs")
        private CaseCauseData subAggs;
    }

    static class CaseCauseData{
        @SerializedName("casecause")
        private List<AnYouBean> dataList;
    }
}
