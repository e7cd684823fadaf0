/*
 * Answers login and VIP questions for the current user from the LoginBean that LoginInfoSp stores.
 * Most checks first consult AppConfigInfoSp.isPaySwitch(). When that switch is off, isLogin and
 * isWxLogin report true, and isNeedVip and isNeedLogin report false. VIP checks come in pairs: the
 * String-only overload reads the stored bean and delegates to the LoginBean overload. That
 * overload picks the super or regular member info by vipType and applies a private per-Info test.
 * isVip combines the perpetual and date-limited tests, and isNeedVip and isNeedLogin invert these
 * results for callers that gate features.
 */
package com.kb.commonlibrary.utils;

import android.text.TextUtils;

import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.mode.UserVipInfo;
import com.dalbelia.basemodule.sp.LoginInfoSp;

public class UserInfoUtils {

    public static void putLoginInfo(LoginBean user) {
        LoginInfoSp.putLoginInfo(user);
    }

    public static LoginBean getLoginInfo() {
        return LoginInfoSp.getLoginInfo();
    }

    public static void clearUserInfo() {
        // Clearing goes through the same storage path as putLoginInfo, writing null in place of a
        // bean rather than using a separate removal step.
        putLoginInfo(null);
    }

    /**
     * 获取未经登录处理过的登录bean信息，为空时返回新的空对象
     */
    public static LoginBean getNotLogInfo() {
        LoginBean loginBean = getLoginInfo();
        // The fallback is a fresh default bean that callers can read without a null check; it is
        // not written back to storage.
        return  loginBean == null ? new LoginBean() : loginBean;
    }

    public static boolean isLogin(LoginBean bean) {
        // With the pay switch off every caller counts as logged in, whatever bean holds, including
        // null.
        if (!AppConfigInfoSp.isPaySwitch()) {
            return true;
        }
        // Otherwise login means a non-null bean with a positive user id; an id of 0 or below
        // counts as logged out.
        return bean != null && bean.getUserId() > 0;
    }

    /**
     * 是否是完整登录（已登录且有 openId）
     *
     * @param bean
     */
    public static boolean isWxLogin(LoginBean bean) {
        if (!AppConfigInfoSp.isPaySwitch()) {
            return true;
        }
        // The switch is known to be on here, so a true isLogin guarantees bean is non-null before
        // getOpenId is read; a null or empty openId means only a partial login.
        return isLogin(bean) && !TextUtils.isEmpty(bean.getOpenId());
    }

    public static int getDishonestVipCount() {
        return getLoginInfo().getVipCount();
    }

    public static int getDishonestVipCount(LoginBean loginBean) {
        // Logged-out users get 0 without the bean's count being read.
        return isLogin(loginBean) ? loginBean.getDishonestVipCount() : 0;
    }

    /**
     * 是否是限时 VIP
     *
     * @param vipType "superMember"、"regularMember"，为 null 时任一即可
     */
    public static boolean isDateVip(String vipType) {
        return isDateVip(getLoginInfo(), vipType);
    }

    /**
     * 是否是限时 VIP
     *
     * @param loginBean
     * @param vipType "superMember"、"regularMember"，为 null 时任一即可
     */
    public static boolean isDateVip(LoginBean loginBean, String vipType) {
        boolean isVip = false;
        // The result stays false when the user is not logged in or the bean has no vip info.
        if (isLogin(loginBean) && loginBean.getVipInfo() != null) {
            UserVipInfo.Info superVipInfo = loginBean.getVipInfo().getSuperMember();
            UserVipInfo.Info commonVipInfo = loginBean.getVipInfo().getRegularMember();
            // vipType selects one tier; null accepts either, and any other string leaves isVip
            // false. For example, vipType null with only the regular tier active gives false ||
            // true = true.
            if ("superMember".equals(vipType)) {
                isVip = isDateVip(superVipInfo);
            } else if ("regularMember".equals(vipType)) {
                isVip = isDateVip(commonVipInfo);
            } else if (vipType == null) {
                isVip = isDateVip(superVipInfo) || isDateVip(commonVipInfo);
            }
        }
        return isVip;
    }

    /**
     * 是否是限时 VIP
     *
     * @param info
     */
    private static boolean isDateVip(UserVipInfo.Info info) {
        // A tier counts as date-limited VIP when its vipState is positive; a missing tier counts
        // as not VIP.
        return info != null && info.getVipState() > 0;
    }

    /**
     * 是否是永久 VIP
     *
     * @param vipType "superMember"、"regularMember"，为 null 时任一即可
     */
    public static boolean isPerpetualVip(String vipType) {
        return isPerpetualVip(getLoginInfo(), vipType);
    }

    public static boolean isPerpetualVip(LoginBean loginBean, String vipType) {
        boolean isVip = false;
        // Same tier selection as the date-limited check: not logged in or no vip info gives false,
        // and an unknown vipType also gives false.
        if (isLogin(loginBean) && loginBean.getVipInfo() != null) {
            UserVipInfo.Info superVipInfo = loginBean.getVipInfo().getSuperMember();
            UserVipInfo.Info commonVipInfo = loginBean.getVipInfo().getRegularMember();
            if ("superMember".equals(vipType)) {
                isVip = isPerpetualVip(superVipInfo);
            } else if ("regularMember".equals(vipType)) {
                isVip = isPerpetualVip(commonVipInfo);
            } else if (vipType == null) {
                isVip = isPerpetualVip(superVipInfo) || isPerpetualVip(commonVipInfo);
            }
        }
        return isVip;
    }

    /**
     * 是否是永久 VIP
     *
     * @param info
     */
    private static boolean isPerpetualVip(UserVipInfo.Info info) {
        // A tier is perpetual VIP when its perpetualState is positive; a missing tier is not.
        return info != null && info.getPerpetualState() > 0;
    }

    /**
     * 是否是 VIP
     *
     * @param loginBean
     * @param vipType "superMember"、"regularMember"，为 null 时任一即可
     */
    public static boolean isVip(LoginBean loginBean, String vipType) {
        // The perpetual test runs first, and the date-limited test is only reached when it fails;
        // both use the same vipType rules.
        return isPerpetualVip(loginBean, vipType) || isDateVip(loginBean, vipType);
    }

    /**
     * 是否是 VIP
     *
     * @param vipType "superMember"、"regularMember"，为 null 时任一即可
     */
    public static boolean isVip(String vipType) {
        return isVip(getLoginInfo(), vipType);
    }

    public static int getTotalQuota() {
        LoginBean loginBean = UserInfoUtils.getLoginInfo();
        if (UserInfoUtils.isLogin(loginBean)) {
            // Total quota is the paid total plus the free quota; a logged-out user gets 0.
            return loginBean.getQuotaTotal() + loginBean.getFreeQuota();
        }
        return 0;
    }

    /**
     * 是否需要vip
     *
     * @param vipType "superMember"、"regularMember"，为 null 时任一即可
     */
    public static boolean isNeedVip(String vipType) {
        if (AppConfigInfoSp.isPaySwitch()) {
            // With the switch on, a feature needs VIP exactly when the user holds neither a
            // perpetual nor a date-limited VIP of the given type.
            return !isVip(vipType);
        } else {
            return  false;
        }
    }

    /**
     * 是否需要登录
     */
    public static boolean isNeedLogin() {
        if (AppConfigInfoSp.isPaySwitch()) {
            // Login is needed unless the stored bean passes the full openId check.
            return !isWxLogin(getLoginInfo());
        } else {
            return  false;
        }
    }

    public static String getVipEndDateYmd(LoginBean loginBean, String vipType) {
        // An empty string comes back when there is no bean or vip info, when vipType is null or
        // unknown, or when the chosen tier is missing. Unlike the VIP checks, this method does not
        // consult isLogin.
        if (loginBean == null || loginBean.getVipInfo() == null) return "";
        UserVipInfo vipInfo = loginBean.getVipInfo();
        if ("superMember".equals(vipType) && vipInfo.getSuperMember() != null) {
            return getVipEndDateYmd(vipInfo.getSuperMember().getVipEndTime());
        } else if ("regularMember".equals(vipType) && vipInfo.getRegularMember() != null) {
            return getVipEndDateYmd(vipInfo.getRegularMember().getVipEndTime());
        }
        return "";
    }

    private static String getVipEndDateYmd(String time) {
        // Keeps only the text before the first space, so "day time" becomes "day". A value with no
        // space, or whose first space is at index 0, is returned whole.
        int indexOf = time.indexOf(" ");
        if (indexOf > 0) {
            return time.substring(0, indexOf);
        }
        return time;
    }
}
