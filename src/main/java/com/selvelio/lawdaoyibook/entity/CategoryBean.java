/*
 * Holds one page of laws parsed by Gson: a total count, a list of LawBean entries and the hasNest
 * flag, each with a getter and a setter.
 */
package com.selvelio.lawdaoyibook.entity;

import com.google.gson.annotations.SerializedName;
import com.yz.lawreadlibrary.bean.LawBean;

import java.io.Serializable;
import java.util.List;

public class CategoryBean implements Serializable {
    @SerializedName("total")
    private int total;
    /**
     * Has no initializer, so it stays null when the JSON omits it.
     */
    @SerializedName("list")
    private List<LawBean> list;
    @SerializedName("hasNest")
    private boolean hasNest;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<LawBean> getList() {
        return list;
    }

    public void setList(List<LawBean> list) {
        this.list = list;
    }

    public boolean isHasNest() {
        return hasNest;
    }

    public void setHasNest(boolean hasNest) {
        this.hasNest = hasNest;
    }
}
