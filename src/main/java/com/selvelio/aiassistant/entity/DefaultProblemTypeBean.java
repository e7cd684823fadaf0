/*
 * Maps one preset question category from JSON through Gson. It holds the id, title, subtitle,
 * question type, image, input placeholder and a per-question quota cost. It also holds its nested
 * list of DefaultProblemBean entries, which Gson builds from the same response.
 */
package com.selvelio.aiassistant.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 默认问题分类
 */
public class DefaultProblemTypeBean {
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "questionType")
    private String questionType;
    @SerializedName(value = "img")
    private String img;
    /**
     * Null when the key is absent, so check it before iterating.
     */
    @SerializedName(value = "questionList")
    private List<DefaultProblemBean> questionList;
    /**
     * Returned unchanged by getPlaceholder; null when the key is missing.
     */
    @SerializedName(value = "placeholder")
    private String placeholder;
    /**
     * 1个问题消耗的AI次数
     */
    @SerializedName(value = "quota")
    private int quota;
    /**
     * 副标题
     */
    @SerializedName(value = "subtitle")
    private String subtitle;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getImg() {
        return img;
    }

    public List<DefaultProblemBean> getQuestionList() {
        return questionList;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    /**
     * Returns the per-question cost as an int; a missing key gives 0, the same as an explicit 0.
     */
    public int getQuota() {
        return quota;
    }
}
