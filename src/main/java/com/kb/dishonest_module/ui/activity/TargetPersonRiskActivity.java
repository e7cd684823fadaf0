/*
 * Shows the risk categories around one person as a horizontal tab row above a vertical list of
 * risk entries. The launch parameters arrive through the intent, and their unique id drives a
 * single network query. Each loaded HumanRiskInfo becomes a tab. Selecting a tab, either by
 * tapping it or through the default index after loading, stores it in hminfo, highlights it,
 * centres it and shows its child list. Tapping a child opens the details screen using that child,
 * the selected tab's title and the person fields from the launch parameters. The multi-state view
 * moves through loading, content, empty and error, and the error state offers a retry that runs
 * the query again.
 */
package com.kb.dishonest_module.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.baselibrary2.utils.ViewUtils;
import com.kb.baselibrary2.utils.decoration.HorizontalItemDecoration;
import com.kb.baselibrary2.utils.decoration.VerticalItemDecoration;
import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.kb.commonlibrary.utils.msv.ErrorLayoutUtils;
import com.kb.commonlibrary.utils.msv.MultiStateLayoutUtils;
import com.kb.dishonest_module.api.DishonestApiUtils;
import com.kb.dishonest_module.databinding.ActivityTargetPersonRiskBinding;
import com.kb.dishonest_module.entity.HumanRiskInfo;
import com.kb.dishonest_module.entity.HumanRiskInfoType;
import com.kb.dishonest_module.entity.TargetPersonDetailsPageParams;
import com.kb.dishonest_module.entity.TargetPersonRiskPageParams;
import com.kb.dishonest_module.ui.adapter.DishonestTabAdapter;
import com.kb.dishonest_module.ui.adapter.TargetRiskAdapter;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.List;

/**
 * 人员周边风险
 */
public class TargetPersonRiskActivity extends BaseViewBindingActivity<ActivityTargetPersonRiskBinding> {

    /**
     * Intent extra key shared by start and init; init reads the value back with
     * getSerializableExtra under this same key.
     */
    private static final String PAGE_PARAMS = "pageParams";

    /**
     * The only path that fills the extra init depends on, so the screen should be opened through
     * this method.
     */
    public static void start(Context context, TargetPersonRiskPageParams pageParams){
        Intent intent = new Intent(context, TargetPersonRiskActivity.class);
        intent.putExtra(PAGE_PARAMS,pageParams);
        context.startActivity(intent);
    }

    private TargetPersonRiskPageParams pageParams;
    private DishonestTabAdapter tabAdapter;
    private TargetRiskAdapter riskAdapter;
    /**
     * Currently selected tab. It stays null until a tab is tapped or the default index is applied,
     * and the child click handler reads its title.
     */
    private HumanRiskInfo hminfo;
    @Override
    protected void setStatusBar() {
        StatusBarNavBarManager manager = new StatusBarNavBarManager(this);
        // Offsets the title bar so it is not drawn under the transparent status bar.
        manager.setOffsetView(binding.titleBarView);
        manager.setTransparentStatusBar(true,true);
    }

    @Override
    public void init() {
        // Must be read before queryData, which takes the unique id and default index from it.
        pageParams = (TargetPersonRiskPageParams) getIntent().getSerializableExtra(PAGE_PARAMS);
        binding.titleBarView.setBackClickListener(v->{
            finish();
        });
        // Both adapters have to exist before queryData runs, because its success callback writes
        // into both of them.
        initTabAdapter();
        initDataAdapter();
        queryData();
    }

    private void initTabAdapter(){
        tabAdapter = new DishonestTabAdapter();
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            HumanRiskInfo item = tabAdapter.getItem(position);
            // A tap that resolves to no item is ignored, so the selection and the shown list stay
            // unchanged.
            if(item==null){
                return;
            }
            hminfo = item;
            tabAdapter.refreshItem(item);
            ViewUtils.itemViewScrollHorizontalCenter(binding.rvTab,position);
            // Empty or content is decided per tab, so switching from a tab with entries to one
            // without switches the view to EMPTY.
            if(ListUtils.isNotNull(item.getList())){
                MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.CONTENT);
            }else{
                MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.EMPTY);
            }
            riskAdapter.setList(item.getList());
        });
        ViewUtils.clearRecyclerViewItemAnim(binding.rvTab);
        binding.rvTab.addItemDecoration(new HorizontalItemDecoration(this,40.0F,15.0F));
        binding.rvTab.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        binding.rvTab.setAdapter(tabAdapter);
    }

    private void initDataAdapter(){
        riskAdapter = new TargetRiskAdapter();
        riskAdapter.setOnItemClickListener((adapter, view, position) -> {
            HumanRiskInfoType item = riskAdapter.getItem(position);
            // The local variable shadows the field, which is why the person fields below are taken
            // from this.pageParams.
            TargetPersonDetailsPageParams pageParams = new TargetPersonDetailsPageParams(item,hminfo.getTitle());
            pageParams.setName(this.pageParams.getName());
            pageParams.setIdentity(this.pageParams.getIdentity());
            pageParams.setGender(this.pageParams.getGender());
            TargetPersonDetailsActivity.start(this,pageParams);
        });

        binding.rvData.addItemDecoration(new VerticalItemDecoration(this,12,15,12));
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(riskAdapter);
    }

    private void queryData(){
        // Shows LOADING until one of the two callbacks replaces it.
        MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.LOADING);
        DishonestApiUtils.getHumanRiskSurroundingInfo(pageParams.getUniqueId(), new BaseObserver<HttpResultContainer<HumanRiskInfo, Object>>() {
            @Override
            public void onSuccess(HttpResultContainer<HumanRiskInfo, Object> result) {
                hideLoadView();
                // CONTENT is shown whenever this check passes, even if no default tab ends up
                // selected below.
                if(HttpResultContainer.isNotList(result)){
                    MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.CONTENT);
                    List<HumanRiskInfo> list = result.getList();

                    tabAdapter.submitList(list);
                    // For example, defaultIndex 1 with three tabs selects the second tab.
                    // defaultIndex 5 with the same tabs selects nothing, which leaves hminfo
                    // unchanged and the child list empty.
                    int defaultIndex = pageParams.getDefaultIndex();

                    //绑定默认数据
                    if(ListUtils.isContainByIndex(list,defaultIndex)){
                        hminfo = list.get(defaultIndex);
                        tabAdapter.refreshItem(hminfo);
                        // Deferred with post so the scroll runs after rvTab has laid out the tabs
                        // just submitted.
                        binding.rvTab.post(()-> ViewUtils.itemViewScrollHorizontalCenter(binding.rvTab,defaultIndex));
                        riskAdapter.setList(hminfo.getList());
                    }
                }else{
                    MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.EMPTY);
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // The retry button calls queryData again, which resets the state to LOADING before
                // it re-requests.
                MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.ERROR);
                new ErrorLayoutUtils(TargetPersonRiskActivity.this,binding.msv).setErrorBtn(v->{
                    queryData();
                });
                String msg = ErrorUtil.getErrorMsg(TargetPersonRiskActivity.this, e);
                ToastUtil.showToast(msg);
            }
        });

    }
}
