/*
 * Shows an about screen with the app name, a version label, the logo and a filing number, all set
 * once in init. It also wires taps: the title bar closes the page, two labels open the user
 * agreement and privacy policy pages by URL from stored config, and the filing label opens the
 * filing site in a browser.
 */
package com.selvelio.lawdaoyibook.ui.other;

import com.kb.baselibrary2.utils.AppUtils;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.kb.currentlibrary.AgreementWebActivity;
import com.selvelio.lawdaoyibook.databinding.ActivityAboutBinding;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.utils.LazyUtils;

/**
 * 关于页面
 */
public class AboutActivity extends BaseViewBindingActivity<ActivityAboutBinding> {

    @Override
    protected void setStatusBar() {
        new StatusBarNavBarManager(this).setTransparentStatusBar(true, true);
    }

    @Override
    public void init() {
        super.init();
        binding.tvAppname.setText(LazyUtils.getAppName(this));
        String versionName = AppUtils.getVersionName(AboutActivity.this);
        // The raw version name gets a "v." prefix, so a version name of 1.2.0 shows as v.1.2.0.
        versionName = "v." + versionName;
        binding.tvVersion.setText(versionName);
        binding.imgLogo.setImageResource(BaseConstants.getAppLogo());
        binding.tvIcp.setText("备案号：湘ICP备2024083839号-15A");

        // A click anywhere on the title bar view closes the page.
        binding.barTitleView.setOnClickListener(v -> finish());
        // Agreement URLs are read from stored config at click time rather than in init, so the
        // current stored value is used on each tap.
        binding.tvYhxy.setOnClickListener(v -> AgreementWebActivity.start(mContext, "用户协议", AppConfigInfoSp.getYhxy()));
        binding.tvYszc.setOnClickListener(v -> AgreementWebActivity.start(mContext, "隐私政策", AppConfigInfoSp.getYszc()));
        binding.tvIcp.setOnClickListener(v -> LazyUtils.openUrlToWeb(mContext,Icp));
    }

    /**
     * Site the filing-number label opens when tapped.
     */
    private final static String Icp = "https://beian.miit.gov.cn";
}
