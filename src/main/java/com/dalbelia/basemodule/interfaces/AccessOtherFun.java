package com.dalbelia.basemodule.interfaces;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * @description 组件化跳转到其他业务代码
 */
public interface AccessOtherFun {
    /**
     * 联系客服
     *
     * @param activity 上下文
     */
    void onContactService(FragmentActivity activity);

    /**
     * 跳转到首页
     *
     * @param context 上下文
     */
    void onToMain(Context context, int position);

    /**
     * 意见反馈
     *
     * @param context 上下文
     */
    void onOpenFeedback(Context context);

    /**
     * 我要投诉
     *
     * @param context 上下文
     */
    void onOpenComplaints(Context context);

    /**
     * 打开用户协议和隐私政策协议
     *
     * @param context 上下文
     * @param title 协议标题
     * @param id 协议id
     */
    void onOpenAgreement(Context context, String title, String id);

    /**
     * 打开案例详情
     *
     * @param context 上下文
     * @param caseId 案例id
     */
    void onOpenCaseDetail(Context context, String caseId, String title);
}
