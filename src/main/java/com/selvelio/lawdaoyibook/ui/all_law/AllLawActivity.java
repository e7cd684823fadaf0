/*
 * Fetches the law categories for the "lawLibrary" type through
 * OtherDataApiUtils.queryHomeDataType. It shows them as a tab strip over a ViewPager2 with one
 * page per category. initView reads the selectName extra and wires the retry button, and initData
 * starts the fetch. On success the category list is replaced, the item whose action name equals
 * selectName is flagged, and the indicator and pager are built over that same list. On failure the
 * error state is shown, and the retry button fetches again. seeLaw is a public entry point that
 * opens a law through a SeeLawManager, which is created on first use and released in onDestroy.
 */
package com.selvelio.lawdaoyibook.ui.all_law;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.kb.baselibrary2.databinding.MultiplyErrorLayoutBinding;
import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kennyc.view.MultiStateView;
import com.selvelio.lawdaoyibook.adapter.CommonTypeNavAdapter;
import com.selvelio.lawdaoyibook.adapter.LawVpAdapter;
import com.selvelio.lawdaoyibook.api.OtherDataApiUtils;
import com.selvelio.lawdaoyibook.databinding.ActivityAllLawBinding;
import com.selvelio.lawdaoyibook.entity.LawTypeBean;
import com.selvelio.lawdaoyibook.manager.SeeLawManager;
import com.selvelio.lawdaoyibook.ui.search.SearchActivity;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;
import com.dalbelia.basemodule.interfaces.ISelector;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.StatusBarUtil;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class AllLawActivity extends BaseViewBindingActivity<ActivityAllLawBinding> {

    /**
     * Backs both the tab adapter and the pager adapter. It is replaced as a whole on each
     * successful fetch.
     */
    private final List<LawTypeBean> lawTypeList = new ArrayList<>();
    private CommonTypeNavAdapter<LawTypeBean> commonTypeNavAdapter;
    /**
     * Created on the first seeLaw call and reused afterwards; onDestroy releases it through
     * ICommonReleaseData and sets it to null.
     */
    private SeeLawManager seeLawManager;

    //默认选中那个分类
    private String selectName;

    public static void start(Context context,String selectName ) {
        Intent intent = new Intent(context, AllLawActivity.class);
        intent.putExtra("selectName",selectName);
        context.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        lawTypeList.clear();
        onPageChangeCallback = null;
        commonTypeNavAdapter = null;
        ICommonReleaseData.release(seeLawManager);
        seeLawManager = null;
    }

    /**
     * Passes pager events to the indicator so the tabs follow swipes. onPageSelected moves the
     * selection flag in lawTypeList but does not redraw the tab adapter.
     */
    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            binding.indicatorLawType.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            binding.indicatorLawType.onPageSelected(position);
            ISelector.Utils.setSelect(lawTypeList, position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            binding.indicatorLawType.onPageScrollStateChanged(state);
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //  处理底部虚拟按键的沉浸式
        if (StatusBarUtil.checkDeviceHasNavigationBar(this)) {
            int navigationHeight = StatusBarUtil.getNavigationBarHeight(this);
            binding.getRoot().setPadding(0, 0, 0, navigationHeight);
        } else {
            binding.getRoot().setPadding(0, 0, 0, 0);
        }
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        setStatusBarTextColor(true);
        binding.ivBackBtn.setOnClickListener(view -> finish());
        binding.tvSearchBtn.setOnClickListener(view ->  SearchActivity.start(this, 1220));

        // Read here and used in queryHotLaws to decide which category starts selected.
        selectName = getIntent().getStringExtra("selectName");

        initErrorBinding();
    }

    private void initErrorBinding() {
        View view = binding.multiStateView.getView(MultiStateView.ViewState.ERROR);
        if (view != null) {
            MultiplyErrorLayoutBinding mrb = MultiplyErrorLayoutBinding.bind(view);
            mrb.tvErrorBtn.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    getLawTypeList();
                }
            });
        }
    }


    @Override
    protected void initData() {
        getLawTypeList();
    }

    private void setViewState(MultiStateView.ViewState viewState){
        if (binding != null){
            binding.multiStateView.setViewState(viewState);
        }
    }

    private void getLawTypeList(){
        queryHotLaws();
    }


    private void queryHotLaws() {
        OtherDataApiUtils.queryHomeDataType(this, "lawLibrary", new BaseObserver<HttpResultContainer<LawTypeBean, Object>>() {
            @Override
            public void onSuccess(HttpResultContainer<LawTypeBean, Object> bookTypeListContainer) {
                super.onSuccess(bookTypeListContainer);
                hideLoadView();
                // If the container fails isNotList, neither the content state nor the tabs are set
                // up, and the previous view state stays.
                if (HttpResultContainer.isNotList(bookTypeListContainer)) {
                    setViewState(MultiStateView.ViewState.CONTENT);
                    // Clearing before adding means a retry replaces the categories instead of
                    // appending a second copy.
                    lawTypeList.clear();
                    lawTypeList.addAll(bookTypeListContainer.getList());
                    for (LawTypeBean lawTypeBean : lawTypeList) {
                        // Each item's selection flag is set from whether its action name equals
                        // selectName, so items that don't match start unselected.
                        lawTypeBean.onSetSelect(selectName.equals(lawTypeBean.getActionName()));
                    }

                    loadIndicator();

                    // The flagged item's index; loadLawVp checks it against the list before
                    // jumping, so an index outside the list leaves the pager on its first page.
                    final int index = ISelector.Utils.getSelectItemIndex(lawTypeList);
                    loadLawVp(index);
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                super.onFailure(code, e);
                hideLoadView();
                setViewState(MultiStateView.ViewState.ERROR);
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    private void loadIndicator() {
        commonTypeNavAdapter = new CommonTypeNavAdapter<>(lawTypeList);
        commonTypeNavAdapter.setCallback((item, position) -> {
            // Tapping the current tab does nothing; otherwise the pager moves and the selection
            // flag follows.
            if (binding.vp2Laws.getCurrentItem() != position) {
                binding.vp2Laws.setCurrentItem(position);
                ISelector.Utils.setSelect(lawTypeList, position);
            }
        });
        CommonNavigator navigator = new CommonNavigator(mContext);
        navigator.setAdapter(commonTypeNavAdapter);
        navigator.setAdjustMode(false);
        binding.indicatorLawType.setNavigator(navigator);
    }


    private void loadLawVp(int index) {
        binding.vp2Laws.setAdapter(new LawVpAdapter(this, lawTypeList));
        binding.vp2Laws.registerOnPageChangeCallback(onPageChangeCallback);

        if (ListUtils.isContainByIndex(lawTypeList, index)) {
            // false jumps straight to the preselected page without animating through the pages
            // before it.
            binding.vp2Laws.setCurrentItem(index,false);
        }
    }

    public void seeLaw(int id,String name){
        // Created lazily. Its callback hides the loading view and shows the returned message,
        // which ends the loading shown below.
        if (seeLawManager == null){
            seeLawManager = new SeeLawManager(this, msg -> {
                hideLoadView();
                showToast(msg);
            });
        }
        // The loading view is shown before each request and hidden by the manager's callback.
        showLoadView();
        seeLawManager.seeLaw(id,name);
    }

}
