/*
 * Shows a paid-report prompt for one person: their name and identity text, a three-column grid of
 * nine report categories, a pulsing query button and a rotating line of purchase messages. start
 * either hands off to PayPointDishonestVipTipsActivity when either config switch is on, or stores
 * the caller's callback in a static field and launches this screen. The query button and onVip
 * both open the VIP center. After payment, the returned login is saved, and only when
 * LoginBeanUtil.isVipCount holds is the stored callback called and the screen finished. onDestroy
 * clears the static callback, releases the message handler and stops the animation.
 */
package com.kb.dishonest_module.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.YoYo;
import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.dishonest_module.databinding.ActivityDishonestVipTipsBinding;
import com.kb.dishonest_module.ui.adapter.DishonestList2Adapter;
import com.kb.dishonest_module.utils.UserInfoSwitchTvHandler;
import com.kb.vip_center.interfaces.PayVipCallback;
import com.kb.vip_center.ui.activity.VipCenterActivity;
import com.kb.vip_center.utils.LoginBeanUtil;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.sp.LoginInfoSp;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DishonestVipTipsActivity extends BaseViewBindingActivity<ActivityDishonestVipTipsBinding> {
    private String name, identity;
    /**
     * The callback is static so it can reach the launched screen without going through the Intent.
     * Each start call overwrites it, and onDestroy sets it back to null.
     */
    public static PayVipCallback sPayVipCallback;
    private DishonestList2Adapter adapter;
    private List<String> list = new ArrayList<>();
    private UserInfoSwitchTvHandler userInfoSwitchTvHandler;
    private YoYo.YoYoString yoYoString;

    public static void start(Context context, String name, String identity, PayVipCallback payVipCallback) {
        if(AppConfigInfoSp.isPayPointAdjustSwitch() || AppConfigInfoSp.isNewVipPaySystemSwitch()){
            PayPointDishonestVipTipsActivity.start(context,name,identity, payVipCallback);
        }else {
            Intent intent = new Intent(context, DishonestVipTipsActivity.class);
            // The callback is stored only on this branch; the handed-off screen receives it as an
            // argument instead.
            sPayVipCallback = payVipCallback;
            intent.putExtra("name", name);
            intent.putExtra("identity", identity);
            context.startActivity(intent);
        }
    }

    @Override
    public void init() {
        binding.titleBarView.setBackClickListener(view -> finish());
        binding.titleBarView.setTitle("风险报告");
        name = getIntent().getStringExtra("name");
        identity = getIntent().getStringExtra("identity");
        binding.name.setText(name);
        binding.identity.setText(identity);


        // Nine fixed labels fill the field list before initAdapter runs, since initAdapter submits
        // this same list to the grid adapter.
        list.add("失信被执行人");
        list.add("民事案件");
        list.add("执行案件");
        list.add("行政案件");
        list.add("裁判文书");
        list.add("限制高消费");
        list.add("裁判结果");
        list.add("司法涉诉");
        list.add("周边风险");

        initAdapter();
        setAnimation(binding.tvQueryBtn);
        // The handler must exist before the setDataList call below; the null check there skips the
        // rotating text if it was not created.
        initUserInfoSwitchTvHandler();
        binding.tvQueryBtn.setOnClickListener(view -> {
            VipCenterActivity.start(mContext, true, new PayVipCallback() {
                @Override
                public void onPayResult(LoginBean bean) {

                    LoginInfoSp.putLoginInfo(bean);
                    // If the check fails after payment, the screen stays open and the stored
                    // callback is not called.
                    if(LoginBeanUtil.isVipCount()){
                        if (sPayVipCallback != null) {
                            sPayVipCallback.onPayResult(bean);
                        }
                        finish();
                    }
                }
            });

        });


        // This local list shadows the field, so the grid labels are untouched.
        List<String> list = new ArrayList<>();

        for (int i = 0; i < 50; i++) {
            // nextInt(9000) returns 0 to 8999, and adding 1000 gives 1000 to 9999, so every tail
            // number has four digits. For example, a draw of 0 gives 1000 and a draw of 8999 gives
            // 9999. Fifty such lines are built.
            list.add("尾号" +(new Random().nextInt(9000) + 1000)+ "已购买报告，查询个人执行风险评估报告");
        }

        if(userInfoSwitchTvHandler!=null){
            userInfoSwitchTvHandler.setDataList(list);
            userInfoSwitchTvHandler.startFlipping();
        }


    }


    /**
     * Runs the same payment flow as the query button set in init.
     */
    public void onVip(View v) {
        VipCenterActivity.start(mContext, true, new PayVipCallback() {
            @Override
            public void onPayResult(LoginBean bean) {

                LoginInfoSp.putLoginInfo(bean);
                if(LoginBeanUtil.isVipCount()){
                    if (sPayVipCallback != null) {
                        sPayVipCallback.onPayResult(bean);
                    }
                    finish();
                }
            }
        });
    }


    /**
     * 初始化 滚动信息
     */
    private void initUserInfoSwitchTvHandler() {
        if (userInfoSwitchTvHandler == null) {
            userInfoSwitchTvHandler = new UserInfoSwitchTvHandler(mActivity);
            userInfoSwitchTvHandler.setCallback(text -> binding.tvBannerMsgSwitcher.setText(text));
            userInfoSwitchTvHandler.setTextSwitcher(binding.tvBannerMsgSwitcher);

        }


    }

    private void initAdapter() {
        // Three vertical columns, so the nine labels fill three rows.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.typeView.setLayoutManager(layoutManager);
        adapter = new DishonestList2Adapter();
        binding.typeView.setAdapter(adapter);

        adapter.submitList(list);

    }


    private void setAnimation(View view) {
        // Posting waits until the view has been laid out, so width and height are real sizes. The
        // pivot is then the center; for example, a 200-pixel-wide button gets pivotX 100, and it
        // scales evenly around its middle.
        view.post(() -> {
            view.setPivotX(view.getWidth() / 2.0f);
            view.setPivotY(view.getHeight() / 2.0f);
            yoYoString = YoYo.with(new BaseViewAnimator() {
                @Override
                protected void prepare(View target) {
                    getAnimatorAgent().playTogether(
                            ObjectAnimator.ofFloat(target, "scaleX", 0.9f, 1f),
                            ObjectAnimator.ofFloat(target, "scaleY", 0.9f, 1f)
                    );
                }
            }).repeat(-1)
                    .duration(800)
                    .repeatMode(ValueAnimator.REVERSE)
                    .playOn(view);
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static field stops it from keeping the caller's callback after this screen
        // is gone.
        sPayVipCallback = null;
        ICommonReleaseData.release(userInfoSwitchTvHandler);
        userInfoSwitchTvHandler = null;
        if (yoYoString != null) {
            yoYoString.stop(true);
            yoYoString = null;
        }
    }
}
