/*
 * Runs the onboarding pages in a ViewPager2 with swiping turned off, so a page changes only when a
 * fragment calls the one shared callback. All pages are built up front: two intro pages, a
 * statistics page and, when UserInfoUtils.isNeedVip(null) is true, a VIP page. To advance, the
 * code finds the next fragment, then shows it at once or first loads its data, which is guide info
 * or VIP prices. A page whose query fails or returns nothing usable is skipped. Running past the
 * last page ends the activity with RESULT_OK, and so does pressing back.
 */
package com.kb.guide_module.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.ListUtils;
import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.guide_module.R;
import com.kb.guide_module.databinding.ActivityGuideBinding;
import com.kb.guide_module.entity.GuideParentBean;
import com.kb.guide_module.ui.fragment.BaseGuideFragment;
import com.kb.guide_module.ui.fragment.GuideStartFragment;
import com.kb.guide_module.ui.fragment.GuideStatisticsFragment;
import com.kb.guide_module.ui.fragment.GuideVipFragment;
import com.kb.guide_module.utils.GuideApiUtils;
import com.kb.vip_center.utils.VipPriceDataUtil;
import com.polymer.pay.PayRegister;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.adapter.CommonFragmentAdapter;
import com.dalbelia.basemodule.request.BaseObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class GuideActivity extends BaseViewBindingActivity<ActivityGuideBinding> {

    /**
     * One instance serves every page; getCallback creates it lazily and onDestroy clears it.
     */
    private BaseGuideFragment.ICallback iCallback;
    /**
     * Created on the first VIP price query, reused after that, and released in onDestroy.
     */
    private VipPriceDataUtil priceDataUtil;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.iCallback = null;

        ICommonReleaseData.release(this.priceDataUtil);
        this.priceDataUtil = null;
    }

    @Override
    protected void setStatusBar() {
        // 透明状态栏
        new StatusBarNavBarManager(this).setTransparentStatusBar(true, true);
    }

    @Override
    public void init() {
        loadGuidePage();
    }

    @Override
    public void onBackPressed() {
        // Set before super so the caller still receives RESULT_OK when the user leaves with back.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    private void loadGuidePage() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(GuideStartFragment.newInstance(R.mipmap.guide_page1_top_img, "为个人风险检测\n提供帮助").setCallback(getCallback()));

        fragmentList.add(GuideStartFragment.newInstance(R.mipmap.guide_page2_top_img, "法院判决文书查询\n支持类案检索\n高级检索，为工作提供便捷").setCallback(getCallback()));

        fragmentList.add(new GuideStatisticsFragment().setCallback(getCallback()));
        if(UserInfoUtils.isNeedVip(null)) {
            fragmentList.add(new GuideVipFragment().setCallback(getCallback()));
        }

        // With swiping off, users cannot reach a page without the data loading done in
        // switchFragment.
        binding.guidePageVp2.setUserInputEnabled(false);
        // Keeps every page created, so getFragment can find the target page by its tag before it
        // is shown.
        binding.guidePageVp2.setOffscreenPageLimit(fragmentList.size());
        binding.guidePageVp2.setAdapter(new CommonFragmentAdapter(this, fragmentList));
    }

    private BaseGuideFragment.ICallback getCallback() {
        if(iCallback != null) {
            return iCallback;
        }
        // Reads the current page at call time, so the same callback works from any page; tapping
        // on page 1 calls switchFragment(2).
        return this.iCallback = () -> {
            int currentItem = binding.guidePageVp2.getCurrentItem();
            switchFragment(currentItem + 1);
        };
    }

    /**
     * A next value past the last page makes getFragment return null, which falls through to
     * finish. For example, with no VIP page, advancing from page 2 asks for page 3 and ends the
     * activity.
     */
    private void switchFragment(int next) {
        BaseGuideFragment<?> fragment = getFragment(next);
        if(fragment instanceof GuideStartFragment) {
            // 一般页面可以直接显示
            binding.guidePageVp2.setCurrentItem(next);
        } else if(fragment instanceof GuideStatisticsFragment) {
            // 私有页面需要查询相应数据后再显示
            queryGuideInfo(next);
        } else if(fragment instanceof GuideVipFragment) {
            queryVipPrice(next);
        } else {
            // 其他原因直接结束
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    private void queryGuideInfo(int next) {
        // 查询 引导信息
        GuideApiUtils.queryGuideInfoListRequest(this, new BaseObserver<HttpResultContainer<GuideParentBean, Object>>() {
            @Override
            public void onSuccess(HttpResultContainer<GuideParentBean, Object> result) {
                // The data is attached before setCurrentItem so the page has its source when it
                // appears. If the fragment is not found, the pager does not move.
                if(HttpResultContainer.isNotList(result)) {
                    BaseGuideFragment<?> fragment = getFragment(next);
                    if(fragment != null) {
                        // 设置 数据源
                        fragment.setSourceData(result.getList());

                        binding.guidePageVp2.setCurrentItem(next);
                    }
                } else {
                    // A rejected result, or a failure below, skips this page by calling
                    // switchFragment with next + 1. That call may land on the VIP page or finish
                    // the activity.
                    switchFragment(next + 1);
                }
            }

            @Override
            public void onFailure(int errCode, Throwable t) {
                switchFragment(next + 1);
            }
        });
    }

    private BaseGuideFragment<?> getFragment(int position) {
        // Relies on the pager tagging each fragment as "f" plus its position; a page not yet in
        // the fragment manager gives null.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + position);
        if(fragment instanceof BaseGuideFragment) {
            return (BaseGuideFragment<?>) fragment;
        }
        return null;
    }

    private void queryVipPrice(int next) {
        if (priceDataUtil == null) {
            priceDataUtil = new VipPriceDataUtil(this);
        }
        // Each call installs a callback bound to this next value; it runs once queryData delivers
        // prices.
        priceDataUtil.setCallback((priceEntities, commonEntity) -> {
            if(ListUtils.isNotNull(priceEntities)) {
                BaseGuideFragment fragment = getFragment(next);
                if(fragment != null) {
                    // 设置 数据源
                    fragment.setSourceData(priceEntities);

                    binding.guidePageVp2.setCurrentItem(next);
                    return;
                }
            }
            // Reached when the price list is empty or the fragment is missing, so the VIP page is
            // skipped.
            switchFragment(next + 1);
        });
        priceDataUtil.queryData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to PayRegister after the default handling.
        PayRegister.onActivityResult(this, requestCode, resultCode, data);
    }
}
