/*
 * Shows the list of risk information types for one corporate subject. A caller opens it through
 * start, which passes a DgFxDetailsPageParams extra. init reads those params, sets the title bar,
 * prepares the list adapter and then queries the server. The request moves the multi-state view
 * from loading to content, empty or error, and on error a retry button runs the query again.
 * Tapping a row opens TargetPersonDetailsActivity with the tapped item, and with the title, name,
 * identity and gender copied from this page's params.
 */
package com.kb.dishonest_module.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.baselibrary2.utils.decoration.VerticalItemDecoration;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.kb.commonlibrary.utils.msv.ErrorLayoutUtils;
import com.kb.commonlibrary.utils.msv.MultiStateLayoutUtils;
import com.kb.dishonest_module.api.DishonestApiUtils;
import com.kb.dishonest_module.databinding.ActivityDgFxDetailsBinding;
import com.kb.dishonest_module.entity.DgFxDetailsPageParams;
import com.kb.dishonest_module.entity.HumanRiskInfo;
import com.kb.dishonest_module.entity.HumanRiskInfoType;
import com.kb.dishonest_module.entity.TargetPersonDetailsPageParams;
import com.kb.dishonest_module.ui.adapter.TargetRiskAdapter;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

/**
 * 对公风险详情页
 */
public class DgFxDetailsActivity extends BaseViewBindingActivity<ActivityDgFxDetailsBinding> {

    /**
     * The same key is used by start to put the params and by init to read them back.
     */
    private static final String KEY_PARAMS = "pageParams";

    /**
     * The params are read back with getSerializableExtra, so the params type has to travel as a
     * Serializable extra.
     */
    public static void start(Context mContext, DgFxDetailsPageParams pageParams) {
        Intent intent = new Intent(mContext, DgFxDetailsActivity.class);
        intent.putExtra(KEY_PARAMS, pageParams);
        mContext.startActivity(intent);
    }

    private DgFxDetailsPageParams pageParams;
    private TargetRiskAdapter newAdapter;

    @Override
    protected void setStatusBar() {
        new StatusBarNavBarManager(this).setStatusBar();
    }

    @Override
    public void init() {
        // Precondition: the activity must be launched through start, because pageParams is used
        // right away with no null check.
        pageParams = (DgFxDetailsPageParams) getIntent().getSerializableExtra(KEY_PARAMS);
        binding.titleBarView.setBackClickListener(v -> finish());
        if (!TextUtils.isEmpty(pageParams.getTitle())) {
            //中间标题文本
            binding.titleBarView.setTitle(pageParams.getTitle());
        }

        // The adapter must exist before queryData runs, because the success callback fills
        // newAdapter.
        initTargetRiskAdapter();
        queryData();
    }

    private void initTargetRiskAdapter() {
        newAdapter = new TargetRiskAdapter();

        newAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The local pageParams hides the field, so the page's own params are reached through
            // DgFxDetailsActivity.this.
            HumanRiskInfoType item = newAdapter.getItem(position);
            TargetPersonDetailsPageParams pageParams = new TargetPersonDetailsPageParams(item, DgFxDetailsActivity.this.pageParams.getTitle());
            pageParams.setName(DgFxDetailsActivity.this.pageParams.getName());
            pageParams.setIdentity(DgFxDetailsActivity.this.pageParams.getIdentity());
            pageParams.setGender(DgFxDetailsActivity.this.pageParams.getGender());
            TargetPersonDetailsActivity.start(mActivity, pageParams);
        });

        binding.rvData.addItemDecoration(new VerticalItemDecoration(this, 12, 15, 12));
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(newAdapter);
    }

    private void queryData() {
        // The loading state is shown before the request, and a retry also passes through here,
        // which replaces the error view.
        MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.LOADING);
        //查询数据
        DishonestApiUtils.getHumanRiskSurroundingInfoTypeList(pageParams.getTitle(), pageParams.getUniqueId(), new BaseObserver<HumanRiskInfo>() {
            @Override
            public void onSuccess(HumanRiskInfo dto) {
                // A null response and an empty list both lead to the EMPTY state, and the adapter
                // keeps its earlier contents.
                if (dto != null && ListUtils.isNotNull(dto.getList())) {
                    MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.CONTENT);
                    newAdapter.setList(dto.getList());
                } else {
                    MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.EMPTY);
                }
            }

            @Override
            public void onFailure(int code, Throwable t) {
                MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.ERROR);
                // The retry button calls queryData again, which resets the view to loading and
                // sends a new request.
                new ErrorLayoutUtils(DgFxDetailsActivity.this, binding.msv).setErrorBtn(view -> queryData());

                // Along with the error layout, a toast shows the message that ErrorUtil derives
                // from the throwable.
                ToastUtil.showToast(ErrorUtil.getErrorMsg(DgFxDetailsActivity.this, t));
            }
        });
    }
}
