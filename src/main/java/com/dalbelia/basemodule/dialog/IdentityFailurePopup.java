/*
 * Abstract popup showing a fixed layout over a translucent black backdrop; an outside tap does not
 * close it, while back press and its single button do. Subclasses supply onConfirm, which runs
 * when the button is clicked, just before the popup dismisses.
 */
package com.dalbelia.basemodule.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.dalbelia.basemodule.R;
import com.dalbelia.basemodule.databinding.PopupIdentityFailureBinding;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

import razerdp.basepopup.BasePopupWindow;

/**
 * 身份认证提示失败pop
 */
public abstract class IdentityFailurePopup extends BasePopupWindow {
    public IdentityFailurePopup(Context context) {
        super(context);
        setContentView(R.layout.popup_identity_failure);
        setOutSideDismiss(false);
        setBackPressEnable(true);
        // ARGB colour: black with alpha 0xB3, about 70% opaque.
        setBackgroundColor(Color.parseColor("#B3000000"));
    }

    @Override
    public void onViewCreated(View contentView) {
        PopupIdentityFailureBinding binding = PopupIdentityFailureBinding.bind(contentView);
        binding.btThink.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Runs before dismiss(), so the subclass acts while the popup is still shown.
                onConfirm();
                dismiss();
            }
        });
    }

    public abstract void onConfirm();
}
