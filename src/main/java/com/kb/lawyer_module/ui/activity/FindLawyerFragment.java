/*
 * Builds a lawyer-search request form. The user picks a lawyer city and a case city through
 * CityActivity, picks a practice field and a years-of-practice band from fixed lists in a shared
 * SelectorListDialog, and types a phone number. Clicks are routed through onViewMultiClick. City
 * picks come back through two result launchers that init registers and onDestroyView releases.
 * submit requires the agreement checkbox and a login, checks that every field is non-empty, sends
 * the values with MyHttpRetrofit.lawyerConsultAdd and resets the form on success. The chosen list
 * entries are kept in two fields so a reopened dialog shows the current choice.
 */
package com.kb.lawyer_module.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.kb.baselibrary2.utils.ListUtils;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.currentlibrary.AgreementWebActivity;
import com.kb.lawyer_module.api.MyHttpRetrofit;
import com.kb.lawyer_module.databinding.FragmentFindLawyerBinding;
import com.kb.lawyer_module.entity.SelectorBean;
import com.kb.lawyer_module.ui.dialog.SelectorListDialog;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.lxj.xpopup.XPopup;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class FindLawyerFragment extends BaseViewBindingFragment<FragmentFindLawyerBinding> {
    /**
     * Created lazily by initSelectorListPopup and reused for both the field list and the years
     * list; the caller resets the title, data, selection and callback before each show.
     */
    private SelectorListDialog selectorListPopup;
    /**
     * Result launchers for the lawyer-city picker and the case-city picker; each one writes its
     * result only into its own label.
     */
    private ActivityResultLauncher<Intent> launcher1;
    private ActivityResultLauncher<Intent> launcher2;

    /**
     * Static, so both option lists are built once per class load and shared by every instance;
     * index 0 of each is the no-filter entry that init shows as the default label.
     */
    private final static List<SelectorBean> typeList = new ArrayList<>();
    private final static List<SelectorBean> mAgeList = new ArrayList<>();

    /**
     * Currently chosen entries; null means the first list entry, and both are set back to null
     * after a successful submit.
     */
    private SelectorBean selectFieldItem;
    private SelectorBean selectYearsItem;


    static {
        typeList.add(new SelectorBean("不限"));
        typeList.add(new SelectorBean("家庭婚姻"));
        typeList.add(new SelectorBean("合同纠纷"));
        typeList.add(new SelectorBean("经济纠纷"));
        typeList.add(new SelectorBean("土地纠纷"));
        typeList.add(new SelectorBean("行政诉讼"));
        typeList.add(new SelectorBean("知识产权"));
        typeList.add(new SelectorBean("涉外/海关"));
        typeList.add(new SelectorBean("借款借贷"));
        typeList.add(new SelectorBean("劳动工伤"));
        typeList.add(new SelectorBean("交通事故"));
        typeList.add(new SelectorBean("房产纠纷"));
        typeList.add(new SelectorBean("公司事务"));
        typeList.add(new SelectorBean("侵权纠纷"));
        typeList.add(new SelectorBean("保险理赔"));
        typeList.add(new SelectorBean("刑事辩护"));
        typeList.add(new SelectorBean("消费权益"));
        typeList.add(new SelectorBean("医疗纠纷"));
        typeList.add(new SelectorBean("征地拆迁"));
        typeList.add(new SelectorBean("工程建设"));
        typeList.add(new SelectorBean("综合咨询"));


        mAgeList.add(new SelectorBean("不限"));
        mAgeList.add(new SelectorBean("执业5年以上"));
        mAgeList.add(new SelectorBean("执业10年以上"));
    }

    public FindLawyerFragment() {
    }

    @Override
    public void onDestroyView() {
        // Drops the dialog so initSelectorListPopup builds a new one next time, and unregisters
        // both launchers so their callbacks, which write into binding views, stop firing; init
        // registers new ones.
        super.onDestroyView();
        selectorListPopup = null;

        if (launcher1 != null) {
            launcher1.unregister();
        }

        if (launcher2 != null) {
            launcher2.unregister();
        }
        launcher1 = null;
        launcher2 = null;
    }

    @Override
    public void init(View view) {
        super.init(view);
        // The five form buttons and the two agreement links share the base class listener, which
        // dispatches to onViewMultiClick.
        binding.tvCityBtn.setOnClickListener(getOnClickListener());
        binding.tvCaseCityBtn.setOnClickListener(getOnClickListener());
        binding.tvConsult.setOnClickListener(getOnClickListener());
        binding.tvFieldBtn.setOnClickListener(getOnClickListener());
        binding.tvYearsBtn.setOnClickListener(getOnClickListener());

        binding.tvYhxy.setOnClickListener(getOnClickListener());
        binding.tvYszc.setOnClickListener(getOnClickListener());

        // Default labels come from index 0 of each list, so submit's non-empty checks pass for
        // these three even if the user never opens a picker.
        binding.tvCityBtn.setText("不限");
        binding.tvFieldBtn.setText(typeList.get(0).getValue());
        binding.tvYearsBtn.setText(mAgeList.get(0).getValue());


        // Only a RESULT_OK return with a non-empty resultData extra replaces the label; a
        // cancelled or empty pick keeps the previous city.
        launcher1 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data == null) {
                    return;
                }

                String stringExtra = data.getStringExtra("resultData");
                if (TextUtils.isEmpty(stringExtra)) {
                    return;
                }
                binding.tvCityBtn.setText(stringExtra);
            }
        });
        // Same handling as launcher1, but the result goes to the case-city label.
        launcher2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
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
        if (v == binding.tvCityBtn) {
            // The launcher passed in decides which label the picked city lands in.
            CityActivity.start(requireContext(), launcher1);
        } else if (v == binding.tvCaseCityBtn) {
            CityActivity.start(requireContext(), launcher2);
        } else if (v == binding.tvFieldBtn) {
            showSelectFieldDialog();
        } else if (v == binding.tvYearsBtn) {
            showSelectYearsDialog();
        } else if (v == binding.tvConsult) {
            submit();
        } else if (v == binding.tvYhxy) {
            AgreementWebActivity.start(requireContext(), "用户协议", AppConfigInfoSp.getYhxy());
        } else if (v == binding.tvYszc) {
            AgreementWebActivity.start(requireContext(), "隐私政策", AppConfigInfoSp.getYszc());
        }
    }


    /**
     * Creates the dialog once and attaches it to an XPopup with drag disabled and a white
     * navigation bar; later calls reuse it.
     */
    private void initSelectorListPopup() {
        if (selectorListPopup == null) {
            selectorListPopup = new SelectorListDialog(requireContext());
            new XPopup.Builder(requireContext())
                    .enableDrag(false)
                    .navigationBarColor(Color.WHITE)
                    .asCustom(selectorListPopup);
        }
    }


    /**
     * Reconfigures the shared dialog for the field list; if nothing was chosen yet, the first
     * entry is preselected.
     */
    private void showSelectFieldDialog() {
        initSelectorListPopup();
        if (selectFieldItem == null) {
            selectFieldItem = ListUtils.getFirst(typeList);
        }

        selectorListPopup.setTitle("擅长领域");
        selectorListPopup.setSelectItem(selectFieldItem);
        selectorListPopup.setDataList(typeList);
        selectorListPopup.show();
        // The callback is replaced on every show, so a pick only updates the list shown most
        // recently; for example, choosing the third entry of typeList stores it in selectFieldItem
        // and copies its text to tvFieldBtn.
        selectorListPopup.setClickCallback((dialog, entity) -> {
            dialog.dismiss();
            SelectorBean value = (SelectorBean) entity;
            if (value != null) {
                selectFieldItem = value;
                binding.tvFieldBtn.setText(value.getValue());
            }
        });
    }

    /**
     * Mirrors showSelectFieldDialog, using mAgeList and selectYearsItem.
     */
    private void showSelectYearsDialog() {
        initSelectorListPopup();
        if (selectYearsItem == null) {
            selectYearsItem = ListUtils.getFirst(mAgeList);
        }

        selectorListPopup.setTitle("从业年限");
        selectorListPopup.setSelectItem(selectYearsItem);
        selectorListPopup.setDataList(mAgeList);
        selectorListPopup.show();
        selectorListPopup.setClickCallback((dialog, entity) -> {
            dialog.dismiss();
            SelectorBean value = (SelectorBean) entity;
            if (value != null) {
                selectYearsItem = value;
                binding.tvYearsBtn.setText(value.getValue());
            }
        });
    }

    /**
     * Checks run in order and the first failure shows a toast and returns, so nothing is sent
     * until the agreement box is ticked, the user is logged in and every field is non-empty.
     */
    private void submit() {
        if (!binding.checkbox.isChecked()) {
            ToastUtil.showToast("请先勾选同意《用户服务协议》和《隐私政策》");
            return;
        }

        if (UserInfoUtils.isNeedLogin()) {
            // On the qualifying login the callback re-enters submit, which then reads the form
            // values again.
            LoginActivity.start(requireContext(), (LoginBean entity) -> {
                //微信登录才进行询问
                if (UserInfoUtils.isWxLogin(entity)) {
                    submit();
                }
            });
            return;
        }


        // Values are read from the labels, not from the selected beans, so the text shown on
        // screen is what gets sent.
        String lawyerCityStr = ViewUtils.getTvValue(binding.tvCityBtn);
        String tvFieldStr = ViewUtils.getTvValue(binding.tvFieldBtn);
        String tvYearsStr = ViewUtils.getTvValue(binding.tvYearsBtn);
        String lawyerPhone = ViewUtils.getEtValue(binding.etInput1);
        String caseCityStr = ViewUtils.getTvValue(binding.tvCaseCityBtn);

        if (TextUtils.isEmpty(lawyerCityStr)) {
            ToastUtil.showToast("请选择所在城市");
            return;
        }

        if (TextUtils.isEmpty(tvFieldStr)) {
            ToastUtil.showToast("请选择领域");
            return;
        }

        if (TextUtils.isEmpty(tvYearsStr)) {
            ToastUtil.showToast("请选择从业年限");
            return;
        }

        if (TextUtils.isEmpty(lawyerPhone)) {
            ToastUtil.showToast("请填写联系方式");
            return;
        }

        // onSuccess clears the case-city label, so the next submit stops here until a city is
        // picked again.
        if (TextUtils.isEmpty(caseCityStr)) {
            ToastUtil.showToast("请选择案件城市");
            return;
        }

        // Arguments follow the method's order, which differs from the read order above: field,
        // case city, lawyer city, phone, years.
        MyHttpRetrofit.lawyerConsultAdd(this, tvFieldStr, caseCityStr, lawyerCityStr, lawyerPhone, tvYearsStr, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object entity) {
                ToastUtil.showToast("咨询成功");

                // Resets the form to its defaults; nulling the selections makes the next dialog
                // preselect the first entry again.
                binding.tvCityBtn.setText("不限");
                binding.tvFieldBtn.setText("不限");
                binding.tvYearsBtn.setText("不限");
                selectFieldItem = null;
                selectYearsItem = null;
                binding.etInput1.setText("");
                binding.tvCaseCityBtn.setText("");
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                ToastUtil.showToast(ErrorUtil.getErrorMsg(requireContext(), throwable));
            }
        });
    }
}
