/*
 * Helpers for the membership page. The price helpers pick a permanent plan and a default
 * selection, and move the permanent plan toward the middle of the list. The pay-type helpers build
 * the payment options enabled by app config switches. The text helpers build the agreement line
 * and the purchase notes with clickable, highlighted spans. Nothing is cached, and configuration
 * is read at call time.
 */
package com.kb.vip_center.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.kb.baselibrary2.utils.AppUtils
import com.kb.baselibrary2.utils.ListUtils
import com.kb.baselibrary2.utils.ViewUtils
import com.kb.commonlibrary.sp.AppConfigInfoSp
import com.kb.vip_center.R
import com.kb.vip_center.entity.VipPriceBean
import com.polymer.pay.utils.PayType
import com.polymer.pay.utils.PayTypeEnum
import com.dalbelia.basemodule.interfaces.AccessOtherFun
import com.dalbelia.basemodule.utils.KfLinkUtil
import com.tortenix.spanbuilder.Spans
import java.util.Collections

object LazyVipCenterUtils {

    /**
     * 获取永久会员数据
     */
    fun getPermanentVipPrice(dataList: List<VipPriceBean>?): VipPriceBean?{
        dataList?: return null
        if (dataList.isEmpty()) {
            return null
        }

        // A plan with validMonth 0 counts as permanent, and the first such plan is returned.
        for (bean in dataList) {
            if (bean.validMonth == 0) {
                return bean
            }
        }

        // If there is none, the highest-priced plan is used and ties keep the earlier plan; for
        // example, prices 30, 98, 98 pick the second entry.
        var maxVipBean = dataList[0]
        for (bean in dataList){
            if (bean.price > maxVipBean.price){
                maxVipBean = bean
            }
        }
        return maxVipBean
    }

    /**
     * 获取默认选中数值
     */
    fun getDefaultSelect(list: List<VipPriceBean>): VipPriceBean?{
        // Prefers the first plan that carries a corner tag, otherwise the first plan. Returns null
        // only when ListUtils.isNotNull rejects the list.
        if(ListUtils.isNotNull(list)){
            list.forEach {
                if (!it.leftTopMsg.isNullOrEmpty()){
                    return it
                }
            }
            return list[0]
        }
        return null
    }

    /**
     * 永久会员-价格 位置调换为中间显示
     */
    fun changePermanentVipPricePosition(dataList: MutableList<VipPriceBean>, target: VipPriceBean?){

        target?: return
        // Lists shorter than three are left unchanged. A target that is absent (index -1) or
        // already away from both ends is not moved.
        if (dataList.size < 3){
            return
        }

        val indexOf = dataList.indexOf(target)
        if (indexOf == 0 || indexOf == dataList.size - 1){
            // An end plan swaps with the element at size / 2. With four plans, index 3 trades
            // places with index 2; with three, index 0 trades with index 1.
            Collections.swap(dataList, indexOf, dataList.size / 2)
        }

    }

    fun getPayTypeList(): List<PayType> {
        // Options come in a fixed order, WeChat before Alipay, each only when its switch is on.
        // Both switches off gives an empty list.
        val dataList = arrayListOf<PayType>()
        //微信
        if (AppConfigInfoSp.isPayWxSwitch()) {
            dataList.add(PayType(PayTypeEnum.WX, "微信支付", R.mipmap.vip_page_pay_wx))
        }
        //支付宝
        if (AppConfigInfoSp.isPayZfbSwitch()) {
            dataList.add(PayType(PayTypeEnum.ZFB, "支付宝支付", R.mipmap.vip_page_pay_zfb))
        }
        return dataList
    }

    /**
     * Same as getPayTypeList, except the Alipay entry is labelled "支付宝" rather than "支付宝支付".
     */
    fun getPayTypeLists(): List<PayType> {
        val dataList = arrayListOf<PayType>()
        //微信
        if (AppConfigInfoSp.isPayWxSwitch()) {
            dataList.add(PayType(PayTypeEnum.WX, "微信支付", R.mipmap.vip_page_pay_wx))
        }
        //支付宝
        if (AppConfigInfoSp.isPayZfbSwitch()) {
            dataList.add(PayType(PayTypeEnum.ZFB, "支付宝", R.mipmap.vip_page_pay_zfb))
        }
        return dataList
    }

    /**
     * 设置会员协议文字
     */
    fun setVipAgreementUrl(activity: Activity, view: TextView){
        // With no agreement URL configured, the text view is hidden and nothing else is set.
        if (TextUtils.isEmpty(AppConfigInfoSp.getVipAgreementUrl())) {
            ViewUtils.setVisible(view, false)
            return
        }

        ViewUtils.setVisible(view, true)
        view.text = Spans.Builder()
            .text("开通前请仔细阅读")
            .text("《会员服务协议》")
            .click(view, object : ClickableSpan(){
                override fun onClick(widget: View) {
                    // A click does nothing unless the application object implements
                    // AccessOtherFun. The URL is read again at click time, so a later config
                    // change is used.
                    activity.application?.run {
                        if (this is AccessOtherFun) {
                            onOpenAgreement(activity, "会员服务协议", AppConfigInfoSp.getVipAgreementUrl())
                        }
                    }
                }

                // Keeps the default drawing, then removes the underline and press background and
                // paints the link in the shared highlight colour.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false//去掉下划线
                    ds.bgColor = Color.TRANSPARENT
                    ds.color = ContextCompat.getColor(activity, com.kb.baselibrary2.R.color.common_text_highlight)
                }

            })
            .build()
    }

    /**
     * 购买须知文字
     */
    fun setPurchaseNotes(context: Context, view: TextView){

        val kfLinkBean = KfLinkUtil.getKfLinkBean()
        val workTimeMsg = kfLinkBean.workTimeMsg
        // A missing phone number becomes an empty string, which selects the message template that
        // has no phone placeholder.
        val kfPhoneNumber = kfLinkBean.kf_tell ?: ""

        val message = if (kfPhoneNumber.isNotEmpty()){
            context.getString(R.string.vip_center_act_purchase_notes_content,kfPhoneNumber,workTimeMsg)
        }else{
            context.getString(R.string.vip_center_act_purchase_notes_content_no_kf_phone,workTimeMsg)
        }

        val spannableString = SpannableString(message)
        // Highlighting and tap-to-call apply only where the number is found inside the formatted
        // message.
        val phoneStartIndex = message.indexOf(kfPhoneNumber)
        if (phoneStartIndex >= 0) {
            val phoneEndIndex = phoneStartIndex + kfPhoneNumber.length
            val color = ContextCompat.getColor(context, com.kb.baselibrary2.R.color.common_text_highlight)
            spannableString.setSpan(ForegroundColorSpan(color), phoneStartIndex, phoneEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(object : ClickableSpan(){
                override fun onClick(widget: View) {
                    AppUtils.call(context, kfPhoneNumber)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Because super is not called, the span never applies the default link colour,
                    // so the ForegroundColorSpan colour shows and only the underline is turned
                    // off.
                    ds.isUnderlineText = false//去掉下划线
                }

            }, phoneStartIndex, phoneEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        view.movementMethod = LinkMovementMethod.getInstance()

        view.text = spannableString
    }

}
