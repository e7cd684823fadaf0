/*
 * Decides whether a user who needs VIP and is logged in through WeChat may open a detail page of a
 * given type by spending a free view, using counters in the cached LoginBean. checkFreeCount shows
 * one of two XPopup dialogs. With a remaining count, the user can either deduct one through a
 * server call, whose outcome arrives as ICallback.onResult, or go to VIP purchase; with none left,
 * only VIP purchase is offered. Dismissing a dialog without pressing a button reports onCancel,
 * tracked through isDeductClicked. hasFreeCountSilent and deductFreeCountSilent check and deduct
 * without any dialog. The activity is held weakly, and onRelease clears it along with the
 * callback.
 */
package com.kb.vip_center.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.vip_center.R;
import com.kb.vip_center.api.VipServiceApiUtils;
import com.kb.vip_center.entity.DeductFreeCountBean;
import com.kb.vip_center.interfaces.PayVipCallback;
import com.kb.vip_center.ui.activity.VipCenterActivity;
import com.kb.vip_center.ui.dialog.DeductFreeNumHintDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.sp.LoginInfoSp;

import java.lang.ref.WeakReference;

/**
 *  扣除免费数量工具类
 */
public class DeductFreeNumUtil implements ICommonReleaseData {

    /**
     * Each key selects both the LoginBean counter read by getFreeNum and the code sent by
     * getTypeCode.
     */
    public static final String TYPE_LAW = "lawDetailsFreeNum";
    public static final String TYPE_CASE = "caseDetailsFreeNum";
    public static final String TYPE_CPWS = "writDetailsFreeNum";

    private final WeakReference<AppCompatActivity> reference;
    private ICallback iCallback;

    /**
     * Reset when a dialog opens and set by either button, so that onDismiss can tell a button
     * press from a back or outside dismissal.
     */
    private boolean isDeductClicked;

    public interface ICallback extends PayVipCallback {

        //results=true 是扣减成功可以继续执行接下来操作， false是扣减失败，message为失败信息
        void onResult(boolean results, String message);

        /**
         * Default no-op, so implementers override it only when they need the cancel case.
         */
        default void onCancel(){}
    }

    @Override
    public void onRelease() {
        // After release, server results that arrive later are not delivered because iCallback is
        // null.
        reference.clear();
        iCallback = null;
    }


    public DeductFreeNumUtil(AppCompatActivity activity) {
        reference = new WeakReference<>(activity);
    }


    public void setCallback(ICallback iCallback) {
        this.iCallback = iCallback;
    }


    /**
     * Returns false without showing anything when UserInfoUtils.isNeedVip(null) is false or the
     * cached login is not a WeChat login, and the caller then proceeds normally. A true result
     * means a dialog is shown and the outcome arrives later through ICallback.
     */
    public boolean checkFreeCount(String type) {
        if (!UserInfoUtils.isNeedVip(null)) return false;
        LoginBean loginBean = LoginInfoSp.getLoginInfo();
        if (!UserInfoUtils.isWxLogin(loginBean)) return false;

        // An unrecognised type reads as 0 and therefore leads to the exhausted dialog.
        int freeNum = getFreeNum(type, loginBean);
        if (freeNum > 0) {
            //打开弹框
            showFreeCountHintDialog(type, freeNum);

        } else {
            //免费次数耗尽
            showFreeCountExhaustedDialog();
        }
        return true;
    }


    /**
     * A type matching none of the three keys yields 0. A null type throws, because a switch on a
     * String dereferences it.
     */
    private int getFreeNum(String type, LoginBean loginBean) {
        int count = 0;
        switch (type) {
            case TYPE_LAW:
                count = loginBean.getLawDetailsFreeNum();
                break;
            case TYPE_CASE:
                count = loginBean.getCaseDetailsFreeNum();
                break;
            case TYPE_CPWS:
                count = loginBean.getWritDetailsFreeNum();
                break;
        }
        return count;
    }

    private void showFreeCountHintDialog(String type, int freeNum) {
        isDeductClicked = false;
        DeductFreeNumHintDialog hintDialog = new DeductFreeNumHintDialog(reference.get());
        hintDialog.setDeductCallback(baseDialog -> {
            isDeductClicked = true;
            baseDialog.dismiss();
            // isDeductClicked is set before dismiss so that onDismiss does not also report
            // onCancel. The request then starts, and its outcome arrives as onResult.
            deductFreeNum(type);
        });
        hintDialog.setPayVipCallback(baseDialog -> {
            isDeductClicked = true;
            baseDialog.dismiss();
            // iCallback is passed as a PayVipCallback, which ICallback extends, so the purchase
            // result reaches the same listener.
            VipCenterActivity.startBigVip(reference.get(), true, iCallback);
        });

        hintDialog.setCallback(textView -> {
            // Colours the first occurrence of freeNum's digits in the formatted text. For example,
            // freeNum 3 gets the highlight span over the first "3".
            String text = reference.get().getString(R.string.free_count_dialog_content, freeNum);
            String freeNumStr = String.valueOf(freeNum);
            int indexStart = text.indexOf(freeNumStr);
            SpannableString spannableString = new SpannableString(text);
            int red = ContextCompat.getColor(reference.get(), com.kb.baselibrary2.R.color.common_text_highlight);
            spannableString.setSpan(new ForegroundColorSpan(red), indexStart, indexStart + freeNumStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        });

        new XPopup.Builder(reference.get())
            .isDestroyOnDismiss(true)
                .enableDrag(false)
            .navigationBarColor(XPopup.getShadowBgColor())
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        // onCancel fires only when neither button was pressed before the
                        // dismissal.
                        if (!isDeductClicked && iCallback != null) {
                            iCallback.onCancel();
                        }
                    }
                })
            .asCustom(hintDialog).show();
    }


    private void showFreeCountExhaustedDialog() {
        isDeductClicked = false;
        DeductFreeNumHintDialog hintDialog = new DeductFreeNumHintDialog(reference.get());
        // This dialog gets a different left-button text and no deduct callback, so only the VIP
        // path can set isDeductClicked.
        hintDialog.setLeftBtnText(reference.get().getString(R.string.free_count_dialog_cancel_btn));
        hintDialog.setPayVipCallback(baseDialog -> {
            isDeductClicked = true;
            baseDialog.dismiss();
            VipCenterActivity.startBigVip(reference.get(), true, iCallback);
        });
        hintDialog.setCallback(textView -> textView.setText(R.string.free_count_dialog_content_exhausted));
        new XPopup.Builder(reference.get())
            .isDestroyOnDismiss(true)
                .enableDrag(false)
            .navigationBarColor(XPopup.getShadowBgColor())
            .setPopupCallback(new SimpleCallback(){
                @Override
                public void onDismiss(BasePopupView popupView) {
                    super.onDismiss(popupView);
                    if (!isDeductClicked && iCallback != null) {
                        iCallback.onCancel();
                    }
                }
            })
            .asCustom(hintDialog).show();
    }


    private void deductFreeNum(String type) {
        // The server outcome maps to onResult(true, null) or onResult(false, error message).
        // onFailure runs the base handling first.
        VipServiceApiUtils.deductFreeNum(reference.get(), getTypeCode(type), new BaseObserver<DeductFreeCountBean>() {
            @Override
            public void onSuccess(DeductFreeCountBean bean) {
                if (iCallback != null) {
                    iCallback.onResult(true, null);
                }
            }

            @Override
            public void onFailure(int errCode, Throwable e) {
                super.onFailure(errCode, e);
                if (iCallback != null) {
                    iCallback.onResult(false, e.getMessage());
                }
            }
        });
    }

    /**
     * Unrecognised types map to 0.
     */
    private int getTypeCode(String type) {
        int typeCode = 0;
        switch (type) {
            case TYPE_LAW:
                typeCode = 2;
                break;
            case TYPE_CASE:
                typeCode = 1;
                break;
            case TYPE_CPWS:
                typeCode = 3;
                break;
        }
        return typeCode;
    }


    /**
     * ------------------------有免费次数就继续，这里不显示免费次数----------------------
     * 根据类型判断是否存在免费次数（有次数不减次数）；
     * 有次数返回true
     * --------------------------------只用来判断--------------------------------
     * */
    public boolean hasFreeCountSilent(String type) {
        // Unlike checkFreeCount, returns true when no gating applies, and otherwise reports
        // whether the counter is above 0 without changing it.
        if (!UserInfoUtils.isNeedVip(null)) return true;
        LoginBean loginBean = LoginInfoSp.getLoginInfo();
        if (!UserInfoUtils.isWxLogin(loginBean)) return true;
        int freeNum = getFreeNum(type, loginBean);
        return freeNum > 0;
    }
    /**
     * ------------------------判断后扣次数----------------------
     * 免费就扣除免费次数，这里不显示免费次数
     * */
    public void deductFreeCountSilent(String type, ICallback iCallback) {
        // Replaces any callback set earlier, so a dialog flow already in progress will also report
        // to this one.
        setCallback(iCallback);
        deductFreeNum(type);
    }


    /**--------------跳转到VIP中心
     * */
    public void navigateToVipCenter(PayVipCallback payVipCallback) {
        // Skipped when the activity has already been collected or released.
        if (reference.get() != null) {
            VipCenterActivity.startBigVip(reference.get(), true, payVipCallback);
        }
    }

}
