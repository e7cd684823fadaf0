/*
 * Defines home-screen function entries as a fixed set of singletons, each pairing an icon resource
 * with a label. getList builds the ordered list that gets displayed. It reads the pay switch from
 * AppConfigInfoSp on every call, so the result follows the current config value.
 */
package com.selvelio.lawdaoyibook.entity

import com.kb.commonlibrary.sp.AppConfigInfoSp
import com.selvelio.lawdaoyibook.R

/**
 * Sealed, so a when over HomeFun can be exhaustive. The data objects give each entry equality and
 * a readable toString.
 */
sealed class HomeFun(val iconId: Int, val name: String) {

    companion object {
        fun getList(): List<HomeFun> {
            val list = mutableListOf<HomeFun>()
            // With the switch on the list has nine entries, starting with CsxrItem and CfxItem.
            // With it off those two are dropped and the other seven keep the same order.
            if (AppConfigInfoSp.isPaySwitch()) {
                list.add(CsxrItem)
                list.add(CfxItem)
                list.add(MsajItem)
                list.add(XsajItem)
                list.add(XzajItem)
                list.add(ZxajItem)
                list.add(GjjsItem)
                list.add(FlkItem)
                list.add(SfjsItem)
            } else {
                list.add(MsajItem)
                list.add(XsajItem)
                list.add(XzajItem)
                list.add(ZxajItem)
                list.add(GjjsItem)
                list.add(FlkItem)
                list.add(SfjsItem)
            }
            return list
        }
    }

    data object CsxrItem : HomeFun(R.mipmap.home_fun_csxr, "查失信人")

    data object CfxItem : HomeFun(R.mipmap.home_fun_cfx, "查风险")

    data object MsajItem : HomeFun(R.mipmap.home_fun_mingshi, "民事案件")

    data object XsajItem : HomeFun(R.mipmap.home_fun_xsaj, "刑事案件")

    data object XzajItem : HomeFun(R.mipmap.home_fun_xinz, "行政案件")

    data object ZxajItem : HomeFun(R.mipmap.home_fun_zhix, "执行案件")

    data object GjjsItem : HomeFun(R.mipmap.home_fun_gjjs, "高级检索")

    data object FlkItem : HomeFun(R.mipmap.home_fun_flk, "法律库")

    data object SfjsItem : HomeFun(R.mipmap.home_fun_sfjs, "司法解释")

}
