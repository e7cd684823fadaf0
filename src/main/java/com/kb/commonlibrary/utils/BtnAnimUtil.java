package com.kb.commonlibrary.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.YoYo;

public class BtnAnimUtil {
    public static void setAnim(View view) {
        // Posting waits for layout, so getWidth and getHeight are measured values. The pivot at
        // the centre makes the view shrink toward its middle.
        view.post(() -> {
            view.setPivotX(view.getWidth() / 2f);
            view.setPivotY(view.getHeight() / 2f);
            // Pulses forever between 100% and 95% scale, 800 ms each way because of REVERSE.
            // Nothing in this class stops it.
            YoYo.with(getAnimator()).repeat(YoYo.INFINITE)
                    .duration(800)
                    .withListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                            super.onAnimationCancel(animation);
                        }
                    })
                    .repeatMode(ValueAnimator.REVERSE)
                    .playOn(view);
        });

    }

    private static BaseViewAnimator getAnimator() {
        return new BaseViewAnimator() {
            @Override
            protected void prepare(View target) {
                getAnimatorAgent().playTogether(
                        ObjectAnimator.ofFloat(target, "scaleX", 1.0f,0.95f),
                        ObjectAnimator.ofFloat(target, "scaleY", 1.0f, 0.95f)
                );
            }
        };
    }
}
