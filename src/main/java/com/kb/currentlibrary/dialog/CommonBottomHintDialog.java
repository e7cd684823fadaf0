/*
 * A bottom popup with a title, a content text and up to two buttons. Callers set texts, callbacks
 * and the single-button flag before showing. onCreate binds the layout and routes every click
 * through one listener, and beforeShow copies the stored values into the views. A button without a
 * callback closes the dialog, and the separate line view always closes it. onDestroy clears the
 * binding, the texts and the callbacks.
 */
package com.kb.currentlibrary.dialog;

import android.content.Context;
import android.view.View;

import com.kb.baselibrary2.R;
import com.kb.baselibrary2.databinding.DialogCommonBottomHintBinding;
import com.kb.commonlibrary.dialog.BottomPopupView2;
import com.kb.commonlibrary.interfaces.IDialogClickCallback;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

/**
 * Description: 通用底部提示dialog
 */
public class CommonBottomHintDialog extends BottomPopupView2 {

    protected DialogCommonBottomHintBinding binding;
    protected String content, title, leftBtnTxt, rightBtnTxt;
    protected boolean enableSingleBtn;
    protected IDialogClickCallback<CommonBottomHintDialog> leftCallback, rightCallback;

    public CommonBottomHintDialog(Context context) {
        super(context);
    }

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

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_common_bottom_hint;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding is made from the popup's own view, so it exists only after onCreate has run;
        // beforeShow relies on this.
        binding = DialogCommonBottomHintBinding.bind(getPopupImplView());
        addBottomNavHeight(binding.bottomSpace);
        // Clicks are routed by comparing the clicked view with each bound view.
        OnMultiClickListener onMultiClickListener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (view == binding.tvLeftBtn) {
                    //假如左边没有回调，默认的关闭
                    if (leftCallback != null) {
                        leftCallback.onClick(CommonBottomHintDialog.this);
                    } else {
                        dismiss();
                    }
                } else if (view == binding.tvRightBtn) {
                    //假如右边没有回调，默认的关闭
                    if (rightCallback != null) {
                        rightCallback.onClick(CommonBottomHintDialog.this);
                    } else {
                        dismiss();
                    }
                } else if (view == binding.viewLineBtn) {
                    dismiss();
                }
            }
        };

        binding.viewLineBtn.setOnClickListener(onMultiClickListener);
        binding.tvLeftBtn.setOnClickListener(onMultiClickListener);
        binding.tvRightBtn.setOnClickListener(onMultiClickListener);
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        if (title != null) {
            binding.tvDialogTitle.setText(title);
        }
        if (leftBtnTxt != null) {
            binding.tvLeftBtn.setText(leftBtnTxt);
        }
        if (rightBtnTxt != null) {
            binding.tvRightBtn.setText(rightBtnTxt);
        }
        if (enableSingleBtn) {
            binding.dialogBtnSpace.setVisibility(View.GONE);
            binding.tvLeftBtn.setVisibility(View.GONE);
        }
        setHintContent();
    }




    /**
     * Protected so subclasses can render the content differently. A null content shows empty text.
     */
    protected void setHintContent() {
        binding.tvDialogContent.setText(content);
    }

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

    public void setLeftCallback(IDialogClickCallback<CommonBottomHintDialog> leftCallback) {
        this.leftCallback = leftCallback;
    }

    public void setRightCallback(IDialogClickCallback<CommonBottomHintDialog> rightCallback) {
        this.rightCallback = rightCallback;
    }
}
