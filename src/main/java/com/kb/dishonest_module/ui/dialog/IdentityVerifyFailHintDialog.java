/* Missing from the first commit; written from its users: CheckKeywordIsNameHandler2. */
package com.kb.dishonest_module.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.kb.commonlibrary.dialog.BottomPopupView2;
import com.kb.commonlibrary.interfaces.IDialogClickCallback;
import com.kb.dishonest_module.R;
import com.kb.dishonest_module.databinding.DialogCommonDishonestHintBinding;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

/**
 * Tells the user that the name and identity number do not belong together. While attempts are
 * left it shows how many; on the last failure it says that one query was used and how many
 * queries remain. A button without a callback only closes the dialog.
 */
public class IdentityVerifyFailHintDialog extends BottomPopupView2 {

    /**
     * The number of attempts left. Zero or a negative value selects the final-failure text instead
     * of the retry text.
     */
    private final int remainingNum;
    /**
     * Used only in the final-failure text, as the query count left after one query has been
     * charged.
     */
    private final int vipCount;
    private DialogCommonDishonestHintBinding binding;
    private IDialogClickCallback<IdentityVerifyFailHintDialog> confirmCallback;
    private IDialogClickCallback<IdentityVerifyFailHintDialog> cancelCallback;

    public IdentityVerifyFailHintDialog(@NonNull Context context, int remainingNum, int vipCount) {
        super(context);
        this.remainingNum = remainingNum;
        this.vipCount = vipCount;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_common_dishonest_hint;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogCommonDishonestHintBinding.bind(getPopupImplView());
        addBottomNavHeight(binding.bottomSpace);
        SpannableStringBuilder content = new SpannableStringBuilder();
        // Example: with remainingNum 2, the text ends in "剩余2次重新输入机会" and only "2次" is coloured.
        // With remainingNum 0 and vipCount 5, both "1次" and "5次" are coloured.
        if (remainingNum <= 0) {
            content.append("当前身份效验失败，无法再次重新输入。将扣除");
            appendHighlight(content, "1次");
            content.append("查询次数（剩余");
            appendHighlight(content, vipCount + "次");
            content.append("查询次数）");
        } else {
            content.append("当前身份效验失败，请仔细核对信息后重新查询，剩余");
            appendHighlight(content, remainingNum + "次");
            content.append("重新输入机会");
        }
        // The builder keeps its spans, so the highlighted counts survive into the TextView.
        binding.tvDialogContent.setText(content);

        OnMultiClickListener listener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // As in the tips dialog, the view identity decides which callback runs. A null
                // callback falls back to a plain dismiss.
                IDialogClickCallback<IdentityVerifyFailHintDialog> callback =
                        v == binding.tvConfirmBtn ? confirmCallback : cancelCallback;
                if (callback != null) {
                    callback.onClick(IdentityVerifyFailHintDialog.this);
                } else {
                    dismiss();
                }
            }
        };
        binding.tvConfirmBtn.setOnClickListener(listener);
        binding.tvCancelBtn.setOnClickListener(listener);
    }

    /**
     * start is taken before the append, so the span covers exactly the text just added.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended right after it, such as "查询次数", from taking the
     * colour as well.
     */
    private static void appendHighlight(SpannableStringBuilder sb, String text) {
        int start = sb.length();
        sb.append(text);
        // The colour is parsed on each call and is fixed in code rather than read from resources.
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#BC2A22")), start, sb.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setConfirmCallback(IDialogClickCallback<IdentityVerifyFailHintDialog> confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    public void setCancelCallback(IDialogClickCallback<IdentityVerifyFailHintDialog> cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these are null, a click arriving after destruction would fail on binding.
        binding = null;
        confirmCallback = null;
        cancelCallback = null;
    }
}
