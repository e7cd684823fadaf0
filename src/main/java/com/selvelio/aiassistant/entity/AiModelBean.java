package com.selvelio.aiassistant.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One AI model the user can pick: its display name, its icon URL and the model code sent with a
 * question. Carried in AiSessionPageParams through an Intent, hence Serializable.
 */
public class AiModelBean implements Serializable {

    @SerializedName("title")
    private String title;
    @SerializedName("img")
    private String img;
    @SerializedName("model")
    private String model;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getModel() {
        return model;
    }
}
