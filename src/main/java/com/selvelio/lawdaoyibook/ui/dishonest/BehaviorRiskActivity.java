/*
 * Runs a screen for querying a person's legal and credit risk report from a name, an ID number and
 * an optional company. Input is checked in order: fields, agreement checkbox, login, ID format,
 * then remaining VIP query count or VIP purchase, before the server verifies the name and ID pair.
 * A first-visit sample walkthrough uses a worker thread that posts characters one by one to the
 * main-thread handler, filling the three fields before opening a sample report. That walkthrough
 * disables the history, agreement and query controls until its final posted step re-enables them.
 */
package com.selvelio.lawdaoyibook.ui.dishonest;

import android.animation.ObjectAnimator;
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

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.YoYo;
import com.hjq.shape.span.LinearGradientFontSpan;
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
import com.selvelio.lawdaoyibook.adapter.DishonestListAdapter;
import com.selvelio.lawdaoyibook.databinding.ActivityBehaviorRiskBinding;
import com.selvelio.lawdaoyibook.dialog.ReportPresentationPopup;
import com.selvelio.lawdaoyibook.popup.DeductionReminderPopup;
import com.selvelio.lawdaoyibook.popup.ValidationFailedPopup;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.R;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.utils.ViewUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BehaviorRiskActivity extends BaseViewBindingActivity<ActivityBehaviorRiskBinding> {
    private DishonestListAdapter adapter;
    /**
     * Feature labels shown in the three-column grid; filled in init before initAdapter submits it,
     * so the adapter gets the six entries.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Bound to the main looper so the demo thread can hand EditText updates to the UI thread, the
     * only thread allowed to touch views.
     */
    private Handler handler = new Handler(Looper.getMainLooper()); // 主线程 Handler

    private String demoName = "张**"; // 需要模拟输入的文本
    private String demoIdCard = "110101************"; // 需要模拟输入的文本
    private String demoCompany = "******有限公司"; // 需要模拟输入的文本
    /**
     * Replaced by a fresh instance in startAutoInput, because a Thread object can be started only
     * once; this initial instance is never started and exists so onDestroy's interrupt has a
     * target.
     */
    MyThread myThread = new MyThread();
    /**
     * Kept so onDestroy can stop the endless pulse animation started in setAnimation.
     */
    private YoYo.YoYoString queryBtnAnim;


    public static void start(Context context) {
        Intent intent = new Intent(context, BehaviorRiskActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void setStatusBar() {
        // Makes the status bar transparent; the two flags are passed straight to the manager.
        StatusBarNavBarManager manager = new StatusBarNavBarManager(this);
        manager.setTransparentStatusBar(false, true);
    }

    /**
     * Setup order matters: the list must be filled before initAdapter, and listeners are attached
     * before the sample layout's click may be fired programmatically.
     */
    @Override
    public void init() {
        list.add("司法涉诉风险");
        list.add("失信风险");
        list.add("行为风险");
        list.add("行政处罚风险");
        list.add("数据精准");
        list.add("安全隐私");
        initAdapter();
        setAgreementValue();
        setTopLogoView();
        setViewsClickListener();



        //使用说明
        binding.yangbengLayout.setOnClickListener((finder) -> {
            // After the flag is set, tapping opens the sample report directly, with the last
            // argument true; the walkthrough path passes false instead.
            if (SharedPrefUtil.getBoolean("YangBengFlag", false)) {
                DishonestQueryResultSampleActivity.start(mActivity, "张三", "110101199001011234", "乐视控股（北京）有限公司", null, null, true);
            } else {
                ReportPresentationPopup reportPresentationPopup = new ReportPresentationPopup(mContext) {

                    @Override
                    public void onConfirm() {
                        startAutoInput();

                    }
                };
                // The flag is saved before the popup appears, so even closing the popup without
                // confirming marks the walkthrough as shown.
                SharedPrefUtil.saveBoolean("YangBengFlag", true);
                reportPresentationPopup.showPopupWindow();
            }
        });
        binding.ivLsjl.setOnClickListener((finder) -> {
            DishonestHistoryActivity.start(mActivity);
        });
        // On a first visit this simulates a tap, so the walkthrough popup appears without user
        // action.
        if (!SharedPrefUtil.getBoolean("YangBengFlag", false)) {
            binding.yangbengLayout.performClick();
        }

        setAnimation(binding.tvQueryBtn);

        DishonestApiUtils.getQueryDishonestPersonCount(new BaseObserver<PersonCountBean>() {
            @Override
            public void onSuccess(PersonCountBean data) {
                // The server count is shown verbatim, followed by a fixed suffix.
                binding.tvNumber.setText(data.getContent() + "人已查询司法涉诉风险报告");
            }

            @Override
            public void onFailure(int errorCode, Throwable e) {
                super.onFailure(errorCode, e);
                // Failures only raise a toast with the exception message; the count text stays at
                // its layout default.
                ToastUtil.showToast(e.getMessage());
            }
        });
        //姓名
        binding.ivClearEtBtn1.setOnClickListener(v -> {
            binding.etName.setText("");
        });
        binding.etName.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means whitespace-only text still hides the clear button. The same rule
                // holds for the ID and company fields below.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    binding.ivClearEtBtn1.setVisibility(View.GONE);
                } else {
                    binding.ivClearEtBtn1.setVisibility(View.VISIBLE);
                }
            }
        });
        //身份证
        binding.ivClearEtBtn2.setOnClickListener(v -> {
            binding.etIdentity.setText("");
        });
        binding.etIdentity.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    binding.ivClearEtBtn2.setVisibility(View.GONE);
                } else {
                    binding.ivClearEtBtn2.setVisibility(View.VISIBLE);
                }
            }
        });

        //公司
        binding.ivClearEtBtn3.setOnClickListener(v -> {
            binding.etCompany.setText("");
        });
        binding.etCompany.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    binding.ivClearEtBtn3.setVisibility(View.GONE);
                } else {
                    binding.ivClearEtBtn3.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Runs inside view.post so width and height are measured before the pivot is set; at the
     * centre, the 0.9 to 1.0 scale pulses around the middle of the button. repeat(-1) loops
     * forever, and REVERSE plays each 800 ms pass back and forth.
     */
    private void setAnimation(View view) {
        view.post(() -> {
            view.setPivotX(view.getWidth() / 2f);
            view.setPivotY(view.getHeight() / 2f);

            queryBtnAnim = YoYo.with(new BaseViewAnimator() {
                @Override
                protected void prepare(View target) {
                    getAnimatorAgent().playTogether(
                            ObjectAnimator.ofFloat(target, "scaleX", 0.9f, 1.0f),
                            ObjectAnimator.ofFloat(target, "scaleY", 0.9f, 1.0f)
                    );

                }
            }).repeat(-1)
                    .duration(800)
                    .repeatMode(ObjectAnimator.REVERSE)
                    .playOn(view);
        });

    }


    /**
     * Three vertical staggered columns, so the six labels fill two rows.
     */
    private void initAdapter() {
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.typeView.setLayoutManager(gridLayoutManager);
        adapter = new DishonestListAdapter();
        binding.typeView.setAdapter(adapter);
        adapter.submitList(list);
    }

    /**
     * The full text and the link text must match: setClick finds the link by indexOf in subText
     * and applies the spans to spannableString.
     */
    private void setAgreementValue() {
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户服务协议》");
        String subText = "我已阅读并同意《用户服务协议》";
        String agreementText = "《用户服务协议》";

        setClick(spannableString, subText, agreementText);
        // Without LinkMovementMethod the ClickableSpan would get no clicks; the transparent
        // highlight hides the tap flash.
        binding.tvAgreement.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(spannableString);
    }

    /**
     * True when the failed verification left zero remaining attempts; set in getData and passed to
     * ValidationFailedPopup.
     */
    private boolean isLastTime;

    /**
     * Interrupting the demo thread wakes it from Thread.sleep with InterruptedException, ending
     * its loop early; stop(true) cancels the endless button animation.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myThread != null) {
            myThread.interrupt();
        }
        if (queryBtnAnim != null) {
            queryBtnAnim.stop(true);
            queryBtnAnim = null;
        }
    }

    /**
     * Each character is posted separately so the fields appear to be typed. Timing: 3 name chars
     * at 200 ms (600 ms), a 500 ms pause, 18 ID chars at 100 ms (1800 ms), another 500 ms, then 10
     * company chars at 100 ms (1000 ms), about 4.4 s in all.
     */
    public class MyThread extends Thread {

        @Override
        public void run() {
            try {
                for (int i = 0; i < demoName.length(); i++) {
                    // The char is copied into a final local because the posted lambda runs later
                    // and can capture only effectively final values.
                    final char c = demoName.charAt(i);
                    handler.post(() -> binding.etName.append(String.valueOf(c))); // 将字符追加到 EditText
                    Thread.sleep(200); // 延迟 200 毫秒
                }
                Thread.sleep(500);
                // Focus moves on the main thread, after the name characters already posted, since
                // the handler runs posts in order.
                handler.post(() -> binding.etIdentity.requestFocus());
                for (int i = 0; i < demoIdCard.length(); i++) {
                    final char c = demoIdCard.charAt(i);
                    handler.post(() -> binding.etIdentity.append(String.valueOf(c))); // 将字符追加到 EditText
                    Thread.sleep(100); // 延迟 100 毫秒
                }
                Thread.sleep(500);
                handler.post(() -> binding.etCompany.requestFocus());

                for (int i = 0; i < demoCompany.length(); i++) {
                    final char c = demoCompany.charAt(i);
                    handler.post(() -> binding.etCompany.append(String.valueOf(c))); // 将字符追加到 EditText
                    Thread.sleep(100); // 延迟 100 毫秒
                }

                // 模拟完成后执行的代码
                handler.post(() -> {

                    // This final post queues behind every character post, so the sample report
                    // opens only after the fields show the full demo text.
                    binding.etIdentity.clearFocus(); //清除身份证号的编辑框焦点

                    //打开样本报告
                    DishonestQueryResultSampleActivity.start(mActivity, "张三", "110101199001011234", "乐视控股（北京）有限公司", null, null, false);

                    // Clearing the demo text keeps it from being submitted as a real query after
                    // returning from the sample.
                    binding.etName.setText("");
                    binding.etIdentity.setText("");
                    binding.etCompany.setText("");

                    // Undoes the disabling done in startAutoInput.
                    binding.ivLsjl.setEnabled(true);
                    binding.tvAgreement.setEnabled(true);
                    binding.tvQueryBtn.setEnabled(true);
                });
            } catch (InterruptedException e) {
                // Reached when onDestroy interrupts the thread; the loop stops and the controls
                // are not re-enabled by this thread.
                e.printStackTrace();
            }
        }
    }


    /**
     * Called only from the walkthrough popup's confirm; blocks history, agreement and query
     * actions so the user can't act on half-typed demo data.
     */
    private void startAutoInput() {
        binding.ivLsjl.setEnabled(false);
        binding.tvAgreement.setEnabled(false);
        binding.tvQueryBtn.setEnabled(false);
        binding.etName.setText("");
        binding.etIdentity.setText("");
        binding.etCompany.setText("");
        binding.etName.requestFocus(); //第一个输入框设置焦点，开始输入
// 启动线程来模拟输入
        myThread = new MyThread();
        myThread.start();
    }


    /**
     * 设置可点击内容
     *
     * @param spannableString 要设置的文本
     * @param subText         整段文本
     * @param agreementText   要点击文本
     */
    private void setClick(SpannableString spannableString, String subText, String agreementText) {
        // Precondition: agreementText must occur in subText, or indexOf gives -1 and setSpan
        // rejects the range. Example: the seven-character prefix puts start at 7, and the
        // eight-character bracketed title gives end 15, the full length.
        int startIndex = subText.indexOf(agreementText);
        int endIndex = startIndex + agreementText.length();

        // 特定区域添加点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the user agreement page, using the URL from stored app config.
                AgreementWebActivity.start(mContext, "用户协议", AppConfigInfoSp.getYhxy());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the underline is removed; the colour comes from the separate
                // ForegroundColorSpan below.
                ds.setUnderlineText(false);//去掉下划线
            }
        }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        int toColor = ResUtils.getColor(mContext, R.color.common_text_highlight);
        // 特定区域增加颜色
        spannableString.setSpan(new ForegroundColorSpan(toColor),
                startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    private void setViewsClickListener() {
        // Both views share the base class listener, which delivers clicks to onViewMultiClick.
        binding.tvQueryBtn.setOnClickListener(getOnClickListener());
        binding.titleBarView.getBackView().setOnClickListener(getOnClickListener());
    }

    @Override
    protected void onViewMultiClick(View view) {
        super.onViewMultiClick(view);
        if (view == binding.tvQueryBtn) {
            checkLoginAndQueryDishonest();
        } else if (view == binding.titleBarView.getBackView()) {
            finish();
        }
    }

    /**
     * Login, payment and purchase callbacks all call this method again, so every check is redone
     * from the top after the user returns.
     */
    private void checkLoginAndQueryDishonest() {
        String name = ViewUtils.getEtValue(binding.etName);
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }
        String etValue2 = ViewUtils.getEtValue(binding.etIdentity);
        if (TextUtils.isEmpty(etValue2)) {
            showToast("请输入身份证号");
            return;
        }

        // The agreement checkbox is checked after the empty-field tests and before login, so no
        // login prompt appears for incomplete input.
        if (!binding.cb.isChecked()) {
            showToast("请阅读并同意服务协议");
            return;
        }

        if (UserInfoCheckUtils.isNeedLogin()) {
            //去登录
            LoginActivity.start(mContext, (args) -> {
                if (LoginBeanUtil.isWxLogin(args)) {
                    checkLoginAndQueryDishonest();
                }
            });
            return;
        }

        // ID format is checked only after login; the emptiness test here always passes because an
        // empty value already returned above.
        if (!TextUtils.isEmpty(etValue2) && (!LazyUtils.checkIdentity(etValue2))) {
            showToast("身份证号不合法");
            return;
        }

        //是否还有会员查询次数
        if (LoginBeanUtil.isVipCount()) {
            //有剩余次数
            getData(name, etValue2);
        } else {
            //检查是否开通会员
            if (LoginBeanUtil.isVip()) {
                // A VIP with no queries left is offered more queries in a dialog, while a non-VIP
                // is sent to the membership tips screen.
                showVipDialog();
            } else {
                //未开通会员
                DishonestVipTipsActivity.start(mContext, name, etValue2, new PayVipCallback() {
                    @Override
                    public void onPayResult(LoginBean loginBean) {
                        checkLoginAndQueryDishonest();
                    }
                });
            }
        }
    }

    private void showVipDialog() {
        // A config switch picks one of two dialog types; both re-run the checks after a result and
        // ignore skip.
        if (AppConfigInfoSp.isNewVipPaySystemSwitch()) {
            // The "timesCount" argument is passed unchanged to both dialog types.
            DishonestPayPointVipDialog dialog = new DishonestPayPointVipDialog(mActivity, "timesCount");
            dialog.setCallback(new DishonestPayPointVipDialog.ICallback() {
                @Override
                public void onResult(LoginBean loginBean) {
                    dialog.dismiss();
                    checkLoginAndQueryDishonest();
                }


                @Override
                public void onSkip() {
                }
            });
            new XPopup.Builder(mActivity)
                    .enableDrag(false)
                    .asCustom(dialog)
                    .show();
        } else {
            DishonestVipDialog dialog = new DishonestVipDialog(mActivity, "timesCount");
            dialog.setCallback(new DishonestVipDialog.ICallback() {
                @Override
                public void onResult(LoginBean loginBean) {
                    dialog.dismiss();
                    checkLoginAndQueryDishonest();
                }


                @Override
                public void onSkip() {
                }
            });
            new XPopup.Builder(mContext)
                    .enableDrag(false)
                    .asCustom(dialog)
                    .show();
        }

    }

    /**
     * 获取数据
     */
    private void getData(final String name, final String identityId) {


        // Every path of both callbacks calls hideLoadView, so the loading view never stays up.
        showLoadView();
        DishonestApiUtils.nameIdentityNumberVerify(name, identityId, new BaseObserver<jycs>() {
            @Override
            public void onSuccess(jycs resultBean) {
                hideLoadView();
                // A null result ends silently after the loader is hidden.
                if (resultBean == null) {
                    return;
                }
                // Failed verification shows the remaining attempts. Example: remainingNum 2 gives
                // "2次", isLastTime false, and showText from the stored VIP count. With
                // remainingNum 0 the server's vipCount is shown and saved to the stored login
                // info, and isLastTime becomes true.
                if (!resultBean.isState()) {
                    String etValue = resultBean.getRemainingNum() + "次";
                    isLastTime = false;
                    String showText = LoginInfoSp.getLoginInfo().getVipCount() + "次";
                    if (resultBean.getRemainingNum() == 0) {
                        showText = resultBean.getVipCount() + "次";
                        LoginInfoSp.getLoginInfo().setVipCount(resultBean.getVipCount());
                        isLastTime = true;
                    }
                    new ValidationFailedPopup(mActivity, etValue, isLastTime, showText) {

                        @Override
                        public void onConfirm() {
                        }
                    }.showPopupWindow();
                    return;
                }

                // Success only asks for confirmation; the report screen opens, with the company
                // passed as text or an empty string, and the fields clear only when the user
                // confirms.
                new DeductionReminderPopup(mActivity, name, identityId) {
                    @Override
                    public void onConfirm() {
                        String company = TextUtils.isEmpty(binding.etCompany.getText().toString()) ? "" : binding.etCompany.getText().toString();
                        DishonestQueryResultActivity.start(mActivity, name, identityId, company, null, null);
                        binding.etName.setText("");
                        binding.etIdentity.setText("");
                        binding.etCompany.setText("");
                    }
                }.showPopupWindow();
            }

            @Override
            public void onFailure(int errorCode, Throwable e) {
                super.onFailure(errorCode, e);
                hideLoadView();
                //处理异常
                if (e instanceof IOException) {
                    return;
                }
                showToast(e.getMessage());
            }
        });
    }

    private void setTopLogoView() {
        binding.ivTopLogo.setImageResource(getLogoImg());
        // A vendor check picks one of two title wordings, then drawn as gradient text.
        String text = BaseConstants.isHuawei() ? "判决文书" : "裁判文书";
        // Two colour stops at offsets 0 and 1 blend evenly across the whole title.
        int[] startColors = new int[]{Color.parseColor("#FDFDFB"), Color.parseColor("#E6DFCC")};
        float[] offsetList = new float[]{0f, 1.0f};
        binding.tvLogMsg.setText(LinearGradientFontSpan.buildLinearGradientFontSpannable(binding.tvLogMsg, text, startColors, offsetList, 1));
    }

    /**
     * Vendor checks run in order and the first match wins; any other device gets the generic logo.
     */
    private static int getLogoImg() {
        if (BaseConstants.isHuawei()) {
            return com.selvelio.lawdaoyibook.R.mipmap.home_logo_huawei;
        } else if (BaseConstants.isOppo()) {
            return com.selvelio.lawdaoyibook.R.mipmap.home_logo_oppo;
        } else if (BaseConstants.isVivo()) {
            return com.selvelio.lawdaoyibook.R.mipmap.home_logo_vivo;
        } else if (BaseConstants.isXiaomi()) {
            return com.selvelio.lawdaoyibook.R.mipmap.home_logo_vivo;
        } else {
            return com.selvelio.lawdaoyibook.R.mipmap.home_logo_other;
        }
    }

    /**
     * Clears focus from the name and ID fields and hides the keyboard so it doesn't stay open over
     * the next screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        ViewUtils.clearEtFocus(binding.etName);
        ViewUtils.clearEtFocus(binding.etIdentity);
        KeyboardUtils.hideKeyboard(mActivity);
    }
}
