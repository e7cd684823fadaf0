/*
 * Bottom popup that explains a permission request with an app logo, a title, a description, and
 * confirm and cancel buttons. The setters store the content and callbacks, onCreate binds the
 * views, attaches one click listener to both buttons and enlarges the bottom padding by the
 * navigation bar height, and beforeShow fills in the logo and texts. A button with no callback
 * dismisses the popup. A static helper returns the dialog's solid color for callers styling the
 * navigation bar.
 */
package com.kb.commonlibrary.dialog;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.kb.baselibrary2.R;
import com.kb.baselibrary2.databinding.DialogBottomRequestPermissionsBinding;
import com.kb.baselibrary2.utils.KbSystemUtils;
import com.kb.commonlibrary.interfaces.IDialogClickCallback;
import com.lxj.xpopup.core.BottomPopupView;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

/**
 * 用于显示底部请求权限的弹窗
 */
public class RequestPermissionBottomDialog extends BottomPopupView {

    private DialogBottomRequestPermissionsBinding binding;
    /**
     * Drawable resource id; it stays 0 unless setAppLogo is called.
     */
    private int appLogoImg;
    private String permissionTitle;
    private String permissionDes;
    private IDialogClickCallback<RequestPermissionBottomDialog> rightClickCallback;
    private IDialogClickCallback<RequestPermissionBottomDialog> leftClickCallback;

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        rightClickCallback = null;
        leftClickCallback = null;
    }

    public RequestPermissionBottomDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bottom_request_permissions;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        binding = DialogBottomRequestPermissionsBinding.bind(getPopupImplView());

        OnMultiClickListener onMultiClickListener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The confirm button is wired to the "right" callback and the cancel button to the
                // "left" one.
                if (view == binding.tvConfirmBtn) {
                    // When a callback is set, dismissal is left to it.
                    if (rightClickCallback != null) {
                        rightClickCallback.onClick(RequestPermissionBottomDialog.this);
                    } else {
                        dismiss();
                    }
                } else if (view == binding.tvCancelBtn) {
                    if (leftClickCallback != null) {
                        leftClickCallback.onClick(RequestPermissionBottomDialog.this);
                    } else {
                        dismiss();
                    }
                }
            }
        };

        binding.tvConfirmBtn.setOnClickListener(onMultiClickListener);
        binding.tvCancelBtn.setOnClickListener(onMultiClickListener);

        // 底部留出导航栏高度
        addBottomNavHeight();
    }

    //添加底部适配
    private void addBottomNavHeight() {
        // Adds to the existing bottom padding rather than replacing it; with 16 px padding and a
        // 48 px bar the result is 64 px, so each further call would add the bar height again.
        int bottomPadding = KbSystemUtils.getNavigationBarHeight(getActivity()) + binding.getRoot().getPaddingBottom();
        binding.getRoot().setPadding(binding.getRoot().getPaddingLeft(), binding.getRoot().getPaddingTop(), binding.getRoot().getPaddingRight(), bottomPadding);
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        // Title and description are applied even when null, which leaves those text views empty.
        binding.ivAppLogo.setImageResource(appLogoImg);
        binding.tvPermissionTitle.setText(permissionTitle);
        binding.tvPermissionDescription.setText(permissionDes);
    }

    public void setAppLogo(int appLogoImg) {
        this.appLogoImg = appLogoImg;
    }

    public void setPermissionTitle(String permissionTitle) {
        this.permissionTitle = permissionTitle;
    }

    public void setPermissionDes(String permissionDes) {
        this.permissionDes = permissionDes;
    }

    public void setLeftClickCallback(IDialogClickCallback<RequestPermissionBottomDialog> leftClickCallback) {
        this.leftClickCallback = leftClickCallback;
    }

    public void setRightClickCallback(IDialogClickCallback<RequestPermissionBottomDialog> rightClickCallback) {
        this.rightClickCallback = rightClickCallback;
    }

    /**
     * 返回底部navigation颜色
     */
    public static int getNavigationBarColor(Context context) {
        // Static so it can be called without an instance; it only resolves the color resource from
        // the given context.
        return ContextCompat.getColor(context, R.color.main_dialog_solid);
    }
}
