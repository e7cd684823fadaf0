/*
 * Collects advanced search criteria into a SearchCpwsParams and hands them on. The start overload
 * without a launcher flags the screen to run the search itself and open the result screen. The
 * launcher overload passes existing params and gets the edited params back as the "result" extra.
 * initView fills the form from the params and wires search and clear, and initData wires four list
 * pickers that write a chosen title into their fields. showYearMonthPicker fills the start or end
 * date text, which the search handler later parses.
 */
package com.selvelio.lawdaoyibook.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.kb.baselibrary2.utils.KbDateUtils;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.selvelio.lawdaoyibook.databinding.ActivitySeniorBinding;
import com.selvelio.lawdaoyibook.dialog.SeniorListPopup;
import com.selvelio.lawdaoyibook.entity.SearchCpwsParams;
import com.selvelio.lawdaoyibook.entity.SearchCriteriaBean;
import com.selvelio.lawdaoyibook.popup.TimeSelectionPopup;
import com.selvelio.lawdaoyibook.ui.search_all.SearchAllActivityHorizontal2;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.utils.ViewUtils;

import java.util.Calendar;
import java.util.Date;

public class SeniorActivity extends BaseViewBindingActivity<ActivitySeniorBinding> {


    /**
     * Extra key for the params passed by the launcher overload and read back in initView.
     */
    private static final String KEY_params = "params";
    /**
     * Extra key for the flag that decides, on search, whether this screen opens the results itself
     * or returns the params to its caller; a missing flag reads as false.
     */
    private static final String KEY_toSearch = "toSearch";
    /**
     * Current criteria: the passed-in params or a fresh instance at first, replaced by a fresh
     * instance on clear, and filled from the form on search.
     */
    private SearchCpwsParams cpwsParams;

    /**
     * Search mode: no params are passed, so the form starts from an empty params object.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SeniorActivity.class);
        intent.putExtra(KEY_toSearch, true);
        context.startActivity(intent);
    }

    /**
     * Edit mode: toSearch is not set, so a valid search ends with RESULT_OK and the edited params
     * go to the launcher's callback.
     */
    public static void start(Context context, ActivityResultLauncher<Intent> launcher, SearchCpwsParams params) {
        Intent intent = new Intent(context, SeniorActivity.class);
        intent.putExtra(KEY_params, params);
        launcher.launch(intent);
    }

    @Override
    protected void setStatusBar() {
        StatusBarNavBarManager statusBar = new StatusBarNavBarManager(this);
        statusBar.setOffsetView(binding.titleBarView);
        statusBar.setTransparentStatusBar(true, true);
    }

    @Override
    protected void initView() {
        binding.titleBarView.setBackClickListener(v -> finish());
        // A missing extra gives null, so a fresh params object keeps every later getter call on a
        // non-null object.
        cpwsParams = (SearchCpwsParams) getIntent().getSerializableExtra(KEY_params);
        if (cpwsParams == null) {
            cpwsParams = new SearchCpwsParams();
        }
        // Title and content are written only when non-empty, and then the cursor is placed at the
        // end of the text.
        if (!TextUtils.isEmpty(cpwsParams.getTitle())) {
            binding.editTitle.setText(cpwsParams.getTitle());
            binding.editTitle.setSelection(cpwsParams.getTitle().length());
        }
        if (!TextUtils.isEmpty(cpwsParams.getTextContent())) {
            binding.editContent.setText(cpwsParams.getTextContent());
            binding.editContent.setSelection(cpwsParams.getTextContent().length());
        }
        binding.editAnHao.setText(cpwsParams.getCaseid());
        binding.llAnYou.setText(cpwsParams.getCasecause());
        binding.llLeiBie.setText(cpwsParams.getCaseType());
        binding.llChenXu.setText(cpwsParams.getProcedure());
        binding.llFaYuan.setText(cpwsParams.getCourt());
        binding.editFaguan.setText(cpwsParams.getJudger());
        binding.editDsr.setText(cpwsParams.getPeopleName());
        binding.txtStartTime.setText(cpwsParams.getStartDate());
        binding.txtEndTime.setText(cpwsParams.getEndDate());

        binding.llEndTime.setOnClickListener(v -> showYearMonthPicker(binding.txtEndTime));
        binding.llStartTime.setOnClickListener(v -> showYearMonthPicker(binding.txtStartTime));
        binding.txtSearch.setOnClickListener(v -> {
            String title = binding.editTitle.getText().toString().trim();
            String content = binding.editContent.getText().toString().trim();
            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
                ToastUtil.showToast("请输入标题或全文");
                return;
            }
            // Both dates are parsed with the yyyy-MM-dd pattern; when either result is null the
            // order check below is skipped, so a range with only one date passes.
            Date startDate = KbDateUtils.getDate("yyyy-MM-dd", binding.txtStartTime.getText().toString());
            Date endDate = KbDateUtils.getDate("yyyy-MM-dd", binding.txtEndTime.getText().toString());
            // A start later than the end stops the search with a toast, and cpwsParams is left as
            // it was.
            if (startDate != null && endDate != null && startDate.getTime() > endDate.getTime()) {
                ToastUtil.showToast("结束日期不能小于开始日期");
                return;
            }
            // Title and content always take the current field values, so a cleared field clears
            // the value in cpwsParams.
            cpwsParams.setTitle(title);
            cpwsParams.setTextContent(content);
            cpwsParams.setStartDate(binding.txtStartTime.getText().toString());
            cpwsParams.setEndDate(binding.txtEndTime.getText().toString());
            cpwsParams.setCaseid(ViewUtils.getEtValue(binding.editAnHao));
            cpwsParams.setCasecause(ViewUtils.getEtValue(binding.llAnYou));
            cpwsParams.setCaseType(ViewUtils.getEtValue(binding.llLeiBie));
            cpwsParams.setProcedure(ViewUtils.getEtValue(binding.llChenXu));
            cpwsParams.setCourt(ViewUtils.getEtValue(binding.llFaYuan));
            cpwsParams.setJudger(ViewUtils.getEtValue(binding.editFaguan));
            cpwsParams.setPeopleName(ViewUtils.getEtValue(binding.editDsr));
            // Read at click time; only the no-launcher start sets it, so the default false means
            // the caller receives a result.
            boolean toSearch = getIntent().getBooleanExtra(KEY_toSearch, false);
            if (toSearch) {
                // Search mode fixes the request to unsorted pages of 10 and picks the text area:
                // the full-text area when content was entered, otherwise the previous text area is
                // cleared.
                cpwsParams.setSort(false);
                cpwsParams.setPageSize(10);
                if (!TextUtils.isEmpty(cpwsParams.getTextContent())) {
                    cpwsParams.setTextArea("全文内容");
                } else {
                    cpwsParams.clearLastTextArea("");
                }
                SearchAllActivityHorizontal2.start(this, cpwsParams);
            } else {
                Intent intent = new Intent();
                intent.putExtra("result", cpwsParams);
                setResult(Activity.RESULT_OK, intent);
            }
            // Both branches finish this screen, so search mode leaves the result screen on top and
            // edit mode returns straight to the caller.
            finish();
        });
        binding.txtClear.setOnClickListener(v -> {
            // Clear swaps in a brand-new params object, so values from the passed-in params that
            // the form does not show, such as sort or page size, are no longer in cpwsParams; the
            // fields are then refilled from this new object.
            cpwsParams = new SearchCpwsParams();
            if (TextUtils.isEmpty(cpwsParams.getTitle())) {
                // Passing null empties the field.
                binding.editTitle.setText(null);
            } else {
                binding.editTitle.setText(cpwsParams.getTitle());
                binding.editTitle.setSelection(cpwsParams.getTitle().length());
            }
            if (TextUtils.isEmpty(cpwsParams.getTextContent())) {
                binding.editContent.setText(null);
            } else {
                binding.editContent.setText(cpwsParams.getTextContent());
                binding.editContent.setSelection(cpwsParams.getTextContent().length());
            }
            binding.editAnHao.setText(cpwsParams.getCaseid());
            binding.llAnYou.setText(cpwsParams.getCasecause());
            binding.llLeiBie.setText(cpwsParams.getCaseType());
            binding.llChenXu.setText(cpwsParams.getProcedure());
            binding.llFaYuan.setText(cpwsParams.getCourt());
            binding.editFaguan.setText(cpwsParams.getJudger());
            binding.editDsr.setText(cpwsParams.getPeopleName());
            binding.txtStartTime.setText(cpwsParams.getStartDate());
            binding.txtEndTime.setText(cpwsParams.getEndDate());
        });
    }

    @Override
    protected void initData() {
        // Each icon opens a SeniorListPopup with its own prompt; confirming writes the chosen
        // entry's title into the matching field, where the search handler reads it later.
        binding.ivAnYou.setOnClickListener(v -> new SeniorListPopup(mContext, "请选择案由") {

            @Override
            public void confirm(SearchCriteriaBean bean) {
                binding.llAnYou.setText(bean.getTitle());
            }
        }.showPopupWindow());
        binding.ivLeiBie.setOnClickListener(v -> new SeniorListPopup(mContext, "请选择案例类别") {

            @Override
            public void confirm(SearchCriteriaBean bean) {
                binding.llLeiBie.setText(bean.getTitle());
            }
        }.showPopupWindow());
        binding.ivChenXu.setOnClickListener(v -> new SeniorListPopup(mContext, "请选择审理程序") {

            @Override
            public void confirm(SearchCriteriaBean bean) {
                binding.llChenXu.setText(bean.getTitle());
            }
        }.showPopupWindow());
        binding.ivFanYuan.setOnClickListener(v -> new SeniorListPopup(mContext, "请选择审理法院") {

            @Override
            public void confirm(SearchCriteriaBean bean) {
                binding.llFaYuan.setText(bean.getTitle());
            }
        }.showPopupWindow());
    }

    /**
     * Seeds the picker with the date shown in textView, or with the current date when that text
     * does not parse. It writes the confirmed string back into the same view.
     */
    private void showYearMonthPicker(TextView textView) {
        Calendar calendar = Calendar.getInstance();
        Date date = KbDateUtils.getDate("yyyy-MM-dd", textView.getText().toString());
        if (date != null) {
            calendar.setTime(date);
        }
        // Calendar.MONTH is zero-based and the day is passed minus one, so a shown 15 March
        // reaches the popup as month 2 and day 14.
        new TimeSelectionPopup(this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH) - 1) {
            @Override
            public void confirm(String toTime, int mYear, int intMonth, int dayOfMonth) {
                // Only the formatted string is kept; the search handler reparses this text with
                // the yyyy-MM-dd pattern for its order check.
                textView.setText(toTime);
            }
        }.showPopupWindow();
    }

}
