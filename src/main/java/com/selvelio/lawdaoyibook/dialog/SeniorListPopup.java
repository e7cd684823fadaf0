/*
 * Abstract popup that loads search-criteria options from the server and lets the user pick one,
 * handing the pick to the subclass through confirm. The constructor's title both labels the popup
 * and, in getDataFile, decides which criteria category is requested. The request starts when the
 * view is created, and a loading dialog stays up until it succeeds or fails. On success the
 * results fill the adapter and an item click listener is attached. Item clicks update the
 * adapter's selection and store the bean in params, which the complete button passes to confirm.
 */
package com.selvelio.lawdaoyibook.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.kb.commonlibrary.entity.HttpResultContainer;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.adapter.SeniorAdapter;
import com.selvelio.lawdaoyibook.api.SearchApiServiceUtils;
import com.selvelio.lawdaoyibook.databinding.PopupSeniorListBinding;
import com.selvelio.lawdaoyibook.entity.SearchCriteriaBean;
import com.dalbelia.basemodule.dialog.LoadingDialog;
import com.dalbelia.basemodule.request.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public abstract class SeniorListPopup extends BasePopupWindow {

    PopupSeniorListBinding binding;
    private List<SearchCriteriaBean> mDataList = new ArrayList<>();
    SeniorAdapter adapter = new SeniorAdapter();
    /**
     * Last clicked item; it stays null until a click, so confirm receives null if complete is
     * pressed first.
     */
    private SearchCriteriaBean params;
    private LoadingDialog loadView;
    private String title;

    public SeniorListPopup(Context context, String title) {
        super(context);
        this.title = title;
        setContentView(R.layout.popup_senior_list);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding = PopupSeniorListBinding.bind(contentView);

        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        // confirm runs before dismiss, so the subclass gets the choice while the popup is still
        // showing.
        binding.tvComplete.setOnClickListener(view -> {
            confirm(params);
            dismiss();
        });
        binding.tvTitle.setText(title);



        // A staggered grid with a single vertical span lays the items out in one column.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.contentView.setLayoutManager(manager);
        binding.contentView.setAdapter(adapter);
        loadView = new LoadingDialog(getContext());
        getDataFile(title);

    }

    private void getDataFile(String type) {
        loadView.showLoadView("加载中...");
        String items;
        // Maps each known title to the category key sent to the API; e.g. "请选择刑罚" requests
        // "xingFa". Any other title sends an empty key.
        switch (type) {
            case "请选择案由":
                items = "anYou";
                break;
            case "请选择刑罚":
                items = "xingFa";
                break;
            case "请选择审理法院":
                items = "shengLiFaYuan";
                break;
            case "请选择审理程序":
                items = "shengLiChengXu";
                break;
            case "请选择案例来源":
                items = "anLiLaiYuan";
                break;
            case "请选择案例类别":
                items = "anLiLeiBie";
                break;
            default:
                items = "";
                break;
        }
        SearchApiServiceUtils.advancedSearchCriteria(items, new BaseObserver<HttpResultContainer<SearchCriteriaBean, Object>>() {
            @Override
            public void onSuccess(HttpResultContainer<SearchCriteriaBean, Object> container) {
                // Results are appended to mDataList, which is then handed to the adapter.
                mDataList.addAll(container.getList());
                initAdapter();
                loadView.hideLoadView();
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                super.onFailure(code, throwable);
                // On failure the loader is hidden and the list is left as it was; the click
                // listener is installed only on success.
                loadView.hideLoadView();
            }
        });
    }

    private void initAdapter() {
        adapter.setList(mDataList);
        adapter.setOnItemClickListener(new SeniorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SearchCriteriaBean params, int index, int position) {
                // position is passed as both arguments; the callback's index is not used here.
                adapter.setSelectPro(position,position);
                SeniorListPopup.this.params = params;
                adapter.setList(mDataList);
            }
        });

    }

    public abstract void confirm(SearchCriteriaBean params);

}
