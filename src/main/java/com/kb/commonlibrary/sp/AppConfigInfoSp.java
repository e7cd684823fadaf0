/*
 * Keeps the app configuration in a static in-memory copy backed by a JSON string in shared
 * preferences, and exposes typed lookups over it. putAppConfigInfo replaces both copies, while
 * getAppConfigInfo loads from storage on first use and never returns null, so the group getters
 * only need to check the inner objects. The address getters fall back to fixed pages when the
 * server value is null or empty.
 */
package com.kb.commonlibrary.sp;

import android.text.TextUtils;

import com.kb.commonlibrary.entity.app_config.AppConfigInfoResult;
import com.kb.commonlibrary.entity.app_config.AppUpdateInfoBean;
import com.kb.commonlibrary.entity.app_config.CommonConfigInfo;
import com.kb.commonlibrary.entity.app_config.SwitchConfigInfo;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

public class AppConfigInfoSp {

    private static final String KEY_appConfigInfo = "AppConfigInfo";
    /**
     * Cache shared by every getter; once it is set, even to the empty fallback, storage is not
     * read again until putAppConfigInfo replaces it.
     */
    private static AppConfigInfoResult sAppConfigInfo;

    public static void putAppConfigInfo(AppConfigInfoResult result) {
        // Setting the cache before saving means later reads see the new value straight away.
        sAppConfigInfo = result;
        SharedPrefUtil.saveString(KEY_appConfigInfo,
                GsonUtils.toJson(result));
    }

    public static AppConfigInfoResult getAppConfigInfo() {
        if (sAppConfigInfo == null) {
            // Runs on first use, or after putAppConfigInfo(null) has cleared the cache.
            sAppConfigInfo = GsonUtils.fromJson(
                    SharedPrefUtil.getString(KEY_appConfigInfo, ""),
                    AppConfigInfoResult.class);
        }
        if (sAppConfigInfo == null) {
            // This empty result has null members, so getInfo and getSwitchInfo substitute new
            // objects and getAppUpdateInfo returns null.
            sAppConfigInfo = new AppConfigInfoResult();
        }
        return sAppConfigInfo;
    }

    public static CommonConfigInfo getInfo() {
        AppConfigInfoResult result = getAppConfigInfo();
        if (result.getCommonConfigInfo() != null) {
            return result.getCommonConfigInfo();
        }
        // A fresh object is created on each call and not cached, so its guarded getters give empty
        // strings, its others give null, and changes made through its setters are lost.
        return new CommonConfigInfo();
    }

    public static SwitchConfigInfo getSwitchInfo() {
        AppConfigInfoResult result = getAppConfigInfo();
        if (result.getSwitchConfigInfo() != null) {
            return result.getSwitchConfigInfo();
        }
        // Fresh defaults are created on each call, so the pay and price-package flags read true
        // and the rest false when no switches were stored.
        return new SwitchConfigInfo();
    }

    public static AppUpdateInfoBean getAppUpdateInfo() {
        // No fallback here, so this returns null when configInfo is absent; the update fields live
        // in CommonConfigInfo, which extends AppUpdateInfoBean.
        return getAppConfigInfo().getCommonConfigInfo();
    }

    public static boolean isPaySwitch() {
        return getSwitchInfo().isPaySwitch();
    }

    public static boolean isPayWxSwitch() {
        return getSwitchInfo().isWxSwitch();
    }

    public static boolean isPayZfbSwitch() {
        return getSwitchInfo().isZfbSwitch();
    }

    public static boolean isCommentPopSwitch() {
        return getSwitchInfo().isCommentPopSwitch();
    }

    public static boolean isPayPointAdjustSwitch() {
        return getSwitchInfo().isPayPointAdjustSwitch();
    }

    public static boolean isNewVipPaySystemSwitch() {
        return getSwitchInfo().isNewVipPaySystemSwitch();
    }

    public static boolean getHomeVipDialogSwitch() {
        return getSwitchInfo().getHomeVipDialogSwitch();
    }

    public static String getVipTypeInstructions() {
        return getSwitchInfo().getVipTypeInstructions();
    }

    public static boolean isLawyerSwitch() {
        return getSwitchInfo().isLawyerSwitch();
    }

    public static boolean isLawAiSwitch() {
        return getSwitchInfo().isLawAiSwitch();
    }

    /**
     * The same pattern repeats below: TextUtils.isEmpty covers both null and empty, and either
     * case yields the built-in page address.
     */
    public static String getYhxy() {
        String agreementPath = getInfo().getAgreementPath();
        if (TextUtils.isEmpty(agreementPath)) {
            agreementPath = "https://cdn.docs-host.example/AndroidInfo/FaLv/app/huawei/yhxy.html";
        }

        return agreementPath;
    }

    public static String getYszc() {
        String agreementPath = getInfo().getPrivacyPath();
        if (TextUtils.isEmpty(agreementPath)) {
            agreementPath = "https://cdn.docs-host.example/AndroidInfo/FaLv/app/huawei/yszc.html";
        }

        return agreementPath;
    }

    public static String getUserInfoManifest() {
        String informationGathering = getInfo().getInformationGathering();
        if (TextUtils.isEmpty(informationGathering)) {
            informationGathering = "https://cdn.docs-host.example/AndroidInfo/FaLv/app/huawei/grxxsjqd.html";
        }

        return informationGathering;
    }

    public static String getSdkManifest() {
        // getTripartiteSdkPath already maps null to an empty string, and that still triggers the
        // fallback.
        String tripartiteSdkPath = getInfo().getTripartiteSdkPath();
        if (TextUtils.isEmpty(tripartiteSdkPath)) {
            tripartiteSdkPath = "https://cdn.docs-host.example/AndroidInfo/FaLv/app/huawei/sdk.html";
        }

        return tripartiteSdkPath;
    }

    public static String getDeleteAccountAgreement() {
        String logoutNotice = getInfo().getLogoutNotice();
        if (TextUtils.isEmpty(logoutNotice)) {
            logoutNotice = "https://cdn.docs-host.example/AndroidInfo/FaLv/app/huawei/zhuxiao.html";
        }

        return logoutNotice;
    }

    public static String getVipAgreementUrl() {
        String result = getInfo().getVipAgreementUrl();
        if (TextUtils.isEmpty(result)) {
            result = "https://cdn.docs-host.example/AndroidInfo/FaLv/app/law_yhxy.html";
        }

        return result;
    }

}
