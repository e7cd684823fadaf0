/*
 * Gson result of a case search: a total count, a next-page flag and one page of CaseBean entries.
 */
package com.selvelio.lawdaoyibook.entity.reqresult;

import com.google.gson.annotations.SerializedName;
import com.selvelio.lawdaoyibook.entity.CaseBean;

import java.util.List;

public class SearchCaseResult {
    @SerializedName("total")
    private int total;
    /**
     * The Java name keeps the JSON key's spelling "hasNest", so renaming either side breaks the
     * mapping.
     */
    @SerializedName("hasNest")
    private boolean hasNest;
    @SerializedName("list")
    private List<CaseBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isHasNest() {
        return hasNest;
    }

    public void setHasNest(boolean hasNest) {
        this.hasNest = hasNest;
    }

    public List<CaseBean> getList() {
        return list;
    }

    public void setList(List<CaseBean> list) {
        this.list = list;
    }
}
