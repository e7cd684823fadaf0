/*
 * Holds three tip strings parsed by Gson, for feedback submission, dishonest-person risk and VIP
 * conversion, each with a getter and a setter. Any tip missing from the JSON stays null, so
 * callers showing it should check for that.
 */
package com.selvelio.lawdaoyibook.entity;

import com.google.gson.annotations.SerializedName;

public class FeedbackHintInfo {

    @SerializedName("feedbackTip")
    private String feedbackTip; //反馈提交提示
    @SerializedName("dishonestRiskTip")
    private String dishonestRiskTip; //失信人判断提示
    @SerializedName("vipConvertTip")
    private String vipConvertTip;//VIP转化提示


    public String getFeedbackTip() {
        return feedbackTip;
    }

    public void setFeedbackTip(String feedbackTip) {
        this.feedbackTip = feedbackTip;
    }

    public String getDishonestRiskTip() {
        return dishonestRiskTip;
    }

    public void setDishonestRiskTip(String dishonestRiskTip) {
        this.dishonestRiskTip = dishonestRiskTip;
    }

    public String getVipConvertTip() {
        return vipConvertTip;
    }

    public void setVipConvertTip(String vipConvertTip) {
        this.vipConvertTip = vipConvertTip;
    }

}
