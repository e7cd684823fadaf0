/*
 * Loading popup that loops a Lottie animation above an optional message. onCreate finds the views
 * and sets the animation to repeat forever. onShow starts playback and applies the message,
 * beforeDismiss pauses playback, and onDestroy removes load listeners, cancels the animation and
 * drops the view. setValue works before or after creation because it stores the text and also
 * writes it to the view once that exists.
 */
package com.kb.commonlibrary.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.kb.baselibrary2.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * File: CustomLoadingDialog.class
 * <p>
 * Description: 自定义加载弹窗
 */
public class CustomLoadingDialog extends CenterPopupView {

    private LottieAnimationView lottieAnimationView;
    private TextView tvLoadingMsg;
    private CharSequence value;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lottieAnimationView != null) {
            lottieAnimationView.removeAllLottieOnCompositionLoadedListener();
            lottieAnimationView.cancelAnimation();
            lottieAnimationView = null;
        }
    }

    public CustomLoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_loading_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvLoadingMsg = findViewById(R.id.tvLoadingMsg);
        lottieAnimationView = findViewById(R.id.loading_lav);
        // Infinite repeat keeps the animation looping for as long as the popup is shown.
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        // Elevation is in pixels; it gives the popup a shadow.
        getPopupImplView().setElevation(10f);
    }

    @Override
    protected void onShow() {
        super.onShow();
        if (lottieAnimationView != null) {
            lottieAnimationView.playAnimation();
        }
        // A null or empty message leaves the layout's default text.
        if (!TextUtils.isEmpty(value)) {
            tvLoadingMsg.setText(value);
        }
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
        if (lottieAnimationView != null) {
            // Pausing rather than cancelling lets the next onShow resume playback.
            lottieAnimationView.pauseAnimation();
        }
    }

    @Override
    protected int getMaxWidth() {
        return -1;
    }

    /**
     * Safe to call before the popup is created: the text is kept and applied in onShow; returns
     * this so calls can be chained.
     */
    public CustomLoadingDialog setValue(String value) {
        this.value = value;
        if (tvLoadingMsg != null && !TextUtils.isEmpty(value)) {
            tvLoadingMsg.setText(value);
        }
        return this;
    }
}
