/*
 * Handles account deletion and local sign-out for a user signed in with WeChat.
 * showLogoffHintDialog builds a confirmation popup on first use and reuses it after that.
 * Confirming reports onLogoffStart and sends the delete request; its result either clears the
 * stored login info and reports success, or reports failure. logout only clears the stored login
 * info and makes no server call. The context and lifecycle owner are held weakly, and onRelease
 * drops them together with the callback and popup, which ends the handler's use.
 */
package com.kb.vip_center.utils;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.vip_center.api.UserInfoApiUtils;
import com.kb.vip_center.interfaces.LogoffCallback;
import com.kb.vip_center.ui.dialog.DeleteAccountDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.lang.ref.WeakReference;

public class LogoffHandler implements ICommonReleaseData {
    /**
     * Wraps tempDialog and is created with it in initDialog. Both stay null until the first dialog
     * is shown, and a non-null tempDialog marks them as already built.
     */
    private BasePopupView popupView;
    private LogoffCallback callback;
    private DeleteAccountDialog tempDialog;
    private final WeakReference<Context> contextWeakReference;
    private final WeakReference<LifecycleOwner> ownerWeakReference;

    public LogoffHandler(Context context, LifecycleOwner owner) {
        contextWeakReference = new WeakReference<>(context);
        ownerWeakReference = new WeakReference<>(owner);
    }

    @Override
    public void onRelease() {
        // Clearing the weak references and nulling the callback means later dialog button presses
        // or request results reach no listener.
        ownerWeakReference.clear();
        contextWeakReference.clear();
        popupView = null;
        callback = null;
        tempDialog = null;
    }

    /*
     * 显示注销弹窗
     */
    public void showLogoffHintDialog() {
        // Only a user whose stored login info shows a WeChat login gets the dialog. Anyone else
        // gets onLogoffFail with a not-logged-in message and sees no popup.
        if (UserInfoUtils.isWxLogin(LoginInfoSp.getLoginInfo())) {
            initDialog();
            // The dialog listener is set again on every call. Each button handler reads the
            // callback field when it fires, not when it is set, so a later setCallback still takes
            // effect.
            tempDialog.setCallback(new DeleteAccountDialog.ICallback() {
                @Override
                public void onConfirm() {
                    if (callback != null) {
                        callback.onLogoffStart();
                    }
                    logoff();
                }

                @Override
                public void onCancel() {
                    // Cancel dismisses the popup here and reports a failure with a null message,
                    // so listeners must accept a null reason.
                    if (popupView != null) {
                        popupView.dismiss();
                    }
                    if (callback != null) {
                        callback.onLogoffFail(null);
                    }
                }

                @Override
                public void onHint(String hintMsg) {
                    if (callback != null) {
                        callback.onHint(hintMsg);
                    }
                }
            });
            popupView.show();
        } else if (callback != null) {
            callback.onLogoffFail("您尚未登录");
        }
    }

    /*
     * 初始化注销弹窗
     */
    private void initDialog() {
        if (tempDialog == null) {
            // The dialog and popup use whatever the weak reference holds on the first call; later
            // calls reuse both objects unchanged.
            tempDialog = new DeleteAccountDialog(contextWeakReference.get());
            // Touching outside leaves the popup open, while the back key closes it.
            popupView = new XPopup.Builder(contextWeakReference.get())
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(true)
                    .asCustom(tempDialog);
        }
    }

    /*
     * 注销
     */
    private void logoff() {
        // The owner is read from the weak reference at call time. On success the saved login info
        // is wiped before listeners are told, so they already see the signed-out state.
        UserInfoApiUtils.deleteAccount(ownerWeakReference.get(), new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object objectBaseBean) {
                //删除本地用户信息
                LoginInfoSp.putLoginInfo(null);
                if (callback != null) {
                    callback.onLogoffSuccess();
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // super.onFailure runs first, so the base observer's own failure handling happens
                // before the callback receives the exception message, which may be null.
                super.onFailure(code, e);
                if (callback != null) {
                    callback.onLogoffFail(e.getMessage());
                }
            }
        });
    }

    /*
     * 退出登录
     */
    public void logout() {
        // Sign-out is local only: it clears stored info and shows a toast. onLogoutSuccess fires
        // only when a WeChat login existed; otherwise the user just gets the not-logged-in toast.
        if (UserInfoUtils.isWxLogin(LoginInfoSp.getLoginInfo())) {
            //删除本地用户信息
            LoginInfoSp.putLoginInfo(null);
            ToastUtil.showToast("已退出登录");
            if (callback != null) {
                callback.onLogoutSuccess();
            }
        } else {
            ToastUtil.showToast("您尚未登录");
        }
    }

    public void setCallback(LogoffCallback callback) {
        this.callback = callback;
    }

}
