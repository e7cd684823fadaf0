/*
 * Runs an endless scale pulse on a view and ties it to the view's window attachment. setAnim posts
 * its work so that width and height are measured before the pivot is centred. It stops any pulse
 * already recorded for the view and stores the new one in a weak map keyed by view. The shared
 * attach listener stops and forgets the pulse on detach, and calls setAnim again on reattach.
 */
package com.kb.commonlibrary.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.YoYo;

public class BtnAnimUtil {
    /**
     * Weak keys let a discarded view be garbage-collected without an explicit removal.
     */
    private static final Map<View, YoYo.YoYoString> RUNNING = new WeakHashMap<>();

    /**
     * A single shared instance, so the remove-then-add in setAnim can never stack duplicate
     * listeners on one view.
     */
    private static final View.OnAttachStateChangeListener ATTACH_LISTENER = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            setAnim(v);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            YoYo.YoYoString running = RUNNING.remove(v);
            if (running != null) running.stop(true);
        }
    };

    public static void setAnim(View view) {
        view.post(() -> {
            view.setPivotX(view.getWidth() / 2f);
            view.setPivotY(view.getHeight() / 2f);
            // Pulses forever between 100% and 95% scale, 800 ms each way because of REVERSE.
            // It stops when the view leaves its window and starts again when it returns.
            YoYo.YoYoString previous = RUNNING.remove(view);
            if (previous != null) previous.stop(true);
            // Removing first keeps a second setAnim call, including the one triggered by
            // reattachment, from registering the listener twice.
            view.removeOnAttachStateChangeListener(ATTACH_LISTENER);
            view.addOnAttachStateChangeListener(ATTACH_LISTENER);
            RUNNING.put(view, YoYo.with(getAnimator()).repeat(YoYo.INFINITE)
                    .duration(800)
                    .withListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                            super.onAnimationCancel(animation);
                        }
                    })
                    .repeatMode(ValueAnimator.REVERSE)
                    .playOn(view));
        });

    }

    private static BaseViewAnimator getAnimator() {
        // Both scale animators run together from 1.0 to 0.95 and scale around the pivot set in
        // setAnim.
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
