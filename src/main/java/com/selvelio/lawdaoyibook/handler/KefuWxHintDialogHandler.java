/*
 * Shows a hint popup with a customer-service account once, when the remote popup switch is on and
 * the account text is not empty. An MMKV boolean that defaults to true gates the popup. Copy and
 * close both set it to false, so later calls show nothing. Copy also puts the account on the
 * clipboard and tries to open another app.
 */
package com.selvelio.lawdaoyibook.handler;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import com.kb.baselibrary2.utils.AppUtils;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mmkv.MMKV;
import com.selvelio.lawdaoyibook.dialog.WxKefuHintDialog;
import com.dalbelia.basemodule.utils.ToastUtil;

public class KefuWxHintDialogHandler {
    /**
     * Persisted flag: true (or absent) means the popup may still be shown.
     */
    private static final String MMKV_KEY = "isFirstShowKefuWxDialog";

    private BasePopupView popupView;

    public void checkShowDialog(Context context) {
        if (AppConfigInfoSp.getSwitchInfo().isCustomerServicePopupSwitch() && !TextUtils.isEmpty(AppConfigInfoSp.getInfo().getWxService2())) {
            if (isShow()) {
                WxKefuHintDialog dialog = new WxKefuHintDialog(context);
                dialog.setKefuWx(AppConfigInfoSp.getInfo().getWxService2());

                dialog.setCallback(new WxKefuHintDialog.ICallback() {
                    @Override
                    public void onCopy() {

                        // The flag is cleared before the copy and app launch, so the popup will
                        // not return even if the launch fails. onCopy does not dismiss the popup.
                        MMKV.defaultMMKV().putBoolean(MMKV_KEY, false);

                        AppUtils.copyTxt(context, AppConfigInfoSp.getInfo().getWxService2());
                        ToastUtil.showToast("已复制");

                        toWxApp(context);

                    }

                    @Override
                    public void onClose() {
                        popupView.dismiss();

                        MMKV.defaultMMKV().putBoolean(MMKV_KEY, false);
                    }
                });

                // Kept so onClose can dismiss the popup. Outside-touch and back dismissal are off,
                // so the buttons are the intended way out.
                popupView = new XPopup.Builder(context)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .shadowBgColor(Color.parseColor("#CC000000"))
                        .asCustom(dialog)
                        .show();
            }
        }
    }


    private void toWxApp(Context context) {

        try {
            Intent intent = new Intent();
            // Targets the launcher activity of package com.tencent.mm by explicit component.
            // FLAG_ACTIVITY_NEW_TASK allows starting it from a non-Activity context. Launch
            // errors, such as the package not being installed, are swallowed.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);

        } catch (Exception e) {

        }
    }

    private static boolean isShow() {
        // Defaults to true so the popup can appear on the first check after install.
        return MMKV.defaultMMKV().getBoolean(MMKV_KEY, true);
    }
}
