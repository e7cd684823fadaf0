package com.selvelio.aiassistant.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of one question posted to the AI stream: who asks, with which model, in which session and
 * question type, the question text and the ids of the files uploaded with it.
 */
public class UserSendProblemBean {

    @SerializedName("userId")
    private String userId;
    @SerializedName("model")
    private String model;
    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("questionType")
    private String questionType;
    @SerializedName("question")
    private String question;
    @SerializedName("fileIdList")
    private List<String> fileIdList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<String> getFileIdList() {
        return fileIdList;
    }

    public void setFileIdList(List<String> fileIdList) {
        this.fileIdList = fileIdList;
    }
}
