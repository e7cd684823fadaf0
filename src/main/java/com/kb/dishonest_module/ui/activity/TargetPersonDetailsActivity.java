/*
 * Lists the detailed records for one surrounding-risk type of a person. The page parameters travel
 * as a Serializable extra under KEY_PARAMS. init reads them and fills the title and the optional
 * person card, then queryData requests the records for the type's id and type. That request drives
 * the multi-state view through loading, content, empty or error, and the error state's retry
 * button calls queryData again.
 */
package com.kb.dishonest_module.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.kb.commonlibrary.utils.msv.ErrorLayoutUtils;
import com.kb.commonlibrary.utils.msv.MultiStateLayoutUtils;
import com.kb.dishonest_module.R;
import com.kb.dishonest_module.api.DishonestApiUtils;
import com.kb.dishonest_module.databinding.ActivityTaretPersonDetailsBinding;
import com.kb.dishonest_module.entity.Dishonest;
import com.kb.dishonest_module.entity.HumanRiskInfoType;
import com.kb.dishonest_module.entity.TargetPersonDetailsPageParams;
import com.kb.dishonest_module.ui.adapter.TargetPersonDetailsAdapter;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

public class TargetPersonDetailsActivity extends BaseViewBindingActivity<ActivityTaretPersonDetailsBinding> {

    /**
     * Shared by start and init, so the extra written is the one read back.
     */
    private static final String KEY_PARAMS = "pageParams";

    private TargetPersonDetailsPageParams pageParams;

    private TargetPersonDetailsAdapter dataAdapter;

    public static void start(Context context, TargetPersonDetailsPageParams pageParams) {
        Intent starter = new Intent(context, TargetPersonDetailsActivity.class);
        starter.putExtra(KEY_PARAMS, pageParams);
        context.startActivity(starter);
    }

    @Override
    protected void setStatusBar() {
        new StatusBarNavBarManager(this).setStatusBar();
    }

    @Override
    public void init() {
        // Must be present, since every later step reads pageParams without a null check.
        pageParams = (TargetPersonDetailsPageParams) getIntent().getSerializableExtra(KEY_PARAMS);

        binding.titleBarView.setBackClickListener(v -> finish());

        // An empty title leaves the layout's default title in place.
        if (!TextUtils.isEmpty(pageParams.getTitle())) {
            binding.titleBarView.setTitle(pageParams.getTitle());
        }

        // With no name the whole card is hidden, so gender and identity are shown only alongside a
        // name.
        if (TextUtils.isEmpty(pageParams.getName())) {
            binding.clInfo.setVisibility(View.GONE);
        } else {
            binding.clInfo.setVisibility(View.VISIBLE);
            binding.tvName.setText(pageParams.getName());
            binding.tvGender.setText("性别：" + pageParams.getGender());
            binding.tvIdentity.setText("身份证号：" + pageParams.getIdentity());
            // A gender containing 女 gets the female head; a null gender or any other value gets
            // the male one.
            if (pageParams.getGender() != null && pageParams.getGender().contains("女")) {
                binding.ivHead.setImageResource(R.mipmap.dishonest_head_female);
            } else {
                binding.ivHead.setImageResource(R.mipmap.dishonest_head_man);
            }
        }

        initDataAdapter();
        queryData();
    }

    private void initDataAdapter() {
        dataAdapter = new TargetPersonDetailsAdapter();
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(dataAdapter);
    }

    private void queryData() {
        HumanRiskInfoType infoType = pageParams.getType();

        // Set before each request, including retries from the error button.
        MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.LOADING);

        DishonestApiUtils.getHumanRiskSurroundingInfoDetailed(infoType.getId(), infoType.getType(), new BaseObserver<Dishonest>() {
            @Override
            public void onSuccess(Dishonest dishonest) {

                // Content is shown only for a response whose list ListUtils.isNotNull accepts.
                // Otherwise the state is empty and the message of httpResult, inherited from
                // BaseObserver, is toasted.
                if (dishonest != null && ListUtils.isNotNull(dishonest.getList())) {
                    MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.CONTENT);
                    dataAdapter.submitList(dishonest.getList());
                } else {
                    MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.EMPTY);
                    ToastUtil.showToast(httpResult.getMsg());
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // A failure whose response data reports a total of 0 is shown as empty rather than
                // as an error.
                if (httpResult != null && httpResult.getData() != null && httpResult.getData().getTotal() == 0) {
                    MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.EMPTY);
                    ToastUtil.showToast(httpResult.getMsg());
                } else {
                    MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.ERROR);
                    ToastUtil.showToast(ErrorUtil.getErrorMsg(TargetPersonDetailsActivity.this, e));
                    // The retry button reruns queryData, which resets the view to the loading
                    // state before requesting again.
                    new ErrorLayoutUtils(TargetPersonDetailsActivity.this, binding.msv).setErrorBtn(v -> queryData());
                }
            }
        });
    }
}
