/*
 * Collects user feedback: a category chosen from five buttons, a contact field and a message,
 * posted together with the device identity. Two text watchers switch the submit button to its
 * active colours only while both fields hold text, and the message watcher also shows a running
 * character count. The call row and the contact block are shown only when a support phone number
 * or another support contact is configured. Submission validates locally and sends the category
 * number as a string. It closes the page on success, and on failure keeps the input so the user
 * can retry.
 */
package com.selvelio.lawdaoyibook.ui.other;

import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.kb.baselibrary2.utils.KbStrUtils;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.kb.commonlibrary.widget.EasyTextWatcher;
import com.selvelio.lawdaoyibook.api.OtherDataApiUtils;
import com.selvelio.lawdaoyibook.databinding.ActivityFeedbackBinding;
import com.selvelio.lawdaoyibook.entity.FeedbackBean;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.utils.ViewUtils;

public class FeedbackActivity extends BaseViewBindingActivity<ActivityFeedbackBinding> {
    /**
     * Selected feedback category, 1 to 5, set by getSelect and sent as a string; it stays 1 if the
     * user never taps a category button.
     */
    int type = 1;

    @Override
    protected void setStatusBar() {
        StatusBarNavBarManager manager = new StatusBarNavBarManager(this);
        manager.setOffsetView(binding.titleBarView);
        manager.setBgColor(Color.WHITE);
        manager.setTransparentStatusBar(true, true);
    }

    @Override
    public void init() {
        super.init();
        setViewClickListener();
        initEtFeedbackContent();
    }

    private void setViewClickListener() {
        binding.titleBarView.setBackClickListener(v -> finish());
        binding.btType1.setOnClickListener(u ->  getSelect(1) );
        binding.btType2.setOnClickListener(u -> getSelect(2) );
        binding.btType3.setOnClickListener(u ->  getSelect(3) );
        binding.btType4.setOnClickListener(u ->  getSelect(4) );
        binding.btType5.setOnClickListener(u -> getSelect(5) );
        binding.btnSubmit.setOnClickListener(u -> {
            submitFeedback();
        });
        // The call row dials the configured support phone number. It is hidden below when that
        // number is empty, so the row cannot be tapped with an empty number.
        binding.llCall.setOnClickListener(view -> {
            LazyUtils.cell(this,BaseConstants.getKfTell());
        });

        if (TextUtils.isEmpty(BaseConstants.getKfTell())){
            binding.llCall.setVisibility(View.GONE);
        }else {
            binding.llCall.setVisibility(View.VISIBLE);
        }

        // The contact block stays visible if either the phone number or the other contact value is
        // set, and is hidden only when both are empty.
        if (TextUtils.isEmpty(BaseConstants.getKfTell()) && TextUtils.isEmpty(BaseConstants.getKfWx())){
            binding.lxKf.setVisibility(View.GONE);
        }else {
            binding.lxKf.setVisibility(View.VISIBLE);
        }
    }

    private void initEtFeedbackContent() {
        binding.etMessage.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The counter is split over three labels: the bracket texts are rewritten on every
                // change and the middle label shows the current length, so 25 typed characters
                // show as (25/300). This code only displays the 300 and does not enforce it.
                binding.tvNumber1.setText("(");
                binding.tvNumber2.setText("/300)"  );
                binding.tvMessageLength.setText("" + editable.toString().length());
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Both watchers run the same check, so the button colour reflects both fields
                // whichever one changes. The button stays tappable in either colour, and
                // submitFeedback does the actual validation.
                if (binding.etMessage.getText().toString().length() > 0 &&
                        binding.etCall.getText().toString().length() > 0){
                    binding.btnSubmit.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#BC2A22")).intoBackground();
                    binding.btnSubmit.setTextColor(Color.parseColor("#FFFFFF"));
                }else {
                    binding.btnSubmit.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F2F2F2")).intoBackground();
                    binding.btnSubmit.setTextColor(Color.parseColor("#BCBCBC"));
                }
            }
        });

        // Mirrors the message watcher's colour check; without it, edits to the contact field alone
        // would leave the button colour stale.
        binding.etCall.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (binding.etMessage.getText().toString().length() > 0 &&
                        binding.etCall.getText().toString().length() > 0){
                    binding.btnSubmit.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#BC2A22")).intoBackground();
                    binding.btnSubmit.setTextColor(Color.parseColor("#FFFFFF"));
                }else {
                    binding.btnSubmit.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F2F2F2")).intoBackground();
                    binding.btnSubmit.setTextColor(Color.parseColor("#BCBCBC"));
                }
            }
        });
    }

    private void submitFeedback() {

        String contactInfo = ViewUtils.getEtValue(binding.etCall);
        // The contact info is checked first, so with both fields empty the user sees the contact
        // prompt.
        if (KbStrUtils.isNull(contactInfo)) {
            showToast("请输入您的联系方式");
            return;
        }
        String content = ViewUtils.getEtValue(binding.etMessage);
        // The message must be at least 10 characters. A 9-character message is refused even though
        // the button may already show as active.
        if (KbStrUtils.isNull(content) || content.length() < 10) {
            showToast("请至少输入10个字符描述您要反馈的问题或建议");
            return;
        }
        FeedbackBean bean = new FeedbackBean();
        // The device is identified by its device name and model joined by an underscore.
        bean.setModel(Build.DEVICE + "_" + Build.MODEL);
        bean.setContent(content);
        bean.setContactInfo(contactInfo);
        // The category is sent as text, so type 3 goes out as "3".
        bean.setType(String.valueOf(type));
        OtherDataApiUtils.feedback(this, bean, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Any successful reply closes the page, whatever the returned object holds.
                showToast("非常感谢您的支持，我们会尽快处理。");
                finish();
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // On failure the page stays open with the entered text intact, so the user can
                // resend.
                ToastUtil.showToast(ErrorUtil.getErrorMsg(FeedbackActivity.this, e));
            }
        });
    }


    /**
     * Stores the chosen category and repaints all five buttons: the chosen one in the highlight
     * colours and the other four in the normal ones, so exactly one looks selected after a call
     * with 1 to 5. A value outside 1 to 5 is stored as is and leaves every button unselected.
     */
    public void getSelect(int type) {
        this.type = type;
        if (type == 1) {
            binding.btType1.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#BC2A22")).intoBackground();
            binding.btType1.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.btType1.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFF2F2")).intoBackground();
            binding.btType1.setTextColor(Color.parseColor("#212227"));
        }
        if (type == 2) {
            binding.btType2.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#BC2A22")).intoBackground();
            binding.btType2.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.btType2.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFF2F2")).intoBackground();
            binding.btType2.setTextColor(Color.parseColor("#212227"));
        }
        if (type == 3) {
            binding.btType3.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#BC2A22")).intoBackground();
            binding.btType3.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.btType3.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFF2F2")).intoBackground();
            binding.btType3.setTextColor(Color.parseColor("#212227"));
        }
        if (type == 4) {
            binding.btType4.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#BC2A22")).intoBackground();
            binding.btType4.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.btType4.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFF2F2")).intoBackground();
            binding.btType4.setTextColor(Color.parseColor("#212227"));
        }
        if (type == 5) {
            binding.btType5.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#BC2A22")).intoBackground();
            binding.btType5.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.btType5.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFF2F2")).intoBackground();
            binding.btType5.setTextColor(Color.parseColor("#212227"));
        }
    }
}
