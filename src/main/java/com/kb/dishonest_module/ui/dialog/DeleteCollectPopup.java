/* Missing from the first commit; written from its users: DishonestHistoryActivity. */
package com.kb.dishonest_module.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.kb.dishonest_module.R;
import com.kb.dishonest_module.databinding.PopupDeleteCollectBinding;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

import razerdp.basepopup.BasePopupWindow;

/**
 * Confirmation popup with a title, a message and two buttons. The confirm button (bt_submit)
 * closes the popup and runs onConfirm; the cancel button (bt_dimiss) closes it and runs onCancel.
 */
public abstract class DeleteCollectPopup extends BasePopupWindow {

    private final String title;
    private final String content;
    private final String cancelText;
    private final String confirmText;

    public DeleteCollectPopup(Context context, String title, String content, String cancelText, String confirmText) {
        super(context);
        // The texts are set before setContentView, because onViewCreated reads them.
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        setContentView(R.layout.popup_delete_collect);
        setOutSideDismiss(false);
        setBackPressEnable(true);
        setBackgroundColor(Color.parseColor("#B3000000"));
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        PopupDeleteCollectBinding binding = PopupDeleteCollectBinding.bind(contentView);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.btDimiss.setText(cancelText);
        binding.btSubmit.setText(confirmText);
        binding.btSubmit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                onConfirm();
            }
        });
        binding.btDimiss.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                onCancel();
            }
        });
    }

    /**
     * The user confirmed.
     */
    public abstract void onConfirm();

    /**
     * The user cancelled.
     */
    public abstract void onCancel();
}
