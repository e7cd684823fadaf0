/*
 * Gson-mapped on/off flags that enable payment channels, pop-ups, price packages and features,
 * plus one text field for package notes. Fields initialized to true keep that value when the JSON
 * omits their key, because Gson builds the object through the implicit no-arg constructor; the
 * other flags default to false. AppConfigInfoSp hands out a fresh instance when no switches were
 * stored, so the true defaults also apply then.
 */
package com.kb.commonlibrary.entity.app_config;

import com.google.gson.annotations.SerializedName;

public class SwitchConfigInfo {

    /**
     * 支付开关
     */
    @SerializedName("paySwitch")
    private boolean paySwitch = true;

    /**
     * 微信支付开关
     */
    @SerializedName("wxSwitch")
    private boolean wxSwitch;

    /**
     * 支付宝支付开关
     */
    @SerializedName("zfbSwitch")
    private boolean zfbSwitch;

    /**
     * 评论弹窗开关
     */
    @SerializedName("commentPopSwitch")
    private boolean commentPopSwitch;

    /**
     * 是否是华为包
     */
    @SerializedName("hwSwitch")
    private boolean hwSwitch;

    /**
     * 打赏点数调整
     */
    @SerializedName("payPointAdjustSwitch")
    private boolean payPointAdjustSwitch;

    /**
     * 弹窗开启
     */
    @SerializedName("customerServicePopupSwitch")
    private boolean customerServicePopupSwitch;

    /**
     * 失信人查询功能开关
     */
    @SerializedName("courtbreakSwitch")
    private boolean dishonestSwitch;

    /**
     * 首页VIP弹窗开关
     */
    @SerializedName("homeVipDialogSwitch")
    private boolean homeVipDialogSwitch;

    /**
     * 小程序Vip新支付页
     */
    @SerializedName("newVipPaySystemSwitch")
    private boolean newVipPaySystemSwitch;

    /**
     * 最低价格套餐开关
     */
    @SerializedName("minVipPriceSwitch")
    private boolean minVipPriceSwitch = true;

    /**
     * 最高价格套餐开关
     */
    @SerializedName("maxVipPriceSwitch")
    private boolean maxVipPriceSwitch = true;

    /**
     * 失信人价格套餐开关
     */
    @SerializedName("courtbreakVipPriceSwitch")
    private boolean dishonestVipPriceSwitch = true;

    /**
     * 关闭个性化广告（广点通，穿山甲）关闭广告
     */
    @SerializedName("personalizedAdSetSwitch")
    private boolean personalizedAdSetSwitch = true;

    /**
     * 律师入驻开关
     */
    @SerializedName("lawyerSwitch")
    private boolean lawyerSwitch;

    /**
     * 律脉AI开关
     */
    @SerializedName("lawAiSwitch")
    private boolean lawAiSwitch;

    /**
     * vip套餐说明
     */
    @SerializedName("vipTypeInstructions")
    private String vipTypeInstructions;

    public boolean isNewVipPaySystemSwitch() {
        return newVipPaySystemSwitch;
    }

    /**
     * When this instance came from AppConfigInfoSp.getSwitchInfo, a change alters the cached
     * config in memory but is not written to storage until putAppConfigInfo runs.
     */
    public void setNewVipPaySystemSwitch(boolean newVipPaySystemSwitch) {
        this.newVipPaySystemSwitch = newVipPaySystemSwitch;
    }

    public boolean isCommentPopSwitch() {
        return commentPopSwitch;
    }

    public void setCommentPopSwitch(boolean commentPopSwitch) {
        this.commentPopSwitch = commentPopSwitch;
    }

    public boolean isPayPointAdjustSwitch() {
        return payPointAdjustSwitch;
    }

    public void setPayPointAdjustSwitch(boolean payPointAdjustSwitch) {
        this.payPointAdjustSwitch = payPointAdjustSwitch;
    }

    /**
     * Defaults to true when the key is missing, so payment stays enabled if the server omits it.
     */
    public boolean isPaySwitch() {
        return paySwitch;
    }

    /**
     * Read from the JSON key courtbreakSwitch, not dishonestSwitch.
     */
    public boolean isDishonestSwitch() {
        return dishonestSwitch;
    }

    /**
     * True unless the server explicitly sends false; the same holds for the max-price flag below.
     */
    public boolean isMinVipPriceSwitch() {
        return minVipPriceSwitch;
    }

    public boolean isMaxVipPriceSwitch() {
        return maxVipPriceSwitch;
    }

    /**
     * Read from courtbreakVipPriceSwitch, and true when that key is missing.
     */
    public boolean isDishonestVipPriceSwitch() {
        return dishonestVipPriceSwitch;
    }

    /**
     * True unless personalizedAdSetSwitch arrives as false.
     */
    public boolean isPersonalizedAdSetSwitch() {
        return personalizedAdSetSwitch;
    }

    public boolean isCustomerServicePopupSwitch() {
        return customerServicePopupSwitch;
    }

    public boolean isWxSwitch() {
        return wxSwitch;
    }

    public boolean isHwSwitch() {
        return hwSwitch;
    }

    public boolean isZfbSwitch() {
        return zfbSwitch;
    }

    /**
     * Uses a get prefix rather than is, and AppConfigInfoSp.getHomeVipDialogSwitch calls it by
     * this name.
     */
    public boolean getHomeVipDialogSwitch() {
        return homeVipDialogSwitch;
    }

    public boolean isLawyerSwitch() {
        return lawyerSwitch;
    }

    public boolean isLawAiSwitch() {
        return lawAiSwitch;
    }

    /**
     * May be null, because this text field has no default.
     */
    public String getVipTypeInstructions() {
        return vipTypeInstructions;
    }
}
