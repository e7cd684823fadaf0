package com.selvelio.lawdaoyibook.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a user feedback: the device model, the feedback text, how to reach the user and the
 * feedback type.
 */
public class FeedbackBean {

    @SerializedName("model")
    private String model;
    @SerializedName("content")
    private String content;
    @SerializedName("contactInfo")
    private String contactInfo;
    @SerializedName("type")
    private String type;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
