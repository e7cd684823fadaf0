/*
 * Static predicates over a LoginBean, each paired with a no-argument overload that reads the
 * cached bean from LoginInfoSp. The checks build on one another: being logged in means a positive
 * user id, and a WeChat login also needs a non-empty open id. Both VIP checks require a WeChat
 * login before deferring to UserInfoUtils. The count checks read the cached bean directly.
 */
package com.kb.vip_center.utils;

import android.text.TextUtils;

import com.kb.commonlibrary.utils.UserInfoUtils;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.LogUtils;

/**
 * 登录后用户信息判断工具类
 */
public class LoginBeanUtil {

    //是否登录
    public static boolean isLogin(LoginBean loginBean) {
        // A null bean or a user id of 0 or below counts as not logged in.
        return loginBean != null && loginBean.getUserId() > 0L;
    }
    //是否登录
    public static boolean isLogin() {
        return LoginBeanUtil.isLogin(LoginInfoSp.getLoginInfo());
    }
    //是否没登录
    public static boolean isNotLogin() {
        return !LoginBeanUtil.isLogin(LoginInfoSp.getLoginInfo());
    }

    //是否微信登录
    public static boolean isWxLogin(LoginBean loginBean) {
        // isLogin runs first, so getOpenId is never called on a null bean.
        return isLogin(loginBean) && !TextUtils.isEmpty(loginBean.getOpenId());
    }
    //是否微信登录
    public static boolean isWxLogin() {
        return LoginBeanUtil.isWxLogin(LoginInfoSp.getLoginInfo());
    }

    //是否非微信登录
    public static boolean isNotWxLogin(LoginBean loginBean) {
        return !LoginBeanUtil.isWxLogin(loginBean);
    }
    //是否非微信登录
    public static boolean isNotWxLogin() {
        return LoginBeanUtil.isNotWxLogin(LoginInfoSp.getLoginInfo());
    }


    //是否有期限的vip会员（期限是否过期取决于服务器返回的数据）
    public static boolean isDateVip(LoginBean loginBean) {
        //未微信登录肯定false
        return isWxLogin(loginBean) && UserInfoUtils.isDateVip(loginBean, null);
    }
    //是否有期限的vip会员（期限是否过期取决于服务器返回的数据）
    public static boolean isDateVip() {
        return LoginBeanUtil.isDateVip(LoginInfoSp.getLoginInfo());
    }


    //是否是永久vip会员
    public static boolean isPerpetualVip(LoginBean loginBean) {
        // The log line calls isWxLogin and UserInfoUtils.isPerpetualVip once, and the return line
        // calls them again.
        LogUtils.showLog("weixindengl "+isWxLogin(loginBean)+"   "+UserInfoUtils.isPerpetualVip(loginBean, null));
        //未微信登录肯定false
        return isWxLogin(loginBean) && UserInfoUtils.isPerpetualVip(loginBean, null);
    }
    //是否是永久vip会员
    public static boolean isPerpetualVip() {
        return LoginBeanUtil.isPerpetualVip(LoginInfoSp.getLoginInfo());
    }


    //用户是否有VIP权限，期限vip，或者永久vip
    public static boolean isVip(LoginBean loginBean) {
        // The date-limited check runs only when the perpetual check fails.
        if (LoginBeanUtil.isPerpetualVip(loginBean)) return true;//永久会员直接判断
        return isDateVip(loginBean);
    }

    //用户是否有VIP权限，期限vip，或者永久vip
    public static boolean isVip() {
        return LoginBeanUtil.isVip(LoginInfoSp.getLoginInfo());
    }

    //用户是否没有VIP权限
    public static boolean isNotVip() {
        return !LoginBeanUtil.isVip(LoginInfoSp.getLoginInfo());
    }


    //是否有VIP次数
    public static boolean isVipCount() {
        // True for one or more; 0 or a negative count gives false.
        return LoginInfoSp.getLoginInfo().getVipCount() >= 1;
    }


    /********************************************VIP的Ai免费次数、套餐次数*******************************/

    //是否有套餐次数或免费次数
    public static boolean isVipAiCount(){
        LoginBean loginBean = LoginInfoSp.getLoginInfo();
        // Sums package quota and free quota. For example, 0 + 1 gives true and 0 + 0 gives false.
        return loginBean.getQuotaTotal() + loginBean.getFreeQuota() >= 1;
    }

    //是否有套餐次数
    public static boolean isVipAiCountTotal(){
        LoginBean loginBean = LoginInfoSp.getLoginInfo();
        // Free quota is ignored here; only the package quota counts.
        return loginBean.getQuotaTotal() >= 1;
    }
}
