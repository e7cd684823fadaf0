package com.selvelio.cpws_module.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a judgment-document search: the documents of the page and the number of matching
 * documents in all. docs is null when the JSON omits it.
 */
public class SearchCpwsResult {

    @SerializedName("total")
    private int total;
    @SerializedName("docs")
    private List<CpwsBean> docs;

    public int getTotal() {
        return total;
    }

    public List<CpwsBean> getDocs() {
        return docs;
    }
}
