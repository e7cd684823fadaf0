/*
 * Shows one person's details on two pages, dishonest records and surrounding risk, switched only
 * through the two tabs. The person and risk data arrive through static fields set in start() and
 * are handed straight to both fragments in loadFragmentList. The complaint button pulses with a
 * repeating scale animation that onDestroy stops. init dereferences the person, so it must not be
 * null, while the risk may be null.
 */
package com.kb.dishonest_module.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.YoYo;
import com.kb.baselibrary2.adapter.CommonFragmentAdapter;
import com.kb.baselibrary2.utils.ResUtils;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.kb.dishonest_module.R;
import com.kb.dishonest_module.databinding.ActivityReportBinding;
import com.kb.dishonest_module.entity.Dishonest;
import com.kb.dishonest_module.entity.Risk;
import com.kb.dishonest_module.ui.fragment.DishonestRecordsFragment;
import com.kb.dishonest_module.ui.fragment.PeripheralRiskFragment;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.interfaces.AccessOtherFun;
import com.dalbelia.basemodule.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseViewBindingActivity<ActivityReportBinding> {
    /**
     * Passed through static fields rather than the Intent, so start() is the only valid entry
     * point. They are cleared in onDestroy once the screen finishes.
     */
    private static Dishonest dishonestPerson;
    private static Risk riskPersonnel;
    /**
     * Held so onDestroy can stop the endless pulse; it stays null until the posted animation setup
     * has run.
     */
    private YoYo.YoYoString complaintAnim;

    public static void start(Activity activity, Dishonest dishonest, Risk risk) {
        dishonestPerson = dishonest;
        riskPersonnel = risk;

        activity.startActivity(new Intent(activity, ReportActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Kept while the screen is only rebuilt (a turn of the phone), as its new instance reads them.
        if (isFinishing()) {
            dishonestPerson = null;
            riskPersonnel = null;
        }
        // Null when the screen closes before the posted animation setup runs.
        if (complaintAnim != null) {
            complaintAnim.stop(true);
            complaintAnim = null;
        }
    }

    @Override
    protected void setStatusBar() {
        new StatusBarNavBarManager(this).setStatusBar();
    }

    @Override
    public void init() {
        binding.titleBarView.setTitle("人员详情");
        binding.titleBarView.setBackClickListener(v -> finish());

        // dishonestPerson must have been set by start(); a launch that skipped it fails here.
        binding.dishonestInfoView.setHead(dishonestPerson.getGender());
        binding.dishonestInfoView.setNameIdentity(dishonestPerson.getName(), dishonestPerson.getIdentityNumber());
        // Tabs are hidden when there is no surrounding risk info
        ViewUtils.setGone(binding.tvTabDishonest, riskPersonnel == null || riskPersonnel.getHumanRiskInfo().isEmpty());
        ViewUtils.setGone(binding.tvTabRisk, riskPersonnel == null || riskPersonnel.getHumanRiskInfo().isEmpty());
        loadFragmentList();
        setViewsClickListener();

        setAnimation(binding.complaintView);
    }

    private void loadFragmentList() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Page order matters: index 0 is the records page and index 1 the risk page, matching the
        // setCurrentItem calls in the tab listeners.
        DishonestRecordsFragment recordsFragment = DishonestRecordsFragment.newInstance(false);
        recordsFragment.setData(dishonestPerson);
        PeripheralRiskFragment riskFragment = PeripheralRiskFragment.newInstance(false);
        // The risk fragment receives both objects, and riskPersonnel may be null at this point.
        riskFragment.setData(dishonestPerson, riskPersonnel);

        fragmentList.add(recordsFragment);
        fragmentList.add(riskFragment);

        // Swiping is off so pages change only through tab taps, keeping the tab indicator and the
        // page in step.
        binding.viewPager.setUserInputEnabled(false);
        // The limit equals the page count (2), so both fragments stay created once loaded.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
        binding.viewPager.setAdapter(new CommonFragmentAdapter(this, fragmentList));
    }

    public void setViewsClickListener() {
        binding.tvTabDishonest.setOnClickListener(v -> {
            setSelectTab((TextView) v);
            // false jumps straight to the page without a smooth scroll.
            binding.viewPager.setCurrentItem(0,false);
        });
        binding.tvTabRisk.setOnClickListener(v -> {
            setSelectTab((TextView) v);
            binding.viewPager.setCurrentItem(1,false);
        });

        binding.complaintView.setOnClickListener(v->{
            // Complaints open only when the Application implements AccessOtherFun; otherwise the
            // tap does nothing.
            Application application = getApplication();
            if (application instanceof AccessOtherFun) {
                AccessOtherFun function = (AccessOtherFun) application;
                function.onOpenComplaints(this);
            }

        });
    }

    private void setSelectTab(TextView textView) {
        // Views are compared by reference: the tapped TextView gets the indicator drawable at its
        // bottom, and the other has its bottom drawable cleared.
        Drawable drawable = ResUtils.getDrawable(this, R.drawable.shape_tab_indicator);

        binding.tvTabDishonest.setCompoundDrawables(
                null, null, null, binding.tvTabDishonest == textView ? drawable : null
        );
        binding.tvTabRisk.setCompoundDrawables(
                null, null, null, binding.tvTabRisk == textView ? drawable : null
        );
    }

    private void setAnimation(View view) {
        // Posted so the measured size gives the centre used as the pivot.
        view.post(() -> {
            view.setPivotX(view.getWidth() / 2f);
            view.setPivotY(view.getHeight() / 2f);

            // Scales from 0.9 to 1 in 800 ms, reversed and repeated forever; the returned handle
            // is stored for onDestroy.
            complaintAnim = YoYo.with(new BaseViewAnimator() {
                @Override
                protected void prepare(View target) {
                    AnimatorSet set = getAnimatorAgent();
                    set.playTogether(
                            ObjectAnimator.ofFloat(target, "scaleX", 0.9f, 1f),
                            ObjectAnimator.ofFloat(target, "scaleY", 0.9f, 1f)
                    );
                }
            }).repeat(Animation.INFINITE).duration(800).repeatMode(Animation.REVERSE).playOn(view);
        });
    }
}
