/*
 * Shows a modal popup after an identity check fails, with wording that depends on whether this was
 * the last allowed attempt. The constructor stores the values, and `onViewCreated` later reads
 * them to build the message through `bindHelpView`, which colours the middle part of each
 * sentence. The exit button closes the popup and then hands control to the subclass through
 * `onConfirm`.
 */
package com.selvelio.lawdaoyibook.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.databinding.PopupValidationFailedBinding;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

import razerdp.basepopup.BasePopupWindow;

public abstract class ValidationFailedPopup extends BasePopupWindow {
    private String mNumber;
    private boolean isLastTime;
    private String mRemainingTimes;

    /**
     * The three fields are assigned before `setContentView` because `onViewCreated` reads them
     * whenever the view is bound.
     */
    public ValidationFailedPopup(Context context, String number, boolean isLastTime, String remainingTimes) {
        super(context);
        this.mNumber = number;
        this.isLastTime = isLastTime;
        this.mRemainingTimes = remainingTimes;
        setContentView(R.layout.popup_validation_failed);
        // Taps outside the popup do not close it, but the back key does, so the exit button is the
        // main way out.
        setOutSideDismiss(false);
        setBackPressEnable(true);
        setBackgroundColor(Color.parseColor("#B3000000"));
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        PopupValidationFailedBinding binding = PopupValidationFailedBinding.bind(view);
        binding.btExit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The popup is dismissed before `onConfirm` runs, so the subclass acts on a closed
                // popup.
                dismiss();
                onConfirm();
            }
        });
        // On the last attempt, the main line highlights a fixed "1次" and a second line shows
        // `mRemainingTimes`. Otherwise, `mNumber` is highlighted as the remaining retries and the
        // second line is hidden.
        if (isLastTime) {
            bindHelpView(binding.tvNumberContent, "当前身份效验失败，无法再次重新输入。将扣除", "1次", "查询次数", null);
            bindHelpView(binding.tvQueryFrequency, "（剩余", mRemainingTimes, "查询次数）", null);
            binding.tvQueryFrequency.setVisibility(View.VISIBLE);
        } else {
            bindHelpView(binding.tvNumberContent, "当前身份效验失败，请仔细核对信息后重新查询，剩余", mNumber, "重新输入机会", null);
            binding.tvQueryFrequency.setVisibility(View.GONE);
        }
    }

    /**
     * Builds prefix + `clickableText` + suffix and spans only the middle part. For example, a
     * 5-character prefix with "1次" gives a span from 5 to 7. Every caller here passes a null
     * runnable, so the span only changes colour and a tap does nothing.
     */
    public static void bindHelpView(TextView view, String prefix, String clickableText, String suffix, final Runnable clickRunnable) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(prefix).append(clickableText).append(suffix);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (clickRunnable != null) clickRunnable.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);// 去除下划线
                ds.setColor(Color.parseColor("#BC2A22"));// 文字颜色
                ds.bgColor = Color.parseColor("#00000000");// 背景颜色
            }
        }, prefix.length(), prefix.length() + clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // `LinkMovementMethod` is what lets a `ClickableSpan` receive taps; without it the span
        // would only be drawn.
        view.setMovementMethod(new LinkMovementMethod());
        view.setText(ssb);
    }

    /**
     * Called after the exit button has already dismissed the popup.
     */
    public abstract void onConfirm();
}
