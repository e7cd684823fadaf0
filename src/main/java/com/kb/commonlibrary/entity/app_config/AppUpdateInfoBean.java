/*
 * Gson-mapped version and update details whose string getters, apart from getSharePath, turn a
 * missing value into an empty string so callers can skip null checks.
 */
package com.kb.commonlibrary.entity.app_config;

import com.google.gson.annotations.SerializedName;

/**
 * CommonConfigInfo extends this class, so these fields are read from the same configInfo object as
 * the contact and policy fields.
 */
public class AppUpdateInfoBean {

    /**
     * 服务器版本码
     */
    @SerializedName("versionCode")
    private int versionCode;

    /**
     * 服务器版本名称
     */
    @SerializedName("versionName")
    private String versionName;

    /**
     * 是否为强制更新
     */
    @SerializedName("isBow")
    private boolean isBow;

    /**
     * 版本的更新信息
     */
    @SerializedName("versionMessage")
    private String versionMessage;

    /**
     * 版本下载路径
     */
    @SerializedName("downloadPath")
    private String downloadPath;

    /**
     * 版本分享地址
     */
    @SerializedName("sharePath")
    private String sharePath;

    /**
     * 升级方式
     * 0：app内升级
     * 1：应用市场
     */
    @SerializedName("upType")
    private int upType = 0;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName == null ? "" : versionName;
    }

    public boolean isBow() {
        return isBow;
    }

    public String getVersionMessage() {
        return versionMessage == null ? "" : versionMessage;
    }

    public String getDownloadPath() {
        return downloadPath == null ? "" : downloadPath;
    }

    /**
     * Any upType other than 1 counts as in-app here, so 0 and an unexpected 2 both give false.
     */
    public boolean isToMarketUp() {
        return getUpType() == 1;
    }

    public int getUpType() {
        return upType;
    }

    /**
     * Returns the raw field, so this is null when the server omitted sharePath.
     */
    public String getSharePath() {
        return sharePath;
    }
}
