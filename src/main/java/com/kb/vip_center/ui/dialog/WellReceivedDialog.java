/*
 * Shows a full-screen rating prompt with a close button and two action buttons. Each action button
 * dismisses the popup first and then calls its own optional callback, passing this dialog.
 * onDestroy clears the binding and both callbacks, so the popup holds no references to the caller
 * after it is torn down.
 */
package com.kb.vip_center.ui.dialog;

import android.content.Context;

import com.kb.commonlibrary.interfaces.IDialogClickCallback;
import com.kb.vip_center.R;
import com.kb.vip_center.databinding.DialogWellReceivedBinding;
import com.lxj.xpopup.impl.FullScreenPopupView;

/**
 * 好评弹窗
 */
public class WellReceivedDialog extends FullScreenPopupView {

    /**
     * Bound in onCreate, and used by setViewsClickListener, which must run after binding is set.
     */
    private DialogWellReceivedBinding binding;

    /**
     * Both callbacks are optional; when one is null, its button only dismisses the popup.
     */
    private IDialogClickCallback<WellReceivedDialog> confirmCallback;
    private IDialogClickCallback<WellReceivedDialog> feedingCallback;

    public WellReceivedDialog(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        confirmCallback = null;
        feedingCallback = null;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_well_received;
    }

    /***
     * 创建界面
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogWellReceivedBinding.bind(getPopupImplView());
        binding.ivCloseBtn.setOnClickListener(view -> WellReceivedDialog.this.dismiss());
        //设置点击监听
        setViewsClickListener();
    }

    private void setViewsClickListener() {
        //弹窗关闭
        binding.ivCloseBtn.setOnClickListener(view -> WellReceivedDialog.this.dismiss());
        //去评价
        binding.tvDeEvaluate.setOnClickListener(view -> {
            // dismiss() is called before the callback, so the callback runs after the close has
            // been requested.
            this.dismiss();
            if (confirmCallback != null) {
                confirmCallback.onClick(WellReceivedDialog.this);
            }
        });
        // Second action button, handled the same way as the button above, but with
        // feedingCallback.
        binding.tvChuteFeedingChute.setOnClickListener(view -> {
            this.dismiss();
            if (feedingCallback != null) {
                feedingCallback.onClick(WellReceivedDialog.this);
            }
        });
    }

    public void setConfirmCallback(IDialogClickCallback<WellReceivedDialog> confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    public void setFeedingCallback(IDialogClickCallback<WellReceivedDialog> feedingCallback) {
        this.feedingCallback = feedingCallback;
    }
}
