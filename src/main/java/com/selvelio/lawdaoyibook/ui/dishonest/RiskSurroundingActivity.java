/*
 * Lists the risk items around one person and opens details for a tapped item. start carries title,
 * UniqueId, name and ID number as extras; init shows the header, builds the list and requests it
 * with title and UniqueId. A tap opens RiskDetailsActivity with the item's id and type and
 * forwards name, ID number and title, so the detail screen shows the same header and title.
 */
package com.selvelio.lawdaoyibook.ui.dishonest;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.kb.dishonest_module.api.DishonestApiUtils;
import com.kb.dishonest_module.entity.InfoRiskInfoResult;
import com.selvelio.lawdaoyibook.adapter.RiskChildrenListAdapter;
import com.selvelio.lawdaoyibook.databinding.ActivityRiskSurroundingBinding;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.IDCardUtils;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.utils.ViewUtils;

/**
 * 文件描述：风险周边
 */
public class RiskSurroundingActivity extends BaseViewBindingActivity<ActivityRiskSurroundingBinding> {

    /**
     * The extra keys are literal strings repeated in init; renaming one needs both places changed.
     */
    public static void start(Context context, String title, String UniqueId, String name, String inputIdentityId) {
        Intent intent = new Intent(context, RiskSurroundingActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("UniqueId", UniqueId);
        intent.putExtra("name", name);
        intent.putExtra("inputIdentityId", inputIdentityId);
        context.startActivity(intent);
    }

    private String title, UniqueId, name, inputIdentityId;

    @Override
    public void init() {
        binding.titleBarView.setBackClickListener(v -> finish());
        //获取意图传递的参数并显示
        title = getIntent().getStringExtra("title");
        UniqueId = getIntent().getStringExtra("UniqueId");
        name = getIntent().getStringExtra("name");
        inputIdentityId = getIntent().getStringExtra("inputIdentityId");

        // title serves both as the bar title and as a request argument below.
        binding.titleBarView.setTitle(title);

        setDishonestPersonBaseInfo();
        initAdapter();

        // The loading view is removed in both callbacks.
        showLoadView();
        DishonestApiUtils.getHumanRiskSurroundingInfoTypeList2(title, UniqueId,
                new BaseObserver<InfoRiskInfoResult.RiskDTO.HumanRiskInfoTypeListDTO>() {
            @Override
            public void onSuccess(InfoRiskInfoResult.RiskDTO.HumanRiskInfoTypeListDTO listDTO) {
                hideLoadView();
                // submitList replaces the list contents with the returned items.
                adapter.submitList(listDTO.getList());
            }

            @Override
            public void onFailure(int code, Throwable throwable/*失败信息*/) {
                super.onFailure(code, throwable);
                // Unlike RiskDetailsActivity there is no empty view; the list keeps what it had,
                // empty on the first load, and the error text is toasted.
                hideLoadView();
                ToastUtil.showToast(throwable.getMessage());
            }
        });
    }

    private RiskChildrenListAdapter adapter;

    private void initAdapter() {      //初始化列表适配器
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.contentView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new RiskChildrenListAdapter();
        binding.contentView.setAdapter(adapter);
        // Both flags are set before the request, so the first data is drawn with them.
        adapter.setColor(true);
        adapter.showContent(true);
        adapter.setOnItemClickListener(new RiskChildrenListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(InfoRiskInfoResult.RiskDTO.HumanRiskInfoTypeListDTO.ListDTO listBean, int position) {
                // Adding an empty string turns the item id into text, so 42 becomes "42", since
                // RiskDetailsActivity.start takes a String id.
                RiskDetailsActivity.start(mActivity, listBean.getId() + "", listBean.getType(),
                        name, inputIdentityId, title);
            }
        });
    }

    //设置失信被执行人基本信息
    private void setDishonestPersonBaseInfo() {
        binding.tvName.setText(name);
        // The ID row is hidden when the ID number is null or empty.
        ViewUtils.setVisible(binding.tvIdentity, !TextUtils.isEmpty(inputIdentityId));
        // Gender shows 男 only when getGenderFromIDCard returns 1; any other value shows 女.
        binding.tvGender.setText((IDCardUtils.getGenderFromIDCard(inputIdentityId) == 1) ? "性别：男" : "性别：女");
        // The ID number is shown after passing through LazyUtils.hideBirthDate, as in
        // RiskDetailsActivity.
        binding.tvIdentity.setText("身份证号：" + LazyUtils.hideBirthDate(inputIdentityId));
    }
}
