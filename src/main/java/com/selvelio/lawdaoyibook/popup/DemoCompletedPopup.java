/*
 * Abstract single-button popup: the button calls the subclass's onConfirm and then dismisses.
 * Tapping outside does not close it, the back key does, and a translucent black backdrop sits
 * behind it.
 */
package com.selvelio.lawdaoyibook.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.databinding.PopupDemoCompletedBinding;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

import razerdp.basepopup.BasePopupWindow;

public abstract class DemoCompletedPopup extends BasePopupWindow {
    public DemoCompletedPopup(Context context ) {
        super(context);
        setContentView(R.layout.popup_demo_completed);
        setOutSideDismiss(false);
        setBackPressEnable(true);
        setBackgroundColor(Color.parseColor("#B3000000"));

    }

    @Override
    public void onViewCreated(@NonNull View contentView2) {
        // 绑定布局文件
        PopupDemoCompletedBinding bind = PopupDemoCompletedBinding.bind(contentView2);
        // 确定键
        bind.btExit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // onConfirm runs before dismiss, the reverse of DeductionReminderPopup, so the
                // popup is still showing when it runs.
                onConfirm();
                dismiss();
            }
        });
    }




    public abstract void onConfirm();
}
