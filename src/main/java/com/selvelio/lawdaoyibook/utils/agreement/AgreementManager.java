/*
 * Gates work behind consent. If consent is already stored, onConfirm is called at once; otherwise
 * a popup that only its own buttons can close asks for it, and the choice is passed to the caller.
 */
package com.selvelio.lawdaoyibook.utils.agreement;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class AgreementManager {

    public static void checkIsAgreeAgreement(Context context, @NonNull AgreementDialog.ICallback callback) {
        // With consent already recorded, no popup is shown and onConfirm runs synchronously,
        // before this method returns.
        if (AgreementSp.getIsAgreeAgreement()) callback.onConfirm();
        else showAgreementDialog(context, callback);
    }


    private static void showAgreementDialog(Context context, AgreementDialog.ICallback listener) {
        AgreementDialog dialog = new AgreementDialog(context);
        BasePopupView popupView = new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog);

        dialog.setListener(new AgreementDialog.ICallback() {
            @Override
            public void onCancel() {
                popupView.dismiss();
                listener.onCancel();
            }

            @Override
            public void onConfirm() {
                // The flag is saved before the popup is dismissed. onConfirm runs only after
                // dismissal finishes, while onCancel runs immediately.
                AgreementSp.setAgreeAgreement();
                popupView.dismissWith(listener::onConfirm);
            }
        });
        popupView.show();
    }
}
