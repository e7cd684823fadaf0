/*
 * Shows the app logo and app name, then after JUMP_DELAY_MILLIS opens GuidePayPointActivity and
 * finishes itself. The delayed jump is posted on a main-thread Handler and removed in onDestroy,
 * so it does not run after the screen is destroyed.
 */
package com.kb.guide_module.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.kb.guide_module.databinding.ActivityStartGuidePageBinding;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.utils.LazyUtils;

/**
 * 启动引导页面
 */
public class StartGuidePageActivity extends BaseViewBindingActivity<ActivityStartGuidePageBinding> {

    /** 延迟2秒跳转到引导页 */
    private static final long JUMP_DELAY_MILLIS = 2000L;

    /**
     * Bound to the main looper so the delayed jump runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void setStatusBar() {
        // 透明状态栏
        new StatusBarNavBarManager(this).setTransparentStatusBar(true, true);
    }

    @Override
    public void init() {
        binding.imgLogo.setImageResource(BaseConstants.getAppLogo());
        binding.tvAppname.setText(LazyUtils.getAppName(this));

        // Posted once per init; if the activity is destroyed within the 2000 ms, the post is
        // removed and no jump happens.
        handler.postDelayed(this::jumpToGuidePage, JUMP_DELAY_MILLIS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消所有待执行的消息回调
        this.handler.removeCallbacksAndMessages(null);

        // Cleared only after its pending callbacks are removed on the line above.
        this.handler = null;
    }

    private void jumpToGuidePage() {
        // Skips the jump when the activity is already closing, for example after the user pressed
        // back during the delay.
        if (!isFinishing() && !isDestroyed()) {
            startActivity(new Intent(this, GuidePayPointActivity.class));
            // Finished right after starting the guide, so back from the guide does not return
            // here.
            finish();
        }
    }
}
