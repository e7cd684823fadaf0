/*
 * Abstract two-button popup. The left and right buttons call mLeftClick or mRightClick and then
 * dismiss, so either choice closes the dialog after the subclass's handler has run.
 */
package com.selvelio.lawdaoyibook.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.databinding.PopupFreeNumberBinding;

import razerdp.basepopup.BasePopupWindow;

public abstract class FreeNumberPopup extends BasePopupWindow {
    public FreeNumberPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_free_number);
    }

    /**
     * Assigned in onViewCreated, so it is null until the content view has been created.
     */
    PopupFreeNumberBinding binding ;



    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // 绑定布局文件
        binding = PopupFreeNumberBinding.bind(contentView);

        binding.tvCommonLeft.setOnClickListener(v -> {
            mLeftClick();
            dismiss();
        });

        binding.tvCommonRight.setOnClickListener(v -> {
            mRightClick();
            dismiss();
        });
    }

    public abstract void mLeftClick();

    public abstract void mRightClick();
}
