/*
 * Shows the detail records of one risk entry, picked by id and type. start packs id, type, name,
 * ID number and title into the Intent; init reads them, fills the header from the ID number, sets
 * up a one-column list and asks DishonestApiUtils for the detail list. A loading view covers the
 * request until the observer reports success, which fills the list and hides the empty view, or
 * failure, which shows the empty view and a toast.
 */
package com.selvelio.lawdaoyibook.ui.dishonest;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.kb.dishonest_module.api.DishonestApiUtils;
import com.kb.dishonest_module.entity.Dishonest;
import com.kb.dishonest_module.ui.adapter.DishonestRecordAdapter;
import com.selvelio.lawdaoyibook.databinding.ActivityRiskDetailsBinding;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.IDCardUtils;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.utils.ViewUtils;

public class RiskDetailsActivity extends BaseViewBindingActivity<ActivityRiskDetailsBinding> {

    /**
     * Keys shared by start and init.
     */
    private static final String KEY_Id = "id";
    private static final String KEY_Type = "type";
    private static final String KEY_TargetName = "targetName";
    private static final String KEY_Identity = "identity";
    private static final String KEY_Title = "title";

    public static void start(Context context, String id, int type, String targetName, String identity, String title) {
        Intent intent = new Intent(context, RiskDetailsActivity.class);
        intent.putExtra(KEY_Id, id);
        intent.putExtra(KEY_Type, type);
        intent.putExtra(KEY_TargetName, targetName);
        intent.putExtra(KEY_Identity, identity);
        intent.putExtra(KEY_Title, title);
        context.startActivity(intent);
    }

    private String targetName, identity, id;
    private int type;

    @Override
    public void init() {
        binding.titleBarView.setBackClickListener(v -> finish());
        //获取意图传递的参数并显示
        targetName = getIntent().getStringExtra(KEY_TargetName);
        identity = getIntent().getStringExtra(KEY_Identity);
        id = getIntent().getStringExtra(KEY_Id);
        // A missing type extra reads as 0.
        type = getIntent().getIntExtra(KEY_Type, 0);

        binding.titleBarView.setTitle(getIntent().getStringExtra(KEY_Title));

        // The header is filled before the request, so name and ID show while loading.
        setDishonestPersonBaseInfo();
        initAdapter();

        // Paired with hideLoadView in both callbacks, so the loading view goes away on success and
        // on failure.
        showLoadView();
        DishonestApiUtils.getHumanRiskSurroundingInfoDetailed(id, type, new BaseObserver<Dishonest>() {
            @Override
            public void onSuccess(Dishonest dishonest) {
                hideLoadView();
                adapter.submitList(dishonest.getList());
                // Hidden whenever success is reported, whatever the list size.
                binding.clEmptyRoot232.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int code, Throwable throwable/*失败信息*/) {
                // The base observer's handling runs first, then the page shows its own failure
                // state.
                super.onFailure(code, throwable);
                hideLoadView();
                binding.clEmptyRoot232.setVisibility(View.VISIBLE);
                ToastUtil.showToast(throwable.getMessage());
            }
        });
    }

    private DishonestRecordAdapter adapter;

    private void initAdapter() {      //初始化列表适配器
        // One span in vertical orientation gives a single-column list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.contentView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new DishonestRecordAdapter();
        binding.contentView.setAdapter(adapter);
    }

    //设置失信被执行人基本信息
    private void setDishonestPersonBaseInfo() {
        binding.tvName.setText(targetName);
        // The ID row is hidden when the ID number is null or empty.
        ViewUtils.setVisible(binding.tvIdentity, !TextUtils.isEmpty(identity));
        // Gender shows 男 only when getGenderFromIDCard returns 1; any other value shows 女.
        binding.tvGender.setText((IDCardUtils.getGenderFromIDCard(identity) == 1) ? "性别：男" : "性别：女");
        // The ID number is shown after passing through LazyUtils.hideBirthDate.
        binding.tvIdentity.setText("身份证号：" + LazyUtils.hideBirthDate(identity));
    }
}
