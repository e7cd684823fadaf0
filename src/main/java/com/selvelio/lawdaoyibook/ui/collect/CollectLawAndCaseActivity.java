/*
 * Shows the user's collected items in a ViewPager2 with three pages: CollectLawFragment,
 * CollectCaseFragment and CollectCpwsFragment. A RadioGroup of three tabs stays in step with the
 * pager both ways: checking a tab calls switchFragment to move the pager, and onPageSelected
 * checks the matching tab. getType bolds the checked tab's label and shows only that tab's
 * indicator view. The manage and cancel buttons hide each other and post a CollectEvent over
 * EventBus with true or false; a CollectCallbackEvent resets both buttons and posts
 * CollectEvent(false). The selected page index is also written to the shared static
 * BaseConstants.collectPos.
 */
package com.selvelio.lawdaoyibook.ui.collect;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.selvelio.lawdaoyibook.databinding.ActivityCollectLawAndCaseBinding;
import com.selvelio.lawdaoyibook.entity.CollectCallbackEvent;
import com.selvelio.lawdaoyibook.entity.CollectEvent;
import com.selvelio.lawdaoyibook.ui.collect.fragment.AbstractCollectFragment;
import com.selvelio.lawdaoyibook.ui.collect.fragment.CollectCaseFragment;
import com.selvelio.lawdaoyibook.ui.collect.fragment.CollectCpwsFragment;
import com.selvelio.lawdaoyibook.ui.collect.fragment.CollectLawFragment;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.adapter.CommonFragmentAdapter;
import com.dalbelia.basemodule.utils.EventBusTools;
import com.dalbelia.basemodule.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Title: 收藏法条/案例
 */
public class CollectLawAndCaseActivity extends BaseViewBindingActivity<ActivityCollectLawAndCaseBinding> {

    //viewpager2 对应的fragment
    private List<AbstractCollectFragment> fragments;

    /**
     * Opens the screen only when UserInfoUtils.isNeedLogin is false. Otherwise it opens
     * LoginActivity, and if the returned info passes UserInfoUtils.isWxLogin, it calls itself
     * again so the login check runs once more before starting.
     */
    public static void start(Context context) {
        if (UserInfoUtils.isNeedLogin()) {
            LoginActivity.start(context, info -> {
                if (UserInfoUtils.isWxLogin(info)) {
                    start(context);
                }
            });
        } else {
            context.startActivity(new Intent(context, CollectLawAndCaseActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the event subscriber is detached once the
        // activity is destroyed.
        EventBusTools.unregister(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Pads the root's bottom by the navigation bar height so content is not drawn under the
        // bar; setting it back to zero otherwise clears padding left from an earlier focus change.
        if (StatusBarUtil.checkDeviceHasNavigationBar(this)) {
            int navigationBarHeight = StatusBarUtil.getNavigationBarHeight(this);
            binding.getRoot().setPadding(0, 0, 0, navigationBarHeight);
        } else {
            binding.getRoot().setPadding(0, 0, 0, 0);
        }
    }

    @Override
    protected void initView() {
        EventBusTools.register(this);
        com.dalbelia.basemodule.utils.satusbar.StatusBarUtil.setTranslucentStatus(this);
        setStatusBarTextColor(true);
        setViewClickListener();
        // Resets the shared page index to the first page, matching the setCurrentItem(0) call in
        // loadVpCollect.
        BaseConstants.collectPos = 0;
    }

    private void setViewClickListener() {
        binding.ivBackBtn.setOnClickListener(v -> finish());
        // Moves the pager to the page for the checked tab, then restyles all three tabs. An
        // unknown id skips the switch, but getType still clears every tab's bold text and
        // indicator.
        binding.rgTobTabRoot.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.rbLaw.getId()) {
                switchFragment(CollectLawFragment.class);
                binding.rbLaw.getPaint().setFakeBoldText(true);
            } else if (checkedId == binding.rbCase.getId()) {
                switchFragment(CollectCaseFragment.class);
            } else if (checkedId == binding.rbCpws.getId()) {
                switchFragment(CollectCpwsFragment.class);
            }
            getType(checkedId);
        });

        binding.tvManage.setOnClickListener(view -> {
            binding.tvManage.setVisibility(View.GONE);
            binding.tvCancel.setVisibility(View.VISIBLE);

            // Subscribers receive true to enter manage mode; the cancel button posts false.
            EventBus.getDefault().post(new CollectEvent(true));
        });
        binding.tvCancel.setOnClickListener(view -> {
            binding.tvManage.setVisibility(View.VISIBLE);
            binding.tvCancel.setVisibility(View.GONE);

            EventBus.getDefault().post(new CollectEvent(false));
        });
    }

    /**
     * Each tab is checked on its own, so only the tab whose id equals checkedId gets bold text and
     * a visible indicator (view1, view2 and view3 for law, case and cpws). The other two are
     * cleared.
     */
    private void getType(int checkedId) {
        if (checkedId == binding.rbLaw.getId()) {
            binding.rbLaw.getPaint().setFakeBoldText(true);
            binding.view1.setVisibility(View.VISIBLE);
        } else {
            binding.rbLaw.getPaint().setFakeBoldText(false);
            binding.view1.setVisibility(View.GONE);
        }
        if (checkedId == binding.rbCase.getId()) {
            binding.rbCase.getPaint().setFakeBoldText(true);
            binding.view2.setVisibility(View.VISIBLE);
        } else {
            binding.rbCase.getPaint().setFakeBoldText(false);
            binding.view2.setVisibility(View.GONE);
        }
        if (checkedId == binding.rbCpws.getId()) {
            binding.rbCpws.getPaint().setFakeBoldText(true);
            binding.view3.setVisibility(View.VISIBLE);
        } else {
            binding.rbCpws.getPaint().setFakeBoldText(false);
            binding.view3.setVisibility(View.GONE);
        }
    }

    /**
     * Looks the class up in fragments; when it is absent (index -1), neither the pager nor
     * BaseConstants.collectPos changes.
     */
    private void switchFragment(Class<? extends Fragment> fragmentClass) {
        int index = getFragmentIndex(fragmentClass);
        if (index >= 0) {
            BaseConstants.collectPos = index;
            binding.vp2Collect.setCurrentItem(index);
        }
    }

    private int getFragmentIndex(Class<? extends Fragment> fragmentClass) {
        for (int i = 0; i < fragments.size(); i++) {
            // Compares exact runtime classes, so a subclass of the requested class does not match,
            // and the first match wins.
            if (fragments.get(i).getClass() == fragmentClass) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void initData() {
        fragments = getFragments();
        loadVpCollect();
    }

    /**
     * 加载Collect的VP2
     */
    private void loadVpCollect() {
        binding.vp2Collect.setAdapter(new CommonFragmentAdapter(this, fragments));
        binding.vp2Collect.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Maps the shown page back to its tab. RadioGroup.check does nothing for an id
                // that is already checked, which stops the tab listener and this callback from
                // calling each other without end.
                Fragment fragment = fragments.get(position);
                if (fragment instanceof CollectLawFragment) {
                    binding.rgTobTabRoot.check(binding.rbLaw.getId());
                } else if (fragment instanceof CollectCaseFragment) {
                    binding.rgTobTabRoot.check(binding.rbCase.getId());
                } else if (fragment instanceof CollectCpwsFragment) {
                    binding.rgTobTabRoot.check(binding.rbCpws.getId());
                }
            }
        });
        //缓存所有页面
        binding.vp2Collect.setOffscreenPageLimit(fragments.size());
        // Starts on the law page at index 0 and styles its tab directly, since no check change has
        // happened yet to run getType.
        binding.vp2Collect.setCurrentItem(0);
        getType(binding.rbLaw.getId());
    }

    /**
     * 获取收藏页fragment列表
     *
     * @return 数据
     */
    private List<AbstractCollectFragment> getFragments() {
        // The order here fixes the page indexes: law 0, case 1, cpws 2. getFragmentIndex and the
        // pager adapter both rely on it.
        List<AbstractCollectFragment> fragments = new ArrayList<>(2);
        fragments.add(new CollectLawFragment());
        fragments.add(new CollectCaseFragment());
        fragments.add(new CollectCpwsFragment());
        return fragments;
    }

    /**
     * Runs on the main thread because it changes view visibility. It returns the header to its
     * non-manage state and posts CollectEvent(false), so subscribers get the same false as from
     * the cancel button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CollectCallbackEvent event) {
        binding.tvManage.setVisibility(View.VISIBLE);
        binding.tvCancel.setVisibility(View.GONE);

        EventBus.getDefault().post(new CollectEvent(false));
    }


}
