/*
 * Runs a combined keyword search over laws and cases, taking the keyword first from the launching
 * Intent and afterwards from the search box. Each search fires the law request and the case
 * request together and merges them; each result is routed by its data type either to the eight
 * law-category fragments or to the single case fragment. The first search passes a free-count gate
 * unless the pay-point switch is on, while filter changes (dates, timeliness, retrieval mode)
 * rerun the search only when the last one found something. When both requests end, the fragments'
 * empty flags set the empty overlay and hasSearchResults, which onResume and the filter path read.
 * The law fragments pull the keyword and the shared LawSearchParams back through callbacks.
 */
package com.selvelio.lawdaoyibook.ui.search_law;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.vip_center.utils.DeductFreeNumUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.lawdaoyibook.api.SearchApiServiceUtils;
import com.selvelio.lawdaoyibook.databinding.ActivitySearchLawBinding;
import com.selvelio.lawdaoyibook.entity.CaseSearchParams;
import com.selvelio.lawdaoyibook.entity.LawSearchParams;
import com.selvelio.lawdaoyibook.entity.reqresult.SearchCaseResult;
import com.selvelio.lawdaoyibook.entity.reqresult.SearchLawResult;
import com.selvelio.lawdaoyibook.handler.search_law_activity.SelectDialogHandler;
import com.selvelio.lawdaoyibook.manager.SeeLawManager;
import com.selvelio.lawdaoyibook.popup.TimeSelectionPopup;
import com.selvelio.lawdaoyibook.ui.search_law.fragment.SearchLawResultFragment_Case;
import com.selvelio.lawdaoyibook.ui.search_law.fragment.SearchLawResultFragment_Law;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.mode.SimpleObserver;
import com.dalbelia.basemodule.utils.KeyboardUtils;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.StatusBarUtil;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.utils.ViewUtils;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Serves as the callback target for the filter dialog handler and for the law result fragments,
 * which ask it for the current keyword and parameters and ask it to open a law.
 */
public class SearchLawActivity extends BaseViewBindingActivity<ActivitySearchLawBinding> implements SelectDialogHandler.ICallback, SearchLawResultFragment_Law.ICallback {

    private static final String SearchKey_key = "searchKey";
    private static final String SearchType_key = "searchType";
    /**
     * Packs keyword and type into the Intent; initData reads both back, falling back to type 1
     * when the extra is absent.
     */
    public static void start(Context context, String searchKey, int SearchType) {
        Intent intent = new Intent();
        intent.putExtra(SearchKey_key, searchKey);
        intent.putExtra(SearchType_key, SearchType);
        intent.setClass(context, SearchLawActivity.class);
        context.startActivity(intent);
    }

    /**
     * Each law fragment is bound in initChildFragments to a category code, and that code also
     * selects its slice of SearchLawResult in refreshLawFragmentData.
     */
    private SearchLawResultFragment_Law fragmentLaw, fragmentLfjs, fragmentSfjs, fragmentXzfg, fragmentLocalLaw, fragmentBmgz, fragmentJcfg, fragmentDfzfgz;
    private SearchLawResultFragment_Case fragmentCase;
    private LawSearchParams lawSearchParams;
    private CaseSearchParams caseSearchParams;
    /**
     * Overwritten from the Intent in initData and passed with the keyword into the case
     * parameters; a retrieval-mode filter changes only the law parameters, not this field.
     */
    private int searchType = 1;
    /**
     * Built at field initialisation with this activity as its callback, so it exists before
     * initPopup wires the filter lists to it.
     */
    private SelectDialogHandler selectDialogHandler = new SelectDialogHandler(this);
    private SeeLawManager seeLawManager;//查看法规
    private DeductFreeNumUtil deductFreeNumUtil;

    /* 生效日期的时间 */
    private int mYearSXSJ1 = 0;
    private int mMonthSXSJ1 = 0;
    private int mDaySXSJ1 = 0;
    private int mYearSXSJ2 = 0;
    private int mMonthSXSJ2 = 0;
    private int mDaySXSJ2 = 0;
    /* 颁发日期的时间 */
    private int mYearGBSJ1 = 0;
    private int mMonthGBSJ1 = 0;
    private int mDayGBSJ1 = 0;
    private int mYearGBSJ2 = 0;
    private int mMonthGBSJ2 = 0;
    private int mDayGBSJ2 = 0;

    /**
     * 待执行的操作（首次搜索或筛选结果）
     */
    private Runnable pendingAction;

    /**
     * 最近一次搜索是否有结果（筛选时据此决定是否重新搜索）
     */
    private boolean hasSearchResults;

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks the count silently without deducting; if none is left, the overlay covers
        // results from an earlier search.
        if (hasSearchResults && !AppConfigInfoSp.isPayPointAdjustSwitch()) {
            if (!new DeductFreeNumUtil(this).hasFreeCountSilent("writDetailsFreeNum")) {
                ViewUtils.setVisible(binding.flEmptyRoot, true);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //获取底部的虚拟按键高度（如果有的话）
        if (StatusBarUtil.checkDeviceHasNavigationBar(this)) {
            int navigationBarHeight = StatusBarUtil.getNavigationBarHeight(this);
            binding.getRoot().setPadding(0, 0, 0, navigationBarHeight);
        } else {
            binding.getRoot().setPadding(0, 0, 0, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handler and the law manager are released through ICommonReleaseData before their
        // references are dropped; the other fields are only cleared.
        ICommonReleaseData.release(selectDialogHandler);
        selectDialogHandler = null;
        fragmentLaw = null;
        fragmentLfjs = null;
        fragmentSfjs = null;
        fragmentXzfg = null;
        fragmentLocalLaw = null;
        fragmentBmgz = null;
        fragmentJcfg = null;
        fragmentDfzfgz = null;
        fragmentCase = null;
        lawSearchParams = null;
        caseSearchParams = null;
        ICommonReleaseData.release(seeLawManager);
        seeLawManager = null;
        deductFreeNumUtil = null;
        pendingAction = null;
        hasSearchResults = false;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        setStatusBarTextColor(true);
        initChildFragments();
        setViewClickListener();
        initPopup();
    }

    //初始化 查看法规 对应的 子Fragment
    private void initChildFragments() {
        // findFragmentById returns null if the layout lacks the fragment, and the setTitle calls
        // below would then throw. The second setTitle argument is the category code that must
        // match the codes in refreshLawFragmentData, for example "dfxfg" for local laws.
        fragmentLaw = (SearchLawResultFragment_Law) getSupportFragmentManager().findFragmentById(binding.fragmentLaw.getId());
        fragmentLfjs = (SearchLawResultFragment_Law) getSupportFragmentManager().findFragmentById(binding.fragmentLfjs.getId());
        fragmentSfjs = (SearchLawResultFragment_Law) getSupportFragmentManager().findFragmentById(binding.fragmentSfjs.getId());
        fragmentXzfg = (SearchLawResultFragment_Law) getSupportFragmentManager().findFragmentById(binding.fragmentXzfg.getId());
        fragmentLocalLaw = (SearchLawResultFragment_Law) getSupportFragmentManager().findFragmentById(binding.fragmentLocalLaw.getId());
        fragmentJcfg = (SearchLawResultFragment_Law) getSupportFragmentManager().findFragmentById(binding.fragmentJcfg.getId());
        fragmentBmgz = (SearchLawResultFragment_Law) getSupportFragmentManager().findFragmentById(binding.fragmentBmgz.getId());
        fragmentDfzfgz = (SearchLawResultFragment_Law) getSupportFragmentManager().findFragmentById(binding.fragmentDfzfgz.getId());
        fragmentCase = (SearchLawResultFragment_Case) getSupportFragmentManager().findFragmentById(binding.fragmentCase.getId());
        fragmentLaw.setTitle("法律", "flfg");
        fragmentLfjs.setTitle("立法解释", "lfjs");
        fragmentSfjs.setTitle("司法解释", "sfjs");
        fragmentXzfg.setTitle("行政法规", "xzfg");
        fragmentLocalLaw.setTitle("地方法规", "dfxfg");
        fragmentJcfg.setTitle("监察法规", "jcfg");
        fragmentBmgz.setTitle("部门规章", "bmgz");
        fragmentDfzfgz.setTitle("地方政府规章", "dfzfgz");
        fragmentCase.setTitle("案例");
    }

    private void setViewClickListener() {
        binding.ivBackBtn.setOnClickListener(v -> finish());
        binding.ivClearEtBtn.setOnClickListener(v -> clearSearchValue());
        // Each of the four filter tabs follows one pattern: reset all tab colours, highlight this
        // tab, hide the keyboard, show the llSelect container, then show this tab's panel and hide
        // the other three.
        binding.tvExecuteTimeBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                emptyLayout();
                binding.tvExecuteTimeBtn.setTextColor(Color.parseColor("#BC2A22"));
                KeyboardUtils.hideKeyboard(SearchLawActivity.this);
                setHindView(true);
                setShowView(binding.sxsjPop.getRoot(), binding.gbsjPop.getRoot(), binding.sxxPop.getRoot(), binding.jsfsPop.getRoot());
            }
        });
        binding.tvPublishDateBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                emptyLayout();
                binding.tvPublishDateBtn.setTextColor(Color.parseColor("#BC2A22"));
                KeyboardUtils.hideKeyboard(SearchLawActivity.this);
                setHindView(true);
                setShowView(binding.gbsjPop.getRoot(), binding.sxsjPop.getRoot(), binding.sxxPop.getRoot(), binding.jsfsPop.getRoot());
            }
        });
        binding.tvTimelinessBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                emptyLayout();
                binding.tvTimelinessBtn.setTextColor(Color.parseColor("#BC2A22"));
                KeyboardUtils.hideKeyboard(SearchLawActivity.this);
                setHindView(true);
                setShowView(binding.sxxPop.getRoot(), binding.sxsjPop.getRoot(), binding.gbsjPop.getRoot(), binding.jsfsPop.getRoot());
            }
        });
        binding.tvRetrievalModeBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                emptyLayout();
                binding.tvRetrievalModeBtn.setTextColor(Color.parseColor("#BC2A22"));
                KeyboardUtils.hideKeyboard(SearchLawActivity.this);
                setHindView(true);
                setShowView(binding.jsfsPop.getRoot(), binding.sxsjPop.getRoot(), binding.gbsjPop.getRoot(), binding.sxxPop.getRoot());
            }
        });

        // Only the IME search action starts a search and consumes the event; other actions return
        // false so default handling goes on.
        binding.etSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(SearchLawActivity.this);
                checkFreeCountAndSearch();
            }
            return actionId == EditorInfo.IME_ACTION_SEARCH;
        });
    }

    /**
     * Resets all four filter tab labels to the default colour so only the tab tapped next stays
     * highlighted.
     */
    private void emptyLayout() {
        binding.tvExecuteTimeBtn.setTextColor(Color.parseColor("#222222"));
        binding.tvPublishDateBtn.setTextColor(Color.parseColor("#222222"));
        binding.tvTimelinessBtn.setTextColor(Color.parseColor("#222222"));
        binding.tvRetrievalModeBtn.setTextColor(Color.parseColor("#222222"));
    }

    @Override
    protected void initData() {
        // The keyword is stored globally in BaseConstants.SearchLawKey and also put into the
        // search box, because searchLawAndCase reads the keyword from the box rather than from the
        // Intent.
        searchType = getIntent().getIntExtra(SearchType_key, 1);
        String searchKey = getIntent().getStringExtra(SearchKey_key);
        BaseConstants.SearchLawKey = searchKey;
        getLawSearchParams().setSearchType(this.searchType);
        getLawSearchParams().setSearchKey(searchKey);
        getCaseSearchParams().setSearchKey(searchType, searchKey);
        binding.etSearch.setText(searchKey);
        checkFreeCountAndSearch();
    }

    /**
     * 检查付费并执行首次搜索
     */
    private void checkFreeCountAndSearch() {
        // Defers the full search so it runs only once checkFreeCount lets it through.
        pendingAction = this::performSearchLawAndCase;
        checkFreeCount();
    }

    /**
     * 执行筛选搜索（仅已有结果时才搜索，否则显示空布局）
     */
    private void checkFreeCountForFilter() {
        // Bypasses checkFreeCount, so a filter change deducts no count; with no earlier results it
        // leaves the overlay up instead of searching.
        if (hasSearchResults) {
            performSearchLawAndCase();
        } else {
            //一直留在当前空白页
            ViewUtils.setVisible(binding.flEmptyRoot, true);
        }
    }

    /**
     * 检查免费次数（静默模式）
     * - 有次数：扣减后执行操作
     * - 无次数：引导充值
     */
    private void checkFreeCount() {
        // With the pay-point switch on, no count is checked or deducted and the pending action
        // runs at most once.
        if (AppConfigInfoSp.isPayPointAdjustSwitch()) {
            Runnable action = pendingAction;
            pendingAction = null;
            if (action != null) {
                action.run();
            }
            return;
        }
        // A fresh util is created on each check and kept in the field.
        deductFreeNumUtil = new DeductFreeNumUtil(this);
        if (deductFreeNumUtil.hasFreeCountSilent("writDetailsFreeNum")) {
            // On successful deduction the pending action runs; onPayResult re-enters
            // checkFreeCount so the whole check starts over.
            deductFreeNumUtil.deductFreeCountSilent("writDetailsFreeNum", new DeductFreeNumUtil.ICallback() {
                @Override
                public void onPayResult(LoginBean loginBean) {
                    checkFreeCount();
                }

                @Override
                public void onResult(boolean success, String msg) {
                    if (success) {
                        if (pendingAction != null) {
                            pendingAction.run();
                        }
                    } else {
                        showToast(msg);
                    }
                }
            });
        } else {
            //空白页处理
            ViewUtils.setVisible(binding.flEmptyRoot, true);
            showToast("请充值会员");
            deductFreeNumUtil.navigateToVipCenter(loginBean -> {
                if (loginBean != null) {
                    checkFreeCount();
                }
            });
        }
    }

    /**
     * 执行搜索法律和案例
     */
    private void performSearchLawAndCase() {
        // The overlay is hidden before searching; checkAllEmpty shows it again if every fragment
        // comes back empty.
        ViewUtils.setVisible(binding.flEmptyRoot, false);
        searchLawAndCase();
    }

    private void searchLawAndCase() {
        // The keyword is re-read from the box each time, so filter reruns use edited text; a null
        // return stops here before the loading view is shown, leaving hasSearchResults unchanged.
        String searchKey = checkEtSearchValue();
        if (searchKey == null) {
            return;
        }
        getLawSearchParams().setSearchKey(searchKey);
        getCaseSearchParams().setSearchKey(searchType, searchKey);
        showLoadView();
        // mergeDelayError runs both requests on the io scheduler and delivers on the main thread;
        // a failure in one does not cancel the other, and the error arrives only after both end.
        // AutoDispose ties the subscription to the activity lifecycle.
        Observable.mergeDelayError(
                        reqSearchLawData(),
                        requestSearchCase())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new SimpleObserver<HttpResult<?>>() {
                    @Override
                    public void onNext(HttpResult<?> data) {
                        super.onNext(data);
                        // The merged stream is typed HttpResult<?>, so results are routed by the
                        // runtime type of their data; the request methods replace null data with
                        // empty results so that instanceof still matches.
                        Object obj = data.getData();
                        if (obj instanceof SearchCaseResult) {
                            reqSearchCaseNext(data, (SearchCaseResult) obj);
                        } else if (obj instanceof SearchLawResult) {
                            refreshLawFragmentData((SearchLawResult) obj);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With mergeDelayError exactly one of onError or onComplete fires, after
                        // both sources finish, so both hide the loading view and recompute the
                        // empty state.
                        hideLoadView();
                        checkAllEmpty();
                    }

                    @Override
                    public void onComplete() {
                        hideLoadView();
                        checkAllEmpty();
                    }
                });
    }

    /**
     * 查询法律数据
     */
    private Observable<HttpResult<SearchLawResult>> reqSearchLawData() {
        // Null data becomes an empty SearchLawResult so the law fragments are still refreshed; on
        // error the message is toasted and the law fragments are cleared with null before the
        // merged error reaches the subscriber.
        return SearchApiServiceUtils.searchLawData(getLawSearchParams()).doOnNext(sl -> {
            if (sl != null && sl.getData() == null) {
                sl.setData(new SearchLawResult());
            }
        }).doOnError(e -> {
            ToastUtil.showToast(e.getMessage());
            refreshLawFragmentData(null);
        });
    }

    /**
     * 查询案例数据
     */
    private Observable<HttpResult<SearchCaseResult>> requestSearchCase() {
        // Page number comes from the case parameters, with 10 rows per page; null data and errors
        // are handled the same way as in the law request.
        return SearchApiServiceUtils.searchCase(getCaseSearchParams(), getCaseSearchParams().getPageNum(), 10).doOnNext(sl -> {
            if (sl != null && sl.getData() == null) {
                sl.setData(new SearchCaseResult());
            }
        }).doOnError(e -> {
            ToastUtil.showToast(e.getMessage());
            fragmentCase.refreshData(null, 0);
        });
    }

    /**
     * Unlike the law path, this also checks the success flag: a failed or empty result clears the
     * case fragment with a null list and a total of 0.
     */
    private void reqSearchCaseNext(HttpResult<?> sl, SearchCaseResult m) {
        if (sl.isSuccess() && m != null) {
            fragmentCase.refreshData(m.getList(), m.getTotal());
        } else {
            fragmentCase.refreshData(null, 0);
        }
    }

    /**
     * 根据所有子 Fragment 的数据状态，决定是否显示空布局
     */
    private void checkAllEmpty() {
        // Scans the attached fragments and stops at the first non-empty one. Example: an empty law
        // fragment sets true, then a non-empty case fragment sets false and breaks, so the overlay
        // hides and hasSearchResults becomes true. With no result fragments attached the flag
        // stays false.
        boolean isAllEmpty = false;
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (f instanceof SearchLawResultFragment_Law) {
                isAllEmpty = ((SearchLawResultFragment_Law) f).isEmptyData();
                if (!isAllEmpty) break;
            } else if (f instanceof SearchLawResultFragment_Case) {
                isAllEmpty = ((SearchLawResultFragment_Case) f).isEmptyData();
                if (!isAllEmpty) break;
            }
        }
        ViewUtils.setVisible(binding.flEmptyRoot, isAllEmpty);
        hasSearchResults = !isAllEmpty;
    }

    /*已执行完网络请求，刷新 查看法规的 子界面时。*/
    private void refreshLawFragmentData(SearchLawResult data) {
        // Only fragmentLocalLaw is tested, since initChildFragments binds all eight together; data
        // is null on the error path and is passed as is to getLawData.
        if (fragmentLocalLaw != null) {
            fragmentLaw.refreshData(SearchLawResult.getLawData("flfg", data));
            fragmentLfjs.refreshData(SearchLawResult.getLawData("lfjs", data));
            fragmentSfjs.refreshData(SearchLawResult.getLawData("sfjs", data));
            fragmentXzfg.refreshData(SearchLawResult.getLawData("xzfg", data));
            fragmentLocalLaw.refreshData(SearchLawResult.getLawData("dfxfg", data));
            fragmentJcfg.refreshData(SearchLawResult.getLawData("jcfg", data));
            fragmentBmgz.refreshData(SearchLawResult.getLawData("bmgz", data));
            fragmentDfzfgz.refreshData(SearchLawResult.getLawData("dfzfgz", data));
        }
    }

    /**
     * 筛选弹窗前的处理,数据
     */
    private void initPopup() {
        // Tapping the container outside the panels closes the filter area.
        binding.llSelect.setOnClickListener(v -> setHindView(false));
        binding.sxsjPop.startTime.setOnClickListener(v -> {
            showSXSJPicker(binding.sxsjPop.startTime, true);
        });
        binding.sxsjPop.endTime.setOnClickListener(v -> {
            showSXSJPicker(binding.sxsjPop.endTime, false);
        });
        binding.gbsjPop.startGBTime.setOnClickListener(v -> {
            showGBSJPicker(binding.gbsjPop.startGBTime, true);
        });
        binding.gbsjPop.endGBTime.setOnClickListener(v -> {
            showGBSJPicker(binding.gbsjPop.endGBTime, false);
        });
        // Picking a date only stores it; the search runs when one of these confirm buttons is
        // tapped.
        binding.sxsjPop.txtQd.setOnClickListener(v -> {
            checkFreeCountForFilter();
            setHindView(false);
        });
        binding.gbsjPop.txtGbQd.setOnClickListener(v -> {
            checkFreeCountForFilter();
            setHindView(false);
        });
        // Selections from these lists come back through onSetSearchType and onSetStatus.
        selectDialogHandler.initJXFS(binding.jsfsPop.jsfsRecycler);
        selectDialogHandler.initSxx(binding.sxxPop.sxxRecycler);
    }

    /**
     * 设置筛选时选择的 检索方式
     */
    @Override
    public void onSetSearchType(int selectType) {
        // Only the law parameters receive the new retrieval mode; the case parameters and
        // searchType stay as they were.
        getLawSearchParams().setSearchType(selectType);
        checkFreeCountForFilter();
        setHindView(false);
    }

    /**
     * 设置筛选时选择的 时效性 类型
     */
    @Override
    public void onSetStatus(String status) {
        getLawSearchParams().setStatus(status);
        checkFreeCountForFilter();
        setHindView(false);
    }

    /*设置生效日期的时间*/
    private void showSXSJPicker(final TextView textView, final boolean isStart) {
        // Opens at the last confirmed date for the chosen end; confirm writes the date string to
        // both the label and the law parameters and keeps the ints for the next opening.
        int mYear, mMonth, mDay;
        if (isStart) {
            mYear = mYearSXSJ1;
            mMonth = mMonthSXSJ1;
            mDay = mDaySXSJ1;
        } else {
            mYear = mYearSXSJ2;
            mMonth = mMonthSXSJ2;
            mDay = mDaySXSJ2;
        }
        new TimeSelectionPopup(mContext, mYear, mMonth, mDay) {
            @Override
            public void confirm(String date, int year, int month, int day) {
                textView.setText(date);
                if (isStart) {
                    getLawSearchParams().setExpiryStart(date);
                    mYearSXSJ1 = year;
                    mMonthSXSJ1 = month;
                    mDaySXSJ1 = day;
                } else {
                    getLawSearchParams().setExpiryEnd(date);
                    mYearSXSJ2 = year;
                    mMonthSXSJ2 = month;
                    mDaySXSJ2 = day;
                }
            }
        }.showPopupWindow();
    }

    /**
     * Same flow as showSXSJPicker, but it writes the publish-date range.
     */
    private void showGBSJPicker(final TextView textView, final boolean isStart) {
        int mYear, mMonth, mDay;
        if (isStart) {
            mYear = mYearGBSJ1;
            mMonth = mMonthGBSJ1;
            mDay = mDayGBSJ1;
        } else {
            mYear = mYearGBSJ2;
            mMonth = mMonthGBSJ2;
            mDay = mDayGBSJ2;
        }
        new TimeSelectionPopup(mContext, mYear, mMonth, mDay) {
            @Override
            public void confirm(String date, int year, int month, int day) {
                textView.setText(date);
                if (isStart) {
                    getLawSearchParams().setPublishStart(date);
                    mYearGBSJ1 = year;
                    mMonthGBSJ1 = month;
                    mDayGBSJ1 = day;
                } else {
                    getLawSearchParams().setPublishEnd(date);
                    mYearGBSJ2 = year;
                    mMonthGBSJ2 = month;
                    mDayGBSJ2 = day;
                }

            }
        }.showPopupWindow();
    }

    /**
     * True shows the llSelect filter container and false hides it.
     */
    private void setHindView(boolean show) {
        ViewUtils.setVisible(binding.llSelect, show);
    }

    /**
     * Shows v0 and hides every view in the rest, so exactly one filter panel is visible.
     */
    private void setShowView(View v0, View... views) {
        v0.setVisibility(View.VISIBLE);
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 查看法规
     */
    @Override
    public void onSeeLaw(int lfid, String lfmc) {
        // The manager is created once, lazily; its callback hides the loading view and toasts the
        // message. The loading view is shown before every seeLaw call.
        if (seeLawManager == null) {
            seeLawManager = new SeeLawManager(this, msg -> {
                hideLoadView();
                showToast(msg);
            });
        }
        showLoadView();
        seeLawManager.seeLaw(lfid, lfmc);
    }

    /**
     * 子 Fragment 获取当前输入框中的搜索关键词
     */
    @Override
    public String onGetSearchKey() {
        // Returns the live box text, which may differ from the keyword of the last search.
        return ViewUtils.getEtValue(binding.etSearch);
    }

    /**
     * 子 Fragment 获取法律搜索参数
     */
    @Override
    public LawSearchParams onGetLawSearchParams() {
        return getLawSearchParams();
    }

    /**
     * Clears the box and the law keyword but not the case keyword; the next search re-reads the
     * box and sets both.
     */
    private void clearSearchValue() {
        if (binding != null) {
            binding.etSearch.setText("");
            getLawSearchParams().setSearchKey("");
        }
    }

    /**
     * Rejects empty and one-character input; for example "刑" is refused as too short, while "刑法"
     * passes.
     */
    private String checkEtSearchValue() {
        String searchKey = ViewUtils.getEtValue(binding.etSearch);
        if (TextUtils.isEmpty(searchKey)) {
            ToastUtil.showToast("请输入关键词!");
            return null;
        } else if (searchKey.length() <= 1) {
            ToastUtil.showToast("输入的关键字太短！");
            return null;
        }
        return searchKey;
    }

    /**
     * Acts only on a fragment attached to this manager; commit() is asynchronous, so the change
     * applies later.
     */
    public void showOrHideFragment(Fragment f, boolean isShow) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (ListUtils.isNotNull(fragments) && fragments.contains(f)) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (isShow) {
                ft.show(f);
            } else {
                ft.hide(f);
            }
            ft.commit();
        }
    }

    /**
     * Created lazily so all callers share one instance until onDestroy nulls it.
     */
    private LawSearchParams getLawSearchParams() {
        if (lawSearchParams == null) {
            lawSearchParams = new LawSearchParams();
        }
        return lawSearchParams;
    }

    /**
     * Lazily created and shared in the same way as the law parameters.
     */
    private CaseSearchParams getCaseSearchParams() {
        if (caseSearchParams == null) {
            caseSearchParams = new CaseSearchParams();
        }
        return caseSearchParams;
    }

    /**
     * Returns the search type taken from the Intent, which filter changes never alter.
     */
    public int getSearchContentTypeCode() {
        return searchType;
    }

}
