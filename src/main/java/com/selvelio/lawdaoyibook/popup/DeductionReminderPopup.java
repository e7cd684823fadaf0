/*
 * Abstract confirmation dialog shown before a query is charged. It shows the entered name, a
 * masked identity number, an avatar chosen from the identity number, and the remaining query count
 * from the saved login info. Tapping outside does not close it, but the back key does. Confirm
 * dismisses the dialog and then calls the subclass's onConfirm; exit only dismisses.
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
import androidx.annotation.Nullable;

import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.databinding.PopupDeductionReminderBinding;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

import razerdp.basepopup.BasePopupWindow;

public abstract class DeductionReminderPopup extends BasePopupWindow {

    private String inputName ;

    /**
     * Identity number as entered. It decides the avatar and is displayed only after
     * LazyUtils.hideBirthDate masks it.
     */
    private String inputIdentityId;

    public DeductionReminderPopup(Context context , String name , String id) {
        super(context);
        inputName = name;
        inputIdentityId = id;
        setContentView(R.layout.popup_deduction_reminder);
        setOutSideDismiss(false);
        setBackPressEnable(true);
        // #B3000000 is black at alpha 0xB3 (179 of 255, about 70%), dimming the screen behind the
        // dialog.
        setBackgroundColor(Color.parseColor("#B3000000"));

    }

    @Override
    public void onViewCreated(@NonNull View contentView2) {
        // 绑定布局文件
        PopupDeductionReminderBinding bind = PopupDeductionReminderBinding.bind(contentView2);
        if (inputName != null){

            //姓
            inputName.substring( 0, 1);
        }

        // Reads the 17th character (index 16) as a number, and an odd value picks the male avatar.
        // For example, '3' gives 3 % 2 == 1, so the male avatar is shown. Null IDs, IDs shorter
        // than 17 characters and even digits get the female avatar.
        if (inputIdentityId != null && inputIdentityId.length() >= 17 && Character.getNumericValue(inputIdentityId.charAt(16)) % 2 == 1){
            //男
            bind.tvSurname.setImageResource(R.mipmap.my_head_icon);
        }else {
            //女
            bind.tvSurname.setImageResource(R.mipmap.my_head_girl_icon);
        }

        bind.tvName.setText(inputName);

        bind.tvIdentity.setText(LazyUtils.hideBirthDate(inputIdentityId));

        // 确定键
        bind.btThink.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                onConfirm();
            }
        });

        bind.btExit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                dismiss();
            }
        });


        // Highlights "1次" within the deduction prompt. No runnable is passed, so tapping the
        // highlighted span does nothing.
        bindHelpView(bind.tvNumberContent, "请仔细核对输入的信息，确定后将扣除", "1次", "查询次数，当前剩余", null);
        // Highlights the remaining count read from login info. A vipCount of 4 shows 查询次数4次, with
        // 4次 in red.
        bindHelpView(bind.tvVipCount, "查询次数", LoginInfoSp.getLoginInfo().getVipCount()+"次", "", null);

    }




    public abstract void onConfirm();

    /**
     * Joins three texts and styles only the middle one as a clickable span: red, not underlined,
     * with a transparent background. The span covers promptText.length() up to that plus
     * clickableText1.length(); for "AB"+"CD"+"E" it covers indices 2 to 4. LinkMovementMethod is
     * what lets the span receive taps, and clickRunnable may be null.
     */
    public static void bindHelpView(@NonNull TextView textView, @NonNull String promptText ,
                                    @NonNull String clickableText1, @NonNull String endClickableText2, @Nullable Runnable clickRunnable){
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(promptText).append(clickableText1).append(endClickableText2);
        ClickableSpan linkSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (clickRunnable != null) {
                    clickRunnable.run();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#BC2A22"));
                ds.bgColor = Color.parseColor("#00000000");
            }
        };
        spannableStringBuilder.setSpan(linkSpan, promptText.length(), promptText.length() + clickableText1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(new LinkMovementMethod());
        textView.setText(spannableStringBuilder);
    }
}
