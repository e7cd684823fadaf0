/*
 * Shows categories of preset questions as a scrollable tab strip above a ViewPager2 that holds one
 * DefaultProblemFragment per category. init starts queryData. On success it stores the category
 * list in typeList, builds the tabs and pages, then binds the indicator to the pager; an empty or
 * failed response switches the multi-state layout instead. Fragments call back through the
 * Callback interface: getDataList and getProblemType look categories up in typeList by id, and
 * getAiModelList shares one SelectAiModelUtil that is created lazily and released in onDestroy.
 * Callers can preselect a category by title through start.
 */
package com.selvelio.aiassistant.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;

import com.kb.baselibrary2.adapter.DataFragmentAdapter;
import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.ViewPager2Helper;
import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.kb.commonlibrary.utils.msv.ErrorLayoutUtils;
import com.kb.commonlibrary.utils.msv.MultiStateLayoutUtils;
import com.kb.currentlibrary.adapter.CurCommonNavAdapter;
import com.kennyc.view.MultiStateView;
import com.selvelio.aiassistant.databinding.ActivityDefaultProblemTypeBinding;
import com.selvelio.aiassistant.entity.DefaultProblemBean;
import com.selvelio.aiassistant.entity.DefaultProblemTypeBean;
import com.selvelio.aiassistant.socket.AiAssistantApiUtils;
import com.selvelio.aiassistant.ui.fragment.DefaultProblemFragment;
import com.selvelio.aiassistant.utils.SelectAiModelUtil;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class DefaultProblemTypeActivity extends BaseViewBindingActivity<ActivityDefaultProblemTypeBinding> implements DefaultProblemFragment.Callback {
    /**
     * Intent extra key for the title to preselect; it is read back in loadFragmentList.
     */
    private static final String KEY_defaultTitle = "defaultTitle";
    /**
     * Category list from the last successful load; null until then, so both lookup methods return
     * null before data arrives.
     */
    private List<DefaultProblemTypeBean> typeList;

    /**
     * Created on the first getAiModelList call and reused after that; released and cleared in
     * onDestroy.
     */
    private SelectAiModelUtil aiModelUtil;

    /**
     * @param context      上下文
     * @param defaultTitle 默认选中的标题
     */
    public static void start(Context context, String defaultTitle) {
        Intent intent = new Intent(context, DefaultProblemTypeActivity.class);
        intent.putExtra(KEY_defaultTitle, defaultTitle);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the helper after the base teardown; clearing the field means a later
        // getAiModelList would build a new helper rather than reuse the released one.
        ICommonReleaseData.release(aiModelUtil);
        aiModelUtil = null;
    }

    @Override
    protected void setStatusBar() {
        StatusBarNavBarManager statusBarManager = new StatusBarNavBarManager(this);
        statusBarManager.setStatusBar();
    }

    @Override
    public void init() {
        super.init();
        queryData();
        binding.titleBarView.setBackClickListener(v -> finish());
    }

    /**
     * 页面数据加载
     */
    private void queryData() {
        // The loading state is set on every call, including retries from the error button, so
        // progress shows again before the request finishes.
        MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.LOADING);
        AiAssistantApiUtils.getDefaultProblemData(this,
                new BaseObserver<HttpResultContainer<DefaultProblemTypeBean, Object>>() {
                    @Override
                    public void onSuccess(HttpResultContainer<DefaultProblemTypeBean, Object> container) {
                        super.onSuccess(container);
                        // Only this branch fills typeList and builds the tabs and pages; otherwise
                        // the empty state shows and typeList keeps its previous value.
                        if (HttpResultContainer.isNotList(container)) {
                            typeList = container.getList();
                            MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.CONTENT);
                            loadTabList(container.getList());
                            loadFragmentList(container.getList());
                            // Runs last because it needs both the navigator set on
                            // binding.indicator and the adapter set on binding.vp2.
                            ViewPager2Helper.bind(binding.indicator, binding.vp2);
                        } else {
                            MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.EMPTY);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, Throwable error) {
                        super.onFailure(errorCode, error);
                        MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.ERROR);
                        // The error button calls queryData again, which sets the state back to
                        // loading and repeats the request.
                        new ErrorLayoutUtils(DefaultProblemTypeActivity.this, binding.msv)
                                .setErrorBtn(v -> queryData());
                        ToastUtil.showToast(ErrorUtil.getErrorMsg(DefaultProblemTypeActivity.this, error));
                    }
                }
        );
    }

    private void loadTabList(List<DefaultProblemTypeBean> descList) {
        // Tab labels are the category titles in list order, so tab i matches page i built from the
        // same list in loadFragmentList.
        List<String> normalList = new ArrayList<>(descList.size());
        for (DefaultProblemTypeBean problemTypeBean : descList) {
            normalList.add(problemTypeBean.getTitle());
        }

        CurCommonNavAdapter navAdapter = new CurCommonNavAdapter(this, normalList);
        // A tab tap jumps straight to the matching page without a smooth scroll.
        navAdapter.setClickListener((view, index) -> binding.vp2.setCurrentItem(index, false));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, tabs keep their natural width and the strip scrolls instead of
        // splitting the screen width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setReselectWhenLayout(false);
        commonNavigator.setAdapter(navAdapter);
        commonNavigator.setLeftPadding(UIUtil.dip2px(this, 16));
        commonNavigator.setRightPadding(UIUtil.dip2px(this, 16));

        binding.indicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // Dividers appear only between titles, not before the first or after the last; each is a
        // transparent ColorDrawable 35dp wide, so it works as fixed spacing, while the ends get
        // 16dp padding.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(mContext, 35);
            }
        });
    }

    private void loadFragmentList(List<DefaultProblemTypeBean> descList) {
        // Creates one DefaultProblemFragment per category, built only from that category's id.
        binding.vp2.setAdapter(new DataFragmentAdapter<>(this,
                descList,
                (index, itemData) -> DefaultProblemFragment.newInstance(itemData.getId())));

        //设置默认选中的标题
        String defaultTitle = getIntent().getStringExtra(KEY_defaultTitle);
        // With no title extra, the pager stays on its first page.
        if (defaultTitle == null) return;
        // Posted so the selection is applied after the pager has taken its new adapter. The first
        // category whose title equals the extra wins: with titles A, B, C and extra B, index 1 is
        // selected; a title with no match leaves page 0.
        binding.vp2.post(() -> {
            for (int index = 0; index < descList.size(); index++) {
                if (defaultTitle.equals(descList.get(index).getTitle())) {
                    binding.vp2.setCurrentItem(index, false);
                    return;
                }
            }
        });
    }

    @Override
    public void getAiModelList(SelectAiModelUtil.Callback callback) {
        // Created once; every call replaces the previous callback and runs init again.
        if (aiModelUtil == null) {
            aiModelUtil = new SelectAiModelUtil(this);
        }
        aiModelUtil.setCallback(callback);
        aiModelUtil.init();
    }

    @Override
    public List<DefaultProblemBean> getDataList(int typeId) {
        if (typeList != null) {
            for (DefaultProblemTypeBean typeBean : typeList) {
                if (typeBean.getId() == typeId) {
                    return typeBean.getQuestionList();
                }
            }
        }
        return null;
    }

    @Override
    public DefaultProblemTypeBean getProblemType(int typeId) {
        if (typeList != null) {
            for (DefaultProblemTypeBean typeBean : typeList) {
                if (typeBean.getId() == typeId) {
                    return typeBean;
                }
            }
        }
        return null;
    }
}
