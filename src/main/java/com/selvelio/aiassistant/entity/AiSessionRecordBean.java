/*
 * Describes one saved AI session record, with JSON keys mapped through Gson @SerializedName and
 * read back through getters. It also implements ISelector by keeping a local selection flag, which
 * is the only state that onSetSelect can change after the object is built.
 */
package com.selvelio.aiassistant.entity;

import com.google.gson.annotations.SerializedName;
import com.kb.baselibrary2.interfaces.ISelector;

public class AiSessionRecordBean implements ISelector {

    @SerializedName("questionType")
    private String questionType;

    /**
     * 模型
     */
    @SerializedName("model")
    private String model;

    @SerializedName("sessionId")
    private String sessionId;

    /**
     * 模型名称
     */
    @SerializedName("modelTitle")
    private String modelTitle;
    @SerializedName(value = "tagTitle")
    private String tagTitle;


    @SerializedName("title")
    private String title;

    /**
     * An int, so an absent key reads as 0 rather than null.
     */
    @SerializedName("quota")
    private int quota;

    @SerializedName("createTime")
    private String createTime;
    /**
     * 文件名称
     */
    @SerializedName("fileName")
    private String fileName;

    public String getModel() {
        return model;
    }

    public String getModelTitle() {
        return modelTitle;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTagTitle() {
        return tagTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getQuota() {
        return quota;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFileName() {
        return fileName;
    }

    private boolean localIsSelect;

    @Override
    public void onSetSelect(boolean isSelected) {
        this.localIsSelect = isSelected;
    }

    @Override
    public boolean onIsSelect() {
        return localIsSelect;
    }
}
