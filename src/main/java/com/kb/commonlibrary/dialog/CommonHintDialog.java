/*
 * Centered hint popup with a content text and left and right buttons. Callers configure it through
 * the setters before showing it. onCreate binds the views and attaches one click listener to both
 * buttons, and beforeShow copies the stored values into the views on each show. A button with no
 * callback dismisses the popup, and a button with a callback leaves dismissal to that callback.
 * onDestroy drops the binding, texts and callbacks.
 */
package com.kb.commonlibrary.dialog;

import android.content.Context;
import android.view.View;

import com.kb.baselibrary2.R;
import com.kb.baselibrary2.databinding.DialogCommonHintBinding;
import com.kb.commonlibrary.interfaces.IDialogClickCallback;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

public class CommonHintDialog extends CenterPopupView {

    protected DialogCommonHintBinding binding;
    protected String title;
    protected String content;
    protected String leftBtnTxt;
    protected String rightBtnTxt;
    protected boolean enableSingleBtn;
    protected IDialogClickCallback<CommonHintDialog> leftCallback;
    protected IDialogClickCallback<CommonHintDialog> rightCallback;

    /**
     * Releases the view binding, stored texts and callbacks so they are no longer referenced once
     * the popup is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        content = null;
        leftBtnTxt = null;
        rightBtnTxt = null;
        enableSingleBtn = false;
        leftCallback = null;
        rightCallback = null;
    }

    public CommonHintDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_common_hint;
    }

    @Override
    protected int getPopupWidth() {
        // Width is 80% of the screen width, truncated; a 1080 px screen gives 864 px.
        return (int) (XPopupUtils.getScreenWidth(getContext()) * 0.8F);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Binds to the view already inflated from getImplLayoutId, so this must follow
        // super.onCreate().
        binding = DialogCommonHintBinding.bind(getPopupImplView());

        // A single listener instance handles both buttons and picks the branch by comparing the
        // clicked view with each bound button.
        OnMultiClickListener clickListener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (view == binding.tvLeftBtn) {
                    // Once a callback is set, the popup is not dismissed automatically; the
                    // callback must call dismiss() if it wants the popup closed.
                    if (leftCallback != null) {
                        leftCallback.onClick(CommonHintDialog.this);
                    } else {
                        dismiss();
                    }
                } else if (view == binding.tvRightBtn) {
                    if (rightCallback != null) {
                        rightCallback.onClick(CommonHintDialog.this);
                    } else {
                        dismiss();
                    }
                }
            }
        };
        binding.tvLeftBtn.setOnClickListener(clickListener);
        binding.tvRightBtn.setOnClickListener(clickListener);
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();

        // A null text keeps the label from the layout; an empty string would replace it with
        // nothing.
        if (leftBtnTxt != null) {
            binding.tvLeftBtn.setText(leftBtnTxt);
        }
        if (rightBtnTxt != null) {
            binding.tvRightBtn.setText(rightBtnTxt);
        }
        // Visibility is only ever set to GONE here, so single-button mode hides the left button
        // and its spacer and leaves only the right button.
        if (enableSingleBtn) {
            binding.dialogBtnSpace.setVisibility(View.GONE);
            binding.tvLeftBtn.setVisibility(View.GONE);
        }
        // Content is applied even when null, which leaves the text view empty; subclasses can
        // override setHintContent to render it differently.
        setHintContent();
    }

    protected void setHintContent() {
        binding.tvDialogContent.setText(content);
    }

    /**
     * The setters only store values, which reach the views at the next beforeShow, so calling them
     * while the popup is showing does not update it.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLeftBtnTxt(String leftBtnTxt) {
        this.leftBtnTxt = leftBtnTxt;
    }

    public void setRightBtnTxt(String rightBtnTxt) {
        this.rightBtnTxt = rightBtnTxt;
    }

    public void setEnableSingleBtn(boolean enableSingleBtn) {
        this.enableSingleBtn = enableSingleBtn;
    }

    public void setLeftCallback(IDialogClickCallback<CommonHintDialog> leftCallback) {
        this.leftCallback = leftCallback;
    }

    public void setRightCallback(IDialogClickCallback<CommonHintDialog> rightCallback) {
        this.rightCallback = rightCallback;
    }

}
