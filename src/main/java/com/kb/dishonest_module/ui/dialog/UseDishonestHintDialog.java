/* Missing from the first commit; written from its users: MainActivity. */
package com.kb.dishonest_module.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kb.commonlibrary.dialog.BottomPopupView2;
import com.kb.dishonest_module.R;
import com.kb.dishonest_module.databinding.DialogUseDishonestHintBinding;

/**
 * One-time notice about using dishonesty queries; the text comes from the server's tips
 * (vipConvertTip). Both buttons close it.
 */
public class UseDishonestHintDialog extends BottomPopupView2 {

    private DialogUseDishonestHintBinding binding;
    /**
     * Kept so a value set before onCreate, while binding is still null, is not lost. beforeShow
     * applies it later.
     */
    private String content;

    public UseDishonestHintDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_use_dishonest_hint;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogUseDishonestHintBinding.bind(getPopupImplView());
        addBottomNavHeight(binding.bottomSpace);
        binding.tvCancelBtn.setOnClickListener(v -> dismiss());
        binding.tvConfirmBtn.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        // The stored content is reapplied on every show, so the text reflects the latest
        // setContent call even if the popup is shown more than once.
        binding.tvDialogContent.setText(content);
    }

    public void setContent(String content) {
        this.content = content;
        // If the views already exist, the new text is shown at once. Otherwise the stored value
        // waits for beforeShow.
        if (binding != null) {
            binding.tvDialogContent.setText(content);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the views are released here. The content string stays set on this object.
        binding = null;
    }
}
