/*
 * Runs the app's main screen: a ViewPager2 whose pages depend on the lawyer and AI config
 * switches, tied to a bottom tab navigator. init builds the navigator, then the pager, then starts
 * the notice query, the startup dialogs and the privacy-agreement check. Selecting a page restyles
 * the status bar through statusBarNavBarManager, which setStatusBar creates. Other code changes
 * tabs through startSwitchLawyer, switchFragment and switchAiFragmentByType, and each resume may
 * show a one-time dishonest-usage hint.
 */
package com.selvelio.lawdaoyibook.ui.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.kb.commonlibrary.utils.SwitchFragmentUtil;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.dishonest_module.ui.dialog.UseDishonestHintDialog;
import com.kb.dishonest_module.utils.DishonestTipsDataUtil;
import com.kb.lawyer_module.ui.activity.FindLawyerFragment;
import com.kb.lawyer_module.ui.activity.LegalAdviceFragment;
import com.kb.vip_center.utils.HomeRecommendVipUtil;
import com.lxj.xpopup.XPopup;
import com.polymer.pay.PayRegister;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.aiassistant.ui.fragment.AiEntryFragment;
import com.selvelio.lawdaoyibook.adapter.MainBtmNavAdapter;
import com.selvelio.lawdaoyibook.api.OtherApiService;
import com.selvelio.lawdaoyibook.databinding.ActivityMainBinding;
import com.selvelio.lawdaoyibook.dialog.PrivacyUpdatePopup;
import com.selvelio.lawdaoyibook.entity.PrivacySetBean;
import com.selvelio.lawdaoyibook.handler.KefuWxHintDialogHandler;
import com.selvelio.lawdaoyibook.handler.NoticeHandler;
import com.selvelio.lawdaoyibook.ui.main.fragment.CaseTypeListFragment;
import com.selvelio.lawdaoyibook.ui.main.fragment.HomeFragment;
import com.selvelio.lawdaoyibook.ui.main.fragment.UserCenterFragment;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.adapter.CommonFragmentAdapter;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import razerdp.basepopup.BasePopupWindow;

public class MainActivity extends BaseViewBindingActivity<ActivityMainBinding> {

    /**
     * Created in init and released in onDestroy, along with recommendVipUtil.
     */
    private NoticeHandler noticeHandler;//消息通知
    /**
     * Stays null unless checkAndShowRecommendVipDialog decides the hint should show.
     */
    private HomeRecommendVipUtil recommendVipUtil;
    /**
     * Created in setStatusBar and used by onPageSelected, so page selection needs setStatusBar to
     * have run first.
     */
    private StatusBarNavBarManager statusBarNavBarManager;

    /**
     * Only onNewIntent reads the flag this sets, and init never does, so it switches tabs only
     * when the intent reaches an instance that already exists.
     */
    public static void startSwitchLawyer(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(KEY_switchLawyer, true);
        context.startActivity(intent);
    }


    private static final String KEY_switchLawyer = "switchLawyer";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ICommonReleaseData.release(noticeHandler);
        noticeHandler = null;
        ICommonReleaseData.release(recommendVipUtil);
        recommendVipUtil = null;
        statusBarNavBarManager = null;
    }

    @Override
    protected void setStatusBar() {
        statusBarNavBarManager = new StatusBarNavBarManager(this);
        statusBarNavBarManager.setTransparentStatusBar(true, true);
    }

    @Override
    public void init() {
        super.init();
        setBackToExit(2);
        loadBottomNavigator();
        loadViewPager();
        noticeHandler = new NoticeHandler(this);
        noticeHandler.queryNoticeContent();
        // Posted to the pager's queue, so the dialog check runs after init has returned rather
        // than in the middle of it.
        binding.vpMain.post(() -> new KefuWxHintDialogHandler().checkShowDialog(this));
        checkAndShowRecommendVipDialog();
        //是否更新协议
        updataPrivacy();


        // The AI button and sltemp1 appear only when both switches are on, which is the same case
        // in which loadViewPager adds AiEntryFragment next to LegalAdviceFragment.
        binding.ivAiSessionBtn.setVisibility(AppConfigInfoSp.isLawAiSwitch() && AppConfigInfoSp.isLawyerSwitch() ? View.VISIBLE : View.GONE);
        binding.sltemp1.setVisibility(AppConfigInfoSp.isLawAiSwitch() && AppConfigInfoSp.isLawyerSwitch() ? View.VISIBLE : View.GONE);

        binding.ivAiSessionBtn.setOnClickListener(v -> switchFragment(AiEntryFragment.class));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getBooleanExtra(KEY_switchLawyer, false)) {
            intent.removeExtra(KEY_switchLawyer);
            switchFragment(FindLawyerFragment.class);
        }
    }

    /**
     * Page order depends on the two switches: both on gives Home, FindLawyer, AiEntry,
     * LegalAdvice, UserCenter (5 pages); lawyer only gives Home, FindLawyer, CaseTypeList,
     * UserCenter (4); AI only gives Home, CaseTypeList, AiEntry, UserCenter (4); neither gives
     * Home, CaseTypeList, UserCenter (3).
     */
    private void loadViewPager() {
        List<Fragment> fragments = new ArrayList<>(3);
        fragments.add(new HomeFragment());
        if (AppConfigInfoSp.isLawyerSwitch()) {
            fragments.add(new FindLawyerFragment());
        }
        if (AppConfigInfoSp.isLawAiSwitch() && AppConfigInfoSp.isLawyerSwitch()) {
            fragments.add(AiEntryFragment.newInstance());
            fragments.add(new LegalAdviceFragment());
        } else {
            fragments.add(new CaseTypeListFragment());
            if (AppConfigInfoSp.isLawAiSwitch()) {
                fragments.add(AiEntryFragment.newInstance());
            }
        }
        fragments.add(new UserCenterFragment());

        // The offscreen limit equals the page count, so every page is created and kept, which lets
        // switchAiFragmentByType find AiEntryFragment among the fragment manager's fragments.
        binding.vpMain.setOffscreenPageLimit(fragments.size());
        // Swiping is off, so pages change only through the bottom tabs or the switch methods.
        binding.vpMain.setUserInputEnabled(false);
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(this, fragments);
        binding.vpMain.setAdapter(adapter);
        binding.vpMain.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Passes the new position to the bottom indicator so the selected tab follows the
                // pager.
                binding.bottomNav.onPageSelected(position);

                RecyclerView.Adapter a = binding.vpMain.getAdapter();
                if (a instanceof CommonFragmentAdapter) {
                    // The fragment's type, not its position, decides the styling, because
                    // positions move as the switches change; AI and case-list pages get
                    // setStatusBarNavBar(true, true) and all others get (false, true).
                    Fragment f = ((CommonFragmentAdapter) a).getFragment(position);
                    if (f instanceof AiEntryFragment) {
                        statusBarNavBarManager.setStatusBarNavBar(true, true);
                    } else if (f instanceof CaseTypeListFragment) {
                        statusBarNavBarManager.setStatusBarNavBar(true, true);
                    } else {
                        statusBarNavBarManager.setStatusBarNavBar(false, true);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.bottomNav.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.bottomNav.onPageScrollStateChanged(state);
            }
        });
    }

    private void loadBottomNavigator() {
        MainBtmNavAdapter navAdapter = new MainBtmNavAdapter();
        // Tab clicks jump straight to the index with no scroll animation.
        navAdapter.setListener(index -> binding.vpMain.setCurrentItem(index, false));
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode lets the navigator fit its tabs across the bar's width instead of scrolling.
        navigator.setAdjustMode(true);
        navigator.setAdapter(navAdapter);
        binding.bottomNav.setNavigator(navigator);
    }

    private void checkAndShowRecommendVipDialog() {
        if (HomeRecommendVipUtil.isShowBuyVipHintDialog()) {
            recommendVipUtil = new HomeRecommendVipUtil(this);
            recommendVipUtil.start();
        }
    }

    private void updataPrivacy() {
        // AutoDispose ends the request at ON_DESTROY, so onSuccess never runs on a destroyed
        // activity.
        HttpRetrofit.getInstance().getApi(OtherApiService.class).getPrivacyAgreement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<PrivacySetBean>() {
                    @Override
                    public void onSuccess(PrivacySetBean bean) {
                        if (bean != null) {
                            PrivacyUpdatePopup updatePopup = new PrivacyUpdatePopup(MainActivity.this, bean);
                            int oldPolicyVersion = SharedPrefUtil.getInt("policyVersion", 0);//老版本
                            // The stored version defaults to 0, so the first response with a
                            // version above 0 shows the popup; with 3 stored and 4 returned, it
                            // shows.
                            if (bean.getPolicyVersion().intValue() > oldPolicyVersion) {//最新版本大于老版本
                                updatePopup.showPopupWindow();
                            }
                            // The version is saved only when the popup is dismissed, so a popup
                            // closed by leaving the screen another way appears again next launch;
                            // after dismissal, 4 is stored and the same version no longer shows.
                            updatePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    SharedPrefUtil.saveInt("policyVersion", bean.getPolicyVersion());
                                }
                            });
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume until the firstUseDishonest flag is cleared.
        checkShowUseDishonestHintDialog();
    }

    private void checkShowUseDishonestHintDialog() {
        if (!AppConfigInfoSp.isPaySwitch()) {
            return;
        }
        LoginBean loginInfo = UserInfoUtils.getLoginInfo();
        // All three must hold: a login exists, the account's vipConvertPopupState is set, and the
        // flag is still at its default of true.
        if (loginInfo != null && loginInfo.isVipConvertPopupState() && SharedPrefUtil.getBoolean("firstUseDishonest", true)) {
            DishonestTipsDataUtil.INSTANCE.getVipTip(this, content -> {
                // The flag is cleared before the dialog is built, so later resumes skip it even if
                // this one is never seen through to the end.
                SharedPrefUtil.saveBoolean("firstUseDishonest", false);
                UseDishonestHintDialog dialog = new UseDishonestHintDialog(this);
                dialog.setContent(content);
                // Dragging and outside taps cannot close the dialog, and it is destroyed once
                // dismissed.
                new XPopup.Builder(this)
                        .enableDrag(false)
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(dialog)
                        .show();
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the base class first and then to the payment library.
        PayRegister.onActivityResult(this, requestCode, resultCode, data);
    }

    public void switchFragment(Class<? extends Fragment> cls) {
        // Passes false through to SwitchFragmentUtil, as the bottom tabs do with setCurrentItem.
        SwitchFragmentUtil.switchFragment(getSupportFragmentManager().getFragments(), binding.vpMain, cls, false);
    }

    public void switchAiFragmentByType(int type) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Only the first AiEntryFragment found is given the type, and the loop stops there; if
        // none exists yet, the switch still runs without it.
        for (Fragment fragment : fragments) {
            if (fragment instanceof AiEntryFragment) {
                ((AiEntryFragment) fragment).setSwitchTargetType(type);
                break;
            }
        }
        SwitchFragmentUtil.switchFragment(fragments, binding.vpMain, AiEntryFragment.class, false);
    }
}
