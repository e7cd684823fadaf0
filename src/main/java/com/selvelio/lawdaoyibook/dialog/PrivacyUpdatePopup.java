/*
 * Shows a blocking popup announcing a privacy update, whose message comes from the PrivacySetBean.
 * Each 《用户协议》 and 《隐私政策》 in the message becomes a tappable link that opens AgreementWebActivity
 * with the matching URL from AppConfigInfoSp. Outside taps and back press are disabled, so the
 * only exits are the submit button and the close button. Submit requires the checkbox to be
 * ticked; close clears the agreement flag and calls App.exitClient. The static matcherSearchText
 * does the span work for any keyword.
 */
package com.selvelio.lawdaoyibook.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.currentlibrary.AgreementWebActivity;
import com.selvelio.lawdaoyibook.App;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.databinding.PopupPrivacyUpdateBinding;
import com.selvelio.lawdaoyibook.entity.PrivacySetBean;
import com.selvelio.lawdaoyibook.utils.agreement.AgreementSp;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import razerdp.basepopup.BasePopupWindow;

/**
 * 隐私更新提示框
 */
public class PrivacyUpdatePopup extends BasePopupWindow {

    PopupPrivacyUpdateBinding binding;
    PrivacySetBean setBean;

    public PrivacyUpdatePopup(Context context, PrivacySetBean setBean) {
        super(context);
        this.setBean = setBean;
        setContentView(R.layout.popup_privacy_update);
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding = PopupPrivacyUpdateBinding.bind(contentView);

        // The content must be non-null, since indexOf and the builder use it directly.
        String message = this.setBean.getContent();
        SpannableStringBuilder style = new SpannableStringBuilder(message);

        // These checks only skip the scan; matcherSearchText would add no span anyway when the
        // keyword is absent.
        if (message.indexOf("《用户协议》") != -1) {
            matcherSearchText(style, getContext(), message, "《用户协议》", "用户协议", AppConfigInfoSp.getYhxy());
        }

        if (message.indexOf("《隐私政策》") != -1) {
            matcherSearchText(style, getContext(), message, "《隐私政策》", "隐私政策", AppConfigInfoSp.getYszc());
        }

        // LinkMovementMethod makes the ClickableSpans respond to taps; without it the links would
        // render but do nothing.
        binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        binding.tvMessage.setText(style);

        // Tapping the label text toggles the checkbox as well.
        binding.yhxyTv.setOnClickListener(v -> {
            binding.yhxyCb.setChecked(!binding.yhxyCb.isChecked());
        });
        binding.btSubmit.setOnClickListener(v -> {
            if (!binding.yhxyCb.isChecked()) {
                ToastUtil.showToast("请先阅读并同意隐私政策");
                return;
            }
            dismiss();
        });
        binding.btClose.setOnClickListener(v -> {
            // Declining records non-agreement before the app exits.
            AgreementSp.setAgreeAgreement(false);
            App.exitClient();
            dismiss();
        });
    }

    /**
     * Adds a clickable span over every match of keyword in text, matching case-insensitively by
     * lower-casing both sides. The keyword is compiled as a regex, so 《 and 》 match literally only
     * because they are not metacharacters. Offsets found in the lowered copy are applied to
     * builder, which callers create from the same text. Each span captures title and url and opens
     * AgreementWebActivity with them.
     */
    public static void matcherSearchText(SpannableStringBuilder builder, Context context, String text, String keyword, String title, String url) {
        String textCopy = text.toLowerCase();//转换为小写：方便查找关键词
        Pattern pattern = Pattern.compile(keyword.toLowerCase());
        Matcher matcher = pattern.matcher(textCopy);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    AgreementWebActivity.start(context, title, url);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#E1311B"));//设置关键字的颜色
                    ds.bgColor = Color.parseColor("#FFFFFF");//设置关键字背景颜色
                }
            };
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
            builder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
