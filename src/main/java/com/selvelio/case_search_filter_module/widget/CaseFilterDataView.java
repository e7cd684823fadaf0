/*
 * Custom LinearLayout that shows the filter panel: an expandable list of categories with their
 * options, a start/end month picker row, and confirm and reset buttons. queryCaseFilterData goes
 * through CaseFilterDataHandler, and its result rebuilds the node list and the adapter. The
 * handler exists only when the view's context is an AppCompatActivity. User actions reach the host
 * through ICallback: option clicks, chosen dates, reset and completion. onRelease drops the
 * handler, adapter, views and callback, so refreshing or clicking afterward would hit null fields.
 */
package com.selvelio.case_search_filter_module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.currentlibrary.utils.EmptyLayoutUtils;
import com.selvelio.case_search_filter_module.adapter.CaseFilterDataAdapter;
import com.selvelio.case_search_filter_module.adapter.RootNodeProvider;
import com.selvelio.case_search_filter_module.adapter.SecondNodeProvider;
import com.selvelio.case_search_filter_module.annotations.CaseFilterDataTag;
import com.selvelio.case_search_filter_module.entity.AbstractCaseFilterHeadNode;
import com.selvelio.case_search_filter_module.entity.CaseFilterDataResult;
import com.selvelio.case_search_filter_module.entity.ICaseFilterNode;
import com.selvelio.case_search_filter_module.handler.CaseFilterDataHandler;
import com.selvelio.mylibrary.R;
import com.dalbelia.basemodule.dialog.DateSelectorDialog;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CaseFilterDataView extends LinearLayout implements View.OnClickListener, DatePicker.OnDateChangedListener, RootNodeProvider.ICallback, CaseFilterDataHandler.ICallback, ICommonReleaseData, SecondNodeProvider.ICallback {

    /**
     * Null when the context is not an AppCompatActivity or after onRelease; queries are then
     * ignored.
     */
    private CaseFilterDataHandler caseFilterDataHandler;

    private ConstraintLayout cl_select_date_root;

    private TextView tv_start_date_btn; //筛选日期开始
    private TextView tv_end_date_btn; //筛选日期结束

    private RecyclerView rvCaseFilterData;
    private CaseFilterDataAdapter filterDataAdapter;

    /**
     * Decides which button text and which callback flag a picked date goes to; the button that
     * opened the picker sets it.
     */
    private boolean isSetStartDate; //是否设置开始时间

    private ICallback callback;

    /**
     * One list shared with the adapter and rebuilt in place by refreshAdapter.
     */
    private List<BaseNode> nodeList = new ArrayList<>();

    public CaseFilterDataView(Context context) {
        super(context);
        init(context);
    }

    public CaseFilterDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CaseFilterDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void onRelease() {
        ICommonReleaseData.release(caseFilterDataHandler);
        caseFilterDataHandler = null;
        filterDataAdapter = null;
        nodeList.clear();
        callback = null;
        rvCaseFilterData = null;
        cl_select_date_root = null;
        tv_start_date_btn = null;
        tv_end_date_btn = null;
    }

    /**
     * Order matters: the views must be found before loadAdapter attaches to the RecyclerView.
     */
    private void init(Context context) {
        initView(context);
        loadAdapter();
        initCaseFilterDataHandler();
    }

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.include_case_filter_data_layout, this, true);
        rvCaseFilterData = findViewById(R.id.rv_case_filter_data);
        cl_select_date_root = findViewById(R.id.cl_select_date_root);
        tv_start_date_btn = findViewById(R.id.tv_start_date_btn);
        tv_end_date_btn = findViewById(R.id.tv_end_date_btn);
        tv_start_date_btn.setOnClickListener(this);
        tv_end_date_btn.setOnClickListener(this);
        findViewById(R.id.tv_confirm_btn).setOnClickListener(this);
        findViewById(R.id.tv_reset_btn).setOnClickListener(this);
    }

    private void loadAdapter() {
        filterDataAdapter = new CaseFilterDataAdapter(nodeList, this, this);
        rvCaseFilterData.setAdapter(filterDataAdapter);
        rvCaseFilterData.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCaseFilterData.setHasFixedSize(true);
        EmptyLayoutUtils.setEmptyView(getContext(), filterDataAdapter, "暂无数据");
        // The empty view stays off until the first result arrives, so the panel does not show "no
        // data" before any query.
        filterDataAdapter.setUseEmpty(false);
    }

    @Override
    public void onRootNodeExpanded(BaseExpandNode node) {
        //是否展开时间筛选
        if (node instanceof AbstractCaseFilterHeadNode) {
            String tag = ((AbstractCaseFilterHeadNode) node).onGetTag();
            // The date row shows only while the expanded header is the judgment-time (cpsj)
            // category. Collapsing that header, or expanding any other, hides the row.
            boolean isExpandDate = node.isExpanded() && CaseFilterDataTag.type_cpsj.equals(tag);
            ViewUtils.setVisible(cl_select_date_root, isExpandDate);
        }

    }

    @Override
    public void onChildNodeClick(BaseNode node) {
        // An option click reports its category tag and key text, then signals completion.
        if (node instanceof ICaseFilterNode && callback != null) {
            callback.onBaseNodeClick(((ICaseFilterNode) node).onGetTag(), ((ICaseFilterNode) node).onGetTitle());
            callback.onCompleted(); //选择完毕
        }
    }


    /*刷新筛选数据适配器*/
    public void refreshAdapter(List<CaseFilterDataResult> list) {
        // Clearing first means a null or empty result leaves an empty list, which the now-enabled
        // empty view shows as no data.
        nodeList.clear();
        if (ListUtils.isNotNull(list)) {
            initBaseNodeData(list);
        }
        filterDataAdapter.setList(nodeList);
        filterDataAdapter.setUseEmpty(true);
    }

    private void initBaseNodeData(List<CaseFilterDataResult> list) {
        for (int i = 0; i < list.size(); i++) {
            CaseFilterDataResult filterDateResult = list.get(i);
            // Categories whose data fails ListUtils.isNotNull are left out, so setChildNodeList
            // only runs on categories that pass.
            if (ListUtils.isNotNull(filterDateResult.getData())) {
                filterDateResult.setChildNodeList(); //初始化筛选数据
                nodeList.add(filterDateResult);
            }
        }
    }

    private void initCaseFilterDataHandler() {
        Context context = getContext();
        if (context instanceof AppCompatActivity) {
            caseFilterDataHandler = new CaseFilterDataHandler(((AppCompatActivity) context), this);
        }
    }

    public void queryCaseFilterData(String searchKey) {
        if (caseFilterDataHandler != null) {
            caseFilterDataHandler.queryCaseFilterData(searchKey);
        }
    }

    @Override
    public void onResult(List<CaseFilterDataResult> result) {
        // Each new result hides the date row, because every header in the rebuilt list starts
        // collapsed.
        ViewUtils.setVisible(cl_select_date_root, false);
        refreshAdapter(result);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.tv_start_date_btn) {
            isSetStartDate = true;
            showYearMonthPicker();

        } else if (id == R.id.tv_end_date_btn) {
            isSetStartDate = false;
            showYearMonthPicker();

        } else if (id == R.id.tv_confirm_btn) {
            if (callback != null) callback.onCompleted();

        } else if (id == R.id.tv_reset_btn) { //重置系列所有参数
            // Reset sends onResetParams, then onCompleted; with no callback set, nothing happens.
            if (callback != null) {
                callback.onResetParams();
                callback.onCompleted();
            }
        }
    }

    /**
     * The dialog reports the choice back through this view's onDateChanged.
     */
    private void showYearMonthPicker() {
        DateSelectorDialog.Builder builder = new DateSelectorDialog.Builder(getContext());
        DateSelectorDialog dialog = builder.setListener(this)
                .create();
        dialog.show();
    }

    @Override
    public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // Only the year and month are kept. DatePicker months are zero-based, so the +1 gives the
        // calendar month, and the day is fixed to 1: picking March 2020 passes (2020, 3, 1).
        String dateStr = DateSelectorDialog.getDateStr(year, monthOfYear + 1, 1);
        if (isSetStartDate) {
            tv_start_date_btn.setText(dateStr);
        } else {
            tv_end_date_btn.setText(dateStr);
        }
        if (callback != null)
            callback.onSelectDate(isSetStartDate, dateStr); //是否设置开始日期和所选的日期
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public interface ICallback {

        /**
         * tag is the option's category searchKey and pickerData is its key text.
         */
        void onBaseNodeClick(String tag, String pickerData);

        void onSelectDate(boolean isSetStartDate, String date);

        void onCompleted(); //选择完毕

        void onResetParams(); //重置参数
    }
}
