/*
 * Abstract delete confirmation that shows the given prompt text. Its delete button calls the
 * subclass's delete() and then dismisses, while the other button only dismisses.
 */
package com.selvelio.lawdaoyibook.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.databinding.PopupDeleteBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * 删除界面
 */
public abstract class DeletePopup extends BasePopupWindow {

    private String mContent;

    PopupDeleteBinding binding ;
    public DeletePopup(Context context,String content) {
        super(context);
        mContent = content;
        setContentView(R.layout.popup_delete);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // 绑定布局文件
        binding = PopupDeleteBinding.bind(contentView);

        // 删除提示
        binding.tvContent.setText(mContent);

        // 删除键
        binding.tvZxx.setOnClickListener(v -> {
            // delete runs before dismiss, so the subclass's work happens while the popup is still
            // showing.
            delete();
            dismiss();
        });

        binding.btJump.setOnClickListener(v -> {
            // 取消
            dismiss();
        });
    }

    public abstract void delete();
}
