/*
 * Wraps one lazily built XPopup loading popup behind a weakly held Context, so callers can show,
 * retitle, hide and finally release it. The setters only set state read when the popup is first
 * built; after that, only the title changes. The static helpers take a possibly null handler and
 * do nothing on null. release, also reached through onRelease, dismisses and destroys the popup
 * and drops the callback and default message.
 */
package com.dalbelia.basemodule.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;

import java.lang.ref.WeakReference;

/**
 * 加载框处理handler
 */
public class LoadDialogHandler implements ICommonReleaseData {

    private String defaultMsg = "正在加载";
    /**
     * Held weakly so the handler does not keep the Context alive; release clears it.
     */
    private final WeakReference<Context> reference;

    private LoadDialogHandler(Context context) {
        this.reference = new WeakReference<>(context);
    }

    public static LoadDialogHandler newInstance(Context context) {
        return new LoadDialogHandler(context);
    }

    public LoadDialogHandler setDefaultMsg(String defaultMsg) {
        this.defaultMsg = defaultMsg;
        return this;
    }

    /**
     * This and the other setters take effect only if called before the first show(), because the
     * popup is built once and reused.
     */
    public LoadDialogHandler setDismissOnBackPressed(boolean dismissOnBackPressed) {
        isDismissOnBackPressed = dismissOnBackPressed;
        return this;
    }

    public LoadDialogHandler setDismissOnTouchOutside(boolean dismissOnTouchOutside) {
        isDismissOnTouchOutside = dismissOnTouchOutside;
        return this;
    }

    public LoadDialogHandler setHasShadowBg(boolean hasShadowBg) {
        isHasShadowBg = hasShadowBg;
        return this;
    }

    public LoadDialogHandler setSimpleCallback(SimpleCallback simpleCallback) {
        this.simpleCallback = simpleCallback;
        return this;
    }

    private SimpleCallback simpleCallback;
    private boolean isHasShadowBg = true;
    private boolean isDismissOnTouchOutside = true;
    private boolean isDismissOnBackPressed = true;

    /**
     * 显示Loading弹窗
     *
     * @param dialogHandler this
     */
    public static void show(LoadDialogHandler dialogHandler) {
        if (dialogHandler != null) {
            dialogHandler.show();
        }
    }

    /**
     * 显示Loading弹窗
     *
     * @param dialogHandler this
     */
    public static void show(LoadDialogHandler dialogHandler, String msg) {
        if (dialogHandler != null) {
            dialogHandler.show(msg);
        }
    }

    /**
     * 显示Loading弹窗
     */
    public void show() {
        show(defaultMsg);
    }

    private LoadingPopupView loadDialog;

    /**
     * 显示Loading弹窗
     */
    public void show(String msg) {
        // Built from the current flags on the first call only; later calls reuse this popup and
        // just change its title.
        if (loadDialog == null) {
            loadDialog = new XPopup.Builder(reference.get())
                    .dismissOnTouchOutside(isDismissOnTouchOutside)
                    .dismissOnBackPressed(isDismissOnBackPressed)
                    .setPopupCallback(simpleCallback)
                    .hasShadowBg(isHasShadowBg)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asLoading(defaultMsg);
        }
        // A null or empty message falls back to defaultMsg, e.g. show("") displays "正在加载".
        if (TextUtils.isEmpty(msg)) {
            loadDialog.setTitle(defaultMsg);
        } else {
            loadDialog.setTitle(msg);
        }
        // Skips show() when already visible, so repeated calls only update the title.
        if (!loadDialog.isShow()) {
            loadDialog.show();
        }
    }

    /**
     * 隐藏Loading弹窗
     *
     * @param dialogHandler this
     */
    public static void dismiss(LoadDialogHandler dialogHandler) {
        if (dialogHandler != null) {
            dialogHandler.dismiss();
        }
    }

    /**
     * 隐藏Loading弹窗
     */
    public void dismiss() {
        // Errors during dismiss are logged rather than thrown, so callers never see them.
        try {
            if (loadDialog != null && loadDialog.isShow()) {
                loadDialog.dismiss();
            }
        } catch (Exception e) {
           Log.e("弹窗", "dismiss: 弹窗时销毁异常：" + e.getMessage());
        }
    }

    /**
     * 释放资源
     *
     * @param dialogHandler this
     */
    public static void release(LoadDialogHandler dialogHandler) {
        if (dialogHandler != null) {
            dialogHandler.release();
        }
    }

    @Override
    public void onRelease() {
        this.release();
    }

    /**
     * 释放资源
     */
    public void release() {
        // The popup is dismissed before destroy(), then the field is nulled so this instance is
        // never reused.
        try {
            if (reference.get() != null) {
                reference.clear();
            }
            if (loadDialog != null) {
                dismiss();
                loadDialog.destroy();
                loadDialog = null;
            }
            simpleCallback = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so it runs even if the steps above throw.
        defaultMsg = null;
    }

}
