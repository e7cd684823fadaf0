/*
 * Builds the user-center tab: a header with avatar, name and ID, a VIP banner, shortcut buttons,
 * and a list of function rows. Whether the paid features and the paid-style header appear depends
 * on AppConfigInfoSp.isPaySwitch(). init wires the views and click handlers once. Each onResume
 * redraws the header from the stored login info and rebuilds the lines that the text switcher
 * rotates through; onPause stops the rotation. The update checker is created lazily on the first
 * update tap and released in onDetach. List rows are routed through the adapter's item listener,
 * and header and shortcut views through onViewMultiClick.
 */
package com.selvelio.lawdaoyibook.ui.main.fragment;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.ListUtils;
import com.kb.baselibrary2.utils.ViewUtils;
import com.kb.baselibrary2.utils.decoration.DividerItemDecoration;
import com.kb.commonlibrary.entity.app_config.AppUpdateInfoBean;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.commonlibrary.utils.appupdate.AppCheckUpdateUtils;
import com.kb.currentlibrary.AgreementWebActivity;
import com.kb.dishonest_module.ui.activity.DishonestHistoryActivity;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.kb.vip_center.ui.activity.VipCenterActivity;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.adapter.UserCenterFunAdapter;
import com.selvelio.lawdaoyibook.databinding.FragmentUserCenterBinding;
import com.selvelio.lawdaoyibook.entity.UserCenterFunItem;
import com.selvelio.lawdaoyibook.ui.collect.CollectLawAndCaseActivity;
import com.selvelio.lawdaoyibook.ui.collect.LawBookmarkActivity;
import com.selvelio.lawdaoyibook.ui.other.AboutActivity;
import com.selvelio.lawdaoyibook.ui.other.ComplainActivity;
import com.selvelio.lawdaoyibook.ui.other.FeedbackActivity;
import com.selvelio.lawdaoyibook.ui.other.FeedbackProblemActivity;
import com.selvelio.lawdaoyibook.ui.other.SettingsActivity;
import com.selvelio.lawdaoyibook.utils.TextSwitcherUtil;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.Vp2LazyLoadBindingFragment;
import com.dalbelia.basemodule.interfaces.AccessOtherFun;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.MarketManager;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述 我的
 */
public class UserCenterFragment extends Vp2LazyLoadBindingFragment<FragmentUserCenterBinding> {

    /**
     * Created on the first "check update" tap and reused after that; onDetach releases it and sets
     * it back to null.
     */
    private AppCheckUpdateUtils checkUpdateUtils;
    /**
     * Built in init and cleared in onDetach, so onResume and onPause must check it for null before
     * use.
     */
    private TextSwitcherUtil textSwitcherUtil;

    @Override
    public void onDetach() {
        super.onDetach();
        // Passes the checker to the shared release helper before dropping the reference; the
        // checker is still null here if the update row was never tapped.
        ICommonReleaseData.release(checkUpdateUtils);
        checkUpdateUtils = null;
        textSwitcherUtil = null;
    }

    @Override
    public void init(View view) {
        super.init(view);
        // The banner and the top image follow the pay switch as it is read at init; later resumes
        // do not re-evaluate them.
        ViewUtils.setVisible(binding.clVipBanner, AppConfigInfoSp.isPaySwitch());
        ViewUtils.setVisible(binding.topImage, AppConfigInfoSp.isPaySwitch());
        initTextSwitcherUtil();
        loadFunAdapter();
        setViewClickListener();
    }

    /**
     * 初始化用户信息显示切换
     */
    private void initTextSwitcherUtil() {
        // The lambda supplies the switcher's title and calls requireActivity each time it runs, so
        // it may only run while the fragment is attached.
        textSwitcherUtil = new TextSwitcherUtil(requireActivity(), binding.tsUserInfos, () -> TextSwitcherUtil.Companion.createUserCenterBannerTitle(requireActivity()));
        binding.grfxjcLayout1.setMovingImageResource(R.mipmap.me_top_gx);
        binding.grfxjcLayout1.setAnimationDuration(3000L);
        // The dishonest-record shortcut is shown only when payments are enabled, but its click
        // listener is registered in either case.
        if (AppConfigInfoSp.isPaySwitch()) {
            binding.funDishonestRecord.setVisibility(View.VISIBLE);
        } else {
            binding.funDishonestRecord.setVisibility(View.GONE);

        }
    }

    /**
     * rv列表数据加载
     */
    private void loadFunAdapter() {
        final UserCenterFunAdapter adapter = new UserCenterFunAdapter();
        // Items are matched by identity against the singleton INSTANCE objects, so each list entry
        // must be one of them; an item that matches no branch is ignored.
        adapter.setOnItemClickListener((funAdapter, view, position) -> {
            UserCenterFunItem item = funAdapter.getItem(position);
            if (item == null) return;
            if (item == UserCenterFunItem.Kf.INSTANCE) { //在线客服
                Application application = requireActivity().getApplication();
                // Online service is handed to the Application only if it implements
                // AccessOtherFun; otherwise the tap does nothing.
                if (application instanceof AccessOtherFun) {
                    ((AccessOtherFun) application).onContactService(requireActivity());
                }
            } else if (item == UserCenterFunItem.PhoneKf.INSTANCE) { //电话客服
                // The service number is read on every tap, so an empty value shows a toast instead
                // of starting a call.
                if (TextUtils.isEmpty(BaseConstants.getKfTell())) {
                    ToastUtil.showToast("暂无联系电话");
                } else {
                    LazyUtils.cell(requireActivity(), BaseConstants.getKfTell());
                }
            } else if (item == UserCenterFunItem.Feedback.INSTANCE) { //意见反馈
                // Paid builds open the problem-feedback screen and other builds open the plain
                // feedback screen.
                if (AppConfigInfoSp.isPaySwitch()) {
                    startActivity(new Intent(requireActivity(), FeedbackProblemActivity.class));
                } else {
                    startActivity(new Intent(mActivity, FeedbackActivity.class));
                }
            } else if (item == UserCenterFunItem.AboutUs.INSTANCE) { //关于我们
                startActivity(new Intent(requireActivity(), AboutActivity.class));
            } else if (item == UserCenterFunItem.Yhxy.INSTANCE) { //用户协议
                AgreementWebActivity.start(requireActivity(), "用户协议", AppConfigInfoSp.getYhxy());
            } else if (item == UserCenterFunItem.Yszc.INSTANCE) { //隐私政策
                AgreementWebActivity.start(requireActivity(), "隐私政策", AppConfigInfoSp.getYszc());
            } else if (item == UserCenterFunItem.UpdateApp.INSTANCE) { //检查更新
                // Passes the update info cached in the app config; checkUpdateApp reports a null
                // value as already up to date.
                checkUpdateApp(AppConfigInfoSp.getAppUpdateInfo());
            } else if (item == UserCenterFunItem.gghp.INSTANCE) { //去评分
                MarketManager.openMarket(mActivity);
            }
        });
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireActivity());
        // Rows are separated by a 0.5 divider inset by 15 on each side; DividerItemDecoration
        // decides the units.
        dividerItemDecoration.setHorizontalPadding(15, 15);
        dividerItemDecoration.setDivider(0.5f, Color.parseColor("#FFEFEFEF"));
        binding.rvData.addItemDecoration(dividerItemDecoration);
        binding.rvData.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rvData.setAdapter(adapter);
        // The fixed companion list is submitted only after the adapter is attached to the
        // RecyclerView.
        adapter.submitList(UserCenterFunItem.Companion.getList());
    }

    private void setViewClickListener() {
        // Every header and shortcut view shares the listener from getOnClickListener, which routes
        // taps into onViewMultiClick.
        binding.ivSetBtn.setOnClickListener(getOnClickListener());
        binding.tvUserNameBtn.setOnClickListener(getOnClickListener());
        binding.tvPayBtn.setOnClickListener(getOnClickListener());
        binding.funCollectBtn.setOnClickListener(getOnClickListener());
        binding.funBookmarkBtn.setOnClickListener(getOnClickListener());
        binding.funComplaintBtn.setOnClickListener(getOnClickListener());
        binding.funDishonestRecord.setOnClickListener(getOnClickListener());

    }

    @Override
    protected void onViewMultiClick(View v) {
        super.onViewMultiClick(v);
        // Views are compared by reference to the binding fields, so only the views registered in
        // setViewClickListener are handled.
        if (v == binding.ivSetBtn) {
            //设置
            startActivity(new Intent(mContext, SettingsActivity.class));
        } else if (v == binding.tvUserNameBtn) {
            // Tapping the name opens login only when login is needed; for a logged-in user the tap
            // does nothing.
            if (UserInfoUtils.isNeedLogin()) {
                LoginActivity.start(requireActivity(), null);
            }
        } else if (v == binding.tvPayBtn) {
            //查看用户权益界面
            VipCenterActivity.startBigVip(requireActivity(), false, null);
        } else if (v == binding.funCollectBtn) {
            //收藏
            CollectLawAndCaseActivity.start(getContext());
        } else if (v == binding.funBookmarkBtn) {
            //书签
            LawBookmarkActivity.start(getContext());
        } else if (v == binding.funComplaintBtn) {
            //投诉建议
            ComplainActivity.start(requireActivity());
        } else if (v == binding.funDishonestRecord) {
            DishonestHistoryActivity.start(requireActivity());
        }
    }

    private void checkUpdateApp(AppUpdateInfoBean appUpdateInfo) {
        // On first use a checker is created, and its callback shows the checker's messages as
        // toasts from this fragment.
        if (checkUpdateUtils == null) {
            checkUpdateUtils = new AppCheckUpdateUtils(mActivity);
            checkUpdateUtils.setCallback(text -> showToast(text));
        }
        if (appUpdateInfo != null) {
            checkUpdateUtils.checkUpData(appUpdateInfo);
        } else {
            showToast("已是最新版本");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is redrawn on every resume, so login or VIP changes made on other screens
        // show up on return.
        setUserInfo(UserInfoUtils.getLoginInfo());
        // A fresh list is built each time. It stays empty for logged-out users, so in paid builds
        // the switcher is hidden.
        List<String> data = new ArrayList<>();
        if (!UserInfoUtils.isNeedLogin()) { //已登录
            getUserVipInfo(data);
        }
        if (AppConfigInfoSp.isPaySwitch()) {
            // This runs after setUserInfo has made the switcher visible, so it can override that.
            // For example, a logged-in non-VIP user with a vipCount of 0 gets an empty list, and
            // the switcher is hidden.
            ViewUtils.setVisible(binding.tsUserInfos, ListUtils.isNotNull(data));
        }
        if (textSwitcherUtil != null) {
            // New lines are loaded before the rotation restarts; onPause stops it again.
            textSwitcherUtil.refreshData(data);
            textSwitcherUtil.startSwitcher();
        }
    }

    /**
     * 设置用户信息
     */
    private void setUserInfo(LoginBean loginBean) {
        if (AppConfigInfoSp.isPaySwitch()) {
            // Avatar, name and alias appear only when isWxLogin accepts the bean; otherwise the
            // header shows the login prompt.
            if (UserInfoUtils.isWxLogin(loginBean)) {
                setIvUserHead(loginBean.getImg());
                binding.tvUserNameBtn.setText(loginBean.getUserName());
                binding.tvUserId.setText("ID:" + loginBean.getAlias());
            } else {
                setIvUserHead(null);
                binding.tvUserNameBtn.setText("登录/注册");
                binding.tvUserId.setText("登录享更多惊喜");
            }
            //支持支付，可能是vip用户
            if (UserInfoUtils.isPerpetualVip(loginBean, null)) {
                binding.tvPayBtn.setText("查看权益");
                binding.tvBannerDes.setText("会员用户，享受尊贵特权");
            } else if (UserInfoUtils.isDateVip(loginBean, null)) {
                binding.tvPayBtn.setText("立即续费");
                binding.tvBannerDes.setText("会员用户，享受尊贵特权");
            } else {
                binding.tvPayBtn.setText("立即开通");
                binding.tvBannerDes.setText("开通VIP，享受尊贵特权");
            }
            binding.tsUserInfos.setVisibility(View.VISIBLE);
        } else {
            //不支持支付
            binding.ivHead.setImageResource(R.mipmap.moren);
            binding.tvUserNameBtn.setText("欢迎来到" + getString(R.string.app_name));
            binding.tvUserId.setText("ID:" + loginBean.getAlias());
            binding.tsUserInfos.setVisibility(View.GONE);
        }
    }

    private void setIvUserHead(String img) {
        // Glide crops the image into a circle and shows the default image while loading and on
        // failure, which covers the null URL used for logged-out users.
        Glide.with(this).load(img).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.moren).placeholder(R.mipmap.moren).into(binding.ivHead);
    }

    /**
     * 获取普通会员，大会员的vip信息
     */
    private void getUserVipInfo(List<String> array) {
        // Called only after isNeedLogin returned false, so the stored login info is expected to be
        // present.
        LoginBean loginInfo = UserInfoUtils.getNotLogInfo();
        boolean isPerpetualRegularMember = UserInfoUtils.isPerpetualVip(loginInfo, "regularMember"); //是否是永久会员
        boolean isDateRegularMember = UserInfoUtils.isDateVip(loginInfo, "regularMember"); //是否在有效期内
        boolean isPerpetualBigMember = UserInfoUtils.isPerpetualVip(loginInfo, "superMember");
        boolean isDateBigMember = UserInfoUtils.isDateVip(loginInfo, "superMember");
        // The new package scheme adds at most one combined line, and perpetual wins over dated.
        // For example, a dated super member who is also a perpetual regular member gets the
        // permanent line. Among dated memberships, the super tier's end date is preferred.
        if (AppConfigInfoSp.isNewVipPaySystemSwitch()) {
            //新版会员套餐
            if (isPerpetualBigMember || isPerpetualRegularMember) {
                //是永久会员
                array.add("会员有效期至：永久会员");
            } else if (isDateBigMember || isDateRegularMember) {
                //判断与有效期内
                if (isDateBigMember) {
                    array.add(String.format("会员有效期至：%s", UserInfoUtils.getVipEndDateYmd(loginInfo, "superMember")));
                } else {
                    array.add(String.format("会员有效期至：%s", UserInfoUtils.getVipEndDateYmd(loginInfo, "regularMember")));
                }
            }
        } else {
            //旧版会员套餐
            if (isPerpetualBigMember) {
                array.add("大会员有效期至：永久会员");
            } else if (isDateBigMember) {
                array.add(String.format("大会员有效期至：%s", UserInfoUtils.getVipEndDateYmd(loginInfo, "superMember")));
            }
            if (isPerpetualRegularMember) {
                array.add("普通会员有效期至：永久会员");
            } else if (isDateRegularMember) {
                array.add(String.format("普通会员有效期至：%s", UserInfoUtils.getVipEndDateYmd(loginInfo, "regularMember")));
            }
        }

        //风险检测次数
        if (loginInfo.getVipCount() > 0) {
            array.add("风险检测剩余查询次数：" + loginInfo.getVipCount());
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Rotation stops while the tab is not in the foreground; onResume refreshes the data and
        // starts it again.
        if (textSwitcherUtil != null) {
            textSwitcherUtil.stopSwitcher();
        }
    }
}
