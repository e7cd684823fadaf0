/*
 * Builds a legal-question form with four inputs: a free-text question with a live character count,
 * a question type picked from a fixed list in a SelectorListDialog, a case city returned by
 * CityActivity, and a phone number. Clicks go through onViewMultiClick. The city comes back
 * through one result launcher that init registers and onDestroyView releases. submit requires the
 * agreement checkbox and a login, checks that each field is non-empty, sends the values with
 * MyHttpRetrofit.lawConsultAdd and clears the form on success.
 */
package com.kb.lawyer_module.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.kb.baselibrary2.R;
import com.kb.baselibrary2.utils.ListUtils;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.commonlibrary.widget.EasyTextWatcher;
import com.kb.currentlibrary.AgreementWebActivity;
import com.kb.lawyer_module.api.MyHttpRetrofit;
import com.kb.lawyer_module.databinding.FragmentLegalAdviceBinding;
import com.kb.lawyer_module.entity.SelectorBean;
import com.kb.lawyer_module.ui.dialog.SelectorListDialog;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.lxj.xpopup.XPopup;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.utils.ViewUtils;
import com.tortenix.spanbuilder.Spans;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 法律咨询
 */
public class LegalAdviceFragment extends BaseViewBindingFragment<FragmentLegalAdviceBinding> {
    /**
     * Built on first use in showSelectProblemTypeDialog and reused until onDestroyView clears it.
     */
    private SelectorListDialog selectorListPopup;
    /**
     * Static option list shared by every instance; entry 0 is the default text placed in
     * tvTypeBtn.
     */
    private final static List<SelectorBean> typeList = new ArrayList<>();
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Chosen type; null means the first entry, and it is reset to null after a successful submit.
     */
    private SelectorBean selectItem;

    static {
        typeList.add(new SelectorBean("不限"));
        typeList.add(new SelectorBean("家庭婚姻"));
        typeList.add(new SelectorBean("合同纠纷"));
        typeList.add(new SelectorBean("土地纠纷"));
        typeList.add(new SelectorBean("行政诉讼"));

    }

    public LegalAdviceFragment() {
    }

    @Override
    public void onDestroyView() {
        // Unregisters the city launcher and drops the dialog, so the next init and the next dialog
        // open start with new instances.
        super.onDestroyView();
        selectorListPopup = null;

        if (launcher != null) {
            launcher.unregister();
        }
        launcher = null;
    }

    @Override
    public void init(View view) {
        super.init(view);
        binding.tvTypeBtn.setText(typeList.get(0).getValue());
        binding.etFeedbackContent.addTextChangedListener(new EasyTextWatcher() {
            // The highlight colour is looked up once per watcher, not on every keystroke.
            private final int color_2 = ContextCompat.getColor(requireContext(), R.color.common_text_highlight);

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed length in the highlight colour, followed by a fixed /500; for
                // example, 42 characters gives 42/500. This only updates the counter.
                binding.tvContentLen.setText(new Spans.Builder().text(String.valueOf(s.length())).color(color_2).text("/500").build());
            }
        });
        binding.tvTypeBtn.setOnClickListener(getOnClickListener());
        binding.tvCaseCityBtn.setOnClickListener(getOnClickListener());
        binding.tvConsult.setOnClickListener(getOnClickListener());
        binding.tvYhxy.setOnClickListener(getOnClickListener());
        binding.tvYszc.setOnClickListener(getOnClickListener());

        // Only a RESULT_OK return carrying a non-empty resultData extra replaces the case-city
        // label; otherwise the label is left as it was.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data == null) {
                    return;
                }

                String stringExtra = data.getStringExtra("resultData");
                if (TextUtils.isEmpty(stringExtra)) {
                    return;
                }
                binding.tvCaseCityBtn.setText(stringExtra);
            }
        });
    }

    @Override
    protected void onViewMultiClick(View v) {
        super.onViewMultiClick(v);
        // Views are matched by reference against the binding, so each branch runs only for its own
        // view.
        if (v == binding.tvTypeBtn) {
            showSelectProblemTypeDialog();
        } else if (v == binding.tvCaseCityBtn) {
            CityActivity.start(requireContext(), launcher);
        } else if (v == binding.tvConsult) {
            submit();
        } else if (v == binding.tvYhxy) {
            AgreementWebActivity.start(requireContext(), "用户协议", AppConfigInfoSp.getYhxy());
        } else if (v == binding.tvYszc) {
            AgreementWebActivity.start(requireContext(), "隐私政策", AppConfigInfoSp.getYszc());
        }
    }


    /**
     * Creates the dialog once, then on every call reloads the title, list and preselected item; if
     * nothing was chosen yet, the first entry is preselected.
     */
    private void showSelectProblemTypeDialog() {
        if (selectorListPopup == null) {
            selectorListPopup = new SelectorListDialog(requireContext());
            new XPopup.Builder(requireContext())
                    .enableDrag(false)
                    .navigationBarColor(Color.WHITE)
                    .asCustom(selectorListPopup);
        }
        if (selectItem == null) {
            selectItem = ListUtils.getFirst(typeList);
        }
        selectorListPopup.setTitle("问题类型");
        selectorListPopup.setSelectItem(selectItem);
        selectorListPopup.setDataList(typeList);
        selectorListPopup.show();
        // Set after show and replaced on each call; a pick dismisses the dialog, stores the entry
        // and copies its text to tvTypeBtn, while a null entry only dismisses.
        selectorListPopup.setClickCallback((dialog, entity) -> {
            dialog.dismiss();
            SelectorBean value = (SelectorBean) entity;
            if (value != null) {
                selectItem = value;
                binding.tvTypeBtn.setText(value.getValue());
            }
        });
    }

    private void submit() {
        // Check order is agreement checkbox, login, then question, type, phone and case city; the
        // first failure shows a toast and returns without a request.
        if (!binding.checkbox.isChecked()) {
            ToastUtil.showToast("请先勾选同意《用户服务协议》和《隐私政策》");
            return;
        }

        if (UserInfoUtils.isNeedLogin()) {
            LoginActivity.start(requireContext(), (LoginBean entity) -> {
                //微信登录才进行询问
                if (UserInfoUtils.isWxLogin(entity)) {
                    submit();
                }
            });
            return;
        }

        // Values are taken from the views at submit time, so whatever text the labels show is what
        // gets sent.
        String feedbackContent = ViewUtils.getEtValue(binding.etFeedbackContent);
        String feedbackType = ViewUtils.getTvValue(binding.tvTypeBtn);
        String caseCityStr = ViewUtils.getTvValue(binding.tvCaseCityBtn);
        String phone = ViewUtils.getEtValue(binding.etInput1);

        if (TextUtils.isEmpty(feedbackContent)) {
            ToastUtil.showToast("请输入问题");
            return;
        }

        // init gives tvTypeBtn a list entry and onSuccess resets it to a non-empty value, so this
        // check normally passes.
        if (TextUtils.isEmpty(feedbackType)) {
            ToastUtil.showToast("请选择咨询类型");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请填写联系方式");
            return;
        }

        if (TextUtils.isEmpty(caseCityStr)) {
            ToastUtil.showToast("请选择案件城市");
            return;
        }


        // Arguments follow the method's order: question text, case city, type, phone.
        MyHttpRetrofit.lawConsultAdd(this, feedbackContent, caseCityStr, feedbackType, phone, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object entity) {
                ToastUtil.showToast("提交成功");
                // Clears the form: the case-city text is emptied and its hint restored, and
                // nulling selectItem makes the next dialog preselect the first entry.
                binding.etFeedbackContent.setText("");
                binding.tvTypeBtn.setText("不限");
                selectItem = null;
                binding.etInput1.setText("");
                binding.tvCaseCityBtn.setText("");
                binding.tvCaseCityBtn.setHint("请选择城市");
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                ToastUtil.showToast(ErrorUtil.getErrorMsg(requireContext(), throwable));
            }
        });

    }
}
