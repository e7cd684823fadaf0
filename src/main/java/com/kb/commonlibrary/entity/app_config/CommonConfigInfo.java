/*
 * Holds customer-service contacts, policy page addresses and the policy version, all read from the
 * configInfo object along with the update fields inherited from AppUpdateInfoBean. Several JSON
 * keys differ from the field names, such as weiXinPopup and vipAgreement, so renaming a field must
 * keep its SerializedName value.
 */
package com.kb.commonlibrary.entity.app_config;

import com.google.gson.annotations.SerializedName;

public class CommonConfigInfo extends AppUpdateInfoBean {
    /**
     * 微信客服
     */
    @SerializedName("weiXin")
    private String weiXin;


    /**
     * 客服电话
     */
    @SerializedName("tel")
    private String tel;

    /**
     * 用户协议
     */
    @SerializedName("agreementPath")
    private String agreementPath;

    /**
     * 隐私政策
     */
    @SerializedName("privacyPath")
    private String privacyPath;

    /**
     * 微信客服二维码
     */
    @SerializedName("weiXinPopup")
    private String wxService2;

    /**
     * 隐私政策版本号
     */
    @SerializedName("policyVersion")
    private int policyVersion;

    /**
     * VIP购买协议
     */
    @SerializedName("vipAgreement")
    private String vipAgreementUrl;

    /**
     * 注销账号相关说明
     */
    @SerializedName("logoutNotice")
    private String logoutNotice;

    /**
     * 第三方sdk列表
     */
    @SerializedName("tripartiteSdkPath")
    private String tripartiteSdkPath;

    /**
     * 清单列表
     */
    @SerializedName("informationGathering")
    private String informationGathering;

    /**
     * Returns an empty string for null; AppConfigInfoSp treats that the same as a missing value
     * and swaps in its default address.
     */
    public String getTripartiteSdkPath() {
        return tripartiteSdkPath == null ? "" : tripartiteSdkPath;
    }

    public void setTripartiteSdkPath(String tripartiteSdkPath) {
        // Stores an empty string instead of null, so the stored value and the getter's guard
        // agree.
        this.tripartiteSdkPath = tripartiteSdkPath == null ? "" : tripartiteSdkPath;
    }

    public String getLogoutNotice() {
        return logoutNotice == null ? "" : logoutNotice;
    }

    public void setLogoutNotice(String logoutNotice) {
        this.logoutNotice = logoutNotice == null ? "" : logoutNotice;
    }

    /**
     * The int field is boxed on return, so this never yields null; an unset policyVersion reads as
     * 0.
     */
    public Integer getPolicyVersion() {
        return policyVersion;
    }

    public void setPolicyVersion(Integer policyVersion) {
        // Unboxing throws NullPointerException if null is passed.
        this.policyVersion = policyVersion;
    }

    /**
     * Unlike the guarded getters above, this getter and the ones after it return null when the key
     * was absent.
     */
    public String getWeiXin() {
        return weiXin;
    }

    public String getTel() {
        return tel;
    }

    public String getAgreementPath() {
        return agreementPath;
    }

    public String getPrivacyPath() {
        return privacyPath;
    }

    public String getWxService2() {
        return wxService2;
    }

    public String getVipAgreementUrl() {
        return vipAgreementUrl;
    }

    public String getInformationGathering() {
        return informationGathering;
    }
}
