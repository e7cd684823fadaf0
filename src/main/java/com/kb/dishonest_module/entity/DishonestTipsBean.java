/*
 * Holds three tip strings exposed only through getters; with no setters or constructor, values
 * arrive by reflection, and absent ones read as null.
 */
package com.kb.dishonest_module.entity;

/**
 * 风险提示内容.
 */
public class DishonestTipsBean {
    private String feedbackTip;
    private String dishonestRiskTip;
    private String vipConvertTip;

    public String getFeedbackTip() {
        return feedbackTip;
    }

    public String getDishonestRiskTip() {
        return dishonestRiskTip;
    }

    public String getVipConvertTip() {
        return vipConvertTip;
    }
}
