/*
 * Runs the launch screen as a chain of callbacks: config query, privacy agreement, SDK and WxHelp
 * setup, update check, login, then the guide pages or the main screen. Each step starts from the
 * previous step's callback, and the query, update and login callbacks move on whatever their
 * outcome. The main screen opens directly, after collected data is uploaded, or when the guide
 * returns through the result launcher. isFirstAgree is set only when the agreement dialog is
 * confirmed in this run, and it decides both SDK initialisation and whether the guide is shown.
 */
package com.selvelio.lawdaoyibook.ui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.commonlibrary.api.BaseDataApiUtils;
import com.kb.commonlibrary.entity.app_config.AppConfigInfoResult;
import com.kb.commonlibrary.entity.app_config.CommonConfigInfo;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.commonlibrary.utils.appupdate.AppCheckUpdateUtils;
import com.kb.currentlibrary.utils.StatisticsUtil;
import com.kb.guide_module.ui.activity.StartGuidePageActivity;
import com.kb.vip_center.api.UserInfoApiUtils;
import com.pay.wx.WxHelp;
import com.selvelio.lawdaoyibook.App;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.databinding.ActivityStartBinding;
import com.selvelio.lawdaoyibook.manager.UploadCollectDataHandler;
import com.selvelio.lawdaoyibook.ui.main.MainActivity;
import com.selvelio.lawdaoyibook.utils.agreement.AgreementDialog;
import com.selvelio.lawdaoyibook.utils.agreement.AgreementManager;
import com.selvelio.lawdaoyibook.utils.agreement.AgreementSp;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

public class StartActivity extends BaseViewBindingActivity<ActivityStartBinding> {

    /**
     * Registered in init; whatever result the guide screen returns, the callback opens the main
     * screen.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Created lazily in checkUpdate, reused if the check runs again, and released in onDestroy.
     */
    private AppCheckUpdateUtils appCheckUpdateUtils;
    //true 第一次同意隐私政策
    private boolean isFirstAgree;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activityResultLauncher != null) {
            activityResultLauncher.unregister();
            activityResultLauncher = null;
        }
        ICommonReleaseData.release(appCheckUpdateUtils);
        appCheckUpdateUtils = null;
    }

    @Override
    protected void setStatusBar() {
        StatusBarNavBarManager statusBar = new StatusBarNavBarManager(this);
        statusBar.setTransparentStatusBar(true, true);
    }

    @Override
    public void onBackPressed() {
        // Records the exit from the splash before the default back handling closes the screen.
        StatisticsUtil.user_exit_app_splash();
        super.onBackPressed();
    }

    @Override
    public void init() {
        super.init();
        StatisticsUtil.enter_app_pager();
        // Registered in init because AndroidX requires registerForActivityResult to be called
        // before the activity reaches STARTED.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> toMain());
        binding.imgLogo.setImageResource(BaseConstants.getAppLogo());
        binding.tvAppname.setText(LazyUtils.getAppName(this));
        boolean isAgree = AgreementSp.getIsAgreeAgreement();
        // With the agreement already accepted, the video is hidden and the config query starts at
        // once; otherwise the query waits for the video view's callback.
        if (isAgree) {
            binding.videoView.setVisibility(View.GONE);
            queryConfigData();
        } else {
            binding.videoView.setCallback(this::queryConfigData);
        }

    }

    /**
     * Picks a launch image by checking the four vendor flags in order, with a generic image when
     * none matches.
     */
    private static int getBgId() {
        if (BaseConstants.isHuawei()) {
            return R.mipmap.start_img_huawei;
        } else if (BaseConstants.isOppo()) {
            return R.mipmap.start_img_oppo;
        } else if (BaseConstants.isVivo()) {
            return R.mipmap.start_img_vivo;
        } else if (BaseConstants.isXiaomi()) {
            return R.mipmap.start_img_xiaomi;
        } else {
            return R.mipmap.start_img_other;
        }
    }


    private void queryConfigData() {
        BaseDataApiUtils.queryConfigInfo(this,
                new BaseObserver<AppConfigInfoResult>() {
                    @Override
                    public void onComplete(boolean isSuccess) {
                        super.onComplete(isSuccess);
                        AppConfigInfoResult appConfigInfo = AppConfigInfoSp.getAppConfigInfo();
                        if (AppConfigInfoResult.isNotNull(appConfigInfo)) {
                            CommonConfigInfo commonConfigInfo = appConfigInfo.getCommonConfigInfo();
                            // The stored policy version defaults to 999 and is overwritten only
                            // when it is at most 999 and not above the server's value. Example:
                            // nothing stored (999) and a server value of 1000 saves 1000, after
                            // which 1000 > 999 skips every later update; a server value of 5
                            // against 999 is skipped.
                            int policyVersion = SharedPrefUtil.getInt("policyVersion", 999);
                            if (policyVersion > 999 || policyVersion > commonConfigInfo.getPolicyVersion()) {

                            } else {
                                SharedPrefUtil.saveInt("policyVersion", commonConfigInfo.getPolicyVersion());
                            }
                        }
                        // Reports true only when the request succeeded and a usable cached config
                        // exists.
                        StatisticsUtil.query_set_info_result(isSuccess && AppConfigInfoResult.isNotNull(appConfigInfo));
                        // Users who already accepted skip the dialog; all others must accept
                        // before the flow goes on.
                        boolean isAgree = AgreementSp.getIsAgreeAgreement();
                        if (isAgree) {
                            next();
                        } else {
                            showAgreementDialog();
                        }
                    }

                }

        );
    }

    //显示协议弹窗
    private void showAgreementDialog() {
        AgreementManager.checkIsAgreeAgreement(this, new AgreementDialog.ICallback() {
            @Override
            public void onConfirm() {
                StatisticsUtil.agree_agreement("true");
                // Marks a fresh acceptance so next() initialises the SDKs and toGuideActivity
                // shows the guide once.
                isFirstAgree = true;
                next();
            }

            @Override
            public void onCancel() {
                StatisticsUtil.agree_agreement("false");
                // Declining closes the launch screen and ends the flow.
                finish();
            }
        });
    }

    //同意协议后的操作
    private void next() {
        if (isFirstAgree) {
            // This screen calls initSDK only after an acceptance made in this run.
            App.sApp.initSDK();
        }
        if (AppConfigInfoSp.getAppConfigInfo().getWxInfo() != null) {
            WxHelp.init(getApplication(), AppConfigInfoSp.getAppConfigInfo().getWxInfo());
        }
        checkUpdate();
    }

    private void checkUpdate() {
        if (appCheckUpdateUtils == null) {
            appCheckUpdateUtils = new AppCheckUpdateUtils(this);
        }
        // The callback argument is ignored: login follows whenever the update helper calls back.
        appCheckUpdateUtils.setCallback(unUse -> login());
        appCheckUpdateUtils.checkUpData(AppConfigInfoSp.getAppUpdateInfo());
    }

    private void login() {
        // With the pay switch on, a stored Wx login goes through wxLogin, another stored login
        // goes through login, and no login skips to toGuideActivity; with the switch off, login is
        // always called.
        if (AppConfigInfoSp.isPaySwitch()) {
            LoginBean loginInfo = LoginInfoSp.getLoginInfo();
            if (UserInfoUtils.isWxLogin(loginInfo)) {
                UserInfoApiUtils.wxLogin(this, loginInfo.getOpenId(),
                        loginInfo.getUserName(), loginInfo.getImg(),
                        getLoginObserver());
            } else {
                //没有打开支付，直接执行登录
                if (!AppConfigInfoSp.isPaySwitch() || UserInfoUtils.isLogin(loginInfo)) {
                    UserInfoApiUtils.login(this, getLoginObserver());
                } else {
                    //没有登录不用做其他操作，直接进入首页
                    toGuideActivity();
                }
            }
        } else {
            UserInfoApiUtils.login(this, getLoginObserver());
        }
    }

    /**
     * Each call gets a fresh observer that moves on to toGuideActivity whether or not the login
     * succeeded.
     */
    private BaseObserver<LoginBean> getLoginObserver() {
        return new BaseObserver<LoginBean>() {
            @Override
            public void onComplete(boolean isSuccess) {
                super.onComplete(isSuccess);
                toGuideActivity();
            }
        };
    }

    private void toGuideActivity() {
        if (isFirstAgree) {
            // The flag is cleared before launching so the guide shows only once; returning from it
            // reaches toMain through the launcher callback.
            isFirstAgree = false;
            activityResultLauncher.launch(new Intent(this, StartGuidePageActivity.class));
            // Zero animation ids make the switch to the guide happen without a transition.
            overridePendingTransition(0, 0);
        } else {
            LoginBean loginInfo = LoginInfoSp.getLoginInfo();
            // Collected data is uploaded before the main screen only for a logged-in user.
            if (UserInfoUtils.isLogin(loginInfo)) {
                uploadCollectData();
            } else {
                toMain();
            }
        }
    }

    private void uploadCollectData() {
        showLoadView();
        // The main screen opens once the upload reports back, whether it succeeded or not.
        UploadCollectDataHandler.uploadCollectData(this, (isSuccess, message) -> {
            hideLoadView();
            toMain();
        });
    }

    private void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the launch screen, so back from the main screen does not return to it.
        finish();
    }
}
