/*
 * Provides a popup for WeChat login that subclasses finish through onConfirm, with the logged-in
 * user, and onExit. Tapping the WeChat button first requires the agreement checkbox to be checked,
 * then calls PayApi login. A successful PayApi result is sent to the server through
 * UserInfoApiUtils.wxLogin. The server observer saves the login info, shows a toast that depends
 * on VIP status, calls onConfirm and dismisses. A shared loading dialog is shown when that
 * observer is created and hidden when it completes. onDestroy closes PayApi and releases the
 * loading dialog.
 */
package com.kb.vip_center.ui.dialog;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.vip_center.R;
import com.kb.vip_center.api.UserInfoApiUtils;
import com.kb.vip_center.databinding.PopupLoginBinding;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.pay.wx.WxHelp;
import com.pay.wx.WxPayToolRegister;
import com.polymer.pay.PayApi;
import com.polymer.pay.PayRegister;
import com.polymer.pay.base.LoginResult;
import com.polymer.pay.utils.PayResultListener;
import com.polymer.pay.utils.PayTypeEnum;
import com.dalbelia.basemodule.dialog.LoadDialogHandler;
import com.dalbelia.basemodule.interfaces.AccessOtherFun;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

import razerdp.basepopup.BasePopupSDK;
import razerdp.basepopup.BasePopupWindow;

/**
 * 登录弹出层
 *
 */
public abstract class LoginPopup extends BasePopupWindow {
    /**
     * Set in onViewCreated and used by the checkbox and agreement text afterwards.
     */
    private PopupLoginBinding binding;

    /**
     * 当前activity
     */
    private FragmentActivity mActivity;

    private LoadDialogHandler loadDialogHandler;
    private PayApi payApi;

    /**
     * Outside taps cannot close the popup, but the back key can, and the background is dimmed with
     * a fixed colour.
     */
    public LoginPopup(Context context, FragmentActivity mActivity) {
        super(context);
        this.mActivity = mActivity;
        setContentView(R.layout.popup_login);
        setOutSideDismiss(false);
        setBackPressEnable(true);
        setBackgroundColor(Color.parseColor("#B3000000"));

    }

    @Override
    public void onViewCreated(View contentView) {
        binding = PopupLoginBinding.bind(contentView);
        // Calls the subclass's onExit before dismissing, so the subclass acts while the popup is
        // still open.
        binding.btExit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onExit();
                dismiss();
            }
        });

        binding.llWxLoginBtn.setOnClickListener(v -> checkLogin());

        initYszcAndYhxyView();
        initLoadDialogHandler();
        initPayApi();
    }

    private void checkLogin() {
        // Login starts only after the user has accepted the agreements in the checkbox, and
        // otherwise a toast asks them to read them.
        if (binding.checkboxView.isChecked()) {
            payApi.login(PayTypeEnum.WX);
        } else {
            ToastUtil.showToast(getContext().getString(R.string.wxlogin_act_hint_read_agreement));
        }
    }

    private void initPayApi() {
        // Registers WeChat with the application and the parsed WeChat info before the PayApi is
        // built, so that login can use it.
        PayRegister.initWx(BasePopupSDK.getApplication(), WxPayToolRegister.parse(WxHelp.getWxInfo()));

        payApi = new PayApi(mActivity, LoginActivity.class.getCanonicalName(), new PayResultListener() {
            @Override
            public void loginResult(LoginResult loginResult) {
                // A null result counts as a failed login, and results for login types other than
                // WX are ignored.
                if (loginResult != null) {
                    if (loginResult.getLoginType() == PayTypeEnum.WX) {
                        UserInfoApiUtils.wxLogin(mActivity, loginResult.getId(), loginResult.getNickName(), loginResult.getHeadIcon(), LoginPopup.this.getObserver());
                    }
                } else {
                    ToastUtil.showToast(getContext().getString(R.string.wxlogin_act_hint_loginFail));
                }
            }
        });
    }

    /**
     * Building the observer shows the loading dialog as a side effect, so it appears just before
     * the wxLogin request is sent, and both callbacks hide it.
     */
    private BaseObserver<LoginBean> getObserver() {
        showLoadView(getContext().getString(R.string.wxlogin_act_hint_loggingIn));
        return new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                hideLoadView();
                SharedPrefUtil.saveLoginInfo(loginBean);
                //会员或有剩余次数的用户提示会员登录成功
                if (UserInfoUtils.isVip(loginBean, null) || UserInfoUtils.getDishonestVipCount(loginBean) > 0) {
                    ToastUtil.showToast(getContext().getString(R.string.wxlogin_act_hint_loginSuccess_vip_user));
                } else {
                    ToastUtil.showToast(getContext().getString(R.string.wxlogin_act_hint_loginSuccess));
                }
                // The subclass gets the user only after the login info has been saved, and then
                // the popup closes.
                onConfirm(loginBean);

                LoginPopup.this.dismiss();
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                super.onFailure(code, throwable);
                hideLoadView();
                ToastUtil.showToast(ErrorUtil.getErrorMsg(getContext(), throwable));
            }
        };
    }

    protected abstract void onConfirm(LoginBean loginBean);

    public abstract void onExit();

    public void showLoadView(String text) {
        LoadDialogHandler.show(loadDialogHandler, text);
    }

    public void hideLoadView() {
        LoadDialogHandler.dismiss(loadDialogHandler);
    }

    private void initLoadDialogHandler() {
        loadDialogHandler = LoadDialogHandler.newInstance(getContext())
                .setDismissOnBackPressed(true)
                .setDismissOnTouchOutside(false)
                .setHasShadowBg(false);
    }

    /**
     * Puts the user-agreement and privacy-policy titles into one hint string and turns each title
     * into a red, clickable, non-underlined link inside the checkbox text.
     */
    private void initYszcAndYhxyView() {
        String yhxyString = getContext().getString(R.string.wxlogin_act_user_agreement);
        String zcString = getContext().getString(R.string.wxlogin_act_privacy_policy);

        String string = getContext().getString(R.string.wxlogin_act_agreement_hint, yhxyString, zcString);

        SpannableString spString = new SpannableString(string);
        //设置点击事件

        setClick(spString, string, yhxyString, true);

        setClick(spString, string, zcString, false);


        binding.checkboxView.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
        binding.checkboxView.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        binding.checkboxView.setText(spString);
    }

    private void setClick(SpannableString spString, String originS, String targetS, boolean isYhxy) {
        // Both titles are placed into the hint by the format string, so indexOf finds them, though
        // only at their first occurrence.
        int startIndex = originS.indexOf(targetS);
        int lastIndex = startIndex + targetS.length();

        ClickableSpan blueSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Each link opens its agreement through the Application when it implements
                // AccessOtherFun; isYhxy chooses between the user agreement and the privacy
                // policy.
                Application application = BasePopupSDK.getApplication();
                if (application instanceof AccessOtherFun) {
                    if (isYhxy) {
                        ((AccessOtherFun) application).onOpenAgreement(getContext(), "用户协议", AppConfigInfoSp.getYhxy());
                    } else {
                        ((AccessOtherFun) application).onOpenAgreement(getContext(), "隐私政策", AppConfigInfoSp.getYszc());
                    }

                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去掉超链接下划线
            }
        };
        // The span covers exactly the title's characters, from startIndex up to startIndex plus
        // its length.
        spString.setSpan(blueSpan, startIndex, lastIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        int targetColor = Color.parseColor("#BC2A22");
        //红色
        ForegroundColorSpan blueSpan2 = new ForegroundColorSpan(targetColor);
        spString.setSpan(blueSpan2, startIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /**
     * Closes PayApi and releases the loading dialog; the null checks and nulling mean a second
     * call does nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (payApi != null) {
            payApi.close();
            payApi = null;
        }
        LoadDialogHandler.release(loadDialogHandler);
        loadDialogHandler = null;
    }

}
