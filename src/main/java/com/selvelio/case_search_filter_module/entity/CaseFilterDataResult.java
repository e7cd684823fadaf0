/*
 * Gson-mapped category of filter statistics: a title, a searchKey and a list of Bean options, each
 * holding a key and a doc_count. After parsing, setChildNodeList copies the category's searchKey
 * into every Bean and exposes the Beans as this node's children. A clicked option can therefore
 * report the category it belongs to through onGetTag.
 */
package com.selvelio.case_search_filter_module.entity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CaseFilterDataResult extends AbstractCaseFilterHeadNode {

    /**
     * Children shown by the adapter, filled only through setChildNodeList or setNodeList; until
     * then getChildNode returns null.
     */
    private List<BaseNode> nodeList;

    @SerializedName("data")
    private List<Bean> data;

    @SerializedName("searchKey")
    private String searchKey; //作为分类的Tag

    @SerializedName("title")
    private String title;

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return nodeList;
    }

    @Override
    public String onGetTitle() {
        return title;
    }

    @Override
    public String onGetTag() {
        return searchKey;
    }

    public void setNodeList(List<BaseNode> nodeList) {
        this.nodeList = nodeList;
    }

    /**
     * Must run only once data is set, since a null data list throws NullPointerException here. The
     * children are a new list holding the same Bean objects, so later changes to the data list
     * itself do not change the children.
     */
    public void setChildNodeList() {
        for (int i = 0; i < data.size(); i++) {
            Bean bean = data.get(i);
            bean.setTag(searchKey);
        }
        nodeList = new ArrayList<>(data);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Bean> getData() {
        return data;
    }

    public void setData(List<Bean> data) {
        this.data = data;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    /*筛选数据*/
    public static class Bean extends AbstractCaseFilterSecondNode {

        @SerializedName("doc_count")
        private int docCount;

        @SerializedName("key")
        private String key;

        /**
         * Not read from JSON; the owning category sets it, so onGetTag returns that category's
         * searchKey.
         */
        private String tag;

        public String getKey() {
            return key;
        }

        @Override
        public String onGetTitle() {
            return key;
        }

        @Override
        public String onGetTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
