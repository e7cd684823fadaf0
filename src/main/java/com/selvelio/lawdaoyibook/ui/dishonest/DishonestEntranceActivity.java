/*
 * Runs a screen where the user enters a name, an ID number and an optional company to request a
 * litigation-risk report, or views a sample report instead. init wires every view, fetches the
 * count of past queries and, on the first visit, opens a presentation popup. Confirming that popup
 * starts MyThread, which types masked sample values into the three fields through the main-thread
 * handler and then opens the sample result screen. The query button leads to
 * checkLoginAndQueryDishonest, which validates input, agreement and login, then either verifies
 * the person through getData or opens payment screens whose callbacks re-run the same method.
 * onDestroy stops the pulsing button animation and interrupts the typing thread.
 */
package com.selvelio.lawdaoyibook.ui.dishonest;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.YoYo;
import com.kb.baselibrary2.utils.KeyboardUtils;
import com.kb.baselibrary2.utils.ResUtils;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.kb.commonlibrary.widget.EasyTextWatcher;
import com.kb.currentlibrary.AgreementWebActivity;
import com.kb.dishonest_module.api.DishonestApiUtils;
import com.kb.dishonest_module.entity.PersonCountBean;
import com.kb.dishonest_module.entity.jycs;
import com.kb.dishonest_module.ui.activity.DishonestHistoryActivity;
import com.kb.dishonest_module.ui.activity.DishonestVipTipsActivity;
import com.kb.vip_center.interfaces.PayVipCallback;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.kb.vip_center.ui.dialog.DishonestPayPointVipDialog;
import com.kb.vip_center.ui.dialog.DishonestVipDialog;
import com.kb.vip_center.utils.LoginBeanUtil;
import com.kb.vip_center.utils.UserInfoCheckUtils;
import com.lxj.xpopup.XPopup;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.databinding.ActivityDishonestEntranceBinding;
import com.selvelio.lawdaoyibook.dialog.ReportPresentationPopup;
import com.selvelio.lawdaoyibook.popup.DeductionReminderPopup;
import com.selvelio.lawdaoyibook.popup.ValidationFailedPopup;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.utils.ViewUtils;

import java.io.IOException;

public class DishonestEntranceActivity extends BaseViewBindingActivity<ActivityDishonestEntranceBinding> {

    /**
     * Starts the screen with a plain intent and no extras, since init builds all of its state.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DishonestEntranceActivity.class));
    }


    @Override
    protected void setStatusBar() {
        new StatusBarNavBarManager(this).setTransparentStatusBar(false, true);
    }

    @Override
    public void init() {
        // Sets the agreement text and the back and query listeners before the first-visit popup
        // can be triggered below.
        setAgreementValue();
        setViewsClickListener();
        binding.ivTopLogo.setImageResource(getLogoImg());
        binding.yangbengLayout.setOnClickListener(v -> {
            // A true flag means the sample has already been presented, so a tap opens the sample
            // screen directly, with true as the last argument; otherwise the presentation popup is
            // shown.
            boolean yangbengFlag = SharedPrefUtil.getBoolean("YangBengFlag", false);
            if (yangbengFlag) {
                DishonestQueryResultSampleActivity.start(mActivity, "贾跃亭", "11010119900307001X", "乐视控股（北京）有限公司", null, null, true);
            } else {
                ReportPresentationPopup reportPresentationPopup = new ReportPresentationPopup(mContext) {
                    @Override
                    public void onConfirm() {
                        startAutoInput();
                    }
                };
                // The flag is saved before the popup shows, so even if the user closes it without
                // confirming, later taps go straight to the sample screen.
                SharedPrefUtil.saveBoolean("YangBengFlag", true);
                reportPresentationPopup.showPopupWindow();
            }
        });
        binding.ivLsjl.setOnClickListener(v -> {
            DishonestHistoryActivity.start(mActivity);
        });
        // On a first visit this simulates a tap on the sample entry so the popup appears by
        // itself; because that tap sets the flag, it happens only while the stored preference is
        // still unset.
        if (!SharedPrefUtil.getBoolean("YangBengFlag", false)) {
            binding.yangbengLayout.performClick();
        }
        setAnimation(binding.tvQueryBtn);
        // The fetched count is placed in front of a fixed suffix; on failure the exception message
        // is shown as a toast.
        DishonestApiUtils.getQueryDishonestPersonCount(new BaseObserver<PersonCountBean>() {
            @Override
            public void onSuccess(PersonCountBean bean) {
                binding.tvNumber.setText(bean.getContent() + "人已查询司法涉诉风险报告");
            }

            @Override
            public void onFailure(int code, Throwable e) {
                super.onFailure(code, e);
                ToastUtil.showToast(e.getMessage());
            }
        });

        binding.ivClearEtBtn1.setOnClickListener(v -> {
            binding.etName.setText("");
        });
        binding.etName.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as empty, so typing only "  " still
                // hides the clear button.
                if (TextUtils.isEmpty(s.toString().trim())){
                    binding.ivClearEtBtn1.setVisibility(View.GONE);
                }else {
                    binding.ivClearEtBtn1.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.ivClearEtBtn2.setOnClickListener(v -> {
            binding.etIdentity.setText("");
        });
        binding.etIdentity.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())){
                    binding.ivClearEtBtn2.setVisibility(View.GONE);
                }else {
                    binding.ivClearEtBtn2.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.ivClearEtBtn3.setOnClickListener(v -> {
            binding.etCompany.setText("");
        });
        binding.etCompany.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())){
                    binding.ivClearEtBtn3.setVisibility(View.GONE);
                }else {
                    binding.ivClearEtBtn3.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Vendor checks run in order and the first match wins; a device matching none of them gets
     * home_logo_other.
     */
    private static int getLogoImg() {
        int logoImg = R.mipmap.home_logo_other;
        if (BaseConstants.isHuawei()) {
            logoImg = R.mipmap.home_logo_huawei;
        } else if (BaseConstants.isOppo()) {
            logoImg = R.mipmap.home_logo_oppo;
        } else if (BaseConstants.isVivo()) {
            logoImg = R.mipmap.home_logo_vivo;
        } else if (BaseConstants.isXiaomi()) {
            logoImg = R.mipmap.home_logo_vivo;
        }
        return logoImg;
    }

    // Button 缩放动画
    private void setAnimation(View loginButton) {
        // Posting defers this until after layout, so getWidth and getHeight are non-zero and the
        // pivot sits at the centre; scaling between 0.9 and 1 then pulses around the middle,
        // taking 800 ms each way, so 1600 ms per full pulse.
        loginButton.post(() -> {
            loginButton.setPivotX(loginButton.getWidth() / 2.0F);
            loginButton.setPivotY(loginButton.getHeight() / 2.0F);
            queryBtnAnim = YoYo.with(new BaseViewAnimator() {
                @Override
                protected void prepare(View target) {
                    getAnimatorAgent().playTogether(
                            ObjectAnimator.ofFloat(target, "scaleX", 0.9F, 1f),
                            ObjectAnimator.ofFloat(target, "scaleY", 0.9F, 1f)
                    );
                }
            }).repeat(ValueAnimator.INFINITE).duration(800).repeatMode(ValueAnimator.REVERSE).playOn(loginButton);
        });
    }

    /**
     * Holds the running animation so onDestroy can stop it; it stays null until the posted
     * runnable above has run.
     */
    private YoYo.YoYoString queryBtnAnim;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (queryBtnAnim != null) {
            queryBtnAnim.stop(true);
            queryBtnAnim = null;
        }
        // Interrupting wakes the thread from its sleep with InterruptedException, which ends the
        // typing loop.
        if (myThread != null) {
            myThread.interrupt();
        }
    }

    /**
     * A Thread can be started only once, so startAutoInput replaces this instance with a fresh one
     * on every run.
     */
    MyThread myThread = new MyThread();

    // 逐字自动填写示例数据，然后打开示例报告
    public class MyThread extends Thread {
        /**
         * Only the posted runnables touch views, on the main thread; this thread just sleeps
         * between posts. With the fields below (3, 18 and 10 characters) the run takes about 600 +
         * 500 + 1800 + 500 + 1000 = 4400 ms.
         */
        @Override
        public void run() {
            try {
                for (int i = 0; i < demoName.length(); i++) {
                    final char word = demoName.charAt(i);
                    handler.post(() -> binding.etName.append(String.valueOf(word)));
                    Thread.sleep(200);
                }

                Thread.sleep(500);

                handler.post(() -> binding.etIdentity.requestFocus());

                for (int i = 0; i < demoIdCard.length(); i++) {
                    final char word = demoIdCard.charAt(i);
                    handler.post(() -> binding.etIdentity.append(String.valueOf(word)));
                    Thread.sleep(100);
                }
                Thread.sleep(500);

                handler.post(() -> binding.etCompany.requestFocus());

                for (int i = 0; i < demoCompany.length(); i++) {
                    final char word = demoCompany.charAt(i);
                    handler.post(() -> binding.etCompany.append(String.valueOf(word)));
                    Thread.sleep(100);
                }

                // The handler runs posts in order, so this runs after every appended character; it
                // clears the fields and re-enables the controls that startAutoInput disabled.
                handler.post(() -> {
                    binding.etIdentity.clearFocus();
                    DishonestQueryResultSampleActivity.start(mActivity, "贾跃亭", "11010119900307001X", "乐视控股（北京）有限公司", null, null, false);
                    binding.etName.setText("");
                    binding.etIdentity.setText("");
                    binding.etCompany.setText("");
                    binding.ivLsjl.setEnabled(true);
                    binding.tvAgreement.setEnabled(true);
                    binding.tvQueryBtn.setEnabled(true);
                });


            } catch (InterruptedException e) {
                // An interrupt ends the run here, so the final post that re-enables the controls
                // is not made.
                e.printStackTrace();
            }
        }
    }

    /**
     * Bound to the main looper so MyThread can hand view updates to the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Masked values typed on screen during the demo; the sample screen receives its own fixed
     * values at the end.
     */
    private String demoName = "贾**";
    private String demoIdCard = "142623************";
    private String demoCompany = "******有限公司";

    /**
     * Disables the history, agreement and query controls so nothing can be started mid-demo, and
     * empties the fields so each appended character starts from blank text.
     */
    private void startAutoInput() {
        binding.ivLsjl.setEnabled(false);
        binding.tvAgreement.setEnabled(false);
        binding.tvQueryBtn.setEnabled(false);
        binding.etName.setText("");
        binding.etIdentity.setText("");
        binding.etCompany.setText("");
        binding.etName.requestFocus();
        myThread = new MyThread();
        myThread.start();
    }

    private void setAgreementValue() {
        // p1 must equal the spanned text so that indexOf in setClick finds the link's range inside
        // it.
        SpannableString spanned = new SpannableString("我已阅读并同意《用户服务协议》");
        final String p1 = "我已阅读并同意《用户服务协议》";
        final String p2 = "《用户服务协议》";
        setClick(spanned, p1, p2);
        // A transparent highlight hides the tap flash, and LinkMovementMethod is needed for the
        // ClickableSpan to receive taps.
        binding.tvAgreement.setHighlightColor(Color.TRANSPARENT);
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(spanned);
    }

    private void setClick(SpannableString spanned, String p1, String p2) {
        // p1 has 15 characters and p2 has 8, starting at index 7, so both spans cover 7 to 15, the
        // bracketed agreement title.
        int start = p1.indexOf(p2);
        int end = start + p2.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 跳转用户服务协议页面
                AgreementWebActivity.start(mContext, "用户协议", AppConfigInfoSp.getYhxy());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);    // 去掉下划线
            }
        };
        spanned.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Colours the same range with the shared highlight colour, since the span itself draws no
        // underline.
        int linkTextColor = ResUtils.getColor(mContext, com.dalbelia.basemodule.R.color.common_text_highlight);
        spanned.setSpan(new ForegroundColorSpan(linkTextColor), start, end,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }


    private void setViewsClickListener() {
        // Both views use the base class listener, and their clicks arrive in onViewMultiClick
        // below.
        binding.titleBarView.getBackView().setOnClickListener(getOnClickListener());
        binding.tvQueryBtn.setOnClickListener(getOnClickListener());
    }

    @Override
    protected void onViewMultiClick(View v) {
        super.onViewMultiClick(v);
        if (v == binding.titleBarView.getBackView()) {
            mActivity.finish();
        } else if (v == binding.tvQueryBtn) {
            checkLoginAndQueryDishonest();
        }
    }

    private void checkLoginAndQueryDishonest() {
        // Checks run in a fixed order: name, then ID, then agreement checkbox, then login, then ID
        // format, then the VIP branch; each failure shows one toast and stops.
        String name = ViewUtils.getEtValue(binding.etName);
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }
        String identityId = ViewUtils.getEtValue(binding.etIdentity);
        if (TextUtils.isEmpty(identityId)) {
            showToast("请输入身份证号");
            return;
        }
        if (!binding.cb.isChecked()) {
            showToast("请阅读并同意服务协议");
            return;
        }
        // 需要登录
        if (UserInfoCheckUtils.isNeedLogin()) {
            // After login, the whole check re-runs only when isWxLogin accepts the returned login
            // info; otherwise nothing further happens.
            LoginActivity.start(mContext, new LoginActivity.Callback() {
                @Override
                public void onLoginResult(LoginBean loginInfo) {
                    if (LoginBeanUtil.isWxLogin(loginInfo)) {
                        checkLoginAndQueryDishonest();
                    }
                }
            });
            return;
        }
        if (!TextUtils.isEmpty(identityId) && !LazyUtils.checkIdentity(identityId)) {
            showToast("身份证号不合法");
            return;
        }

        // A user with query count goes to verification, a VIP without count is offered a count
        // purchase, and anyone else goes to the VIP tips screen, whose pay callback restarts every
        // check.
        if (LoginBeanUtil.isVipCount()) {
            getData(name, identityId);
        } else if (LoginBeanUtil.isVip()) {
            showVipDialog();
        } else {
            DishonestVipTipsActivity.start(mContext, name, identityId, new PayVipCallback() {
                @Override
                public void onPayResult(LoginBean bean) {
                    checkLoginAndQueryDishonest();
                }
            });
        }
    }

    private void showVipDialog() {
        // The config switch picks between the two dialog types; both are given "timesCount",
        // dismiss themselves on a result and re-run the check, and skipping does nothing.
        if (AppConfigInfoSp.isNewVipPaySystemSwitch()) {
            DishonestPayPointVipDialog dishonestVipDialog = new DishonestPayPointVipDialog(mActivity, "timesCount");
            dishonestVipDialog.setCallback(new DishonestPayPointVipDialog.ICallback() {
                @Override
                public void onResult(LoginBean bean) {
                    dishonestVipDialog.dismiss();
                    checkLoginAndQueryDishonest();
                }

                @Override
                public void onSkip() {

                }
            });
            new XPopup.Builder(mActivity).enableDrag(false).asCustom(dishonestVipDialog).show();
        } else {
            DishonestVipDialog dishonestVipDialog = new DishonestVipDialog(mActivity, "timesCount");
            dishonestVipDialog.setCallback(new DishonestVipDialog.ICallback() {
                @Override
                public void onResult(LoginBean bean) {
                    dishonestVipDialog.dismiss();
                    checkLoginAndQueryDishonest();
                }

                @Override
                public void onSkip() {

                }
            });
            new XPopup.Builder(mContext).enableDrag(false).asCustom(dishonestVipDialog).show();
        }
    }


    /**
     * Set on each failed verification and passed to the failure popup; it is true only when no
     * attempts remain.
     */
    private boolean isLastTime = false;

    private void getData(String name, String identityId) {
        // The loader is hidden in both callbacks so it never outlives the request.
        showLoadView();
        DishonestApiUtils.nameIdentityNumberVerify(name, identityId, new BaseObserver<jycs>() {
            @Override
            public void onSuccess(jycs verifyResult) {
                hideLoadView();
                if (verifyResult != null && verifyResult.isState()) {
                    // A passing verification first shows the deduction reminder; only its confirm
                    // opens the real result screen and clears the three fields.
                    new DeductionReminderPopup(mActivity, name, identityId) {
                        @Override
                        public void onConfirm() {
                            String company = TextUtils.isEmpty(binding.etCompany.getText().toString()) ? "" : binding.etCompany.getText().toString();
                            DishonestQueryResultActivity.start(DishonestEntranceActivity.this.mActivity, name, identityId, company, null, null);
                            binding.etName.setText("");
                            binding.etIdentity.setText("");
                            binding.etCompany.setText("");
                        }
                    }.showPopupWindow();
                } else {
                    // For a failed check, a response with remaining 2 gives "2次", with the VIP
                    // count read from the cached login info; at 0 remaining, the count comes from
                    // the response instead, is written into the cached login info, and isLastTime
                    // becomes true.
                    String tipContent1 = verifyResult.getRemainingNum() + "次";
                    isLastTime = false;
                    String tipContent2 = LoginInfoSp.getLoginInfo().getVipCount() + "次";
                    if (verifyResult.getRemainingNum() == 0) {
                        tipContent2 = verifyResult.getVipCount() + "次";
                        LoginInfoSp.getLoginInfo().setVipCount(verifyResult.getVipCount());
                        isLastTime = true;
                    }
                    new ValidationFailedPopup(mActivity, tipContent1, isLastTime, tipContent2) {
                        @Override
                        public void onConfirm() {

                        }
                    }.showPopupWindow();
                }

            }

            @Override
            public void onFailure(int code, Throwable e) {
                super.onFailure(code, e);
                hideLoadView();
                // IO failures end quietly after the loader is hidden; any other error shows its
                // message.
                if (e instanceof IOException) {
                    return;
                }
                showToast(e.getMessage());
            }
        });
    }

    @Override
    public void onPause() {
        // Clears focus from the name and ID fields and hides the keyboard so neither stays up
        // while another screen is in front.
        super.onPause();
        ViewUtils.clearEtFocus(binding.etName);
        ViewUtils.clearEtFocus(binding.etIdentity);
        // 隐藏键盘
        KeyboardUtils.hideKeyboard(mActivity);
    }


}
