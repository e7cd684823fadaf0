/*
 * Centered hint popup with a title, a content text, top and bottom buttons, and a close icon. The
 * setters store the configuration, and onCreate binds the views and attaches one click listener to
 * all three clickable views. beforeShow writes the stored texts into the views, hides the bottom
 * button in single-button mode, and decides whether the close icon is visible from whether
 * closeCallback is set. Each clickable view runs its callback when one is set and otherwise
 * dismisses the popup. onDestroy releases the binding, texts and callbacks.
 */
package com.kb.commonlibrary.dialog;

import android.content.Context;
import android.view.View;

import com.kb.baselibrary2.R;
import com.kb.baselibrary2.databinding.DialogCommonHint3Binding;
import com.kb.baselibrary2.utils.ViewUtils;
import com.kb.commonlibrary.interfaces.IDialogClickCallback;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

/**
 * 底部上下排列button的对话框，设置了关闭回调时显示右上角关闭按钮
 */
public class CommonHintDialog3 extends CenterPopupView {
    protected DialogCommonHint3Binding binding;
    private String title;
    private String content;
    //底部
    private String bottomBtnTxt;
    //顶部
    private String topBtnTxt;
    /**
     * When true, only the top button stays visible.
     */
    private boolean enableSingleBtn;

    /**
     * Runs on a bottom-button click in place of the default dismiss.
     */
    protected IDialogClickCallback<CommonHintDialog3> bottomCallback;

    /**
     * Runs on a top-button click in place of the default dismiss.
     */
    protected IDialogClickCallback<CommonHintDialog3> topCallback;

    /**
     * Runs on a close-icon click; whether it is set also decides, in beforeShow, whether the icon
     * is visible.
     */
    protected IDialogClickCallback<CommonHintDialog3> closeCallback;

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        bottomCallback = null;
        topCallback = null;
        content = null;
        bottomBtnTxt = null;
        topBtnTxt = null;
        enableSingleBtn = false;
        closeCallback = null;
    }

    public CommonHintDialog3(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_common_hint3;
    }

    @Override
    protected int getPopupWidth() {
        // The 0.8 is a double here, so the product is computed in double and then truncated; a
        // 1080 px screen gives 864 px.
        return (int) (XPopupUtils.getScreenWidth(getContext()) * 0.8);
    }

    @Override
    protected int getMaxWidth() {
        // Returns 0 in place of the base class's maximum width.
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the view inflated by super.onCreate(), so the listeners can only be attached
        // after that call.
        binding = DialogCommonHint3Binding.bind(getPopupImplView());
        setViewsClickListener();
    }

    /**
     * The three views share one listener, which picks the branch by comparing the clicked view
     * with each bound view.
     */
    private void setViewsClickListener() {
        OnMultiClickListener clickListener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Each branch runs its callback when set, so that callback, not this class,
                // decides whether the popup is dismissed.
                if (view == binding.tvBottomBtn ) {
                    if (bottomCallback != null) {
                        bottomCallback.onClick(CommonHintDialog3.this);
                    } else {
                        dismiss();
                    }
                } else if (view == binding.tvTopBtn) {
                    if (topCallback != null) {
                        topCallback.onClick(CommonHintDialog3.this);
                    } else {
                        dismiss();
                    }
                } else if (view == binding.ivCloseBtn) {
                    if (closeCallback != null) {
                        closeCallback.onClick(CommonHintDialog3.this);
                    } else {
                        dismiss();
                    }
                }
            }
        };
        binding.tvTopBtn.setOnClickListener(clickListener);
        binding.tvBottomBtn.setOnClickListener(clickListener);
        binding.ivCloseBtn.setOnClickListener(clickListener);
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();

        if (title != null) {
            binding.tvDialogTitle.setText(title);
        }
        // Null texts leave the layout's default button labels in place.
        if (topBtnTxt != null) {
            binding.tvTopBtn.setText(topBtnTxt);
        }
        if (bottomBtnTxt != null) {
            binding.tvBottomBtn.setText(bottomBtnTxt);
        }
        // Only the bottom button is hidden, and only ever to GONE; the top button always remains.
        if (enableSingleBtn) {
            binding.tvBottomBtn.setVisibility(View.GONE);
        }
        setHintContent();

        // Visibility is decided from closeCallback as it stands at show time, so the callback must
        // be set before the popup is shown.
        ViewUtils.setVisible(binding.ivCloseBtn, closeCallback != null);
    }

    protected void setHintContent() {
        binding.tvDialogContent.setText(content);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBottomBtnTxt(String bottomBtnTxt) {
        this.bottomBtnTxt = bottomBtnTxt;
    }

    public void setTopBtnTxt(String topBtnTxt) {
        this.topBtnTxt = topBtnTxt;
    }

    public void setEnableSingleBtn(boolean enableSingleBtn) {
        this.enableSingleBtn = enableSingleBtn;
    }

    public void setBottomCallback(IDialogClickCallback<CommonHintDialog3> bottomCallback) {
        this.bottomCallback = bottomCallback;
    }

    public void setTopCallback(IDialogClickCallback<CommonHintDialog3> topCallback) {
        this.topCallback = topCallback;
    }

    /**
     * Must be set before showing for the close icon's visibility to take it into account.
     */
    public void setCloseCallback(IDialogClickCallback<CommonHintDialog3> closeCallback) {
        this.closeCallback = closeCallback;
    }

}
