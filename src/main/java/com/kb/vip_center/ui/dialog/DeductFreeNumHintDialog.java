/*
 * Bottom popup that warns the user a free use will be deducted and offers two choices: deduct
 * (left button) or pay for VIP (right button). Callers configure it through setters before it is
 * shown. beforeShow then applies the optional left-button text and hands the content TextView to a
 * Callback so the caller can write the message. Each button dismisses the popup when its own
 * callback is missing, and onDestroy clears every reference.
 */
package com.kb.vip_center.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kb.commonlibrary.dialog.BottomPopupView2;
import com.kb.commonlibrary.interfaces.IDialogClickCallback;
import com.kb.vip_center.R;
import com.kb.vip_center.databinding.DialogDeductFreeNumHintBinding;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

/*
 * 扣除免费次数的提示弹窗
 * */
public class DeductFreeNumHintDialog extends BottomPopupView2 {

    private String leftBtnText;
    private DialogDeductFreeNumHintBinding binding;
    /**
     * Both click callbacks receive this dialog, so the caller decides whether and when to dismiss
     * it.
     */
    private IDialogClickCallback<DeductFreeNumHintDialog> payVipCallback;
    private IDialogClickCallback<DeductFreeNumHintDialog> deductCallback;
    private Callback callback;

    public DeductFreeNumHintDialog(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.binding = null;
        this.payVipCallback = null;
        this.deductCallback = null;
        this.callback=null;
        this.leftBtnText=null;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_deduct_free_num_hint;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogDeductFreeNumHintBinding.bind(getPopupImplView());
        addBottomNavHeight(binding.bottomSpace);
        setViewsClickListener();
    }


    private void setViewsClickListener() {
        // One listener serves both buttons and tells them apart by comparing the clicked view with
        // the bound views.
        OnMultiClickListener onMultiClickListener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (v == binding.tvLeftBtn) {
                    if (deductCallback != null) {
                        deductCallback.onClick(DeductFreeNumHintDialog.this);
                    } else {
                        dismiss();
                    }
                } else if (v == binding.tvRightBtn) {
                    if (payVipCallback != null) {
                        payVipCallback.onClick(DeductFreeNumHintDialog.this);
                    } else {
                        dismiss();
                    }
                }
            }
        };
        binding.tvLeftBtn.setOnClickListener(onMultiClickListener);
        binding.tvRightBtn.setOnClickListener(onMultiClickListener);
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        // A null leftBtnText leaves the label from the layout unchanged.
        if (leftBtnText != null) {
            binding.tvLeftBtn.setText(leftBtnText);
        }
        if (callback != null) {
            callback.onDialogContent(binding.tvDialogContent);
        }
    }

    /**
     * Hook that lets the caller fill or style the content text view, since the dialog itself sets
     * no message.
     */
    public interface Callback{
        void onDialogContent(TextView content);
    }

    public void setDeductCallback(IDialogClickCallback<DeductFreeNumHintDialog> deductCallback) {
        this.deductCallback = deductCallback;
    }

    public void setPayVipCallback(IDialogClickCallback<DeductFreeNumHintDialog> callback) {
        this.payVipCallback = callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setLeftBtnText(String leftBtnText) {
        this.leftBtnText = leftBtnText;
    }
}
