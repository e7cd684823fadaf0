/*
 * Shows the law categories in a four-column grid, with a second grid below of the categories the
 * user has already browsed. The two adapters are built in initView, then initData asks the server
 * for the "lawLibrary" category list and fills both grids, deriving the history grid from the
 * returned list through LawTypeHistoryManager. A click in either grid marks that category as
 * selected in the main grid and opens AllLawActivity with its action name. A click in the main
 * grid also records the category and, when it is newly recorded, appends it to the history grid.
 */
package com.selvelio.lawdaoyibook.ui.all_law;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.KbStrUtils;
import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.currentlibrary.utils.EmptyLayoutUtils;
import com.selvelio.lawdaoyibook.adapter.AllLawTypeAdapter;
import com.selvelio.lawdaoyibook.api.OtherDataApiUtils;
import com.selvelio.lawdaoyibook.databinding.ActivityAllLawTypeBinding;
import com.selvelio.lawdaoyibook.entity.LawTypeBean;
import com.selvelio.lawdaoyibook.manager.LawTypeHistoryManager;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.StatusBarUtil;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.List;

/**
 * 分类列表
 */
public class AllLawTypeActivity extends BaseViewBindingActivity<ActivityAllLawTypeBinding> {

    /**
     * Main grid adapter; its data is also the list that toSeeLaws walks to set the selected flag,
     * whichever grid was clicked.
     */
    private AllLawTypeAdapter lawTypeAdapter;
    /**
     * History grid adapter; it is filled once from the manager after the load and then grows by
     * one item per newly recorded click.
     */
    private AllLawTypeAdapter lawTypeBrowseHistoryAdapter;
    private LawTypeHistoryManager lawTypeHistoryManager = new LawTypeHistoryManager();

    public static void start(Context context) {
        Intent intent = new Intent(context, AllLawTypeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Runs on every focus change, so the padding is recalculated each time: the root gets bottom
     * padding equal to the navigation bar height when the device has one, and is reset to 0
     * otherwise so that no earlier padding remains.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (StatusBarUtil.checkDeviceHasNavigationBar(this)) {
            int navigationBarHeight = StatusBarUtil.getNavigationBarHeight(this);
            binding.getRoot().setPadding(0, 0, 0, navigationBarHeight);
        } else {
            binding.getRoot().setPadding(0, 0, 0, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lawTypeAdapter = null;
        lawTypeBrowseHistoryAdapter = null;
        // The manager is released before the field is cleared, because release needs the live
        // reference.
        ICommonReleaseData.release(lawTypeHistoryManager);
        lawTypeHistoryManager = null;
    }

    @Override
    protected void initView() {
        binding.ivBackBtn.setOnClickListener(v -> finish());
        StatusBarUtil.setTranslucentStatus(this);
        setStatusBarTextColor(true);
        initLawTypeAdapter();
        initLawTypeBrowseHistoryAdapter();
    }

    private void initLawTypeAdapter() {
        lawTypeAdapter = new AllLawTypeAdapter();
        lawTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            LawTypeBean item = lawTypeAdapter.getItem(position);
            // addHistoryRecord reports whether it stored the name; only then is the item appended
            // and the three history views shown again, since the load step hides them when the
            // history was empty.
            if (lawTypeHistoryManager.addHistoryRecord(item.getActionName())) {
                lawTypeBrowseHistoryAdapter.addData(item);
                binding.view2.setVisibility(View.VISIBLE);
                binding.tempTvTitle2.setVisibility(View.VISIBLE);
                binding.rvLawTypeBrowseHistory.setVisibility(View.VISIBLE);
            }
            toSeeLaws(item.getActionName());
        });
        binding.rvLawType.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvLawType.setAdapter(lawTypeAdapter);
    }

    private void initLawTypeBrowseHistoryAdapter() {
        lawTypeBrowseHistoryAdapter = new AllLawTypeAdapter();
        lawTypeBrowseHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            toSeeLaws(lawTypeBrowseHistoryAdapter.getItem(position).getActionName());
        });
        binding.rvLawTypeBrowseHistory.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvLawTypeBrowseHistory.setAdapter(lawTypeBrowseHistoryAdapter);
        // Shows "暂无记录" in the history grid while its adapter holds no items.
        EmptyLayoutUtils.setEmptyLayout(this, lawTypeBrowseHistoryAdapter, "暂无记录");
    }

    /**
     * Sets the selected flag to true only on the main-grid items whose action name equals
     * actionName (compared with KbStrUtils.isEqual) and to false on all the others, then starts
     * AllLawActivity with that name.
     */
    private void toSeeLaws(String actionName) {
        for (LawTypeBean datum : lawTypeAdapter.getData()) {
            datum.onSetSelect(KbStrUtils.isEqual(actionName, datum.getActionName()));
        }
        AllLawActivity.start(this, actionName);
    }

    @Override
    protected void initData() {
        requestData();
    }

    private void requestData() {
        // The loading view is hidden again in both onSuccess and onFailure.
        showLoadView();
        OtherDataApiUtils.queryHomeDataType(
                this,
                "lawLibrary",
                new BaseObserver<HttpResultContainer<LawTypeBean, Object>>() {
                    @Override
                    public void onSuccess(HttpResultContainer<LawTypeBean, Object> listObjectHttpResultContainer) {
                        super.onSuccess(listObjectHttpResultContainer);
                        hideLoadView();
                        // The grids are filled only when HttpResultContainer.isNotList returns
                        // true; otherwise the loading view is hidden and both grids keep their
                        // current contents.
                        if (HttpResultContainer.isNotList(listObjectHttpResultContainer)) {
                            lawTypeAdapter.setList(listObjectHttpResultContainer.getList());
                            // History entries are picked from the list that was just received, so
                            // the history grid only holds categories the server still returns.
                            List<LawTypeBean> lawTypeBrowserHistory = lawTypeHistoryManager.getLawTypeBrowserHistory(listObjectHttpResultContainer.getList());
                            if (ListUtils.isNotNull(lawTypeBrowserHistory)) {
                                lawTypeBrowseHistoryAdapter.setList(lawTypeBrowserHistory);
                            } else {
                                binding.view2.setVisibility(View.GONE);
                                binding.tempTvTitle2.setVisibility(View.GONE);
                                binding.rvLawTypeBrowseHistory.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, Throwable throwable) {
                        super.onFailure(code, throwable);
                        hideLoadView();
                        ToastUtil.showToast(throwable.getMessage());
                    }
                });
    }

}
