/*
 * Builds the home screen: search tabs, a grid of feature shortcuts, an image banner, a rotating
 * hot-search line and a horizontal case tab strip kept in step with a ViewPager2 of case pages.
 * init runs the setup methods once, in order, and reads feature switches from AppConfigInfoSp to
 * decide which views show and where clicks go. Clicks either start an activity or ask the host
 * MainActivity to switch fragments; when the host is not a MainActivity, those fragment switches
 * do nothing. The hot-search reply is kept in mHomeBean, and a main-thread Handler loop redraws it
 * until onDestroyView clears the loop.
 */
package com.selvelio.lawdaoyibook.ui.main.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.YoYo;
import com.hjq.shape.span.LinearGradientFontSpan;
import com.kb.baselibrary2.adapter.DataFragmentAdapter;
import com.kb.baselibrary2.utils.decoration.GridSpaceItemDecoration;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.currentlibrary.entity.AiEntryEvent;
import com.kb.currentlibrary.entity.CaseEntryEvent;
import com.kb.currentlibrary.utils.StatisticsUtil;
import com.kb.lawyer_module.ui.activity.LegalAdviceFragment;
import com.kb.vip_center.ui.activity.VipCenterActivity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.selvelio.aiassistant.ui.fragment.AiEntryFragment;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.adapter.HomeTypeNavAdapter;
import com.selvelio.lawdaoyibook.adapter.IndicatorListAdapter;
import com.selvelio.lawdaoyibook.adapter.NewHomeFunAdapter;
import com.selvelio.lawdaoyibook.api.OtherDataApiUtils;
import com.selvelio.lawdaoyibook.databinding.FragmentHomeBinding;
import com.selvelio.lawdaoyibook.entity.HomeFun;
import com.selvelio.lawdaoyibook.entity.HomeSearchBean;
import com.selvelio.lawdaoyibook.entity.RecommendCase;
import com.selvelio.lawdaoyibook.ui.CaseTypeListActivity;
import com.selvelio.lawdaoyibook.ui.SeniorActivity;
import com.selvelio.lawdaoyibook.ui.all_law.AllLawActivity;
import com.selvelio.lawdaoyibook.ui.all_law.AllLawTypeActivity;
import com.selvelio.lawdaoyibook.ui.dishonest.BehaviorRiskActivity;
import com.selvelio.lawdaoyibook.ui.dishonest.DishonestEntranceActivity;
import com.selvelio.lawdaoyibook.ui.main.MainActivity;
import com.selvelio.lawdaoyibook.ui.search.SearchActivity;
import com.selvelio.lawdaoyibook.utils.CenterLayoutManager;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.mode.tuple.Tuple2;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseViewBindingFragment<FragmentHomeBinding> {

    /**
     * Stays null until the first successful hot-search reply, so refreshHot does nothing before
     * then.
     */
    private HomeSearchBean mHomeBean = null;
    /**
     * Index of the selected search tab, set by the tab click listener and read by the search
     * button. The default of 0 matches the first tab, which loadIndicator selects after layout.
     */
    private int tabIndex;
    /**
     * Shared by the tab strip and the ViewPager2 page callback. It is created in loadCaseTabList,
     * which init calls before loadCaseFragmentList registers that callback.
     */
    private IndicatorListAdapter caseTabAdapter;
    /**
     * Bound to the main looper so the refresh loop can touch views directly; onDestroyView empties
     * it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void init(View view) {
        super.init(view);
        // Builds the search tabs. It must run before setViewClickListener, because the search
        // button branches on the tabIndex these tabs set.
        loadIndicator();
        setTopLogoView();
        loadHomeFunAdapter();
        ViewUtils.setVisible2(binding.vipLayout, AppConfigInfoSp.isPaySwitch());
        // The lawyer button shows only when both the AI switch and the lawyer switch are on.
        if (AppConfigInfoSp.isLawAiSwitch() && AppConfigInfoSp.isLawyerSwitch()){
            binding.lawyerBtn.setVisibility(View.VISIBLE);
        }else {
            binding.lawyerBtn.setVisibility(View.GONE);
        }
        // The same list feeds both the tab strip and the pager, so tab position n and page n refer
        // to the same RecommendCase.
        List<RecommendCase> list = RecommendCase.getRecommendCases2();
        loadCaseTabList(list);
        loadCaseFragmentList(list);
        // Picks the static case-search image by device channel; the same two BaseConstants checks
        // choose the banner images in loadBanner.
        if (BaseConstants.isHuawei() || BaseConstants.isOppo()){
            binding.ivVipBannerBtn.setImageResource(R.mipmap.sy_banner_huawei);
        }else {
            binding.ivVipBannerBtn.setImageResource(R.mipmap.sy_banner_other);
        }
        setViewClickListener();
        queryHotSearch();
        loadBanner();
        // This block runs after loadBanner, so it overrides the banner visibility loadBanner set.
        // loadBanner still decides whether the banner gets an adapter and starts.
        if (AppConfigInfoSp.isPaySwitch()){
            binding.banner.setVisibility(View.VISIBLE);
            binding.ivVipBannerBtn.setVisibility(View.GONE);
        }else {
            binding.banner.setVisibility(View.GONE);
            binding.ivVipBannerBtn.setVisibility(View.VISIBLE);
        }
        setAnimation(binding.lawyerBtn);
    }

    private void loadBanner() {
        boolean showBanner;
        // The banner is built only when either VIP price switch is on; otherwise it is hidden and
        // no adapter is attached.
        if (AppConfigInfoSp.getSwitchInfo().isMinVipPriceSwitch() ||AppConfigInfoSp.getSwitchInfo().isMaxVipPriceSwitch()){
            showBanner = true;
        }else {
            showBanner = false;
        }
        com.kb.baselibrary2.utils.ViewUtils.setVisible(binding.banner,showBanner);
        if (!showBanner){
            return;
        }
        // Image order sets what each position does when clicked: slot 0 is the first banner image,
        // slot 1 the case-search image for the device channel, and slot 2 the AI banner, present
        // only when the AI switch is on.
        List<Integer> list = new ArrayList<>(4);
        if (!BaseConstants.isHuawei() && !BaseConstants.isOppo()) {
            if (AppConfigInfoSp.isLawAiSwitch()){
                Collections.addAll(list,R.mipmap.home_banner1,R.mipmap.sy_banner_other,R.mipmap.home_banner2);
            }else {
                Collections.addAll(list,R.mipmap.home_banner1,R.mipmap.sy_banner_other);
            }
        }else {
            if (AppConfigInfoSp.isLawAiSwitch()){
                Collections.addAll(list,R.mipmap.home_banner1,R.mipmap.sy_banner_huawei,R.mipmap.home_banner2);
            }else {
                Collections.addAll(list,R.mipmap.home_banner1,R.mipmap.sy_banner_huawei);
            }
        }
        // The lifecycle observer ties the banner's auto-play to this fragment's lifecycle, and
        // start() begins the rotation.
        binding.banner.setAdapter(getBannerAdapter(list)).setIndicator(new RectangleIndicator(requireContext()))
                .addBannerLifecycleObserver(HomeFragment.this)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Click handling mirrors the list built above. With the AI switch on there
                        // are three slides: 0 opens the risk page, 1 the case search, and 2 the AI
                        // entry. With it off, anything past 0 is the case-search slide.
                        if (AppConfigInfoSp.isLawAiSwitch()){
                            if (position == 0){
                                BehaviorRiskActivity.start(mContext);
                            }else if (position == 1){
                                StatisticsUtil.home_page_click("图片：类案检索");
                                if (AppConfigInfoSp.isLawAiSwitch() && AppConfigInfoSp.isLawyerSwitch()){
                                    CaseTypeListActivity.start(requireActivity(), "民事案件");
                                }else {
                                    switchFragment(CaseTypeListFragment.class);
                                }
                            }else {
                                // The AI entry event is posted before the host switches to
                                // AiEntryFragment.
                                EventBus.getDefault().post(new AiEntryEvent(0));
                                switchFragment(AiEntryFragment.class);
                            }
                        }else{
                            if (position == 0){
                                BehaviorRiskActivity.start(mContext);
                            }else {
                                StatisticsUtil.home_page_click("图片：类案检索");
                                if (AppConfigInfoSp.isLawAiSwitch() && AppConfigInfoSp.isLawyerSwitch()){
                                    CaseTypeListActivity.start(requireActivity(), "民事案件");
                                }else {
                                    switchFragment(CaseTypeListFragment.class);
                                }
                            }
                        }
                    }
                })
                .start();
    }

    private BannerImageAdapter<Integer> getBannerAdapter(List<Integer> list) {
        return new BannerImageAdapter<Integer>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                // Each item is a drawable resource id, and Glide loads it into the holder's image
                // view.
                Glide.with(mActivity)
                        .load(data)
                        .into(holder.imageView);
            }
        };
    }


    /** 加载指示器 */
    private void loadIndicator() {
        // Each tuple pairs a tab label (mX) with the search hint (mY) shown while that tab is
        // selected. The third, AI tab exists only when the AI switch is on, so index 2 is
        // reachable only then.
        final List<Tuple2<String,String>> list = new ArrayList<>(3);
        list.add(Tuple2.newInstance("查文书", "请输入案由、案号、当事人等关键词"));
        list.add(Tuple2.newInstance("查失信人", "一键查询执行信息报告"));
        if (AppConfigInfoSp.isLawAiSwitch()){
            list.add(Tuple2.newInstance("法律AI", "深度整合专业法律知识库，精准匹配需求"));
        }
        final HomeTypeNavAdapter typeNavAdapter = new HomeTypeNavAdapter(list);
        // A tab click moves the indicator by hand, because no pager drives it. For example,
        // tapping index 1 gives the search box the second tuple's hint and sets tabIndex to 1, so
        // the search button then opens DishonestEntranceActivity.
        typeNavAdapter.setClickListener((view, index) -> {
            binding.indicator.onPageSelected(index);
            binding.indicator.onPageScrolled(index,0,0);
            if (AppConfigInfoSp.isLawAiSwitch()){
                // The AI target-type text is shown only on the first tab and the AI icon only on
                // the third. Without the AI switch these views are left as setViewClickListener
                // set them.
                ViewUtils.setVisible(binding.tvAiTargetTypeBtn, index == 0);
                ViewUtils.setVisible(binding.ivAiBtn, index == 2);
            }
            Tuple2<String,String> tuple2 = list.get(index);
            binding.tvSearchBtn.setHint(tuple2.mY);
            tabIndex = index;
        });
        final CommonNavigator commonNavigator = new CommonNavigator(requireActivity());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setReselectWhenLayout(false);
        commonNavigator.setAdapter(typeNavAdapter);
        binding.indicator.setNavigator(commonNavigator);
        // Posted so the first tab is marked selected only after the navigator has laid out its
        // children; setReselectWhenLayout(false) keeps layout from reselecting it again.
        binding.indicator.post(() -> {
            binding.indicator.onPageSelected(0);
            binding.indicator.onPageScrolled(0,0,0);
        });
        binding.indicator.setVisibility(AppConfigInfoSp.isPaySwitch() ?View.VISIBLE:View.GONE);
    }

    private void setTopLogoView() {
        binding.ivTopLogo.setImageResource(getLogoImg());
        // The title text depends on the device channel and is painted with a two-stop gradient,
        // from position 0 to position 1, across the colours given.
        String appName = BaseConstants.isHuawei() ? "判决文书": "裁判文书";
        int[] colors = new int[] {
                Color.parseColor("#FDFDFB"),
                Color.parseColor("#E6DFCC")
        };
        float[] positions = new float[] {
                0.0f, 1.0f
        };
        CharSequence logTitle = LinearGradientFontSpan.buildLinearGradientFontSpannable(
                binding.tvLogMsg,appName,colors,positions, 1
        );
        binding.tvLogMsg.setText(logTitle);
    }

    /**
     * Returns the logo drawable for the first matching device channel check, falling back to the
     * generic logo.
     */
    private static int getLogoImg() {
        if (BaseConstants.isHuawei()) {
            return R.mipmap.home_logo_huawei;
        } else if (BaseConstants.isOppo()) {
            return R.mipmap.home_logo_oppo;
        } else if (BaseConstants.isVivo()) {
            return R.mipmap.home_logo_vivo;
        } else if (BaseConstants.isXiaomi()) {
            return R.mipmap.home_logo_vivo;
        } else {
            return R.mipmap.home_logo_other;
        }
    }


    private void loadHomeFunAdapter() {
        NewHomeFunAdapter adapter = new NewHomeFunAdapter();
        adapter.setOnItemClickListener(new NewHomeFunAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HomeFun item, int position) {
                // Null items are ignored before any statistics call is made.
                if (item == null){
                    return;
                }
                StatisticsUtil.home_page_click(item.getName());
                // The four case-category items share one route. With both the AI and lawyer
                // switches on, a case list activity opens for the item's name. Otherwise the name
                // is posted in a CaseEntryEvent and the host switches to CaseTypeListFragment.
                // Items matching no branch do nothing.
                if (item == HomeFun.MsajItem.INSTANCE || item == HomeFun.XsajItem.INSTANCE ||
                        item == HomeFun.XzajItem.INSTANCE || item == HomeFun.ZxajItem.INSTANCE){
                    if (AppConfigInfoSp.isLawAiSwitch() && AppConfigInfoSp.isLawyerSwitch()){
                        CaseTypeListActivity.start(requireActivity(), item.getName());
                    }else {
                        EventBus.getDefault().post(new CaseEntryEvent(item.getName()));
                        switchFragment(CaseTypeListFragment.class);
                    }
                }else if (item == HomeFun.GjjsItem.INSTANCE){
                    SeniorActivity.start(requireActivity());
                }else if (item == HomeFun.FlkItem.INSTANCE){
                    AllLawTypeActivity.start(requireActivity());
                }else if (item == HomeFun.SfjsItem.INSTANCE){
                    AllLawActivity.start(requireActivity(),item.getName());
                }else if (item == HomeFun.CsxrItem.INSTANCE){
                    DishonestEntranceActivity.start(requireActivity());
                }else if (item == HomeFun.CfxItem.INSTANCE){
                    BehaviorRiskActivity.start(mActivity);
                }
            }
        });
        binding.rvLawType.addItemDecoration(
                new GridSpaceItemDecoration(requireActivity(), 10f, 16.5f)
        );
        // A three-column grid; the decoration adds spacing around the cells.
        binding.rvLawType.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.lineView.setVisibility(View.GONE);
        binding.rvLawType.setAdapter(adapter);
        // The items come from HomeFun's companion list, so their order is set there.
        adapter.submitList(HomeFun.Companion.getList());
    }


    private void loadCaseTabList(List<RecommendCase> list) {
        caseTabAdapter = new IndicatorListAdapter();
        // A click on the already selected tab is ignored. Otherwise the adapter's selection and
        // the title are updated, and the pager jumps without animation. That jump fires
        // onPageSelected below, which recentres the strip.
        caseTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecommendCase item = caseTabAdapter.getItem(position);
            if (item == null) return;
            if (!caseTabAdapter.isSelectItem(item)) {
                caseTabAdapter.refreshItem(item);
                binding.tvTitle.setText(item.title);
                binding.vp2Case.setCurrentItem(position, false);
            }
        });
        // Item animations are cleared, presumably so selection refreshes do not animate each item.
        com.kb.baselibrary2.utils.ViewUtils.clearRecyclerViewItemAnim(binding.indicatorView);
        binding.indicatorView.setLayoutManager(new CenterLayoutManager(requireActivity(),RecyclerView.HORIZONTAL,false));
        binding.indicatorView.setAdapter(caseTabAdapter);
        // The first case is selected before the list is submitted, so the first bind already shows
        // it as selected.
        caseTabAdapter.setSelectItem(ListUtils.getFirst(list));
        caseTabAdapter.submitList(list);
    }


    private void loadCaseFragmentList(List<RecommendCase>list) {
        // Each page is a HomeCaseFragment built from its RecommendCase id, created by the adapter
        // as pages are needed.
        binding.vp2Case.setAdapter(new DataFragmentAdapter<>(this, list, (position, element) -> {
            return HomeCaseFragment.newInstance(element.id);
        }));
        binding.vp2Case.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Swipes and tab clicks both arrive here. The strip scrolls the selected tab to
                // the centre, moves the selection to this position and copies the selected case's
                // title into tvTitle.
                com.kb.baselibrary2.utils.ViewUtils.itemViewScrollHorizontalCenter(binding.indicatorView,position);
                caseTabAdapter.refreshItemAtPosition(position);
                RecommendCase item = caseTabAdapter.getSelectItem();
                if (item != null){
                    binding.tvTitle.setText(item.title);
                }
            }
        });
    }

    /**获取热搜*/
    private void queryHotSearch(){
        // Passing this fragment lets the request be tied to it. Only success is handled: the reply
        // is stored and the refresh loop is started.
        OtherDataApiUtils.queryHotSearch(this, new BaseObserver<HomeSearchBean>(){

            @Override
            public void onSuccess(HomeSearchBean data) {
                super.onSuccess(data);
                mHomeBean = data;
                initHandler();
            }
        });
    }

    /**
     * Each call starts its own repeating loop on the main thread: the first refresh comes 100 ms
     * after a successful hot-search reply, then every 3000 ms, because the runnable re-posts
     * itself through "this". Every loop is removed when the view is destroyed.
     */
    private void initHandler() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshHot();
                mHandler.postDelayed(this, 3000);
            }
        }, 100);
    }

    @Override
    public void onDestroyView() {
        // Drops every pending post, which ends all refresh loops, before the view and its binding
        // are released.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }



    private void refreshHot(){
        if (mHomeBean == null) return;
        // Titles are copied from the case list, then shuffled so each tick shows them in a new
        // random order. A reply without a case list leaves the text unchanged.
        if (mHomeBean.getAnli() != null) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < mHomeBean.getAnli().size(); i++) {
                list.add(mHomeBean.getAnli().get(i).getTitle());
            }
            Collections.shuffle(list);
            binding.txtHot.setText(list,1);
        }
    }


    private void setViewClickListener(){
        // The AI target-type button is shown from the start only with the AI switch on. Later tab
        // clicks may hide it again.
        binding.tvAiTargetTypeBtn.setVisibility(AppConfigInfoSp.isLawAiSwitch() ? View.VISIBLE :View.GONE);
        // Both AI buttons ask the host for an AI fragment, with type 0 for the icon and 1 for the
        // target-type text. The search button on the AI tab also uses type 0.
        binding.ivAiBtn.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity){
                ((MainActivity)activity).switchAiFragmentByType(0);
            }
        });
        binding.tvAiTargetTypeBtn.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity){
                ((MainActivity)activity).switchAiFragmentByType(1);
            }
        });
        // Manually reshuffles the hot-search titles, outside the timed loop.
        binding.btHyp.setOnClickListener(v -> refreshHot());
        binding.tvSearchBtn.setOnClickListener(v -> {
            // The search button routes by the selected tab: 0 opens SearchActivity with request
            // code 1222, 1 opens the dishonest-person entrance, and 2 asks the host for the AI
            // fragment.
            if (tabIndex == 0){
                StatisticsUtil.home_page_click("搜索框：查文书");
                SearchActivity.start(getActivity(), 1222);
            }else if (tabIndex == 1){
                StatisticsUtil.home_page_click("搜索框：查失信人");
                DishonestEntranceActivity.start(mActivity);
            } else if (tabIndex == 2) {
                StatisticsUtil.home_page_click("搜索框：法律AI");
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity instanceof MainActivity) {
                    ((MainActivity) fragmentActivity).switchAiFragmentByType(0);
                }
            }
        });
        binding.vipLayout.setOnClickListener(v -> {
            VipCenterActivity.startBigVip(requireActivity(),false,null);
        });
        // The static image routes the same way as banner slot 1, so both entry points reach the
        // same case search.
        binding.ivVipBannerBtn.setOnClickListener(v -> {
            StatisticsUtil.home_page_click("图片：类案检索");
            if (AppConfigInfoSp.isLawAiSwitch() && AppConfigInfoSp.isLawyerSwitch()){
                CaseTypeListActivity.start(requireActivity(), "民事案件");
            }else {
                switchFragment(CaseTypeListFragment.class);
            }
        });
        binding.lawyerBtn.setOnClickListener(v -> switchFragment(LegalAdviceFragment.class));
    }

    /**
     * Only a MainActivity host can switch fragments; any other host makes this call do nothing.
     */
    private void switchFragment(Class<? extends Fragment> fragmentClazz) {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).switchFragment(fragmentClazz);
        }
    }

    /**
     * Pulses the view: it scales from 0.9 to 1.0 over 800 ms, then back, forever.
     */
    private void setAnimation(View view){
        // Posted so getWidth and getHeight are measured before the pivot is set to the centre;
        // before layout both would be 0.
        view.post(() -> {
            view.setPivotX(view.getWidth() / 2f);
            view.setPivotY(view.getHeight() / 2f);
            YoYo.with(new BaseViewAnimator() {
                @Override
                protected void prepare(View target) {
                    getAnimatorAgent().playTogether(
                            ObjectAnimator.ofFloat(target, "scaleX", 0.9f, 1.0f),
                            ObjectAnimator.ofFloat(target, "scaleY", 0.9f, 1.0f)
                    );
                }
            }).repeat(YoYo.INFINITE)
                    .duration(800).repeatMode(ValueAnimator.REVERSE).playOn(view);
        });
    }
}
