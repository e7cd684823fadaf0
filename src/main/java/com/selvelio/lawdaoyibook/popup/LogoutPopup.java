/*
 * Abstract logout confirmation that works like DeletePopup but sets no prompt text. Its confirm
 * button calls delete() and then dismisses, and the other button only dismisses.
 */
package com.selvelio.lawdaoyibook.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.databinding.PopupLogoutBinding;

import razerdp.basepopup.BasePopupWindow;

public abstract class LogoutPopup extends BasePopupWindow {
    PopupLogoutBinding binding ;

    public LogoutPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_logout);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // 绑定布局文件
        binding = PopupLogoutBinding.bind(contentView);

        // 删除键
        binding.tvZxx.setOnClickListener(v -> {
            delete();
            dismiss();
        });

        binding.btJump.setOnClickListener(v -> {
            // 取消
            dismiss();
        });
    }

    /**
     * Subclasses carry out the logout here; it runs before the popup is dismissed.
     */
    public abstract void delete();
}
