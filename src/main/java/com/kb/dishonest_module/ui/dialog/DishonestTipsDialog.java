/* Missing from the first commit; written from its users: CheckKeywordIsNameHandler2. */
package com.kb.dishonest_module.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.kb.commonlibrary.dialog.BottomPopupView2;
import com.kb.commonlibrary.interfaces.IDialogClickCallback;
import com.kb.dishonest_module.R;
import com.kb.dishonest_module.databinding.DialogDishonestQueryHintBinding;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

/**
 * Asks whether to run the dishonesty query for a verified name and identity number, showing the
 * person first. A button without a callback only closes the dialog; with one, closing is left to
 * the callback.
 */
public class DishonestTipsDialog extends BottomPopupView2 {

    private final String name;
    private final String identity;
    /**
     * Bound in onCreate and set back to null in onDestroy, so it holds the views only while the
     * popup exists.
     */
    private DialogDishonestQueryHintBinding binding;
    /**
     * The click listener reads these fields at click time, not at bind time, so a callback set
     * after onCreate still takes effect.
     */
    private IDialogClickCallback<DishonestTipsDialog> confirmCallback;
    private IDialogClickCallback<DishonestTipsDialog> cancelCallback;

    public DishonestTipsDialog(@NonNull Context context, String name, String identity) {
        super(context);
        this.name = name;
        this.identity = identity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_dishonest_query_hint;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogDishonestQueryHintBinding.bind(getPopupImplView());
        addBottomNavHeight(binding.bottomSpace);
        binding.tvName.setText(name);
        // The identity number is shown only in the form LazyUtils.hideBirthDate returns. The raw
        // value is kept in the field for the head-icon check below.
        binding.tvIdentity.setText(LazyUtils.hideBirthDate(identity));
        // The 17th digit of the identity number is odd for men.
        boolean isMan = identity != null && identity.length() >= 17
                && Character.getNumericValue(identity.charAt(16)) % 2 == 1;
        // Example: if charAt(16) is '3', 3 % 2 == 1 and the man icon is used. If charAt(16) is
        // '4', or the number is null or shorter than 17 characters, the female icon is used. A
        // non-digit gives -1, and -1 % 2 is -1, not 1, so it also gets the female icon.
        binding.ivHead.setImageResource(isMan ? R.mipmap.dishonest_head_man : R.mipmap.dishonest_head_female);
        // This text is fixed here and does not come from the server.
        binding.tvDialogContent.setText("请仔细核对输入的信息，确定后将扣除1次查询次数");

        OnMultiClickListener listener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Both buttons share one listener. A click on tvConfirmBtn picks confirmCallback,
                // and a click on any other view, here only tvCancelBtn, picks cancelCallback.
                IDialogClickCallback<DishonestTipsDialog> callback =
                        v == binding.tvConfirmBtn ? confirmCallback : cancelCallback;
                if (callback != null) {
                    callback.onClick(DishonestTipsDialog.this);
                } else {
                    dismiss();
                }
            }
        };
        binding.tvConfirmBtn.setOnClickListener(listener);
        binding.tvCancelBtn.setOnClickListener(listener);
    }

    public void setConfirmCallback(IDialogClickCallback<DishonestTipsDialog> confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    public void setCancelCallback(IDialogClickCallback<DishonestTipsDialog> cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the listener must not run, because it dereferences binding. The dialog also
        // stops referencing its callbacks once destroyed.
        binding = null;
        confirmCallback = null;
        cancelCallback = null;
    }
}
