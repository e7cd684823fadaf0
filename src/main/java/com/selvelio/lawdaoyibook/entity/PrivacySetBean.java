/*
 * Gson-mapped privacy and agreement settings. The getters turn a null string field into an empty
 * string and a null policy version into 0, so callers need no null checks for those. Most string
 * setters also store an empty string in place of null. Gson writes fields directly, so a null can
 * still sit in a field until it is read through its getter.
 */
package com.selvelio.lawdaoyibook.entity;

import com.google.gson.annotations.SerializedName;

public class PrivacySetBean {

    @SerializedName("id")
    private Integer id; //应用设置id

    @SerializedName("title")
    private String title; // 应用设置标题

    @SerializedName("content")
    private String content; // 应用设置内容

    @SerializedName("agreementUrl")
    private String agreementUrl; // 协议地址

    @SerializedName("privacyUrl")
    private String privacyUrl; // 隐私地址

    @SerializedName("policyVersion")
    private Integer policyVersion; // 隐私政策版本

    @SerializedName("logoutNotice")
    private String logoutNotice; // 注销通知

    @SerializedName("tripartiteSdkPath")
    private String tripartiteSdkPath; // 第三方SDK路径

    /**
     * For example, a JSON object without tripartiteSdkPath yields an empty string here rather than
     * null.
     */
    public String getTripartiteSdkPath() {
        return tripartiteSdkPath == null ? "" : tripartiteSdkPath;
    }

    public void setTripartiteSdkPath(String tripartiteSdkPath) {
        this.tripartiteSdkPath = tripartiteSdkPath == null ? "" : tripartiteSdkPath;
    }

    public String getLogoutNotice() {
        return logoutNotice == null ? "" : logoutNotice;
    }

    public void setLogoutNotice(String logoutNotice) {
        this.logoutNotice = logoutNotice == null ? "" : logoutNotice;
    }

    /**
     * A missing version reads as 0, which compares lower than any positive stored version.
     */
    public Integer getPolicyVersion() {
        return policyVersion == null ? 0 : policyVersion;
    }

    /**
     * Unlike the string setters, this stores null unchanged; getPolicyVersion still reports it as
     * 0.
     */
    public void setPolicyVersion(Integer policyVersion) {
        this.policyVersion = policyVersion;
    }

    public String getPrivacyUrl() {
        return privacyUrl == null ? "" : privacyUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl == null ? "" : privacyUrl;
    }

    public String getAgreementUrl() {
        return agreementUrl == null ? "" : agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl == null ? "" : agreementUrl;
    }

    /**
     * No null fallback here: id may return null, and unboxing it into an int would throw
     * NullPointerException.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

}
