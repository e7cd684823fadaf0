/*
 * Runs the search entry screen, whose behaviour hinges on the integer search type read from the
 * launching intent (default 1220). That type picks the history storage key, which related-words
 * fragment is added, the hot-list title, the content-type choices and the result screen that
 * opens. A keyword typed and submitted from the keyboard, or tapped in the hot list, passes
 * through checkSearch (rejects blank input, hides the keyboard, saves history) before startSearch.
 * A tapped history chip goes straight to startSearch. startSearch first makes sure the user is
 * logged in, then dispatches on the search type and the selected content-type label.
 */
package com.selvelio.lawdaoyibook.ui.search;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.commonlibrary.widget.EasyTextWatcher;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.selvelio.lawdaoyibook.adapter.search.SearchAndBrowseHistoryRecordAdapter2;
import com.selvelio.lawdaoyibook.databinding.ActivitySearchBinding;
import com.selvelio.lawdaoyibook.handler.search.GetSearchContentTypeUtils;
import com.selvelio.lawdaoyibook.handler.search.SearchContentTypeDialogUtil;
import com.selvelio.lawdaoyibook.popup.DeletePopup;
import com.selvelio.lawdaoyibook.ui.search.fragment.HotSearchLawOrCaseFragment;
import com.selvelio.lawdaoyibook.ui.search.fragment.relatedword.AbstractRelatedWordsFragment;
import com.selvelio.lawdaoyibook.ui.search.fragment.relatedword.CpwsRelatedWordsFragment;
import com.selvelio.lawdaoyibook.ui.search.fragment.relatedword.LawRelatedWordsFragment;
import com.selvelio.lawdaoyibook.ui.search_all.SearchAllActivityHorizontal2;
import com.selvelio.lawdaoyibook.ui.search_law.SearchLawActivity;
import com.selvelio.lawdaoyibook.utils.CommonSearchHistoryHelp;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.adapter.CommonFragmentAdapter;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.utils.DisplayUtil;
import com.dalbelia.basemodule.utils.KeyboardUtils;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseViewBindingActivity<ActivitySearchBinding> implements HotSearchLawOrCaseFragment.Callback {
    private SearchAndBrowseHistoryRecordAdapter2 recordAdapter;
    /**
     * Intent extra key written by start() and read in init().
     */
    private static final String KEY_search_type = "searchType";
    /**
     * Same default as the getIntExtra fallback in init(), so a missing extra behaves like an
     * explicit 1220.
     */
    private int searchType = 1220;

    /**
     * Fragment tags are the class canonical names; loadRelateWordFragment adds under them and
     * getRelatedWordsFragment finds by them, so both must stay in sync.
     */
    private final String lawRelatedWordsFragmentTag = LawRelatedWordsFragment.class.getCanonicalName();
    private final String caseRelatedWordsFragmentTag = CpwsRelatedWordsFragment.class.getCanonicalName();

    public SearchActivity() {
    }

    public static void start(Context context, int searchType) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(KEY_search_type, searchType);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the dialog helper, which holds the content-type list built in
        // initContentSearchType.
        searchContentTypeDialogUtil = null;
    }

    @Override
    protected void setStatusBar() {
        StatusBarNavBarManager statusBarNavBarManager = new StatusBarNavBarManager(this);
        statusBarNavBarManager.setTransparentStatusBar(true, true);
    }

    @Override
    public void init() {
        // Must be read first: every loader below branches on searchType or on the history key
        // derived from it.
        searchType = getIntent().getIntExtra(KEY_search_type, 1220);
        initEtValue();
        loadSearchRecordData();
        loadRelateWordFragment();
        loadVp2();
        initContentSearchType();
        setViewClickListener();
    }

    private void initEtValue() {
        binding.ivBackBtn.setOnClickListener(view -> {
            finish();
        });

        // Returning true only for the search action consumes it; other IME actions fall through to
        // default handling.
        binding.etSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keywordSearch(ViewUtils.getEtValue(binding.etSearch));
            }
            return actionId == EditorInfo.IME_ACTION_SEARCH;
        });

        binding.etSearch.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The fragment is added with an asynchronous commit, so the tag lookup can return
                // null until the transaction runs; the null check skips that window.
                AbstractRelatedWordsFragment fragment = getRelatedWordsFragment();
                if (fragment != null) {
                    // Passes the current content-type label so the related-words query matches the
                    // type the user picked.
                    fragment.checkAndQueryRelatedWords(s.toString(), binding.tvShowSearchContentTypeDialogBtn.getText().toString());
                }
            }
        });
    }

    /**
     * 加载搜索历史记录
     */
    private void loadSearchRecordData() {
        // History is stored per search type, so law and case searches keep separate lists.
        List<String> history = CommonSearchHistoryHelp.getSearchHistory(getSearchHistoryKey());
        setHistoryViewVisible(!history.isEmpty());
        recordAdapter = new SearchAndBrowseHistoryRecordAdapter2();
        // History chips skip checkSearch, so a reused keyword is not validated or re-saved.
        recordAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            String value = (String) adapter1.getItem(position);
            startSearch(value);
        });
        // Flexbox wraps the history chips onto several rows.
        binding.rvSearchHistory.setLayoutManager(new FlexboxLayoutManager(mContext));
        binding.rvSearchHistory.setAdapter(recordAdapter);
        recordAdapter.setList(history);
    }

    private String getSearchHistoryKey() {
        // Example: type 1220 gives the key "1220s".
        return searchType + "s";
    }

    /**
     * The two dividers, the history subtitle and the list are always shown or hidden together.
     */
    private void setHistoryViewVisible(boolean isVisible) {
        ViewUtils.setVisible(binding.view1, isVisible);
        ViewUtils.setVisible(binding.view2, isVisible);
        ViewUtils.setVisible(binding.flSubTitleHistory, isVisible);
        ViewUtils.setVisible(binding.rvSearchHistory, isVisible);
    }


    private void loadVp2() {
        // Holds exactly one page, so the offscreen limit below is 1; any type other than 1220 gets
        // the hot-case title.
        List<Fragment> fragments = new ArrayList<>(1);
        if (searchType == 1220) {
            // 法律
            fragments.add(HotSearchLawOrCaseFragment.newInstance("热门法律"));
        } else {
            fragments.add(HotSearchLawOrCaseFragment.newInstance("热门案例"));
        }
        // 15 dp gap between pages, converted to pixels for the transformer.
        int pageMargin = DisplayUtil.dip2px(15);
        binding.vp2HotSearchList.setAdapter(new CommonFragmentAdapter(this, fragments));
        binding.vp2HotSearchList.setOffscreenPageLimit(fragments.size());
        binding.vp2HotSearchList.setPageTransformer(new MarginPageTransformer(pageMargin));
    }

    private SearchContentTypeDialogUtil searchContentTypeDialogUtil;

    private void initContentSearchType() {
        // The first option becomes the initial label, which later feeds getContentSearchType.
        List<String> types = GetSearchContentTypeUtils.getSearchType(searchType);
        searchContentTypeDialogUtil = new SearchContentTypeDialogUtil(types);
        binding.tvShowSearchContentTypeDialogBtn.setText(ListUtils.getFirst(types));
    }

    private void loadRelateWordFragment() {
        // After a recreation the FragmentManager restores the earlier fragment into the container,
        // so adding again would stack a second one.
        if (getSupportFragmentManager().findFragmentById(binding.fcvRelatedWordRoot.getId()) != null) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Types other than 1220, 1221 and 1222 add no related-words fragment.
        if (searchType == 1220) {
            ft.add(binding.fcvRelatedWordRoot.getId(), new LawRelatedWordsFragment(), lawRelatedWordsFragmentTag).commit();
        } else if (searchType == 1221 || searchType == 1222) {
            ft.add(binding.fcvRelatedWordRoot.getId(), new CpwsRelatedWordsFragment(), caseRelatedWordsFragmentTag).commit();
        }
    }

    private AbstractRelatedWordsFragment getRelatedWordsFragment() {
        // Casts match what loadRelateWordFragment added under each tag; any other type throws
        // instead of returning null.
        switch (searchType) {
            case 1220:
                return (LawRelatedWordsFragment) getSupportFragmentManager().findFragmentByTag(lawRelatedWordsFragmentTag);
            case 1221:
            case 1222:
                return (CpwsRelatedWordsFragment) getSupportFragmentManager().findFragmentByTag(caseRelatedWordsFragmentTag);
            default:
                throw new NullPointerException("找不到对应的联想词fragment");
        }
    }

    /**
     * 关键词搜索
     *
     * @param keyword 关键词
     */
    public void keywordSearch(String keyword) {
        // 关键词输入时，隐藏联想词根布局
        setFlRelatedWordRootVisible(false);
        // The related-words area is hidden before validation, so it disappears even when the
        // keyword is rejected.
        if (checkSearch(keyword)) {
            startSearch(keyword);
        }
    }

    /**
     * Whitespace-only input such as "  " fails the trimmed check; a valid value is saved
     * untrimmed.
     */
    private boolean checkSearch(String value) {
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim())) {
            ToastUtil.showToast("请输入关键词");
            return false;
        }
        // 收缩键盘
        KeyboardUtils.hideKeyboard(this);
        // 添加历史记录
        if (CommonSearchHistoryHelp.putHistory(getSearchHistoryKey(), value)) {
            // Only when putHistory reports a change is the section shown and the list reloaded
            // from storage.
            setHistoryViewVisible(true);
            recordAdapter.setList(CommonSearchHistoryHelp.getSearchHistory(getSearchHistoryKey()));
        }
        return true;
    }

    private void setViewClickListener() {
        binding.ivBackBtn.setOnClickListener(view -> finish());
        binding.tvShowSearchContentTypeDialogBtn.setOnClickListener(getOnClickListener());
        binding.ibRemoveSearchHistory.setOnClickListener(getOnClickListener());
    }

    @Override
    protected void onViewMultiClick(View v) {
        super.onViewMultiClick(v);
        // Handles clicks for the two views registered through getOnClickListener() in
        // setViewClickListener.
        if (v == binding.tvShowSearchContentTypeDialogBtn) {
            String value = ViewUtils.getTvValue(binding.tvShowSearchContentTypeDialogBtn);
            // The current label is passed in as the selection; a pick dismisses the dialog and
            // replaces the label, which later searches and related-word queries read.
            searchContentTypeDialogUtil.showSearchTypeDialog(mContext, binding.clSearchRoot, value, (dialog, selectItem) -> {
                dialog.dismiss();
                binding.tvShowSearchContentTypeDialogBtn.setText(selectItem);
            });
        } else if (v == binding.ibRemoveSearchHistory) {
            new DeletePopup(mContext, "确定删除搜索历史吗？") {
                @Override
                public void delete() {
                    // Clears storage, empties the adapter and hides the section, matching the
                    // empty state that loadSearchRecordData produces.
                    CommonSearchHistoryHelp.clearSearchHistory(getSearchHistoryKey());
                    SearchActivity.this.recordAdapter.setList(null);
                    SearchActivity.this.setHistoryViewVisible(false);
                }
            }.showPopupWindow();
        }
    }

    @Override
    public void onHotKeywordClick(String keyword) {
        // Hot keywords are validated and added to history, unlike history chips.
        if (checkSearch(keyword)) {
            startSearch(keyword);
        }
    }

    private void startSearch(String value) {
        // When login is required the search is deferred: on a successful login result it calls
        // itself again with the same value, so the login check runs once more.
        if (UserInfoUtils.isNeedLogin()) {
            LoginActivity.start(mActivity, new LoginActivity.Callback() {
                @Override
                public void onLoginResult(LoginBean loginBean) {
                    if (loginBean.isLogin()) {
                        SearchActivity.this.startSearch(value);
                    }
                }
            });
        } else {
            if (searchType == 1220) {
                // Example: type 1220 with label "全文内容" opens the law search with 3; any other
                // label uses 1.
                if (getContentSearchType().equals("全文内容")) {
                    //全文搜索法律
                    SearchLawActivity.start(this, value, 3);
                } else {
                    SearchLawActivity.start(this, value, 1);
                }
            } else if (searchType == 1221 || searchType == 1222) {
                // Case types pass the label itself to the result screen; other types open nothing.
                SearchAllActivityHorizontal2.start(mActivity, value, getContentSearchType());
            }
        }
    }

    public void setFlRelatedWordRootVisible(boolean isVisible) {
        ViewUtils.setVisible(binding.fcvRelatedWordRoot, isVisible);
    }

    private String getContentSearchType() {
        // With no binding it falls back to "全文内容", which for type 1220 selects the 3 branch.
        if (binding != null) {
            return ViewUtils.getTvValue(binding.tvShowSearchContentTypeDialogBtn);
        } else {
            return "全文内容";
        }
    }
}
