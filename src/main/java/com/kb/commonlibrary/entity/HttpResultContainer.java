/*
 * Gson-mapped holder for a response body that carries either a list under "list" or a single
 * object under "content", each with its own type parameter.
 */
package com.kb.commonlibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HttpResultContainer<L, C> {

    @SerializedName("list")
    private List<L> list;
    @SerializedName("content")
    private C content;

    public HttpResultContainer() {
    }

    public HttpResultContainer(List<L> list) {
        this.list = list;
    }

    public List<L> getList() {
        return list;
    }

    public C getContent() {
        return content;
    }

    /**
     * True only when result and its list are non-null and the list has at least one element, so an
     * empty list gives false.
     */
    public static boolean isNotList(HttpResultContainer<?, ?> result) {
        return result != null && result.list != null && result.list.size() > 0;
    }

    public void setList(List<L> list) {
        this.list = list;
    }

    public void setContent(C content) {
        this.content = content;
    }
}
