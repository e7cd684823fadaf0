/*
 * Runs the paid-content onboarding in a ViewPager2 with swiping disabled; each fragment advances
 * the flow through one shared callback. Two GuideStartPayPointFragment intro pages are always
 * added. When a VIP purchase is needed, a third page follows, and
 * AppConfigInfoSp.isNewVipPaySystemSwitch() picks which VIP fragment class it uses. Advancing
 * looks up the next fragment and, by its type, shows it, loads guide info or loads VIP prices
 * first. If a load fails or returns nothing usable, the flow moves one page further. Going past
 * the end, or pressing back, finishes with RESULT_OK.
 */
package com.kb.guide_module.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.ListUtils;
import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.guide_module.R;
import com.kb.guide_module.databinding.ActivityGuideBinding;
import com.kb.guide_module.entity.GuideParentBean;
import com.kb.guide_module.ui.fragment.BaseGuideFragment;
import com.kb.guide_module.ui.fragment.GuideStartFragment;
import com.kb.guide_module.ui.fragment.GuideStartPayPointFragment;
import com.kb.guide_module.ui.fragment.GuideVipFragment;
import com.kb.guide_module.ui.fragment.PayPointGuideVipFragment;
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
public class GuidePayPointActivity extends BaseViewBindingActivity<ActivityGuideBinding> {

    /**
     * Shared by all pages; built on first use in getCallback and cleared in onDestroy.
     */
    private BaseGuideFragment.ICallback iCallback;
    /**
     * Created lazily by queryVipPrice, reused for later queries, and released in onDestroy.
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
        // Set before super, so leaving with back still reports RESULT_OK to the caller.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    private void loadGuidePage() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(GuideStartPayPointFragment.newInstance(R.mipmap.pay_guide_page1_top_img,
                "海量文书，一库尽收", "覆盖民事、刑事、行政、执行等多类裁判文书，定期持续更新，找依据更方便").setCallback(getCallback()));
        fragmentList.add(GuideStartPayPointFragment.newInstance(R.mipmap.pay_guide_page2_top_img,
                "多维检索，快速定位", "案由、案号、类案、法院等多维度组合查询，快速定位你要的文书").setCallback(getCallback()));

        // Without a VIP need the list has only pages 0 and 1. The callback on page 1 then calls
        // switchFragment(2), which finds nothing and finishes.
        if(UserInfoUtils.isNeedVip(null)) {
            // switchFragment reads this switch again when the page is reached, and it must still
            // match here for the added fragment to trigger the price query.
            if(AppConfigInfoSp.isNewVipPaySystemSwitch()) {
                fragmentList.add(new PayPointGuideVipFragment().setCallback(getCallback()));
            } else {
                fragmentList.add(new GuideVipFragment().setCallback(getCallback()));
            }
        }

        // Swiping is off so no page can be reached without the loading steps in switchFragment.
        binding.guidePageVp2.setUserInputEnabled(false);
        // Keeps all pages created so getFragment can locate the target by tag before it is shown.
        binding.guidePageVp2.setOffscreenPageLimit(fragmentList.size());
        binding.guidePageVp2.setAdapter(new CommonFragmentAdapter(this, fragmentList));
    }

    private BaseGuideFragment.ICallback getCallback() {
        if(iCallback != null) {
            return iCallback;
        }
        // Reads the current page when invoked, so one callback serves every page: from page 0 it
        // requests page 1.
        return this.iCallback = () -> {
            int currentItem = binding.guidePageVp2.getCurrentItem();
            switchFragment(currentItem + 1);
        };
    }

    /**
     * The type checks run in order: GuideStartFragment is shown directly and
     * GuideStartPayPointFragment waits for guide info. After those, only the VIP class that
     * matches the current switch value loads prices. Anything else ends the activity, including
     * the null returned past the last page.
     */
    private void switchFragment(int next) {
        BaseGuideFragment<?> fragment = getFragment(next);
        if(fragment instanceof GuideStartFragment) {
            // 一般页面可以直接显示
            binding.guidePageVp2.setCurrentItem(next);
        } else if(fragment instanceof GuideStartPayPointFragment) {
            // 查询相应数据后再显示
            queryGuideInfo(next);
        } else {
            // With the switch on, only PayPointGuideVipFragment starts the price query; with it
            // off, only GuideVipFragment does.
            if(AppConfigInfoSp.isNewVipPaySystemSwitch()) {
                if(fragment instanceof PayPointGuideVipFragment) {
                    queryVipPrice(next);
                } else { // 其他原因直接结束
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            } else {
                if(fragment instanceof GuideVipFragment) {
                    queryVipPrice(next);
                } else { // 其他原因直接结束
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        }
    }

    private void queryGuideInfo(int next) {
        // 查询 引导信息
        GuideApiUtils.queryGuideInfoListRequest(this, new BaseObserver<HttpResultContainer<GuideParentBean, Object>>() {
            @Override
            public void onSuccess(HttpResultContainer<GuideParentBean, Object> result) {
                // On an accepted result the list is attached before the page is shown. If the
                // fragment cannot be found, the pager stays put.
                if(HttpResultContainer.isNotList(result)) {
                    BaseGuideFragment<?> fragment = getFragment(next);
                    if(fragment != null) {
                        // 设置 数据源
                        fragment.setSourceData(result.getList());

                        binding.guidePageVp2.setCurrentItem(next);
                    }
                } else {
                    // A rejected result, like a failure, skips this page by moving on to next + 1.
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
        // Depends on fragments being tagged "f" plus their position; a page missing from the
        // fragment manager returns null.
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
        // Every call sets a new callback tied to this next value; queryData later invokes it with
        // the prices.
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
            // Reached when no prices arrive or the fragment is missing, which skips the VIP page.
            switchFragment(next + 1);
        });
        priceDataUtil.queryData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also passed on to PayRegister after the default handling.
        PayRegister.onActivityResult(this, requestCode, resultCode, data);
    }
}
