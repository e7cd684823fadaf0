/*
 * Runs a VIP purchase screen: a ViewPager2 holding the pricing fragment, a bottom pay bar, the
 * user's avatar and membership expiry text, a rotating banner of generated purchase messages, and
 * pulsing pay and complaint buttons. Callers enter through the static start methods, which park a
 * PayVipCallback in a static field that sendPayResultCallback reports to once and then clears. A
 * pay tap reads the current fragment's chosen price and pay type and hands them to PayVipHandler,
 * whose callback refreshes the pay bar, loading dialog and login views. A back press may first
 * show a recommended-price dialog, whose pay action goes back through pay with the dialog's own
 * choices.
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
import com.kb.vip_center.databinding.ActivityPayPointVipCenterBinding;
import com.kb.vip_center.entity.CouponResult;
import com.kb.vip_center.entity.VipPriceBean;
import com.kb.vip_center.interfaces.PayVipCallback;
import com.kb.vip_center.interfaces.VipCenterCallback;
import com.kb.vip_center.ui.dialog.LoginPopup;
import com.kb.vip_center.ui.dialog.PayPointPriceDialog;
import com.kb.vip_center.ui.fragment.DishonestVipFragment;
import com.kb.vip_center.ui.fragment.PayPointAiVipFragment;
import com.kb.vip_center.ui.fragment.RegularVipFragment;
import com.kb.vip_center.utils.LazyVipCenterUtils;
import com.kb.vip_center.utils.PayVipHandler;
import com.kb.vip_center.utils.UserInfoSwitchTvHandlers;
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
import java.util.Random;

/**
 * Implements VipCenterCallback so a recommended price and a countdown for the recommend dialog can
 * be pushed in, and the current page index can be read out.
 */
public class PayPointVipCenterActivity extends BaseViewBindingActivity<ActivityPayPointVipCenterBinding> implements VipCenterCallback {

    /**
     * Intent extra keys; init and loadFragmentList read the extras back under these same names.
     */
    private static final String KEY_isBackPrevActivity = "isBackPrevActivity";
    private static final String KEY_defaultType = "defaultType";

    /**
     * Each public entry point funnels into the private start; this one fixes defaultType at 3, the
     * next at 1 and startBigVip at 0.
     */
    public static void startDishonest(Context context, boolean isBackPrevActivity, PayVipCallback callback) {
        start(context, 3, isBackPrevActivity, callback);
    }

    public static void start(Context context, boolean isBackPrevActivity, PayVipCallback callback) {
        start(context, 1, isBackPrevActivity, callback);
    }

    public static void startBigVip(Context context, boolean isBackPrevActivity, PayVipCallback callback) {
        start(context, 0, isBackPrevActivity, callback);
    }

    /**
     * Lets the caller pass any defaultType value unchanged.
     */
    public static void starts(Context context, int defaultType, boolean isBackPrevActivity, PayVipCallback callback) {
        start(context, defaultType, isBackPrevActivity, callback);
    }

    /**
     * The callback is stored before launching, so it replaces any callback left by an earlier
     * launch that has not yet reported. NEW_TASK lets a non-activity context start the screen.
     * REORDER_TO_FRONT brings an existing instance forward, and that instance's getIntent still
     * returns the extras it was first created with.
     */
    private static void start(Context context, int defaultType, boolean isBackPrevActivity, PayVipCallback callback) {
        PayPointVipCenterActivity.sPayVipCallback = callback;
        Intent intent = new Intent(context, PayPointVipCenterActivity.class);
        intent.putExtra(KEY_isBackPrevActivity, isBackPrevActivity);
        intent.putExtra(KEY_defaultType, defaultType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Kept so onRecommendDialogCountDownTime can update the dialog while it is on screen.
     */
    private PayPointPriceDialog priceDialog;

    /**
     * Stays null until onRecommendPrice supplies a value; while it is null, back presses leave the
     * screen directly.
     */
    private VipPriceBean mRecommendPriceBean;
    private CouponResult mCouponResult;
    private PayVipHandler payVipHandler;
    private UserInfoSwitchTvHandlers userInfoSwitchTvHandler;
    private LoadDialogHandler loadDialogHandler;
    private boolean isBackPrevActivity;
    /**
     * Last tab chosen (0 or 1); updateLogin passes it to getUserVipInfo so the expiry text matches
     * the visible tab.
     */
    private int tabPos = 0;
    /**
     * Handles to the infinite pulse animations, kept so onDestroy can stop them.
     */
    private final List<YoYo.YoYoString> pulseAnims = new ArrayList<>();
    /**
     * Static and shared by every instance; it is cleared after one report or when any instance is
     * destroyed.
     */
    public static PayVipCallback sPayVipCallback;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing here drops the caller's callback even when no result was sent, so it is not
        // kept referenced after the screen is gone.
        sPayVipCallback = null;
        ICommonReleaseData.release(payVipHandler);
        payVipHandler = null;
        ICommonReleaseData.release(loadDialogHandler);
        loadDialogHandler = null;
        mCouponResult = null;
        // The pulses repeat forever, so each one must be stopped here or it would keep running on
        // views of a destroyed activity.
        for (YoYo.YoYoString pulseAnim : pulseAnims) {
            pulseAnim.stop(true);
        }
        pulseAnims.clear();
    }

    @Override
    protected void setStatusBar() {
        // Pushes the title bar below a transparent status bar so its content is not drawn under
        // it.
        StatusBarNavBarManager statusBarNavBarManager = new StatusBarNavBarManager(this);
        statusBarNavBarManager.setOffsetView(binding.titleBarView);
        statusBarNavBarManager.setTransparentStatusBar(true,true);
    }

    @Override
    public void init() {
        isBackPrevActivity = getIntent().getBooleanExtra(KEY_isBackPrevActivity, false);
        LazyVipCenterUtils.INSTANCE.setVipAgreementUrl(this, binding.tvVipAgreementUrl);
        // WeChat pay is registered with the app's credentials before any pay call can reach it.
        PayRegister.initWx(getApplication(), WxPayToolRegister.parse(WxHelp.getWxInfo()));
        initUserInfoSwitchTvHandler();
        initLoadDialogHandler();
        loadTabList();
        loadFragmentList();
        initPayVipHandler();
        setViewsClickListener();
        // Sets the first pay-bar state from stored login info; onPageSelected and onSetUserInfo
        // refresh it later.
        setPayBtn(UserInfoUtils.getLoginInfo());
        //投诉按钮
        setAnimation(binding.complaintView);
        //支付按钮
        setAnimation(binding.tvPayBtn);

        // Builds 50 banner lines; nextInt(9000) yields 0 to 8999, so adding 1000 gives a tail
        // number from 1000 to 9999, always four digits.
        List<String> dataList = new ArrayList<>();

        for (int i = 0; i < 50; i++) {
            dataList.add("尾号" + (new Random().nextInt(9000) + 1000) + "已成功购买VIP会员");
        }
        // The list is handed over and flipping starts only if the switcher handler was created.
        if (userInfoSwitchTvHandler != null) {
            userInfoSwitchTvHandler.setDataList(dataList);
            userInfoSwitchTvHandler.startFlipping();
        }
    }

    private void initLoadDialogHandler() {
        // The loading dialog can be closed with back but not by touching outside it, and has no
        // shadow backdrop.
        loadDialogHandler = LoadDialogHandler.newInstance(this)
                .setDismissOnBackPressed(true)
                .setDismissOnTouchOutside(false)
                .setHasShadowBg(false);
        // Sets the moving image of grfxjcLayout1, with each pass lasting 3000 ms.
        binding.grfxjcLayout1.setMovingImageResource(R.mipmap.vip_zf_syg);
        binding.grfxjcLayout1.setAnimationDuration(3000L);
    }

    /**
     * The two tab listeners mirror each other: each shows its own expanded layout, hides the
     * other's, moves the pager, records tabPos and refreshes the expiry text for that tab.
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
    }

    private void initUserInfoSwitchTvHandler() {
        // Created only once; each string the handler emits is written into the banner switcher.
        if (userInfoSwitchTvHandler == null) {
            userInfoSwitchTvHandler = new UserInfoSwitchTvHandlers(mActivity);
            userInfoSwitchTvHandler.setCallback(s -> binding.tvBannerMsgSwitcher.setText(s));
            userInfoSwitchTvHandler.setTextSwitcher(binding.tvBannerMsgSwitcher);
        }
    }

    private void loadFragmentList() {
        // Only one fragment is added to the pager.
        List<Fragment> list = new ArrayList<>();
        list.add(new PayPointAiVipFragment());
        // Swiping is off, so the page changes only through the tab listeners.
        binding.vp2.setUserInputEnabled(false);
        // The limit equals the page count, so no page is dropped when it goes off screen.
        binding.vp2.setOffscreenPageLimit(list.size());
        binding.vp2.setAdapter(new CommonFragmentAdapter(this, list));
        binding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each fragment type checks a different membership tier, so the pay bar is
                // recomputed on every page change.
                setPayBtn(UserInfoUtils.getLoginInfo());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        int SP = getIntent().getIntExtra(KEY_defaultType, 0);
        if (SP != 0) {
            binding.vp2.post(() -> Log.e(KEY_defaultType, "defaultType:" + SP));
        }
    }

    /**
     * Shows the price without a trailing ".0"; for example, a price of 68.0 gives the label ending
     * in "¥68".
     */
    public void switchFragment(float price) {
        binding.tvPayBtn.setText("确认协议并支付" + "¥" + getPrice(price));
    }

    private void initPayVipHandler() {
        // The tag is the class's full name with "tag" appended.
        payVipHandler = new PayVipHandler(this, this.getClass().getName() + "tag");
        payVipHandler.setCallback(new PayVipHandler.Callback() {
            @Override
            public void onSetUserInfo(LoginBean userInfo) {
                // Refreshes the pay bar, then passes the new user info to the first
                // DishonestVipFragment found among the attached fragments.
                setPayBtn(userInfo);
                List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
                for (Fragment fragment : fragmentList) {
                    if (fragment instanceof DishonestVipFragment) {
                        ((DishonestVipFragment) fragment).setUserInfo(userInfo);
                        break;
                    }
                }
            }

            @Override
            public void onPayVipSuccess(LoginBean userInfo) {
                // The result is reported before the views refresh, and the screen closes only when
                // the caller asked to return to the previous screen.
                sendPayResultCallback();
                updateLogin();
                if (isBackPrevActivity) {
                    finish();
                }
            }

            @Override
            public void onContactService(String type) {
                // Customer service is delegated to the Application when it implements
                // AccessOtherFun; otherwise the request does nothing.
                Application application = getApplication();
                if (application instanceof AccessOtherFun) {
                    ((AccessOtherFun) application).onContactService(PayPointVipCenterActivity.this);
                }
            }

            @Override
            public void onShowLoadDialog(String loadingTips) {
                // Both loading callbacks go through the static helpers, which receive the handler
                // as an argument.
                LoadDialogHandler.show(loadDialogHandler, loadingTips);
            }

            @Override
            public void onDismissLoadDialog() {
                LoadDialogHandler.dismiss(loadDialogHandler);
            }
        });
    }

    /**
     * For the AI fragment the "superMember" tier is checked, for RegularVipFragment the
     * "regularMember" tier. A permanent member gets no pay bar, a time-limited member sees the
     * second label, and everyone else sees the first. Any other fragment, or none, shows the bar
     * with the first label.
     */
    private void setPayBtn(LoginBean lb) {
        int currentItem = binding.vp2.getCurrentItem();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + currentItem);
        if (fragment instanceof PayPointAiVipFragment) {
            if (UserInfoUtils.isPerpetualVip(lb, "superMember")) {
                ViewUtils.setVisible(binding.llBottom, false);
            } else if (UserInfoUtils.isDateVip(lb, "superMember")) {
                ViewUtils.setVisible(binding.llBottom, true);
                binding.tvPayBtn.setText(com.kb.vip_center.R.string.vip_center_act_pay_btn2);
            } else {
                ViewUtils.setVisible(binding.llBottom, true);
                binding.tvPayBtn.setText(com.kb.vip_center.R.string.vip_center_act_pay_btn1);
            }
        } else if (fragment instanceof RegularVipFragment) {
            if (UserInfoUtils.isPerpetualVip(lb, "regularMember")) {
                ViewUtils.setVisible(binding.llBottom, false);
            } else if (UserInfoUtils.isDateVip(lb, "regularMember")) {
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
        // All five views share one listener, whose clicks end up in onViewMultiClick.
        binding.titleBarView.setBackClickListener(this.getOnClickListener());
        binding.tvKfBtn.setOnClickListener(this.getOnClickListener());
        binding.tvPayBtn.setOnClickListener(this.getOnClickListener());
        binding.complaintView.setOnClickListener(this.getOnClickListener());
        binding.loginLayout.setOnClickListener(this.getOnClickListener());
    }

    @Override
    public void onBackPressed() {
        // When the recommend dialog opens, back does not leave; the dialog's cancel action reports
        // and finishes later. Otherwise the result is reported before the default back handling
        // closes the screen.
        boolean isShow = showRecommendPriceDialog();
        if (!isShow) {
            sendPayResultCallback();
            super.onBackPressed();
        }
    }

    private String getPrice(float price) {
        // The cast truncates toward zero: 29.0 gives 29 and matches, so the result is "29"; 29.9
        // gives 29 and does not match, so the result is "29.9".
        int IntPrice = (int) price;
        if (price == IntPrice) {
            return String.valueOf(IntPrice);
        }
        return String.valueOf(price);
    }

    @Override
    protected void onViewMultiClick(View v) {
        super.onViewMultiClick(v);
        // The title-bar back button goes through onBackPressed, so the recommend dialog can appear
        // here as well.
        if (v == binding.titleBarView.getBackView()) {
            onBackPressed();
        } else if (v == binding.tvKfBtn) {
            Application application = getApplication();
            if (application instanceof AccessOtherFun) {
                ((AccessOtherFun) application).onContactService(this);
            }
        } else if (v == binding.complaintView) {
            Application application = getApplication();
            if (application instanceof AccessOtherFun) {
                ((AccessOtherFun) application).onOpenComplaints(this);
            }
        } else if (v == binding.tvPayBtn) {
            // A logged-out user sees the login popup first, and payment uses the page's own
            // selection only after the login succeeds.
            if (UserInfoUtils.isNeedLogin()) {
                LoginPopup loginPopup = new LoginPopup(mActivity, this) {
                    @Override
                    protected void onConfirm(LoginBean loginBean) {
                        if (loginBean.isLogin()) {
                            updateLogin();
                            pay(null, null);
                        }
                    }

                    @Override
                    public void onExit() {
                    }
                };
                loginPopup.showPopupWindow();
            } else {
                pay(null, null);
            }
        } else if (v == binding.loginLayout) {
            // The login area only opens the login popup when it is needed and never starts a
            // payment.
            if (UserInfoUtils.isNeedLogin()) {
                LoginPopup loginPopup = new LoginPopup(mActivity, this) {
                    @Override
                    protected void onConfirm(LoginBean loginBean) {
                        if (loginBean.isLogin()) {
                            updateLogin();
                        }
                    }

                    @Override
                    public void onExit() {
                    }
                };
                loginPopup.showPopupWindow();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides any loading dialog still showing on return, for example after an external payment
        // app, then refreshes the login views.
        LoadDialogHandler.dismiss(loadDialogHandler);
        updateLogin();
    }

    private void getUserVipInfo(TextView tsUserInfos, int d) {
        // Reads the login state with getNotLogInfo, while other methods in this class use
        // getLoginInfo.
        LoginBean lb = UserInfoUtils.getNotLogInfo();
        if (lb.isLogin()) {
            boolean isRegularMemberPerpetual = UserInfoUtils.isPerpetualVip(lb, "regularMember");
            boolean isRegularMemberVip = UserInfoUtils.isDateVip(lb, "regularMember");
            boolean isSuperMemberPerpetual = UserInfoUtils.isPerpetualVip(lb, "superMember");
            boolean isSuperMemberVip = UserInfoUtils.isDateVip(lb, "superMember");
            // Tab 0: when isLawAiSwitch is on, either tier counts, a permanent membership wins
            // over a dated one, and the super tier's end date wins over the regular one. For
            // example, a dated super member who is also a permanent regular member sees
            // "permanent". When the switch is off, only the regular tier counts.
            if (d == 0) {
                if (AppConfigInfoSp.isLawAiSwitch()) {
                    if (isSuperMemberPerpetual || isRegularMemberPerpetual) {
                        tsUserInfos.setText("会员有效期至：永久会员");
                    } else {
                        if (isSuperMemberVip || isRegularMemberVip) {
                            if (isSuperMemberVip) {
                                tsUserInfos.setText(String.format("会员有效期至：%s", UserInfoUtils.getVipEndDateYmd(lb, "superMember")));
                            } else {
                                tsUserInfos.setText(String.format("会员有效期至：%s", UserInfoUtils.getVipEndDateYmd(lb, "regularMember")));
                            }
                        } else {
                            tsUserInfos.setText("非会员用户");
                        }
                    }
                } else {
                    if (isRegularMemberPerpetual) {
                        tsUserInfos.setText("会员有效期至：永久会员");
                    } else if (isRegularMemberVip) {
                        tsUserInfos.setText(String.format("会员有效期至：%s", UserInfoUtils.getVipEndDateYmd(lb, "regularMember")));
                    } else {
                        tsUserInfos.setText("非会员用户");
                    }
                }

            } else if (d == 1) {
                if (isRegularMemberPerpetual) {
                    tsUserInfos.setText("普通会员有效期至：永久会员");
                } else if (isRegularMemberVip) {
                    tsUserInfos.setText(String.format("普通会员有效期至：%s", UserInfoUtils.getVipEndDateYmd(lb, "regularMember")));
                } else {
                    tsUserInfos.setText("非会员用户");
                }
            }

            // The remaining-query count is shown only when it is positive; otherwise it is hidden
            // and reset to 0.
            if (lb.getVipCount() > 0) {
                binding.tsVipCount.setText("风险检测剩余查询次数：" + lb.getVipCount());
                binding.tsVipCount.setVisibility(View.VISIBLE);
            } else {
                binding.tsVipCount.setText("风险检测剩余查询次数：" + 0);
                binding.tsVipCount.setVisibility(View.GONE);
            }
        } else {
            tsUserInfos.setText("登录享更多惊喜");
            binding.tsVipCount.setVisibility(View.GONE);
        }
    }

    private void updateLogin() {
        // The avatar falls back to the default image when no image URL is stored, and the name
        // falls back to the alias when the user name is empty.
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
            // The expiry text follows the tab last chosen.
            getUserVipInfo(binding.tsUserInfos, tabPos);

        } else {
            // The logged-out branch resets the avatar and name but leaves tsUserInfos unchanged.
            GlideUtils.load(mContext, com.kb.vip_center.R.mipmap.moren, binding.ivAvatar);
            binding.tvUserName.setText("登录/注册");
            binding.tvUserName.setEnabled(true);
        }
    }

    private void pay(VipPriceBean vipPriceBean, PayType chosenType) {
        // The fragment is looked up through the adapter's getFragment, while setPayBtn uses a
        // fragment-manager tag.
        RecyclerView.Adapter<?> adapter = binding.vp2.getAdapter();
        if (adapter instanceof CommonFragmentAdapter) {
            Fragment fragment = ((CommonFragmentAdapter) adapter).getFragment(binding.vp2.getCurrentItem());
            if (fragment instanceof PayPointAiVipFragment) {
                PayPointAiVipFragment payPointAiVipFragment = (PayPointAiVipFragment) fragment;
                // A pay type chosen in the dialog overrides the page's selection; a null type is
                // passed on as a null enum.
                PayType type = chosenType != null ? chosenType : payPointAiVipFragment.getSelectPayType();
                // Only the recommend dialog passes a price and its pay type. Button clicks pass null.
                if (vipPriceBean == null) {
                    vipPriceBean = payPointAiVipFragment.getSelectPrice();
                }
                // The AI page pays through payVip2 for "superMember".
                payVipHandler.payVip2(vipPriceBean, type == null ? null : type.getEnum(), "superMember");
            } else if (fragment instanceof RegularVipFragment) {
                RegularVipFragment regularVipFragment = (RegularVipFragment) fragment;
                // The regular page always takes the pay type from its own fragment and pays
                // through payVip for "regularMember".
                PayType type = regularVipFragment.getSelectPayType();
                if (vipPriceBean == null) {
                    vipPriceBean = regularVipFragment.getSelectPrice();
                }
                payVipHandler.payVip(vipPriceBean, type == null ? null : type.getEnum(), "regularMember");
            }
        }
    }


    //TODO 推荐VIP

    private boolean showRecommendPriceDialog() {
        // Returns true only when the dialog opens, which needs a recommended price, the AI page
        // showing and isVip(userInfo, null) returning false.
        if (mRecommendPriceBean == null) {
            return false;
        }
        int currentItem = binding.vp2.getCurrentItem();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + currentItem);
        if (!(fragment instanceof PayPointAiVipFragment)) {
            return false;
        }
        LoginBean userInfo = UserInfoUtils.getLoginInfo();
        boolean isVip = UserInfoUtils.isVip(userInfo, null);
        if (isVip) {
            return false;
        }
        // A new dialog is built each time and destroyed on dismiss, and the field is updated to
        // point at it.
        priceDialog = new PayPointPriceDialog(this);
        priceDialog.setPriceBean(mRecommendPriceBean);
        // Cancelling reports the current result and closes the screen without paying.
        priceDialog.setCancelCallback(dialog -> {
            dialog.dismiss();
            sendPayResultCallback();
            finish();
        });
        // Payment starts only after the dismiss animation ends and always uses the recommended
        // price and the pay type chosen in the dialog, not the page's selection.
        priceDialog.setPayCallback(dialog -> dialog.dismissWith(() -> pay(mRecommendPriceBean, dialog.getSelectPayType())));
        // The popup uses light status and navigation bars, with the navigation bar in XPopup's
        // shadow color.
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
    public void onRecommendDialogCountDownTime(long countDownTime) {
        // A countdown that arrives while no dialog is showing is dropped.
        if (priceDialog != null && priceDialog.isShow()) {
            priceDialog.setCountDownTime(countDownTime);
        }
    }

    @Override
    public void onRecommendPrice(VipPriceBean vipPriceBean, CouponResult couponResult) {
        // Setting this is what allows showRecommendPriceDialog to open on the next back press.
        mRecommendPriceBean = vipPriceBean;
        mCouponResult = couponResult;
    }

    @Override
    public int onCurFragmentIndex() {
        // Reports the pager's current index.
        return binding.vp2.getCurrentItem();
    }

    private void sendPayResultCallback() {
        // One-shot: the callback is cleared after reporting, so a later back press or pay success
        // does not report twice.
        if (sPayVipCallback != null) {
            sPayVipCallback.onPayResult(UserInfoUtils.getLoginInfo());
            sPayVipCallback = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to PayRegister so the payment library receives what comes back
        // from activities it starts.
        PayRegister.onActivityResult(this, requestCode, resultCode, data);
    }

    private void setAnimation(View view) {
        // Posted so the view has been laid out and its width and height are known before the pivot
        // is set.
        view.post(new Runnable() {
            @Override
            public void run() {
                // 设置Scale到中心点
                view.setPivotX(view.getWidth() / 2f);
                // With the pivot at the center, the scale grows evenly from the middle instead of
                // from the top-left corner.
                view.setPivotY(view.getHeight() / 2f);

                BaseViewAnimator animator = new BaseViewAnimator() {
                    @Override
                    protected void prepare(View target) {
                        getAnimatorAgent().playTogether(
                                // 缩放X轴：0.9 -> 1.0
                                ObjectAnimator.ofFloat(target, "scaleX", 0.9f, 1f),
                                // 缩放Y轴：0.9 -> 1.0
                                ObjectAnimator.ofFloat(target, "scaleY", 0.9f, 1f)
                        );
                    }
                };

                // Each run scales from 0.9 to 1.0 in 800 ms, then REVERSE plays it back, so one
                // full pulse takes 1600 ms and repeats forever.
                pulseAnims.add(YoYo.with(animator)
                        .repeat(YoYo.INFINITE)
                        .duration(800L)
                        .repeatMode(ValueAnimator.REVERSE)
                        .playOn(view));
            }
        });
    }
}
