/*
 * Settings screen with entries for checking updates, sharing the app, account cancellation,
 * logout, agreement pages and the permission screen. initView sets the status bar and routes every
 * button except back to one listener that dispatches on view identity. initData shows the version
 * and decides whether the account buttons appear. The update, share and cancellation helpers are
 * created on first use, kept in fields, and released and cleared in onDestroy.
 */
package com.selvelio.lawdaoyibook.ui.other;

import android.content.Intent;
import android.view.View;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.AppUtils;
import com.kb.commonlibrary.entity.app_config.AppUpdateInfoBean;
import com.kb.commonlibrary.interfaces.ILoadDialog;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.ShareAppUtil;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.commonlibrary.utils.appupdate.AppCheckUpdateUtils;
import com.kb.currentlibrary.AgreementWebActivity;
import com.kb.vip_center.interfaces.LogoffCallback;
import com.kb.vip_center.utils.LogoffHandler;
import com.selvelio.lawdaoyibook.databinding.ActivitySettingsBinding;
import com.selvelio.lawdaoyibook.popup.LogoutPopup;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.StatusBarUtil;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.utils.ViewUtils;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

/**
 * 系统设置
 */
public class SettingsActivity extends BaseViewBindingActivity<ActivitySettingsBinding> {

    /**
     * Created on the first tap of tvLogoffBtn; its callback updates the loading view and the
     * account buttons.
     */
    private LogoffHandler logoffHandler;
    private AppCheckUpdateUtils checkUpdateHandler;
    private ShareAppUtil shareAppUtil;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // 有导航栏时在底部留出导航栏高度
        if (StatusBarUtil.checkDeviceHasNavigationBar(this)) {
            int navigationBarHeight = StatusBarUtil.getNavigationBarHeight(this);
            binding.getRoot().setPadding(0, 0, 0, navigationBarHeight);
        } else {
            binding.getRoot().setPadding(0, 0, 0, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each field may still be null here if its button was never tapped.
        ICommonReleaseData.release(logoffHandler);
        logoffHandler = null;
        ICommonReleaseData.release(checkUpdateHandler);
        checkUpdateHandler = null;
        ICommonReleaseData.release(shareAppUtil);
        shareAppUtil = null;
    }

    @Override
    protected void initView() {
        // Uses the StatusBarUtil from the satusbar package, not the imported one, for
        // translucency.
        com.dalbelia.basemodule.utils.satusbar.StatusBarUtil.setTranslucentStatus(this);
        setStatusBarTextColor(true);
        setViewClickListener();
    }

    private void setViewClickListener(){
        binding.ivBackBtn.setOnClickListener(v -> finish());
        binding.tvUpdateAppBtn.setOnClickListener(multiClickListener);
        binding.tvShareAppBtn.setOnClickListener(multiClickListener);
        binding.tvLogoffBtn.setOnClickListener(multiClickListener);
        binding.tvLogoutBtn.setOnClickListener(multiClickListener);
        binding.tvSdkBtn.setOnClickListener(multiClickListener);
        binding.tvAuthorityBtn.setOnClickListener(multiClickListener);
        binding.tvGerenBtn.setOnClickListener(multiClickListener);
        binding.tvZhuxiaoBtn.setOnClickListener(multiClickListener);
    }

    /**
     * One listener serves all buttons except back, and each branch is chosen by comparing the
     * clicked view.
     */
    private final OnMultiClickListener multiClickListener = new OnMultiClickListener(){
        @Override
        public void onMultiClick(View v) {
            if (v == binding.tvShareAppBtn) {
                shareApp();
            } else if(v == binding.tvUpdateAppBtn){
                // Uses the update info cached in AppConfigInfoSp; checkUpdateApp turns null into a
                // toast saying the app is current.
                checkUpdateApp(AppConfigInfoSp.getAppUpdateInfo());
            }else if(v == binding.tvLogoffBtn){
                // The handler must exist before its dialog is shown, so it is created here if
                // needed.
                initLogoffHandler();
                logoffHandler.showLogoffHintDialog();
            }else if(v == binding.tvLogoutBtn){
                // 提示退出
                new LogoutPopup(mContext){
  
                    @Override
                    public void delete() {
                        // Storing null clears the saved login, and the account buttons are then
                        // hidden.
                        LoginInfoSp.putLoginInfo(null);
                        ToastUtil.showToast("已退出登录");
                        setLogoutBtnVisible(false);
                    }
                }.showPopupWindow();

            }else if (v == binding.tvGerenBtn){
                AgreementWebActivity.start(mContext, "个人信息收集清单", AppConfigInfoSp.getUserInfoManifest());
            }else if (v == binding.tvSdkBtn){
                AgreementWebActivity.start(mContext, "第三方SDK共享清单", AppConfigInfoSp.getSdkManifest());
            }else if (v == binding.tvAuthorityBtn){
                Intent intent = new Intent(mContext, PrivacySetActivity.class);
                startActivity(intent);
            }else if (v == binding.tvZhuxiaoBtn){
                AgreementWebActivity.start(mContext, "注销须知", AppConfigInfoSp.getDeleteAccountAgreement());
            }
        }
    };

    private void checkUpdateApp(AppUpdateInfoBean updateInfo) {
        // Created once and reused; its messages are shown as toasts.
        if (checkUpdateHandler == null) {
            checkUpdateHandler = new AppCheckUpdateUtils(this);
            checkUpdateHandler.setCallback(this::showToast);
        }

        // A null update info means there is no newer version to offer.
        if (updateInfo != null) {
            checkUpdateHandler.checkUpData(updateInfo);
        } else {
            showToast("已是最新版本");
        }
    }

    private void shareApp() {
        if (shareAppUtil == null) {
            shareAppUtil = new ShareAppUtil(this);
        }
        // The load-dialog bridge is set again on each share, forwarding show and hide to this
        // activity's load view.
        shareAppUtil.setLoadDialog(new ILoadDialog() {
            @Override
            public void onShowLoadDialog(String message) {
                showLoadView(message);
            }

            @Override
            public void onDismissLoadDialog() {
                hideLoadView();
            }
        });
        shareAppUtil.shareApp(this, AppUtils.getAppName(this));
    }

    private void initLogoffHandler() {
        if (logoffHandler == null) {
            // Callback mapping: start shows loading; cancellation success hides loading and the
            // account buttons; logout success only hides the buttons; failure hides loading and
            // toasts the message; hints are toasted.
            logoffHandler = new LogoffHandler(this, this);
            logoffHandler.setCallback(new LogoffCallback() {
                @Override
                public void onLogoffStart() {
                    showLoadView("正在注销");
                }

                @Override
                public void onLogoffSuccess() {
                    hideLoadView();
                    setLogoutBtnVisible(false);
                }

                @Override
                public void onLogoutSuccess() {
                    setLogoutBtnVisible(false);
                }

                @Override
                public void onLogoffFail(String message) {
                    hideLoadView();
                    showToast(message);
                }

                @Override
                public void onHint(String message) {
                    showToast(message);
                }
            });
        }
    }
    @Override
    protected void initData() {
        LoginBean loginInfo = LoginInfoSp.getLoginInfo();

        // The account buttons are shown only when the pay switch is on and UserInfoUtils.isWxLogin
        // accepts the stored login.
        setLogoutBtnVisible(AppConfigInfoSp.isPaySwitch() &&
                UserInfoUtils.isWxLogin(loginInfo));

        // Label reads "当前版本：v" followed by the version name, e.g. v1.2.3.
        String verson = "当前版本：v" + AppUtils.getVersionName(this);
        binding.tvCurVersionName.setText(verson);
    }

    /**
     * The three account buttons share one visibility, so hiding after logout or cancellation
     * removes them together.
     */
    private void setLogoutBtnVisible(boolean show){
        ViewUtils.setVisible(binding.tvLogoffBtn, show);
        ViewUtils.setVisible(binding.tvLogoutBtn, show);
        ViewUtils.setVisible(binding.tvZhuxiaoBtn, show);
    }
}
