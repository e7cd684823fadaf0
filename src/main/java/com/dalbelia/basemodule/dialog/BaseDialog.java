/*
 * Extends the platform Dialog so that showing it from a hidden state applies an optional
 * enter/exit window animation picked by the enum. It also stretches the window to full width with
 * full or content height, and removes the window background and decor padding. The height mode
 * comes from a flag that must be set before show(). setGravity acts on the window at once. Every
 * show() ends by making the dialog cancellable by back press but not by an outside touch.
 */
package com.dalbelia.basemodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.dalbelia.basemodule.R;

public class BaseDialog extends Dialog {
    /**
     * Chooses MATCH_PARENT height when true and WRAP_CONTENT otherwise; read only while show()
     * sets up a hidden dialog, so set it before showing.
     */
    private boolean full;

    public BaseDialog(Context context) {
        super(context);
        full = false;
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        full = false;
    }

    /**
     * NO matches none of the branches in show(), so the window keeps its theme animation.
     */
    private InOutAnimation inOutAnimation = InOutAnimation.NO;

    public BaseDialog(Context context, InOutAnimation inOutAnimation) {
        super(context);
        this.inOutAnimation = inOutAnimation;
        full = false;
    }

    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    public void setFull(boolean full) {
        this.full = full;
    }

    @Override
    public void show() {
        // Captured before super.show() so the window setup below runs only when the dialog was
        // hidden; calling show() on a visible dialog skips it.
        boolean isShow = isShowing();
        super.show();
        Window window = getWindow();
        if (window != null && !isShow) {
            if (inOutAnimation == InOutAnimation.TOP) {
                window.setWindowAnimations(R.style.TopInputTopOutput);
            } else if (inOutAnimation == InOutAnimation.LEFT) {
                window.setWindowAnimations(R.style.LeftInputLeftOutput);
            } else if (inOutAnimation == InOutAnimation.BOTTOM) {
                window.setWindowAnimations(R.style.BottomInputBottomOutput);
            } else if (inOutAnimation == InOutAnimation.ALPHA) {
                window.setWindowAnimations(R.style.InOutAlpha);
            }
            if (full) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the layout params below write the
                // same width and height again.
                window.setLayout(-1, -1);
            } else {
                window.setLayout(-1, -2);
            }
           // A transparent background and zero decor padding let the content view reach the window
           // edges.
           window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
           window.getDecorView().setPadding(0,0,0,0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = full ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    public enum InOutAnimation {
        TOP, BOTTOM, LEFT, ALPHA, NO
    }
}
