/*
 * Centered hint popup with a title, a content text and left and right buttons. The setters store
 * the configuration, and onCreate binds the views and routes clicks on both buttons through one
 * listener. beforeShow pushes the stored values into the views before each show, and onDestroy
 * releases the binding, texts and callbacks. A button with no callback dismisses the popup, and a
 * button with a callback leaves dismissal to that callback.
 */
package com.kb.commonlibrary.dialog;

import android.content.Context;
import android.view.View;

import com.kb.baselibrary2.R;
import com.kb.baselibrary2.databinding.DialogCommonHint2Binding;
import com.kb.commonlibrary.interfaces.IDialogClickCallback;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

/**
 * 带标题、底部左右两个按钮的对话框
 */
public class CommonHintDialog2 extends CenterPopupView {

    protected DialogCommonHint2Binding binding;
    protected String title;
    protected String content;
    protected String leftBtnTxt;
    protected String rightBtnTxt;
    protected boolean enableSingleBtn;
    protected IDialogClickCallback<CommonHintDialog2> leftCallback;
    protected IDialogClickCallback<CommonHintDialog2> rightCallback;

    @Override
    public void onDestroy() {
        // Clears references after the base class has torn down, so a destroyed popup holds neither
        // views nor callbacks.
        super.onDestroy();
        binding = null;
        content = null;
        leftBtnTxt = null;
        rightBtnTxt = null;
        enableSingleBtn = false;
        leftCallback = null;
        rightCallback = null;
    }

    public CommonHintDialog2(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_common_hint2;
    }

    @Override
    protected int getPopupWidth() {
        // The popup takes 80% of the screen width; for 720 px that is 576 px.
        return (int) (XPopupUtils.getScreenWidth(getContext()) * 0.8F);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Needs the implementation view inflated by super.onCreate(), which is why it comes
        // second.
        binding = DialogCommonHint2Binding.bind(getPopupImplView());
        OnMultiClickListener clickListener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Buttons are told apart by view identity; a click on any other view falls through
                // both branches and does nothing.
                if (view == binding.tvLeftBtn) {
                    // A set callback replaces the default dismiss, so the caller decides whether
                    // the popup closes.
                    if (leftCallback != null) {
                        leftCallback.onClick(CommonHintDialog2.this);
                    } else {
                        dismiss();
                    }
                } else if (view == binding.tvRightBtn) {
                    if (rightCallback != null) {
                        rightCallback.onClick(CommonHintDialog2.this);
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

        // A null title keeps whatever title text the layout defines.
        if (title != null) {
            binding.tvDialogTitle.setText(title);
        }
        if (leftBtnTxt != null) {
            binding.tvLeftBtn.setText(leftBtnTxt);
        }
        if (rightBtnTxt != null) {
            binding.tvRightBtn.setText(rightBtnTxt);
        }
        // Single-button mode hides the left button and its spacer; nothing here makes them visible
        // again.
        if (enableSingleBtn) {
            binding.dialogBtnSpace.setVisibility(View.GONE);
            binding.tvLeftBtn.setVisibility(View.GONE);
        }
        // Runs last so that an override of setHintContent sees all other views already filled in.
        setHintContent();
    }

    protected void setHintContent() {
        binding.tvDialogContent.setText(content);
    }

    /**
     * Stored only; the title reaches the view at the next beforeShow.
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

    public void setLeftCallback(IDialogClickCallback<CommonHintDialog2> leftCallback) {
        this.leftCallback = leftCallback;
    }

    public void setRightCallback(IDialogClickCallback<CommonHintDialog2> rightCallback) {
        this.rightCallback = rightCallback;
    }

}
