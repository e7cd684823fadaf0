/*
 * Gson model for the related-cases response, read from JSON shaped as Related or judge, then data,
 * then docs, then a list of items with uniqid and title. The two public getters unwrap these three
 * levels through getList, so callers get the item list or null.
 */
package com.selvelio.cpws_module.entity;

import com.google.gson.annotations.SerializedName;
import com.dalbelia.basemodule.utils.ListUtils;

import java.util.List;

public class RelatedCpwsResult {

    public List<Data> getRelated() {
        return getList(related);
    }

    public List<Data> getJudge() {
        return getList(judge);
    }

    /***
     * 获取数据
     * @param bean DataWrapper
     * @return List<Data>
     */
    private List<Data> getList(DataWrapper bean) {
        // Returns null, never an empty list, when any level is missing or docs fails
        // ListUtils.isNotNull, so callers still need a null check.
        if (bean != null && bean.data != null && ListUtils.isNotNull(bean.data.docs)) {
            return bean.data.docs;
        }
        return null;
    }

    @SerializedName("Related")
    private DataWrapper related;

    @SerializedName("judge")
    private DataWrapper judge;

    public static class DataWrapper {
        @SerializedName("data")
        private DocsWrapper data;
    }

    public static class DocsWrapper {
        @SerializedName("docs")
        private List<Data> docs;
    }

    public static class Data {

        /**
         * 判决文书id
         */
        @SerializedName("uniqid")
        private String uniqid;

        /**
         * 判决文书ID
         */
        public String getUniqid() {
            return uniqid;
        }

        /**
         * 判决文书标题
         */
        @SerializedName("title")
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
