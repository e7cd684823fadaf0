/*
 * Screen that signs the user in through WX. The agreement checkbox must be ticked first; then
 * PayApi's login result goes to the backend through UserInfoApiUtils.wxLogin. The LoginBean that
 * comes back is saved, announced with a toast and handed to the caller. The caller's Callback sits
 * in a static field set by start. Success passes the real LoginBean, and back navigation passes a
 * placeholder for a user who is not logged in. Each report clears the field, so it fires at most
 * once. A LoadDialogHandler shows progress during the backend call; onDestroy releases it and
 * closes PayApi.
 */
package com.kb.vip_center.ui.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.commonlibrary.utils.LoadDialogHandler;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.vip_center.R;
import com.kb.vip_center.api.UserInfoApiUtils;
import com.kb.vip_center.databinding.ActivityWxLoginBinding;
import com.pay.wx.WxHelp;
import com.pay.wx.WxPayToolRegister;
import com.polymer.pay.PayApi;
import com.polymer.pay.PayRegister;
import com.polymer.pay.base.LoginResult;
import com.polymer.pay.utils.PayResultListener;
import com.polymer.pay.utils.PayTypeEnum;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.interfaces.AccessOtherFun;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.dalbelia.basemodule.utils.ToastUtil;

public class LoginActivity extends BaseViewBindingActivity<ActivityWxLoginBinding> {

    //微信支付api操作类
    private PayApi payApi;
    /**
     * Static so that start can hand it over before the instance exists; it stays set until a
     * report or onDestroy clears it.
     */
    private static Callback loginCallback;
    private LoadDialogHandler loadDialogHandler;

    /**
     * Stores the callback before launching, replacing any earlier one that is still waiting, so
     * that earlier one never gets a result.
     */
    public static void start(Context context, Callback loginCallback) {
        LoginActivity.loginCallback = loginCallback;
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
        loginCallback = null;
        if (payApi != null) {
            payApi.close();
            payApi = null;
        }
        ICommonReleaseData.release(loadDialogHandler);
        loadDialogHandler = null;
    }

    @Override
    protected void setStatusBar() {
        StatusBarNavBarManager statusBarNavBarManager = new StatusBarNavBarManager(this);
        statusBarNavBarManager.setOffsetView(binding.ivBackBtn);
        statusBarNavBarManager.setTransparentStatusBar(false, true);
    }

    @Override
    public void init() {
        // PayApi must exist before the login button can be tapped, because checkLogin calls
        // payApi.login without a null check; the listeners are attached after it.
        initPayApi();
        initYszcAndYhxyView();
        setViewClickListener();
        initLoadDialogHandler();
        binding.ivLogo.setImageResource(getLogoImg());
    }

    /**
     * Picks a logo resource through BaseConstants' device-brand checks, tested in order, and falls
     * back to wx_logo_other.
     */
    private static int getLogoImg() {
        if (BaseConstants.isHuawei()) {
            return R.mipmap.wx_logo_hw;
        } else if (BaseConstants.isOppo()) {
            return R.mipmap.wx_logo_oppo;
        } else if (BaseConstants.isVivo()) {
            return R.mipmap.wx_logo_vivo;
        } else if (BaseConstants.isXiaomi()) {
            return R.mipmap.wx_logo_vivo;
        } else {
            return R.mipmap.wx_logo_other;
        }
    }

    private void initLoadDialogHandler() {
        // Back dismisses the loading dialog, a touch outside does not, and no shadow background is
        // drawn.
        loadDialogHandler = LoadDialogHandler.newInstance(this)
                .setDismissOnBackPressed(true)
                .setDismissOnTouchOutside(false)
                .setHasShadowBg(false);
    }

    /**
     * Builds the agreement sentence from a template with both link labels filled in, then makes
     * each label clickable and colored.
     */
    private void initYszcAndYhxyView() {
        String yhxyStr = getString(R.string.wxlogin_act_user_agreement);
        String yszcStr = getString(R.string.wxlogin_act_privacy_policy);
        String showText = getString(R.string.wxlogin_act_agreement_hint, yhxyStr, yszcStr);
        SpannableString checkboxStr = new SpannableString(showText);

        setClick(checkboxStr, showText, yhxyStr, true);
        setClick(checkboxStr, showText, yszcStr, false);

        // A highlight color of 0 is transparent, which hides the tap highlight on the spans;
        // LinkMovementMethod is needed for ClickableSpan clicks to reach the spans.
        binding.checkboxView.setHighlightColor(0);
        binding.checkboxView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.checkboxView.setText(checkboxStr);
    }

    private void setClick(SpannableString agreementStr, String totalStr, String itemStr, boolean isUserAgreement) {
        // Uses the label's first occurrence in the full text. The label must appear in totalStr,
        // because if indexOf returns -1, setSpan throws.
        int startIndex = totalStr.indexOf(itemStr);
        int endIndex = startIndex + itemStr.length();

        ClickableSpan yhxyClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the agreement only when the Application implements AccessOtherFun;
                // otherwise the tap does nothing. isUserAgreement chooses which title and which
                // AppConfigInfoSp value are passed.
                Application application = getApplication();
                if (application instanceof AccessOtherFun) {
                    if (isUserAgreement) {
                        ((AccessOtherFun) application).onOpenAgreement(mActivity,
                                "\u7528\u6237\u534f\u8bae", AppConfigInfoSp.getYhxy());
                    } else {
                        ((AccessOtherFun) application).onOpenAgreement(mActivity,
                                "\u9690\u79c1\u653f\u7b56", AppConfigInfoSp.getYszc());
                    }
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Removes the default link underline; the color comes from the separate
                // ForegroundColorSpan below.
                ds.setUnderlineText(false);
            }
        };

        agreementStr.setSpan(yhxyClick, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Parsed as ARGB, so the leading FF makes the color fully opaque.
        int textColor = Color.parseColor("#FFFFCD81");
        ForegroundColorSpan styleBuy = new ForegroundColorSpan(textColor);
        agreementStr.setSpan(styleBuy, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    private void setViewClickListener() {
        // The back button reports a cancelled login before finishing, the same way the system back
        // path does.
        binding.ivBackBtn.setOnClickListener(v -> {
            cancelLogin();
            finish();
        });
        binding.llWxLoginBtn.setOnClickListener(v -> checkLogin());
    }

    private void checkLogin() {
        // Login starts only once the agreement checkbox is ticked; otherwise a hint toast is
        // shown.
        if (binding.checkboxView.isChecked()) {
            payApi.login(PayTypeEnum.WX);
        } else {
            ToastUtil.showToast(getString(R.string.wxlogin_act_hint_read_agreement));
        }
    }

    /**
     * Registers the WX settings from WxHelp with PayRegister before building PayApi, which gets
     * this activity's class name and a listener for login results.
     */
    private void initPayApi() {
        //初始化微信
        PayRegister.initWx(getApplication(), WxPayToolRegister.parse(WxHelp.getWxInfo()));
        //使用微信API类
        payApi = new PayApi(this, LoginActivity.class.getCanonicalName(),
                new PayResultListener() {
                    @Override
                    public void loginResult(LoginResult loginResult) {
                        // A null result counts as failure; a non-null result of another login type
                        // is ignored without any message.
                        if (loginResult != null) {
                            if (loginResult.getLoginType() == PayTypeEnum.WX) {
                                // getObserver runs while the arguments are evaluated, so the
                                // loading dialog appears before the backend request starts.
                                UserInfoApiUtils.wxLogin(LoginActivity.this, loginResult.getId(), loginResult.getNickName(), loginResult.getHeadIcon(), getObserver());
                            }
                        } else {
                            ToastUtil.showToast(getString(R.string.wxlogin_act_hint_loginFail));
                        }
                    }
                });
    }


    private BaseObserver<LoginBean> getObserver() {
        // The dialog is shown when the observer is created, and only onSuccess or onFailure hides
        // it again.
        showLoadView(getString(R.string.wxlogin_act_hint_loggingIn));
        return new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean result) {
                hideLoadView();
                // Login info is saved before the callback fires, so a callback that reads stored
                // user state sees the new login.
                SharedPrefUtil.saveLoginInfo(result);
                // Counts as a VIP login when UserInfoUtils reports VIP status or a dishonest-VIP
                // count above 0, which selects the VIP success toast.
                if (UserInfoUtils.isVip(result, null)
                        || UserInfoUtils.getDishonestVipCount(result) > 0
                ) {
                    ToastUtil.showToast(getString(R.string.wxlogin_act_hint_loginSuccess_vip_user));
                } else {
                    ToastUtil.showToast(getString(R.string.wxlogin_act_hint_loginSuccess));
                }
                // Clearing after the report stops the callback from firing twice, since back or
                // cancel would otherwise also report a not-logged-in result.
                if (loginCallback != null) {
                    loginCallback.onLoginResult(result);
                    loginCallback = null;
                }
                finish();
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // On failure the callback stays pending and the screen stays open, so the user can
                // try again.
                super.onFailure(code, e);
                hideLoadView();
                ToastUtil.showToast(ErrorUtil.getErrorMsg(LoginActivity.this, e));
            }
        };
    }

    @Override
    public void showLoadView(String content) {
        LoadDialogHandler.show(loadDialogHandler, content);
    }

    @Override
    public void hideLoadView() {
        LoadDialogHandler.dismiss(loadDialogHandler);
    }

    @Override
    public void onBackPressed() {
        // Reports the cancellation before the default back handling finishes the activity.
        cancelLogin();
        super.onBackPressed();
    }

    /**
     * Gives the caller UserInfoUtils' LoginBean for a user who is not logged in, so a cancel can
     * be told apart from a success, then clears the callback.
     */
    private void cancelLogin() {
        if (loginCallback != null) {
            LoginBean notLogInfo = UserInfoUtils.getNotLogInfo();
            loginCallback.onLoginResult(notLogInfo);
            loginCallback = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to PayRegister as well as to the base handling.
        PayRegister.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Receives either the LoginBean of the user who logged in or the placeholder from
     * UserInfoUtils for a user who is not logged in.
     */
    public interface Callback {
        void onLoginResult(LoginBean loginBean);
    }
}
