/*
 * Abstract confirmation popup with two buttons: one only dismisses, the other dismisses and then
 * calls the subclass's onConfirm. The confirm button pulses between 90% and 100% scale without
 * end. The pulse starts when the button is attached and stops when it is detached. yoYoString
 * holds the running animation, so it starts at most once per attachment. Outside taps do not
 * dismiss the popup, but back press does.
 */
package com.selvelio.lawdaoyibook.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.YoYo;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.databinding.PopupReportPresentationBinding;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

import razerdp.basepopup.BasePopupWindow;

public abstract class ReportPresentationPopup extends BasePopupWindow {

    /**
     * Non-null while the pulse is running; the start runnable checks it so animations are not
     * stacked.
     */
    private YoYo.YoYoString yoYoString;

    public ReportPresentationPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_report_presentation);
        setOutSideDismiss(false);
        setBackPressEnable(true);
        setBackgroundColor(Color.parseColor("#B3000000"));
    }

    @Override
    public void onViewCreated(View contentView) {
        PopupReportPresentationBinding binding = PopupReportPresentationBinding.bind(contentView);
        binding.btThink.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });
        binding.btExit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                onConfirm();
            }
        });
        setAnimation(binding.btExit);
    }

    private void setAnimation(View target) {
        // Posted rather than run directly, so the view has been laid out and its width and height
        // are set before the pivot is placed.
        Runnable start = () -> {
            if (yoYoString != null) return;
            target.setPivotX(target.getWidth() / 2f);//设置锚点为控件的中心
            target.setPivotY(target.getHeight() / 2f);//设置锚点为控件的中心

            BaseViewAnimator animator = new BaseViewAnimator() {
                @Override
                protected void prepare(View target) {
                    getAnimatorAgent().playTogether(
                            ObjectAnimator.ofFloat(target, "scaleX", 0.9f, 1f),
                            ObjectAnimator.ofFloat(target, "scaleY", 0.9f, 1f)
                    );
                }
            };

            // 800 ms per direction with REVERSE, so one grow-and-shrink cycle takes 1.6 s.
            yoYoString = YoYo.with(animator)
                    .repeat(YoYo.INFINITE)
                    .duration(800).repeatMode(ValueAnimator.REVERSE)
                    .playOn(target);
        };
        target.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                target.post(start);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // On detach, the pending start is removed and the animation is stopped; clearing
                // the field lets the next attach start it again.
                target.removeCallbacks(start);
                if (yoYoString != null) {
                    yoYoString.stop(true);
                    yoYoString = null;
                }
            }
        });
        // Handles the case where the view is already attached, because the listener fires only on
        // later transitions; the yoYoString guard stops a second start.
        target.post(start);
    }

    public abstract void onConfirm();
}
