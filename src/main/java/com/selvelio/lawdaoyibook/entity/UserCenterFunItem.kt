/*
 * Lists user-center menu entries as singletons, each with an icon and a label, and getList
 * assembles them in display order. Six base entries are always present. PhoneKf and gghp are added
 * only when their config checks pass, giving six to eight items. Each call builds a new mutable
 * list.
 */
package com.selvelio.lawdaoyibook.entity

import com.kb.baselibrary2.utils.KbStrUtils
import com.kb.commonlibrary.sp.AppConfigInfoSp
import com.selvelio.lawdaoyibook.R
import com.dalbelia.basemodule.BaseConstants

sealed class UserCenterFunItem(val icon: Int, val name: String) {

    companion object {
        fun getList(): MutableList<UserCenterFunItem> {
            val list = mutableListOf<UserCenterFunItem>()
            list.add(Feedback)
            list.add(Kf)
            // PhoneKf is inserted right after Kf only when KbStrUtils.isSpace returns false for
            // the value from BaseConstants.getKfWx().
            if (!KbStrUtils.isSpace(BaseConstants.getKfWx())) {
                list.add(PhoneKf)
            }
            list.add(AboutUs)
            list.add(Yhxy)
            list.add(Yszc)
            list.add(UpdateApp)
            // gghp goes last, after UpdateApp, and only while the comment pop switch is on.
            if (AppConfigInfoSp.isCommentPopSwitch()) {
                list.add(gghp)
            }
            return list
        }
    }

    data object Feedback : UserCenterFunItem(R.mipmap.wd_yhfk, "用户反馈")
    data object Kf : UserCenterFunItem(R.mipmap.wd_kf, "在线客服")
    data object PhoneKf : UserCenterFunItem(R.mipmap.kf_dh_img, "电话客服")
    data object AboutUs : UserCenterFunItem(R.mipmap.wd_gywm, "关于我们")
    data object Yhxy : UserCenterFunItem(R.mipmap.wd_yhxy, "用户协议")
    data object Yszc : UserCenterFunItem(R.mipmap.wd_yszc, "隐私政策")
    data object UpdateApp : UserCenterFunItem(R.mipmap.wd_bbgx, "版本更新")
    data object gghp : UserCenterFunItem(R.mipmap.wd_gghp, "给个好评")

}
