/*
 * Decides whether a feature must be locked behind VIP or login. It only requires either one when
 * the app config's pay switch is on; with the switch off, both checks return false and nothing is
 * locked.
 */
package com.kb.vip_center.utils;

import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.dalbelia.basemodule.mode.LoginBean;

public class UserInfoCheckUtils {
    /*
     * 判断用户是需要VIP
     *
     * @return true: 没有VIP
     */
    public static boolean isNeedVip() {
        // With the pay switch off, no user needs VIP, whatever their status.
        if (AppConfigInfoSp.isPaySwitch()) {
            return LoginBeanUtil.isNotVip();
        } else {
            return false;
        }
    }

    /*
     * 判断用户是需要登录
     *
     * @return true: 没有登录
     */
    public static boolean isNeedLogin() {
        if (AppConfigInfoSp.isPaySwitch()) {
            return LoginBeanUtil.isNotWxLogin();
        } else {
            return false;
        }
    }

    /*
     * 判断用户是需要登录
     *
     * @param loginBean 用户信息
     * @return true: 没有登录
     */
    public static boolean isNeedLogin(LoginBean loginBean) {
        // The loginBean argument is not read, so the result matches the no-argument overload.
        if (AppConfigInfoSp.isPaySwitch()) {
            return LoginBeanUtil.isNotWxLogin();
        } else {
            return false;
        }
    }
}
