/*
 * Runs the membership purchase screen: it shows the user's current membership state on top of a
 * ViewPager2 of plan pages and a bottom pay button, and hands purchases to PayVipHandler. The
 * static start methods either launch this activity or, when the new pay system switch is on, the
 * PayPointVipCenterActivity instead. The caller's PayVipCallback is held in a static field and
 * fired at most once, on payment success, back press or dialog cancel. The plan page calls back
 * through VipCenterCallback with a recommended price and coupon, and back presses can turn those
 * into a discount dialog before leaving.
 */
package com.kb.vip_center.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.YoYo;
import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.ViewUtils;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.LoadDialogHandler;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.vip_center.databinding.ActivityVipCenterBinding;
import com.kb.vip_center.entity.CouponResult;
import com.kb.vip_center.entity.VipPriceBean;
import com.kb.vip_center.interfaces.PayVipCallback;
import com.kb.vip_center.interfaces.VipCenterCallback;
import com.kb.vip_center.ui.dialog.RecommendPriceDialog;
import com.kb.vip_center.ui.fragment.AiVipFragment;
import com.kb.vip_center.ui.fragment.DishonestVipFragment;
import com.kb.vip_center.ui.fragment.RegularVipFragment;
import com.kb.vip_center.utils.CouponDownTimerUtils;
import com.kb.vip_center.utils.LazyVipCenterUtils;
import com.kb.vip_center.utils.PayVipHandler;
import com.lxj.xpopup.XPopup;
import com.pay.wx.WxHelp;
import com.pay.wx.WxPayToolRegister;
import com.polymer.pay.PayRegister;
import com.polymer.pay.utils.PayType;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.R;
import com.dalbelia.basemodule.adapter.CommonFragmentAdapter;
import com.dalbelia.basemodule.interfaces.AccessOtherFun;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.utils.GlideUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

public class VipCenterActivity extends BaseViewBindingActivity<ActivityVipCenterBinding> implements VipCenterCallback {
    private static final String KEY_isBackPrevActivity = "isBackPrevActivity";
    private boolean isBackPrevActivity;
    /**
     * Index of the selected tab, so that updateLogin re-renders the membership text for the same
     * tab after a resume or login.
     */
    private int tabPos = 0;
    /**
     * Static so the caller's callback survives until this activity reads it. It is cleared after
     * firing and in onDestroy, so a result is sent once at most.
     */
    public static PayVipCallback sPayVipCallback;
    private PayVipHandler payVipHandler;//支付业务的
    private LoadDialogHandler loadDialogHandler;//加载窗的
    private CouponResult mCouponResult;
    private VipPriceBean mRecommendPriceBean;
    private RecommendPriceDialog priceDialog;
    private YoYo.YoYoString complaintAnim;
    private static final String KEY_defaultType = "defaultType";

    public static void startBigVip(Context context, boolean isBackPrevActivity, PayVipCallback sPayVipCallback) {
        start(context, 0, isBackPrevActivity, sPayVipCallback);
    }

    public static void start(Context context, boolean isBackPrevActivity, PayVipCallback sPayVipCallback) {
        start(context, 1, isBackPrevActivity, sPayVipCallback);
    }

    public static void startDishonest(Context context, boolean isBackPrevActivity, PayVipCallback sPayVipCallback) {
        start(context, 3, isBackPrevActivity, sPayVipCallback);
    }

    //defaultType  0 大会员  1 普通会员  3 失信会员
    private static void start(Context context, int defaultType, boolean isBackPrevActivity, PayVipCallback sPayVipCallback) {
        if (AppConfigInfoSp.isNewVipPaySystemSwitch()) {
            PayPointVipCenterActivity.starts(context, defaultType, isBackPrevActivity, sPayVipCallback);
        } else {
            VipCenterActivity.sPayVipCallback = sPayVipCallback;
            Intent intent = new Intent(context, VipCenterActivity.class);
            intent.putExtra(KEY_isBackPrevActivity, isBackPrevActivity);
            intent.putExtra(KEY_defaultType, defaultType);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the static callback here keeps a caller's listener from outliving the screen
        // when it closes without sending a result.
        sPayVipCallback = null;
        ICommonReleaseData.release(payVipHandler);
        payVipHandler = null;
        ICommonReleaseData.release(loadDialogHandler);
        loadDialogHandler = null;
        mCouponResult = null;
        if (complaintAnim != null) {
            // The scale animation repeats forever, so it must be stopped here or it keeps running
            // against a destroyed view.
            complaintAnim.stop(true);
            complaintAnim = null;
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarNavBarManager manager = new StatusBarNavBarManager(this);
        manager.setOffsetView(binding.titleBarView);
        manager.setTransparentStatusBar(true, true);
    }

    @Override
    public void init() {
        isBackPrevActivity = getIntent().getBooleanExtra(KEY_isBackPrevActivity, false);
        LazyVipCenterUtils.INSTANCE.setVipAgreementUrl(this, binding.tvVipAgreementUrl);
        // Registers the WeChat pay tool before any pay call, using the app's stored WeChat info.
        PayRegister.initWx(getApplication(), WxPayToolRegister.parse(WxHelp.getWxInfo()));
        initLoadDialogHandler();
        loadTabList();
        loadFragmentList();
        initPayVipHandler();
        setViewsClickListener();
        setPayBtn(UserInfoUtils.getLoginInfo());
        setAnimation(binding.complaintView);
    }

    private void initLoadDialogHandler() {
        loadDialogHandler = LoadDialogHandler
                .newInstance(this)
                .setDismissOnBackPressed(true)
                .setDismissOnTouchOutside(false)
                .setHasShadowBg(false);
        binding.grfxjcLayout1.setMovingImageResource(R.mipmap.vip_zf_syg);
        binding.grfxjcLayout1.setAnimationDuration(3000);
    }

    /**
     * Each tab header swaps which of its two views is visible, moves the pager to the matching
     * page and refreshes the membership text for that tab. Tab 1 maps to page 0 and tab 2 to page
     * 1.
     */
    private void loadTabList() {
        binding.rlTab1Layout.setOnClickListener(v -> {
            binding.ivZuo.setVisibility(View.VISIBLE);
            binding.ivZhong.setVisibility(View.GONE);

            binding.tvTab1.setVisibility(View.GONE);
            binding.tab1Layout.setVisibility(View.VISIBLE);

            binding.tvTab2.setVisibility(View.VISIBLE);
            binding.tab2Layout.setVisibility(View.GONE);

            binding.vp2.setCurrentItem(0);
            tabPos = 0;
            getUserVipInfo(binding.tsUserInfos, 0);
        });
        binding.rlTab2Layout.setOnClickListener(v -> {
            binding.ivZuo.setVisibility(View.GONE);
            binding.ivZhong.setVisibility(View.VISIBLE);

            binding.tvTab1.setVisibility(View.VISIBLE);
            binding.tab1Layout.setVisibility(View.GONE);

            binding.tvTab2.setVisibility(View.GONE);
            binding.tab2Layout.setVisibility(View.VISIBLE);
            binding.vp2.setCurrentItem(1);
            tabPos = 1;
            getUserVipInfo(binding.tsUserInfos, 1);
        });
        // With the law AI switch off, only the regular page is created (see loadFragmentList), so
        // the tab area is hidden.
        if (!AppConfigInfoSp.isLawAiSwitch()) {
            binding.allLayout.setVisibility(View.GONE);
        } else {
            binding.allLayout.setVisibility(View.VISIBLE);
        }
    }

    private void loadFragmentList() {
        List<Fragment> fragments = new ArrayList<Fragment>();
        // Page order depends on the switch: on gives AiVipFragment at 0 and RegularVipFragment at
        // 1; off gives RegularVipFragment alone at 0.
        if (AppConfigInfoSp.isLawAiSwitch()) {
            fragments.add(new AiVipFragment());
        }
        fragments.add(new RegularVipFragment());
        // Swiping is off, so pages change only through the tab clicks above.
        binding.vp2.setUserInputEnabled(false);
        // The offscreen limit equals the page count, so every page stays created and fragment
        // lookups in setPayBtn and pay can find a page that is not visible.
        binding.vp2.setOffscreenPageLimit(fragments.size());
        binding.vp2.setAdapter(new CommonFragmentAdapter(this, fragments));
        binding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position,
                                       float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // The button label depends on which membership the page sells, so it is recomputed
                // on every page change.
                setPayBtn(UserInfoUtils.getLoginInfo());
            }
        });
        // Values above 0 come from start and startDishonest; 0 is also the default when the extra
        // is missing.
        int defaultType = getIntent().getIntExtra(KEY_defaultType, 0);
        if (defaultType != 0) {
            binding.vp2.post(() -> {
                Log.e("defaultType", "defaultType:" + defaultType);
            });
        }

    }

    private void initPayVipHandler() {
        // The tag is built from the class name, so it is the same for every instance of this
        // activity.
        payVipHandler = new PayVipHandler(this, getClass().getName() + "tag");
        payVipHandler.setCallback(new PayVipHandler.Callback() {
            @Override
            public void onSetUserInfo(LoginBean loginBean) {
                setPayBtn(loginBean);
                // Only the first DishonestVipFragment found among the attached fragments receives
                // the new user info.
                List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
                for (Fragment fragment : fragmentList) {
                    if (fragment instanceof DishonestVipFragment) {
                        ((DishonestVipFragment) fragment).setUserInfo(loginBean);
                        break;
                    }
                }
            }

            @Override
            public void onPayVipSuccess(LoginBean loginBean) {
                sendPayResultCallback();
                updateLogin();
                if (isBackPrevActivity) {
                    finish();
                }
            }

            @Override
            public void onContactService(String kfUrl) {
                Application application = getApplication();
                if (application instanceof AccessOtherFun) {
                    ((AccessOtherFun) application).onContactService(VipCenterActivity.this);
                }
            }

            @Override
            public void onShowLoadDialog(String msg) {
                LoadDialogHandler.show(loadDialogHandler, msg);
            }

            @Override
            public void onDismissLoadDialog() {
                LoadDialogHandler.dismiss(loadDialogHandler);
            }
        });
    }

    /**
     * Picks the membership type from the page's fragment, found by the tag "f" plus the page
     * index. A perpetual member hides the bottom bar, a dated member sees the second label and
     * anyone else sees the first. For example, a user with a dated superMember on the AI page gets
     * pay_btn2. If no fragment is found under that tag yet, the final branch shows the first
     * label.
     */
    private void setPayBtn(LoginBean loginInfo) {
        int currentItem = binding.vp2.getCurrentItem();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + currentItem);
        if (fragment instanceof AiVipFragment) {
            //        regularMember 普通会员
            //        superMember 大会员
            if (UserInfoUtils.isPerpetualVip(loginInfo, "superMember")) {
                ViewUtils.setVisible(binding.llBottom, false);
            } else if (UserInfoUtils.isDateVip(loginInfo, "superMember")) {
                ViewUtils.setVisible(binding.llBottom, true);
                binding.tvPayBtn.setText(com.kb.vip_center.R.string.vip_center_act_pay_btn2);
            } else {
                ViewUtils.setVisible(binding.llBottom, true);
                binding.tvPayBtn.setText(com.kb.vip_center.R.string.vip_center_act_pay_btn1);
            }
        } else if (fragment instanceof RegularVipFragment) {
            if (UserInfoUtils.isPerpetualVip(loginInfo, "regularMember")) {
                ViewUtils.setVisible(binding.llBottom, false);
            } else if (UserInfoUtils.isDateVip(loginInfo, "regularMember")) {
                ViewUtils.setVisible(binding.llBottom, true);
                binding.tvPayBtn.setText(com.kb.vip_center.R.string.vip_center_act_pay_btn2);
            } else {
                ViewUtils.setVisible(binding.llBottom, true);
                binding.tvPayBtn.setText(com.kb.vip_center.R.string.vip_center_act_pay_btn1);
            }
        } else {
            ViewUtils.setVisible(binding.llBottom, true);
            binding.tvPayBtn.setText(com.kb.vip_center.R.string.vip_center_act_pay_btn1);
        }
    }

    private void setViewsClickListener() {
        binding.titleBarView.setBackClickListener(getOnClickListener());
        binding.tvKfBtn.setOnClickListener(getOnClickListener());
        binding.tvPayBtn.setOnClickListener(getOnClickListener());
        binding.complaintView.setOnClickListener(getOnClickListener());
        binding.loginLayout.setOnClickListener(getOnClickListener());
    }

    @Override
    public void onBackPressed() {
        // When the recommend price dialog opens, the back press is consumed; the dialog's own
        // buttons then decide whether to close. Otherwise the caller is notified before the
        // activity closes.
        if (!showRecommendPriceDialog()) {
            sendPayResultCallback();
            super.onBackPressed();
        }
    }

    @Override
    protected void onViewMultiClick(View v) {
        super.onViewMultiClick(v);
        if (v == binding.titleBarView.getBackView()) {
            onBackPressed();
        } else if (v == binding.tvKfBtn) {
            Application application = getApplication();
            if (application instanceof AccessOtherFun) {
                ((AccessOtherFun) application).onContactService(VipCenterActivity.this);
            }
        } else if (v == binding.complaintView) {
            Application application = getApplication();
            if (application instanceof AccessOtherFun) {
                ((AccessOtherFun) application).onOpenComplaints(VipCenterActivity.this);
            }
        } else if (v == binding.tvPayBtn) {
            // Passing null makes pay use the price selected on the current page.
            pay(null);
        } else if (v == binding.loginLayout) {
            // Login is started only when needed. After a successful login the header is refreshed
            // at once rather than waiting for onResume.
            if (UserInfoUtils.isNeedLogin()) {
                LoginActivity.start(mActivity, new LoginActivity.Callback() {
                    @Override
                    public void onLoginResult(LoginBean loginBean) {
                        if (loginBean.isLogin()) {
                            updateLogin();
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any loading dialog left up before the activity was paused is dismissed on return, then
        // the header is refreshed.
        LoadDialogHandler.dismiss(loadDialogHandler);
        updateLogin();
    }

    /**
     * Fills the membership text for the given tab. Tab 0 means the big membership only when the
     * law AI switch is on, because only then is page 0 the AI page; otherwise it shows the regular
     * membership. Perpetual wins over dated, and neither gives the non-member text.
     */
    private void getUserVipInfo(TextView vipInfoTV, int TabPos) {
        LoginBean loginBean = UserInfoUtils.getNotLogInfo();
        if (loginBean.isLogin()) {
            boolean isVipBuyRegular = UserInfoUtils.isPerpetualVip(loginBean, "regularMember");
            boolean isDateVipRegular = UserInfoUtils.isDateVip(loginBean, "regularMember");
            boolean isVipBuySuper = UserInfoUtils.isPerpetualVip(loginBean, "superMember");
            boolean isDateVipSuper = UserInfoUtils.isDateVip(loginBean, "superMember");
            switch (TabPos) {
                case 0:
                    if (AppConfigInfoSp.isLawAiSwitch()) {
                        if (isVipBuySuper) {
                            vipInfoTV.setText("大会员有效期至：永久会员");
                        } else if (isDateVipSuper) {
                            vipInfoTV.setText(String.format("大会员有效期至：%s", UserInfoUtils.getVipEndDateYmd(loginBean, "superMember")));
                        } else {
                            vipInfoTV.setText("非会员用户");
                        }
                    } else {
                        if (isVipBuyRegular) {
                            vipInfoTV.setText("会员有效期至：永久会员");
                        } else if (isDateVipRegular) {
                            vipInfoTV.setText(String.format("会员有效期至：%s", UserInfoUtils.getVipEndDateYmd(loginBean, "regularMember")));
                        } else {
                            vipInfoTV.setText("非会员用户");
                        }
                    }
                    break;
                case 1:
                    if (isVipBuyRegular) {
                        vipInfoTV.setText("普通会员有效期至：永久会员");
                    } else if (isDateVipRegular) {
                        vipInfoTV.setText(String.format("普通会员有效期至：%s", UserInfoUtils.getVipEndDateYmd(loginBean, "regularMember")));
                    } else {
                        vipInfoTV.setText("非会员用户");
                    }
                    break;
            }
            // A count of 5 shows the text with 5 and makes the view visible. Zero or a negative
            // count sets the text to 0 and hides the view.
            if (loginBean.getVipCount() > 0) {
                binding.tsVipCount.setText("风险检测剩余查询次数：" + loginBean.getVipCount());
                binding.tsVipCount.setVisibility(View.VISIBLE);
            } else {
                binding.tsVipCount.setText("风险检测剩余查询次数：0");
                binding.tsVipCount.setVisibility(View.GONE);
            }
        } else {
            vipInfoTV.setText("登录享更多惊喜");
            binding.tsVipCount.setVisibility(View.GONE);
        }
    }


    /**
     * Logged-in users get their avatar, or the default mipmap when the image is empty, and their
     * user name, falling back to the alias when it is empty. Logged-out users get the default
     * avatar and the login/register prompt.
     */
    private void updateLogin() {
        if (!UserInfoUtils.isNeedLogin()) {
            if (TextUtils.isEmpty(SharedPrefUtil.getLoginInfo().getImg())) {
                GlideUtils.loadCircleBitmap(mContext, com.kb.vip_center.R.mipmap.moren, binding.ivAvatar);
            } else {
                GlideUtils.loadCircleBitmap(mContext, SharedPrefUtil.getLoginInfo().getImg(), binding.ivAvatar);
            }
            if (TextUtils.isEmpty(SharedPrefUtil.getLoginInfo().getUserName())) {
                binding.tvUserName.setText(SharedPrefUtil.getLoginInfo().getAlias());
            } else {
                binding.tvUserName.setText(SharedPrefUtil.getLoginInfo().getUserName());
            }
            getUserVipInfo(binding.tsUserInfos, tabPos);
        } else {
            GlideUtils.load(mContext, com.kb.vip_center.R.mipmap.moren, binding.ivAvatar);
            binding.tvUserName.setText("登录/注册");
            binding.tvUserName.setEnabled(true);
        }
    }

    /**
     * 支付
     *
     * @param vipPriceBean 会员价格实体类
     */
    private void pay(VipPriceBean vipPriceBean) {
        // The fragment is taken from the adapter by the current index; a page of any other type
        // starts no payment.
        RecyclerView.Adapter adapter = binding.vp2.getAdapter();
        if (adapter instanceof CommonFragmentAdapter) {
            Fragment fragment = ((CommonFragmentAdapter) adapter)
                    .getFragment(binding.vp2.getCurrentItem());
            if (fragment instanceof AiVipFragment) {
                PayType payType = ((AiVipFragment) fragment).getSelectPayType();
                VipPriceBean bean = vipPriceBean;
                // A non-null price comes from the recommend dialog and overrides the page's own
                // selection. A null pay type is passed on as null.
                if (bean == null) {
                    bean = ((AiVipFragment) fragment).getSelectPrice();
                }
                payVipHandler.payVip(bean, payType != null ? payType.getEnum() : null, "superMember");
            } else if (fragment instanceof RegularVipFragment) {
                PayType payType = ((RegularVipFragment) fragment).getSelectPayType();
                VipPriceBean bean = vipPriceBean;
                if (bean == null) {
                    bean = ((RegularVipFragment) fragment).getSelectPrice();
                }
                payVipHandler.payVip(bean, payType != null ? payType.getEnum() : null, "regularMember");
            }
        }
    }

    /**
     * 显示会员推荐的价格
     *
     * @return 是否显示了弹窗
     */
    private boolean showRecommendPriceDialog() {
        if (mRecommendPriceBean == null) {
            return false;
        }
        int currentItem = binding.vp2.getCurrentItem();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + currentItem);
        if (!(fragment instanceof RegularVipFragment)) {
            return false;
        }
        LoginBean loginBean = UserInfoUtils.getLoginInfo();
        // 以下情况不用弹窗
        if (UserInfoUtils.isVip(loginBean, null) || UserInfoUtils.getDishonestVipCount(loginBean) > 0) {
            return false;
        }
        if (!CouponDownTimerUtils.isEnableDownTimer()) {
            return false;
        }
        if (!CouponResult.isEnableCoupon(mCouponResult)) {
            return false;
        }
        int amount = CouponResult.getDiscountAmount(mCouponResult);
        // 会员推荐价格弹窗
        priceDialog = new RecommendPriceDialog(this);
        priceDialog.setPriceBean(mRecommendPriceBean);
        priceDialog.setCouponMoney(amount);
        // Cancelling ends the flow: the caller is notified and the activity closes, the same
        // outcome as a plain back press.
        priceDialog.setCancelCallback(popupView -> {
            popupView.dismiss();
            sendPayResultCallback();
            finish();
        });
        // Payment starts only after the dismiss finishes, and it uses the recommended price rather
        // than the page's selection.
        priceDialog.setPayCallback(popupView -> popupView.dismissWith(() -> pay(mRecommendPriceBean)));
        new XPopup.Builder(this)
                .isLightNavigationBar(true)
                .isLightStatusBar(true)
                .navigationBarColor(XPopup.getShadowBgColor())
                .isDestroyOnDismiss(true)
                .asCustom(priceDialog)
                .show();
        return true;
    }

    @Override
    public void onRecommendDialogCountDownTime(long lastTime) {
        // 显示倒计时
        if (priceDialog != null && priceDialog.isShow()) {
            priceDialog.setCountDownTime(lastTime);
        }
    }

    @Override
    public void onRecommendPrice(VipPriceBean bean, CouponResult couponResult) {
        // Until this is called, mRecommendPriceBean stays null and back press never shows the
        // discount dialog.
        mRecommendPriceBean = bean;
        mCouponResult = couponResult;
    }

    @Override
    public int onCurFragmentIndex() {
        return binding.vp2.getCurrentItem();
    }

    private void sendPayResultCallback() {
        // Clearing the field after the call makes later calls from back press, cancel or destroy
        // do nothing.
        if (sPayVipCallback != null) {
            sPayVipCallback.onPayResult(UserInfoUtils.getLoginInfo());
            sPayVipCallback = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to PayRegister so pay flows that return through
        // onActivityResult can finish.
        PayRegister.onActivityResult(this, requestCode, resultCode, data);
    }

    private void setAnimation(View targetLayout) {
        // Posting defers the work until after layout, so the width and height used for the pivot
        // are measured values rather than 0.
        targetLayout.post(() -> {
            // 设置缩放中心点
            targetLayout.setPivotX(targetLayout.getWidth() / 2.0f);
            // With the pivot at the center, the view pulses in place instead of shrinking toward
            // its top-left corner.
            targetLayout.setPivotY(targetLayout.getHeight() / 2.0f);

            BaseViewAnimator scaleAnim = new BaseViewAnimator() {
                @Override
                protected void prepare(View target) {
                    getAnimatorAgent().playTogether(
                            ObjectAnimator.ofFloat(target, "scaleX", 0.9f, 1.0f),
                            ObjectAnimator.ofFloat(target, "scaleY", 0.9f, 1.0f)
                    );
                }
            };

            // Scales between 0.9 and 1.0 every 800 ms, reversing each cycle and repeating without
            // end. The handle is kept so onDestroy can stop it.
            complaintAnim = YoYo.with(scaleAnim)
                    .repeat(YoYo.INFINITE)
                    .duration(800)
                    .repeatMode(ValueAnimator.REVERSE)
                    .playOn(targetLayout);
        });
    }

}
