/*
 * Runs a combined search over judgments, authoritative cases, enforcement records and risk info,
 * and shows each result set as a tab in a ViewPager2 bound to a TabLayout. The keyword and search
 * type come from the launch intent or the search box. performEtSearch fills the case and judgment
 * params and asks CheckKeywordIsNameHandler2 whether the keyword is a person's name, and its
 * callback then calls aggregateSearch. When the response arrives, the activity adds or removes
 * fragments, deducts one free use under the "writDetailsFreeNum" key if any judgment or case
 * result exists, and puts the two search fragments into no-free-count mode when none remain. The
 * flags isUIReady, isSwitchingToFreeTab and hasDeductedFreeCount are shared by the search
 * callback, the page-change callback and executeWithFreeCount, and each search resets them.
 */
package com.selvelio.lawdaoyibook.ui.search_all;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.shape.view.ShapeTextView;
import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.KbStrUtils;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.kb.commonlibrary.utils.SwitchFragmentUtil;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.commonlibrary.utils.msv.ErrorLayoutUtils;
import com.kb.commonlibrary.utils.msv.MultiStateLayoutUtils;
import com.kb.commonlibrary.widget.EasyTextWatcher;
import com.kb.currentlibrary.AbstractSearchFragmentHorizontal;
import com.kb.dishonest_module.ui.fragment.DishonestRecordsFragment;
import com.kb.dishonest_module.ui.fragment.PeripheralRiskFragment;
import com.kb.vip_center.api.UserInfoApiUtils;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.kb.vip_center.utils.DeductFreeNumUtil;
import com.kennyc.view.MultiStateView;
import com.selvelio.case_search_filter_module.widget.CaseFilterDataView;
import com.selvelio.lawdaoyibook.CpwsSearchFilterConditionConstants;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.adapter.SearchFragmentStateAdapterHorizontal;
import com.selvelio.lawdaoyibook.api.SearchApiUtils;
import com.selvelio.lawdaoyibook.databinding.ActivitySearchAllHorizontalBinding;
import com.selvelio.lawdaoyibook.entity.CaseSearchParams;
import com.selvelio.lawdaoyibook.entity.SearchCpwsParams;
import com.selvelio.lawdaoyibook.handler.CheckKeywordIsNameHandler2;
import com.selvelio.lawdaoyibook.handler.search.GetSearchContentTypeUtils;
import com.selvelio.lawdaoyibook.handler.search.SearchContentTypeDialogUtil;
import com.selvelio.lawdaoyibook.ui.search_all.fragment.SearchCaseFragmentHorizontal;
import com.selvelio.lawdaoyibook.ui.search_all.fragment.SearchCpwsFragmentHorizontal;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.KeyboardUtils;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.utils.ViewUtils;

import java.util.List;

/**
 * 聚合搜索主界面（横版）
 * <p>
 * 1. 聚合搜索接口始终无感调用
 * 2. 接口返回后按结果存在性扣免费次数
 * 3. 无免费次数时：Fragment 进入无免费次数模式，并进入充值会员流程
 */
public class SearchAllActivityHorizontal2 extends BaseViewBindingActivity<ActivitySearchAllHorizontalBinding> implements AbstractSearchFragmentHorizontal.Callback {
    /**
     * Intent extra keys: start() writes them and getIntentExtraValue() reads them, so both sides
     * must use these constants.
     */
    private static final String KEY_SearchCpwsParams = "cpwsParams";
    private static final String KEY_DefaultSearchType = "defaultSearchType";
    private static final String KEY_SearchKey = "keyword";

    /**
     * Created lazily by whichever path first needs it (the page-change callback, checkFreeCount or
     * the search callback), then reused for every free-count check and each trip to the VIP
     * center.
     */
    private DeductFreeNumUtil deductFreeNumUtil;
    /**
     * Action waiting on a free-count check; checkFreeCount runs it after a successful silent
     * deduction, or at once when the pay-point adjust switch is on.
     */
    private Runnable pendingAction;

    private boolean hasSearchResults = false;
    /**
     * Set by the name-check callbacks before aggregateSearch runs; when true, the search callback
     * does not send the user to the VIP center even if no free uses remain.
     */
    private boolean isPersonName = false;

    /**
     * Created on the first search and reused by later ones; released in onDestroy.
     */
    private CheckKeywordIsNameHandler2 checkKeywordIsNameHandler;

    private SearchContentTypeDialogUtil searchContentTypeDialogUtil;

    /**
     * The four tab fragments are created once per activity and added to or removed from the
     * adapter after each search, so their params and no-free-count mode carry over between
     * searches on the same screen.
     */
    private SearchCpwsFragmentHorizontal searchCpwsFragment = SearchCpwsFragmentHorizontal.newInstance();
    private SearchCaseFragmentHorizontal searchCaseFragment = SearchCaseFragmentHorizontal.newInstance();
    private DishonestRecordsFragment dishonestQueryFragment = DishonestRecordsFragment.newInstance(true);
    private PeripheralRiskFragment riskQueryFragment = PeripheralRiskFragment.newInstance(true);

    @Override
    protected void onDestroy() {
        // The filter view is released before super.onDestroy(), while the binding still holds it;
        // the handler and the remaining fields are cleared after.
        ICommonReleaseData.release(binding.viewCaseFilterData);
        super.onDestroy();
        ICommonReleaseData.release(checkKeywordIsNameHandler);
        checkKeywordIsNameHandler = null;
        deductFreeNumUtil = null;
        pendingAction = null;
        hasSearchResults = false;
        isPersonName = false;
        lastFreeTabPosition = 0;
        isSwitchingToFreeTab = false;
        isUIReady = false;
        hasDeductedFreeCount = false;
        dishonestQueryFragment = null;
        riskQueryFragment = null;
        searchContentTypeDialogUtil = null;
        searchCpwsFragment = null;
        searchCaseFragment = null;
    }

    @Override
    protected void setStatusBar() {
        // Makes the status bar transparent; the page-change callback pushes the filter view down
        // by the status-bar height to match.
        StatusBarNavBarManager statusBarAndNavBarManager = new StatusBarNavBarManager(this);
        statusBarAndNavBarManager.setTransparentStatusBar(true, true);
    }

    @Override
    public void init() {
        // Reading the intent also builds the pager and sends the first search, so the pager exists
        // before any response tries to add fragments to it.
        super.init();
        getIntentExtraValue();
        initEtSearch();
        initCaseFilterDataView();

        // Locked closed, so the drawer can't be swiped open and is shown only through
        // openOrCloseDrawer.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        setViewClickListener();
    }

    private CaseSearchParams caseParams;
    private SearchCpwsParams cpwsParams;

    private void getIntentExtraValue() {
        Intent intent = getIntent();
        String defaultSearchType = intent.getStringExtra(KEY_DefaultSearchType);
        if (defaultSearchType == null) {
            // A missing search type falls back to full-text content, the same default that
            // getSearchModel uses.
            defaultSearchType = "全文内容";
        }
        binding.tvSearchTypeBtn.setText(defaultSearchType);

        // This is null when the activity is launched through the keyword-only start(), and it is
        // passed to the judgment fragment as it is.
        SearchCpwsParams cpwsParams = (SearchCpwsParams) intent.getSerializableExtra(KEY_SearchCpwsParams);
        searchCpwsFragment.setSearchCpwsParams(cpwsParams);

        String keyword = intent.getStringExtra(KEY_SearchKey);
        // A title in the params takes priority over text content as the keyword. Params with title
        // "A" and content "B" put "A" in the box, and params with no title and content "B" put
        // "B". With neither, the keyword extra is kept.
        if (cpwsParams != null) {
            if (!TextUtils.isEmpty(cpwsParams.getTitle())) {
                keyword = cpwsParams.getTitle();
            } else if (!TextUtils.isEmpty(cpwsParams.getTextContent())) {
                keyword = cpwsParams.getTextContent();
            }
        }
        binding.etSearch.setText(keyword);

        // The pager must be set up before the first search, because the search callback adds
        // fragments to its adapter.
        initTabLayoutAndVp2();

        // The first search uses the text actually placed in the box; if that is empty, only the
        // prompt toast shows and no tabs are added.
        etSearch(getSearchModel(), ViewUtils.getEtValue(binding.etSearch));
    }

    private void initTabLayoutAndVp2() {
        // The adapter starts empty; aggregateSearch adds fragments once results come back.
        SearchFragmentStateAdapterHorizontal adapter = new SearchFragmentStateAdapterHorizontal(this);
        binding.vp2.setAdapter(adapter);
        binding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Runs on every page change, including those caused by setCurrentItem inside this
                // method and by the tab selections in the search callback.
                super.onPageSelected(position);
                Fragment curChildFragment = getCurChildFragment();
                // Keeps the filter view below the status bar and shows it only while the case tab
                // is current.
                LazyUtils.adjustMarginTop(binding.viewCaseFilterData, LazyUtils.getStatusBarHeight(mActivity));
                ViewUtils.setVisible(binding.viewCaseFilterData, curChildFragment instanceof SearchCaseFragmentHorizontal);

                // 无免费次数时，判断是否跳转到免费 Tab
                // 判断 UI 是否已就绪（接口是否已返回）
                // 防止循环调用：setCurrentItem 会再次触发 onPageSelected
                if (isUIReady && !isSwitchingToFreeTab
                        && curChildFragment instanceof AbstractSearchFragmentHorizontal) {
                    // Landing on a search fragment in no-free-count mode after results are shown
                    // moves the pager to the first enforcement or risk tab, then starts the
                    // recharge flow; isSwitchingToFreeTab stops the nested onPageSelected from
                    // repeating this while the VIP center is pending.
                    if (((AbstractSearchFragmentHorizontal) curChildFragment).isNoFreeCountMode()) {
                        // 无免费次数 → 跳转到免费 Tab
                        int freeTabPosition = findFirstFreeTabPosition();
                        if (freeTabPosition >= 0) {
                            isSwitchingToFreeTab = true;
                            //会员中心返回后再赋值为false
                            binding.vp2.setCurrentItem(freeTabPosition, false);
                        }

                        // 进入充值会员流程
                        if (deductFreeNumUtil == null) {
                            deductFreeNumUtil = new DeductFreeNumUtil(SearchAllActivityHorizontal2.this);
                        }
                        showToast("请充值会员");
                        // On return from the VIP center the guard is cleared; if a free use is now
                        // available, both search fragments leave no-free-count mode and reload,
                        // the case fragment only when it is attached.
                        deductFreeNumUtil.navigateToVipCenter(loginBean -> {
                            isSwitchingToFreeTab = false;
                            // 会员中心返回后检查免费次数，有则放开
                            if (deductFreeNumUtil != null && deductFreeNumUtil.hasFreeCountSilent("writDetailsFreeNum")) {
                                searchCpwsFragment.setNoFreeCountMode(false);
                                searchCaseFragment.setNoFreeCountMode(false);
                                searchCpwsFragment.loadFirstSearch();
                                if (searchCaseFragment.isAdded()) {
                                    searchCaseFragment.loadFirstSearch();
                                }
                            }
                        });
                    }
                }
            }
        });

        // 不预先添加 Fragment，由 aggregateSearch 完成后按结果加入

        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            //切换字体颜色背景等
            final int unselectBg = Color.parseColor("#F2F2F2");
            // Colours are parsed once per listener: the selected tab gets the selected fill, white
            // text and no stroke, while unselected tabs get the light fill, dark text and a 0.7dp
            // stroke.
            final int selectBg = Color.parseColor("#BC2A22");
            final int unselectTvColor = Color.parseColor("#323232");
            final int selectTvColor = Color.WHITE;

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabItemStyle(tab);
                // 记录最近一次选中的 Tab 位置
                lastFreeTabPosition = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabItemStyle(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            // Only tabs with a custom view are styled, and that view must contain a ShapeTextView
            // with id tv_title.
            private void setTabItemStyle(@NonNull TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    ShapeTextView shapeTextView = customView.findViewById(R.id.tv_title);
                    shapeTextView.setTextColor(tab.isSelected() ? selectTvColor : unselectTvColor);
                    shapeTextView.getShapeDrawableBuilder()
                            .setSolidColor(tab.isSelected() ? selectBg : unselectBg)
                            .setStrokeColor(tab.isSelected() ? Color.TRANSPARENT : Color.parseColor("#DADADA"))
                            .setStrokeSize(tab.isSelected() ? 0 : LazyUtils.dp2px(mContext,0.7f))
                            .intoBackground();
                }
            }
        };
        binding.tabLayout.addOnTabSelectedListener(listener);

        //TabLayoutMediator绑定要在setAdapter后
        new TabLayoutMediator(binding.tabLayout, binding.vp2, (tab, position) -> {
            // The mediator calls this for each tab whenever it rebuilds the tabs from the adapter;
            // it builds the label from the fragment's current total and tags the view with the
            // fragment class name, which setTabSearchNum matches later.
            SearchFragmentStateAdapterHorizontal adapterMediator = (SearchFragmentStateAdapterHorizontal) binding.vp2.getAdapter();
            if (adapterMediator == null) return;
            // With two or fewer fragments the tabs are fixed and fill the width; with three or
            // more they scroll, which matches the widths that createTabView picks.
            binding.tabLayout.setTabMode(adapterMediator.getFragmentCount() <= 2 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);//自定义重要配置
            // The cast requires every fragment in the adapter to be an
            // AbstractSearchFragmentHorizontal; a null fragment leaves the tab without a custom
            // view.
            AbstractSearchFragmentHorizontal fragment = (AbstractSearchFragmentHorizontal) adapterMediator.getFragment(position);
            if (fragment == null) return;
            int totalNum = fragment.getSearchTotalNum();
            String tabName = getTabName(fragment.getClass(), totalNum);
            View view = createTabView(adapterMediator.getFragmentCount(), tabName);
            view.setTag(fragment.getClass().getName());
            tab.setCustomView(view);
        }).attach();
    }

    /**
     * 默认添加两个 Tab（判决文书 + 权威案例）
     */
    private void addDefaultTabs() {
        String[] tabNames = {"判决文书", "权威案例"};
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

        for (int i = 0; i < tabNames.length; i++) {
            String tabName = tabNames[i];
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(createTabView(2, tabName));
            binding.tabLayout.addTab(tab);
        }
    }

    /**
     * The fragment count sets the tab width: a count of 2 gives MATCH_PARENT and a count of 4
     * gives WRAP_CONTENT. Inflating against the TabLayout without attaching gives the view layout
     * params that can be cast to MarginLayoutParams.
     */
    private View createTabView(int fragmentCount, String tabName) {
        // 创建新的 Tab 并设置文本，使用自定义样式
        View inflate = LayoutInflater.from(this).inflate(R.layout.search_tab_item, binding.tabLayout, false);
        ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) inflate.getLayoutParams());
        if (fragmentCount <= 2) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        inflate.setLayoutParams(params);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        tvTitle.setText(tabName);
        return inflate;
    }

    /**
     * A total of -1 means there is no count: only the enforcement tab shows "：？", and the other
     * tabs show no number. Larger totals are capped, so 150 gives "判决文书：99+", 12 gives "判决文书：12"
     * and -1 gives "判决文书". Classes not listed get the generic label.
     */
    private static String getTabName(Class<? extends Fragment> clz, int totalNum) {
        String num;
        if (totalNum == -1) {// -1：无数量
            if (DishonestRecordsFragment.class == clz) {
                num = "：？";
            } else {
                num = "";
            }
        } else {
            if (totalNum > 99) {
                num = "：99+";
            } else {
                num = "：" + totalNum;
            }
        }
        if (SearchCpwsFragmentHorizontal.class == clz) {
            return "判决文书" + num;
        } else if (SearchCaseFragmentHorizontal.class == clz) {
            return "权威案例" + num;
        } else if (DishonestRecordsFragment.class == clz) {
            return "被执行信息" + num;
        } else if (PeripheralRiskFragment.class == clz) {
            return "风险信息" + num;
        } else {
            return "搜索结果" + num;
        }
    }

    @Override
    public void setTabSearchNum(Fragment fragment, int totalSearchNum) {
        // Finds the tab whose view tag equals the fragment class name set by the mediator,
        // rewrites its label and stops at the first match; if the fragment has no tab, nothing
        // changes.
        String targetTag = fragment.getClass().getName();
        int tabCount = binding.tabLayout.getTabCount();
        // 遍历整个 TabLayout，查找对应的 Tab
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                View tabView = tab.getCustomView();
                if (tabView != null && targetTag.equals(tabView.getTag())) {
                    TextView textView = tabView.findViewById(R.id.tv_title);
                    if (textView != null) {
                        textView.setText(getTabName(fragment.getClass(), totalSearchNum));
                    }
                    return;
                }
            }
        }
    }

    private void initEtSearch() {
        // Only the IME search action triggers a search and is consumed; other actions return false
        // and get default handling.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(SearchAllActivityHorizontal2.this);
                etSearch(getSearchModel(), ViewUtils.getEtValue(binding.etSearch));
            }
            return actionId == EditorInfo.IME_ACTION_SEARCH;
        });
        binding.etSearch.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the box has text.
                ViewUtils.setVisible(binding.ivClearEtBtn, !TextUtils.isEmpty(s));
            }
        });
    }

    private void etSearch(String searchMode, String keyword) {
        // An empty keyword stops here, before any request, fragment reset or tab change.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showToast("请输入搜索关键词");
            return;
        }
        performEtSearch(searchMode, keyword);
    }

    // ===== UI 就绪状态：默认 false，接口返回后设为 true，Tab 切换时读取 =====
    private boolean isUIReady = false;
    // ===== 延迟免费次数扣点：接口返回有结果时才扣 =====
    private boolean hasDeductedFreeCount = false;

    /**
     * 重置 UI 就绪状态（每次新搜索前调用）
     */
    private void resetUIReady() {
        isUIReady = false;
    }

    /**
     * 通用方法：扣免费次数后执行搜索点击操作
     *
     * @param action          验证通过后要执行的操作
     * @param deductFreeCount 是否需要扣免费次数
     */
    public void executeWithFreeCount(Runnable action, boolean deductFreeCount) {
        // 明确不需要扣次数且已经扣过了 → 直接执行
        if (!deductFreeCount && hasDeductedFreeCount) {
            // Once this search has made a deduction, actions that don't ask for one run at once.
            // aggregateSearch clears hasDeductedFreeCount, so after a search without a deduction
            // even these actions go through checkFreeCount.
            if (action != null) action.run();
            return;
        }
        // 明确需要扣次数，或者还没扣过 → 走正常流程
        pendingAction = () -> {
            // The flag is set only when the wrapped action actually runs, after checkFreeCount
            // lets it through, and only if the caller asked for a deduction.
            if (deductFreeCount) {
                hasDeductedFreeCount = true;
            }
            if (action != null) {
                action.run();
            }
        };
        // pendingAction is overwritten, so if two actions are queued before a check completes,
        // only the later one runs.
        checkFreeCount();
    }

    /**
     * The one-argument form asks for no deduction; the filter drawer's reset and confirm actions
     * use it.
     */
    public void executeWithFreeCount(Runnable action) {
        executeWithFreeCount(action, false);
    }

    public void checkFreeCount() {
        // ===== 计费调整开关开启时，跳过免费次数验证，直接执行操作 =====
        if (AppConfigInfoSp.isPayPointAdjustSwitch()) {
            // With the pay-point adjust switch on, the action is taken out and cleared before it
            // runs, so a repeated check cannot run it twice.
            Runnable action = pendingAction;
            pendingAction = null;
            if (action != null) {
                action.run();
            }
            return;
        }

        if (deductFreeNumUtil == null) {
            deductFreeNumUtil = new DeductFreeNumUtil(this);
        }

        // With a free use left, one is deducted silently and pendingAction runs on success, while
        // a failure shows the message. onPayResult reruns the whole check, and pendingAction is
        // not cleared on this path.
        if (deductFreeNumUtil.hasFreeCountSilent("writDetailsFreeNum")) {
            // 有免费次数，直接扣除，成功后执行 pendingAction
            deductFreeNumUtil.deductFreeCountSilent("writDetailsFreeNum", new DeductFreeNumUtil.ICallback() {
                @Override
                public void onPayResult(LoginBean bean) {
                    checkFreeCount();
                }

                @Override
                public void onResult(boolean success, String message) {
                    if (success && pendingAction != null) {
                        pendingAction.run();
                    } else if (!success) {
                        showToast(message);
                    }
                }
            });
        } else {
            // 无免费次数 → 统一提示"请充值会员"
            showToast("请充值会员");
            // With none left, the user is sent to the VIP center, and on return the check runs
            // again: it either deducts and runs the action or sends the user back to recharge.
            deductFreeNumUtil.navigateToVipCenter(loginBean -> {
                // 支付界面返回后的操作，重新检查免费次数
                checkFreeCount();
            });
        }
    }

    private void performEtSearch(String searchMode, String keyword) {
        // Both param objects are taken from their fragments and changed in place. Title mode uses
        // case mode 1 and sets the judgment title, and other modes use case mode 3. A mode that is
        // neither title nor other type leaves the judgment keyword fields unchanged.
        caseParams = searchCaseFragment.getSearchCaseParams();
        if (CpwsSearchFilterConditionConstants.isTitleType(searchMode)) {
            CaseSearchParams.setSearchCaseParams(1, caseParams, keyword);
        } else {
            CaseSearchParams.setSearchCaseParams(3, caseParams, keyword);
        }
        cpwsParams = searchCpwsFragment.getSearchCpwsParams();
        if (CpwsSearchFilterConditionConstants.isTitleType(searchMode)) {
            cpwsParams.setTitle(keyword);
        } else if (CpwsSearchFilterConditionConstants.isOtherType(searchMode)) {
            cpwsParams.setTextAreaAndContent(searchMode, keyword);
        }

        // The handler is reused, while the callback is replaced on each search and captures this
        // call's searchMode and keyword.
        if (checkKeywordIsNameHandler == null) {
            checkKeywordIsNameHandler = new CheckKeywordIsNameHandler2(this);
        }
        checkKeywordIsNameHandler.checkKeyword(keyword);
        checkKeywordIsNameHandler.setCallback(new CheckKeywordIsNameHandler2.Callback() {
            @Override
            public void onOrdinaryData(String keyword, boolean isManageNoHasNoFree) {
                // Ordinary keyword: isManageNoHasNoFree is passed through to aggregateSearch to
                // suppress the recharge prompt when no free uses remain.
                isPersonName = false;
                if (isManageNoHasNoFree) {
                    aggregateSearch(keyword, null, null, cpwsParams, caseParams, true);
                } else {
                    aggregateSearch(keyword, null, null, cpwsParams, caseParams);
                }
            }

            @Override
            public void onDishonestData(String dishonestName, String identity, String company) {
                // Keyword recognised as a person: the typed keyword (not dishonestName), the
                // identity and the company are stored on the judgment params, and the last title
                // or text content is cleared by mode. The identity passed on later makes the
                // enforcement tab appear and become current.
                isPersonName = true;
                cpwsParams.setDishonestName(keyword);
                cpwsParams.setIdentity(identity);
                cpwsParams.setCompany(company);
                if (CpwsSearchFilterConditionConstants.isTitleType(searchMode)) {
                    cpwsParams.clearLastTitle(keyword);
                } else if (CpwsSearchFilterConditionConstants.isOtherType(searchMode)) {
                    cpwsParams.clearLastTextContent(keyword);
                }
                aggregateSearch(keyword, identity, company, cpwsParams, caseParams);
            }

            @Override
            public void onCheckFail(String msg) {
                // A failed check shows its message and still searches as an ordinary keyword.
                isPersonName = false;
                ToastUtil.showToast(msg);
                aggregateSearch(keyword, null, null, cpwsParams, caseParams);
            }
        });
    }


    /**
     * 聚合搜索方法
     * - 重置免费次数判断，默认假设有免费次数（始终无感调用接口）
     * - 接口返回后校验结果存在性，有结果则扣免费次数
     * - 根据免费次数分配 Fragment 的 noFreeCountMode
     *
     * @param dishonestNum 被执行人身份信息
     */
    private void aggregateSearch(String keyword, String dishonestNum, String company, SearchCpwsParams cpwsSearchParams, CaseSearchParams caseSearchParams) {
        // This form keeps the recharge prompt on when no free uses remain.
        aggregateSearch(keyword, dishonestNum, company, cpwsSearchParams, caseSearchParams, false);
    }

    /**
     * 聚合搜索方法（支持无免费次数不弹窗提示）
     * @param isManageNoHasNoFree 点击查询数据是否不弹充值提示
     */
    private void aggregateSearch(String keyword, String dishonestNum, String company, SearchCpwsParams cpwsSearchParams, CaseSearchParams caseSearchParams, boolean isManageNoHasNoFree) {
        // 取消之前的搜索事件
        cancelSearch();

        // 重置所有 Fragment 的 noFreeCountMode，始终假设有免费次数进行无感调用接口
        searchCpwsFragment.setNoFreeCountMode(false);
        // Before each request, running fragment searches are cancelled, both search fragments
        // leave no-free-count mode and the deduction flag is cleared, so each search starts as if
        // free uses remain.
        searchCaseFragment.setNoFreeCountMode(false);
        // 重置延迟扣点标记，新搜索时允许再次扣点
        hasDeductedFreeCount = false;

        // The loading state hides content until the response arrives, and with isUIReady false the
        // page-change callback cannot start recharge while tabs are rebuilt.
        MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.LOADING);
        // 重置 UI 就绪状态，等接口返回后再设为 true
        resetUIReady();

        SearchApiUtils.aggregateSearch(this, keyword, dishonestNum, company, cpwsSearchParams, caseSearchParams, result -> {
            // The result is stored even when it is null, so getAggregateSearchResult returns null
            // after a failed request. The retry button repeats the search with the same arguments
            // through the five-argument form.
            aggregateSearchResult = result;
            if (result == null) {
                MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.ERROR);
                new ErrorLayoutUtils(this, binding.msv).setErrorBtn(v -> {
                    aggregateSearch(keyword, dishonestNum, company, cpwsSearchParams, caseSearchParams);
                });
                return;
            }
            MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.CONTENT);

            SearchFragmentStateAdapterHorizontal adapter = (SearchFragmentStateAdapterHorizontal) binding.vp2.getAdapter();
            if (deductFreeNumUtil == null) {
                deductFreeNumUtil = new DeductFreeNumUtil(this);
            }

            // 记录初始免费次数状态
            // 计费调整开关开启时，始终有免费次数
            boolean isPayAdjustEnabled = AppConfigInfoSp.isPayPointAdjustSwitch();
            // hasFreeCount is read before the deduction below, so a user whose last free use goes
            // on this search still counts as having one for these results.
            boolean hasFreeCount = isPayAdjustEnabled || deductFreeNumUtil.hasFreeCountSilent("writDetailsFreeNum");

            // 判断是否有搜索结果（只要任一搜索结果非空即算有结果）
            boolean hasResults = (result.searchCpwsResult != null && result.searchCpwsResult.getDocs() != null && !result.searchCpwsResult.getDocs().isEmpty())
                    || (result.searchCaseResult != null && result.searchCaseResult.getList() != null && !result.searchCaseResult.getList().isEmpty());

            // 计费调整开关开启时跳过扣费逻辑
            if (!isPayAdjustEnabled && hasFreeCount && hasResults) {
                // A use is deducted only with the switch off, a use left and a non-empty judgment
                // or case list: empty docs with 3 cases deducts, and both lists empty does not.
                // The outcome is ignored, and the flag is set without waiting for it.
                deductFreeNumUtil.deductFreeCountSilent("writDetailsFreeNum", new DeductFreeNumUtil.ICallback() {
                    @Override
                    public void onResult(boolean success, String message) {
                        // 扣费结果不影响 UI 展示，仅静默扣除
                    }

                    @Override
                    public void onPayResult(LoginBean loginBean) {
                    }
                });
                hasDeductedFreeCount = true;
            }

            // 无免费次数时标记 Fragment 为无免费次数模式
            if (!hasFreeCount) {
                // The fragments enter no-free-count mode before their first load below, so that
                // load runs in that mode.
                searchCpwsFragment.setNoFreeCountMode(true);
                searchCaseFragment.setNoFreeCountMode(true);
            }

            // 始终添加判决文书
            adapter.addFragment(searchCpwsFragment);
            // The judgment tab is added even when it has no docs; the case tab is added only with
            // a non-empty case list, and otherwise removed so that a tab left from an earlier
            // search disappears.
            searchCpwsFragment.loadFirstSearch();

            // 仅有权威案例结果时才添加
            if (result.searchCaseResult != null && result.searchCaseResult.getList() != null
                    && !result.searchCaseResult.getList().isEmpty()) {
                adapter.addFragment(searchCaseFragment);
                searchCaseFragment.loadFirstSearch();
            } else {
                adapter.removeFragment(searchCaseFragment);
            }

            // 风险信息Tab（有数据才展示）
            boolean isShowRisk = result.riskPersonnelBean == null || ListUtils.isNull(result.riskPersonnelBean.getHumanRiskInfo());
            // 被执行信息Tab（有数据或有身份信息才展示）
            if ((result.dishonestQueryResult != null && !ListUtils.isNull(result.dishonestQueryResult.getList()))
                    || !KbStrUtils.isSpace(dishonestNum)) {
                // The enforcement tab appears with a non-empty list or with a non-blank identity;
                // in the latter case it receives the result object as it is.
                dishonestQueryFragment.setData(result.dishonestQueryResult);
                adapter.addFragment(dishonestQueryFragment);
                dishonestQueryFragment.refreshDishonestData();
            } else {
                adapter.removeFragment(dishonestQueryFragment);
            }

            // 风险信息Tab（有数据才展示）
            if (isShowRisk) {
                // isShowRisk is true when there is no risk bean or its human-risk list is empty,
                // and in that case the risk tab is removed; otherwise the tab gets both the
                // enforcement and the risk data.
                adapter.removeFragment(riskQueryFragment);
            } else {
                riskQueryFragment.setData(result.dishonestQueryResult, result.riskPersonnelBean);
                adapter.addFragment(riskQueryFragment);
                riskQueryFragment.refreshRiskData();
            }

            if (!KbStrUtils.isSpace(dishonestNum)) {
                // With an identity, the switch to the enforcement tab and a login refresh are
                // posted to run after the pager takes in the adapter changes. Because this is
                // posted before isUIReady is set, that switch doesn't trigger the free-tab check.
                binding.vp2.post(() -> {
                    SwitchFragmentUtil.switchFragment(adapter.getFragmentList(), binding.vp2, DishonestRecordsFragment.class);
                    UserInfoApiUtils.login(this, getLoginObserver());
                });
            }
            // 重置 Tab 选中为第一个
            if (binding.tabLayout.getTabCount() > 0) {
                // Selects the first tab at once; for person searches the posted switch above then
                // overrides this.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
            }

            // 标记 UI 就绪，允许 Tab 切换时的免费次数检查
            binding.vp2.post(() -> {
                // Set in a post queued after the tab changes above, so page selections caused by
                // them start no recharge flow and only later page changes are checked.
                isUIReady = true;
            });

            // 无免费次数时直接进入充值会员流程
            if (!hasFreeCount && !isPersonName && !isManageNoHasNoFree) {
                // The prompt shows only when no uses remain, the keyword isn't a person name and
                // the caller didn't suppress it. If a use is available on return, the whole search
                // reruns, which resets the modes and may deduct.
                showToast("请充值会员");
                deductFreeNumUtil.navigateToVipCenter(loginBean -> {
                    if (deductFreeNumUtil.hasFreeCountSilent("writDetailsFreeNum")) {
                        searchCpwsFragment.setNoFreeCountMode(false);
                        searchCaseFragment.setNoFreeCountMode(false);
                        aggregateSearch(keyword, dishonestNum, company, cpwsSearchParams, caseSearchParams);
                    }
                });
            }
        });

    }

    private boolean isSwitchingToFreeTab = false;
    private int lastFreeTabPosition = 0;

    /**
     * Returns the adapter index of the first enforcement or risk fragment, or -1 if there is
     * neither; for example [judgment, case, risk] gives 2.
     */
    private int findFirstFreeTabPosition() {
        SearchFragmentStateAdapterHorizontal adapter = (SearchFragmentStateAdapterHorizontal) binding.vp2.getAdapter();
        if (adapter == null) return -1;
        List<Fragment> fragments = adapter.getFragmentList();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (f instanceof DishonestRecordsFragment || f instanceof PeripheralRiskFragment) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    private BaseObserver<LoginBean> getLoginObserver() {
        // Adds no handling beyond the base observer.
        return new BaseObserver<LoginBean>() {
            @Override
            public void onComplete(boolean isError) {
                super.onComplete(isError);
            }
        };
    }

    /**
     * 取消搜索事件
     */
    private void cancelSearch() {
        // 检查子Fragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Only search fragments currently attached to the activity's fragment manager are reached
        // and cancelled.
        for (Fragment f : fragments) {
            if (f instanceof SearchCpwsFragmentHorizontal) {
                ((SearchCpwsFragmentHorizontal) f).cancelSearch();
            } else if (f instanceof SearchCaseFragmentHorizontal) {
                ((SearchCaseFragmentHorizontal) f).cancelSearch();
            }
        }
    }

    // region aggregate search 聚合搜索

    /**
     * 聚合搜索结果
     */
    private SearchApiUtils.AggregateSearchResult aggregateSearchResult;

    /**
     * 获取聚合搜索结果对象
     */
    public SearchApiUtils.AggregateSearchResult getAggregateSearchResult() {
        // Latest aggregate response: null before the first response and after a failed one.
        return aggregateSearchResult;
    }

    private void initCaseFilterDataView() {
        // Date and node choices edit the attached case fragment's params directly with no free-use
        // check, while reset and confirm go through executeWithFreeCount.
        binding.viewCaseFilterData.setCallback(new CaseFilterDataView.ICallback() {
            @Override
            public void onSelectDate(boolean isStart, String date) {
                if (isStart) {
                    // getSearchCaseParams returns null when no case fragment is attached, so these
                    // calls rely on the drawer being opened from the case tab.
                    getSearchCaseParams().setCpsjStart(date);
                } else
                    getSearchCaseParams().setCpsjEnd(date);
            }

            @Override
            public void onBaseNodeClick(String baseNodeKey, String baseNodeValue) {
                getSearchCaseParams().setValue(baseNodeKey, baseNodeValue);
            }

            @Override
            public void onResetParams() {
                executeWithFreeCount(() -> {
                    clearCaseFilterParams();
                    ToastUtil.showToast("已重置");
                });
            }

            @Override
            public void onCompleted() {
                // Confirm closes the drawer and reruns the filtered search only if the case tab is
                // current.
                executeWithFreeCount(() -> {
                    openOrCloseDrawer(false);
                    // 检查当前显示的是否是 SearchCaseFragmentHorizontal
                    Fragment curChildFragment = getCurChildFragment();
                    if (curChildFragment instanceof SearchCaseFragmentHorizontal) {
                        SearchCaseFragmentHorizontal fragment = (SearchCaseFragmentHorizontal) curChildFragment;
                        fragment.filterSearch();
                    }
                });
            }
        });
    }

    public void clearCaseFilterParams() {
        // Clears the filters of the first attached case fragment found and stops there.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (f instanceof SearchCaseFragmentHorizontal) {
                SearchCaseFragmentHorizontal fragment = (SearchCaseFragmentHorizontal) f;
                fragment.clearFilterParams();
                break;
            }
        }
    }
    // endregion

    private void setViewClickListener() {
        // Cancel finishes at once, while the other two buttons use the base listener, which routes
        // to onViewMultiClick.
        binding.tvCancelBtn.setOnClickListener(v -> finish());
        binding.ivClearEtBtn.setOnClickListener(getOnClickListener());
        binding.tvSearchTypeBtn.setOnClickListener(getOnClickListener());
    }

    @Override
    protected void onViewMultiClick(View v) {
        super.onViewMultiClick(v);
        // The type button opens the picker. Clear empties the box, which lets the text watcher
        // hide the clear button, and brings the keyboard back.
        if (v  == binding.tvSearchTypeBtn) {
            showSelectTypeDialog();
        } else if  (v == binding.ivClearEtBtn) {
            binding.etSearch.setText("");
            KeyboardUtils.showKeyboard(mActivity, binding.etSearch);
        }
    }

    private void showSelectTypeDialog() {
        // The picker is built once from the type list. Picking only relabels the button, and the
        // new mode takes effect on the next search.
        if (searchContentTypeDialogUtil == null) {
            List<String> dataList = GetSearchContentTypeUtils.getCpwstypeList();
            searchContentTypeDialogUtil = new SearchContentTypeDialogUtil(dataList);
        }
        String checkedValue = ViewUtils.getTvValue(binding.tvSearchTypeBtn);
        searchContentTypeDialogUtil.showSearchTypeDialog(mContext,binding.clTopBarRoot, checkedValue, (dialog, searchType) -> {
            dialog.dismiss();
            binding.tvSearchTypeBtn.setText(searchType);
        });
    }


    private Fragment getCurChildFragment() {
        // Returns the fragment at the pager's current item, or null if no adapter is set.
        SearchFragmentStateAdapterHorizontal adapter = (SearchFragmentStateAdapterHorizontal) binding.vp2.getAdapter();
        if (adapter != null) {
            return adapter.getFragment(binding.vp2.getCurrentItem());
        }
        return null;
    }

    public String getSearchModel() {
        String searchModel = null;
        // Falls back to full-text content when the binding is gone or the button is empty.
        if (binding != null) {
            searchModel = ViewUtils.getTvValue(binding.tvSearchTypeBtn);
        }
        return TextUtils.isEmpty(searchModel) ? "全文内容" : searchModel;
    }

    /**
     * 获取案例查询参数
     */
    public CaseSearchParams getSearchCaseParams() {
        // 检查子Fragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Returns null when no case fragment is attached.
        for (Fragment f : fragments) {
            if (f instanceof SearchCaseFragmentHorizontal) {
                return ((SearchCaseFragmentHorizontal) f).getSearchCaseParams();
            }
        }
        return null;
    }

    public void openOrCloseDrawer(boolean isOpen) {
        // Opening also loads filter options when the case tab is current; nothing happens when the
        // binding is null.
        if (binding != null) {
            if (isOpen) {
                binding.drawerLayout.openDrawer(Gravity.END);
                checkCurShowFragment();
            } else {
                binding.drawerLayout.closeDrawer(Gravity.END);
            }
        }
    }

    private void checkCurShowFragment() {
        //如果判断是案例选中的 Fragment 那么就去查询一次案例过滤选项
        //打开时就要去查询
        if (getCurChildFragment() instanceof SearchCaseFragmentHorizontal) {
            if (binding != null) {
                String keyword = ViewUtils.getEtValue(binding.etSearch);
                // Filter options are queried with the current box text each time the drawer opens
                // on the case tab.
                binding.viewCaseFilterData.queryCaseFilterData(keyword);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer before it can leave the screen.
        if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
            openOrCloseDrawer(false);
            return;
        }
        super.onBackPressed();
    }

    public static void start(Context context, SearchCpwsParams cpwsParams) {
        // A user who must log in sees the login screen first, and the same arguments are
        // relaunched only when the returned login is a WeChat login.
        if (UserInfoUtils.isNeedLogin()) {
            LoginActivity.start(context, loginBean -> {
                if (UserInfoUtils.isWxLogin(loginBean)) {
                    start(context, cpwsParams);
                }
            });
            return;
        }
        Intent intent = new Intent(context, SearchAllActivityHorizontal2.class);
        intent.putExtra(KEY_SearchCpwsParams, cpwsParams);
        // A title gives "标题", and neither title nor content gives "全文内容". Content without a title
        // adds no extra, and getIntentExtraValue then falls back to full text anyway. cpwsParams
        // must be non-null here.
        if (!TextUtils.isEmpty(cpwsParams.getTitle())) {
            intent.putExtra(KEY_DefaultSearchType, "标题");
        } else if (TextUtils.isEmpty(cpwsParams.getTextContent())) {
            intent.putExtra(KEY_DefaultSearchType, "全文内容");
        }
        context.startActivity(intent);
    }

    public static void start(Context context, String keyword, String defaultSearchType) {
        // Same login gate as the other overload, relaunching with the same keyword and type.
        if (UserInfoUtils.isNeedLogin()) {
            LoginActivity.start(context, loginBean -> {
                if (UserInfoUtils.isWxLogin(loginBean)) {
                    start(context, keyword, defaultSearchType);
                }
            });
            return;
        }
        Intent intent = new Intent(context, SearchAllActivityHorizontal2.class);
        intent.putExtra(KEY_SearchKey, keyword);
        // The type is passed as given; a null type becomes full-text content in
        // getIntentExtraValue.
        intent.putExtra(KEY_DefaultSearchType, defaultSearchType);
        context.startActivity(intent);
    }
}
