/*
 * Builds an advanced case search from a form and hands the result to a registered ICallback as a
 * CaseSearchParams object. Text fields and list-picked conditions are copied into the params only
 * when the search button is tapped. The verdict date range and the yes/no radio choice are written
 * into the params as soon as they are picked. The clear button swaps in a fresh params object,
 * resets the form and reports null to the callback. Both ends of the date range share one popup
 * routine, which is seeded with the last confirmed year, month and day kept for that end.
 */
package com.selvelio.lawdaoyibook.ui.search_case;

import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.kb.baselibrary2.utils.KbDateUtils;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.databinding.FragmentAdvancedSearchCaseBinding;
import com.selvelio.lawdaoyibook.dialog.SeniorListPopup;
import com.selvelio.lawdaoyibook.entity.CaseSearchParams;
import com.selvelio.lawdaoyibook.entity.SearchCriteriaBean;
import com.selvelio.lawdaoyibook.popup.TimeSelectionPopup;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.dialog.DateSelectorDialog;
import com.dalbelia.basemodule.utils.ViewUtils;

public class CaseAdvancedSearch2Fragment extends BaseViewBindingFragment<FragmentAdvancedSearchCaseBinding>
        implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, DatePicker.OnDateChangedListener {

    /**
     * Set through setCallback and cleared in onDetach. The search and clear handlers call it
     * without a null check, so it must be registered before either button can be tapped.
     */
    private ICallback callback;
    /**
     * Date, radio and list handlers write into this instance as they fire. The search button fills
     * in the remaining fields on the same object and passes it to the callback.
     */
    private CaseSearchParams caseParams = new CaseSearchParams();

    /**
     * Tells onDateChanged which end of the range a DatePicker change belongs to. onClick sets it
     * just before a picker for that end is opened.
     */
    private boolean isSetStartDate; // 选择起始和终止日期
    /**
     * Last confirmed start date parts. They stay 0 until the first confirm and are passed to
     * TimeSelectionPopup as its starting selection.
     */
    private int mYearSXSJ1 = 0, mMonthSXSJ1 = 0, mDaySXSJ1 = 0;
    /**
     * Same role for the end date, filled only by a confirmed end-date pick.
     */
    private int  mYearSXSJ2 = 0,  mMonthSXSJ2 = 0,  mDaySXSJ2 = 0;

    public interface ICallback {
        void onResult(CaseSearchParams params);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The callback is dropped on detach and caseParams is replaced with an empty instance.
        callback = null;
        caseParams = new CaseSearchParams();
    }

    @Override
    public void init(View vRoot) {
        // All setup work, including the default date texts and the list popup listeners, is done
        // in initData.
        initData();
    }

    @Override
    protected void initView() {
        // Every button routes to onClick, which tells them apart by comparing the clicked view
        // with the binding's views.
        binding.tvStartDateBtn.setOnClickListener(this);
        binding.tvEndDateBtn.setOnClickListener(this);
        binding.radioGroup.setOnCheckedChangeListener(this);
        binding.tvSearchBtn.setOnClickListener(this);
        binding.tvClearValue.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Field values are read at tap time, so edits made after the last search are not in the
        // params until the next tap.
        if (v == binding.tvSearchBtn) {
            String title = ViewUtils.getEtValue(binding.etTitle);
            caseParams.setTitle(title);
            String content = ViewUtils.getEtValue(binding.etFullText);
            caseParams.setContent(content);
            String an_hao = ViewUtils.getEtValue(binding.etCaseNumber);
            caseParams.setAnHao(an_hao);
            String judge = ViewUtils.getEtValue(binding.etJudge);
            caseParams.setJudge(judge);
            String gonganjiguan = ViewUtils.getEtValue(binding.etGsjg);
            caseParams.setGonganjiguan(gonganjiguan);
            String dsr = ViewUtils.getEtValue(binding.etLitigant);
            caseParams.setDsr(dsr);
            String blys = ViewUtils.getEtValue(binding.editBlys);
            caseParams.setBlys(blys);
            // The conditions chosen from the lists (or typed) are read back like the other fields.
            caseParams.setAnYou(ViewUtils.getEtValue(binding.tvAnyouBtn));
            caseParams.setSource(ViewUtils.getEtValue(binding.tvCaseSourceBtn));
            caseParams.setType(ViewUtils.getEtValue(binding.tvCaseCategoryBtn));
            caseParams.setSlcx(ViewUtils.getEtValue(binding.tvTrialProcedureBtn));
            caseParams.setSlfy(ViewUtils.getEtValue(binding.tvTrialCourtBtn));
            caseParams.setXinFa(ViewUtils.getEtValue(binding.tvPenaltyBtn));
            // The same caseParams instance is handed over on every search, so the receiver sees
            // later changes made by this fragment.
            callback.onResult(caseParams);

        } else if (v == binding.tvClearValue) {
            clearSearchParams();
            // A null result, rather than an empty params object, signals that the search
            // conditions were cleared.
            callback.onResult(null);

        } else if (v == binding.tvStartDateBtn) { //起始时间
            isSetStartDate = true;
            showYearMonthPicker(binding.tvStartDateBtn, true);

        } else if (v == binding.tvEndDateBtn) { //终止时间
            isSetStartDate = false;
            showYearMonthPicker(binding.tvEndDateBtn, false);
        }
    }

    private void showYearMonthPicker(TextView textView, boolean isStart) {

        int mYear;
        int mMonth;
        int mDay;
        if (isStart) {
            mYear = mYearSXSJ1;
            mMonth = mMonthSXSJ1;
            mDay = mDaySXSJ1;
        }else{
            mYear = mYearSXSJ2;
            mMonth = mMonthSXSJ2;
            mDay = mDaySXSJ2;
        }

        // The popup opens on the stored parts for the chosen end. On confirm it updates the label,
        // the matching cpsj field and the stored parts, so reopening starts from the last choice.
        TimeSelectionPopup timeSelectionPopup = new TimeSelectionPopup(mContext, mYear, mMonth, mDay){
            @Override
            public void confirm(String timeSelection, int year, int month, int day) {
                textView.setText(timeSelection);
                if (isStart) {
                    binding.tvStartDateBtn.setText(timeSelection);
                    caseParams.setCpsjStart(timeSelection);

                    mYearSXSJ1 = year;
                    mMonthSXSJ1 = month;
                    mDaySXSJ1 = day;
                }else{
                    binding.tvEndDateBtn.setText(timeSelection);
                    caseParams.setCpsjEnd(timeSelection);

                    mYearSXSJ2 = year;
                    mMonthSXSJ2 = month;
                    mDaySXSJ2 = day;
                }
            }
        };
        timeSelectionPopup.showPopupWindow();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the two buttons leave peichang unchanged.
        if (checkedId == R.id.rBtn_no) {
            caseParams.setPeichang(false);
        } else if (checkedId == R.id.rBtn_yes) {
            caseParams.setPeichang(true);
        }
    }

    @Override
    protected void initData() {

        // 初始化起始时间和终止时间
        setDefaultStartAndEndDate();

        // 案由
        binding.ivAnYou.setOnClickListener(v -> new SeniorListPopup(mContext, "请选择案由") {
            @Override
            public void confirm(SearchCriteriaBean searchCriteriaBean) {
                binding.tvAnyouBtn.setText(searchCriteriaBean.getTitle());
            }
        }.showPopupWindow());

        // 案例来源
        binding.ivLaiYuan.setOnClickListener(v -> new SeniorListPopup(mContext, "请选择案例来源"){
            @Override
            public void confirm(SearchCriteriaBean searchCriteriaBean) {
                binding.tvCaseSourceBtn.setText(searchCriteriaBean.getTitle());
            }
        }.showPopupWindow());

        // 案例类别
        binding.ivLeiBie.setOnClickListener(v -> new SeniorListPopup(mContext, "请选择案例类别") {
            @Override
            public void confirm(SearchCriteriaBean searchCriteriaBean) {
                binding.tvCaseCategoryBtn.setText(searchCriteriaBean.getTitle());
            }
        }.showPopupWindow());

        // 审理程序
        binding.ivChenXu.setOnClickListener(v -> new SeniorListPopup(mContext, "请选择审理程序") {
            @Override
            public void confirm(SearchCriteriaBean searchCriteriaBean) {
                binding.tvTrialProcedureBtn.setText(searchCriteriaBean.getTitle());
            }
        }.showPopupWindow());

        // 审理法院
        binding.ivFanYuan.setOnClickListener(v -> new SeniorListPopup(mContext, "请选择审理法院") {
            @Override
            public void confirm(SearchCriteriaBean searchCriteriaBean) {
                binding.tvTrialCourtBtn.setText(searchCriteriaBean.getTitle());
            }
        }.showPopupWindow());

        // 刑罚
        binding.ivXingFa.setOnClickListener(v -> new SeniorListPopup(mContext, "请选择刑罚") {
            @Override
            public void confirm(SearchCriteriaBean searchCriteriaBean) {
                binding.tvPenaltyBtn.setText(searchCriteriaBean.getTitle());
            }
        }.showPopupWindow());
    }


    private void setDefaultStartAndEndDate() {
        // For example, if today is day D of month M in year Y, the start label shows Y-1, M, D and
        // the end label shows Y, M, D.
        int year = KbDateUtils.getYear();
        int month = KbDateUtils.getMonth();
        int day = KbDateUtils.getDay();

        // Only the labels are set here. The cpsjStart and cpsjEnd fields stay unset until a date
        // is confirmed or picked.
        binding.tvStartDateBtn.setText(DateSelectorDialog.getDateStr(year - 1, month, day));
        binding.tvEndDateBtn.setText(DateSelectorDialog.getDateStr(year, month, day));
    }

    /**
     *  清空搜索参数
     */
    private void clearSearchParams() {
        caseParams = null;
        // The new instance drops any date range and radio choice stored so far, because those were
        // written into the old object.
        caseParams = new CaseSearchParams();

        binding.etTitle.setText("");
        binding.etFullText.setText("");
        binding.etCaseNumber.setText("");

        binding.tvAnyouBtn.setText("");
        binding.tvCaseSourceBtn.setText("");

        binding.tvCaseCategoryBtn.setText("");
        binding.tvTrialProcedureBtn.setText("");
        binding.tvTrialCourtBtn.setText("");
        binding.tvPenaltyBtn.setText("");

        binding.etJudge.setText("");
        binding.etGsjg.setText("");
        binding.etLitigant.setText("");
        binding.editBlys.setText("");

        // Restores the one-year default labels, while the stored picker parts keep their last
        // confirmed values.
        setDefaultStartAndEndDate();

        binding.rBtnNo.setChecked(false);
        // Checking a different button in the group fires onCheckedChanged, which records the
        // choice in the fresh params.
        binding.rBtnYes.setChecked(true);
    }

    private void showYearMonthPicker() {
        // Registers this fragment as the date listener, so picker changes arrive in onDateChanged.
        new DateSelectorDialog.Builder(getContext())
                .setListener(this)
                .create().show();
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months count from 0, hence the +1. The day is always fixed at 1, so
        // monthOfYear 0 yields month 1, day 1.
        String mDate = DateSelectorDialog.getDateStr(year, monthOfYear + 1, 1);

        if (isSetStartDate) {
            binding.tvStartDateBtn.setText(mDate);
            caseParams.setCpsjStart(mDate);
        } else {
            binding.tvEndDateBtn.setText(mDate);
            caseParams.setCpsjEnd(mDate);
        }
    }

    /**
     *  设置标题
     * @param title 标题
     */
    public void setEtTitle(String title) {
        // The call is ignored while binding is null, so a title set before the view exists is not
        // kept.
        if (binding != null) {
            binding.etTitle.setText(title);
        }
    }

    public void setCallback(ICallback callback) {
        // Replaces any earlier callback. Only the latest one receives search and clear results.
        this.callback = callback;
    }
}
