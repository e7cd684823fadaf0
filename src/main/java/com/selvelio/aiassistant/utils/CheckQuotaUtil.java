/*
 * Gates an action behind login and AI quota, invoking Callback.onResult only when the user may
 * proceed. start makes sure the user is logged in, fetches the quota, and then branches on
 * membership type and free quota. If quota is short it routes through purchase dialogs or the VIP
 * center. A purchase from the VIP dialogs calls start again from the top, and the VIP center
 * checks the returned login data itself. Every refusal or failure ends with a toast or a dismissed
 * dialog and no callback.
 */
package com.selvelio.aiassistant.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.kb.baselibrary2.R;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.kb.vip_center.ui.activity.VipCenterActivity;
import com.kb.vip_center.ui.dialog.DeductFreeNumHintDialog;
import com.kb.vip_center.ui.dialog.DishonestPayPointVipDialog;
import com.kb.vip_center.ui.dialog.DishonestVipDialog;
import com.kb.vip_center.utils.LoginBeanUtil;
import com.lxj.xpopup.XPopup;
import com.selvelio.aiassistant.entity.AiUseQuota;
import com.selvelio.aiassistant.socket.AiAssistantApiUtils;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.Locale;

public class CheckQuotaUtil {

    /**
     * needQuota is the cost of the action being gated.
     */
    public static void start(FragmentActivity context, int needQuota, Callback callback) {
        if (UserInfoUtils.isNeedLogin()) {// 未登录
            // After login, the whole check restarts only when UserInfoUtils.isWxLogin accepts the
            // returned bean; otherwise the flow ends.
            LoginActivity.start(context, loginBean -> {
                if (UserInfoUtils.isWxLogin(loginBean)) {
                    start(context, needQuota, callback);
                }
            });
        } else {// 已登录
            AiAssistantApiUtils.getQuota(context, new BaseObserver<AiUseQuota>() {
                @Override
                public void onSuccess(AiUseQuota aiUseQuota) {
                    super.onSuccess(aiUseQuota);
                    // A null quota body is treated like a failure: a toast, and no callback.
                    if (aiUseQuota == null) {
                        ToastUtil.showToast("无法获取额度");
                        return;
                    }
                    if (UserInfoUtils.isVip(UserInfoUtils.getLoginInfo(), "superMember")) {// 超级会员
                        // For super members, paid and free quota are added together; for example
                        // quotaTotal 2 plus freeQuota 1 covers a needQuota of 3.
                        if (aiUseQuota.getQuotaTotal() + aiUseQuota.getFreeQuota() >= needQuota) {
                            callback.onResult();
                        } else {// 额度不足
                            ToastUtil.showToast("今日额度已用完");
                            showVipDialog(context, needQuota, callback);
                        }
                    } else if (LoginBeanUtil.isVipAiCountTotal()) {// 其它会员
                        callback.onResult();
                    } else if (aiUseQuota.getFreeQuota() >= needQuota) {// 免费额度满充
                        // With the new pay system on and pay-point adjustment off, the user must
                        // confirm spending free quota first; otherwise it is spent without asking.
                        if (AppConfigInfoSp.isNewVipPaySystemSwitch()
                                && !AppConfigInfoSp.isPayPointAdjustSwitch()) {
                            showHintDialog(context, aiUseQuota.getFreeQuota(), needQuota, callback);
                        } else {
                            callback.onResult();
                        }
                    } else {
                        ToastUtil.showToast("当前额度不足，无法生成");
                        toVipCenterActivity(context, needQuota, callback);
                    }
                }

                @Override
                public void onFailure(int code, Throwable e) {
                    super.onFailure(code, e);
                    // Network failure only shows the error message; the callback is not called.
                    ToastUtil.showToast(ErrorUtil.getErrorMsg(context, e));
                }
            });
        }
    }

    /**
     * The pay-point switch picks which of the two purchase dialogs is shown; both behave the same
     * way afterwards.
     */
    private static void showVipDialog(FragmentActivity context, int needQuota, Callback callback) {
        if (AppConfigInfoSp.isPayPointAdjustSwitch()) {
            DishonestPayPointVipDialog dialog = new DishonestPayPointVipDialog(context, "aiQuota");
            dialog.setCallback(new DishonestPayPointVipDialog.ICallback() {
                @Override
                public void onResult(LoginBean loginBean) {
                    dialog.dismiss();

                    if (LoginBeanUtil.isVipAiCount()) {// 已购买会员
                        // Re-runs the full check after a purchase, so the fresh quota is fetched
                        // again rather than assumed.
                        CheckQuotaUtil.start(context, needQuota, callback);
                    }
                }

                @Override
                public void onSkip() {

                }
            });
            new XPopup.Builder(context)
                    .enableDrag(false)
                    .asCustom(dialog)
                    .show();
        } else {
            DishonestVipDialog dialog = new DishonestVipDialog(context, "aiQuota");
            dialog.setCallback(new DishonestVipDialog.ICallback() {
                @Override
                public void onResult(LoginBean loginBean) {
                    dialog.dismiss();

                    if (LoginBeanUtil.isVipAiCount()) {// 已购买会员
                        CheckQuotaUtil.start(context, needQuota, callback);
                    }
                }

                @Override
                public void onSkip() {

                }
            });
            new XPopup.Builder(context)
                    .enableDrag(false)
                    .asCustom(dialog)
                    .show();
        }
    }

    private static void showHintDialog(FragmentActivity activity, int freeQuota, int needQuota, Callback callback) {
        // 免费额度充足时弹出扣除确认提示框
        DeductFreeNumHintDialog hintDialog = new DeductFreeNumHintDialog(activity);
        hintDialog.setCallback(view -> {
            // Highlights the remaining count inside the message. For freeQuota 5, indexOf finds
            // the first "5", which is the count itself because the text before it has no digits.
            String str = String.format(Locale.getDefault(), "当前剩余 %d 额度，是否确认使用？", freeQuota);
            String strNum = String.valueOf(freeQuota);

            int index = str.indexOf(strNum);

            SpannableString ss = new SpannableString(str);
            int color = ContextCompat.getColor(activity, R.color.common_text_highlight);
            ss.setSpan(new ForegroundColorSpan(color), index, index + strNum.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(ss);
        });
        hintDialog.setDeductCallback(dialog -> {
            // dismissWith defers the callback until the dialog has finished dismissing.
            dialog.dismissWith(callback::onResult);
        });
        hintDialog.setPayVipCallback(dialog -> {
            dialog.dismissWith(() -> {
                toVipCenterActivity(activity, needQuota, callback);
            });
        });
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .navigationBarColor(XPopup.getShadowBgColor())
                .asCustom(hintDialog)
                .show();
    }

    /**
     * On return from the VIP center, only a super member whose paid plus free quota covers
     * needQuota proceeds. Any other outcome, including a different membership type, ends without
     * the callback.
     */
    private static void toVipCenterActivity(FragmentActivity context, int needQuota, Callback callback) {
        VipCenterActivity.startBigVip(context, true, loginBean -> {
            if (UserInfoUtils.isVip(loginBean, "superMember")) {// 超级会员
                if (loginBean.getQuotaTotal() + loginBean.getFreeQuota() >= needQuota) {// 额度满足
                    callback.onResult();
                } else {// 今日额度已用完
                    ToastUtil.showToast("今日额度已用完");
                }
            }
        });
    }


    public interface Callback {
        void onResult();
    }

}
