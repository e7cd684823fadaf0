/*
 * Maps one preset question entry from JSON through Gson: numeric ids, a title, the question text
 * and an image reference, all read-only.
 */
package com.selvelio.aiassistant.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 默认问题列表
 */
public class DefaultProblemBean {

    /**
     * questionId and typeId are ints, so an absent key reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("questionId")
    private int questionId;
    @SerializedName("typeId")
    private int typeId;
    @SerializedName("title")
    private String title;
    @SerializedName("question")
    private String question;
    @SerializedName("img")
    private String img;

    public int getQuestionId() {
        return questionId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTitle() {
        return title;
    }

    public String getQuestion() {
        return question;
    }

    public String getImg() {
        return img;
    }
}
