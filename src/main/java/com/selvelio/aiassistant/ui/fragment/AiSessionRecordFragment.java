/*
 * Shows the signed-in user's AI session history as a paged list. It also offers a keyword search
 * and a mode for selecting and deleting records. queryData is the single loader. A null keyword
 * selects the browsing cache and any other keyword selects the search cache, and cacheData appends
 * each new page to that cache before the whole list is resubmitted to the adapter. mDisposable
 * marks a running list request, and manage mode, deleting and onResume reloading do nothing while
 * it is live. enableInputView decides whether touches reach the search box. A RefreshRecordEvent
 * clears both caches so the next onResume reloads page 1.
 */
package com.selvelio.aiassistant.ui.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.baselibrary2.interfaces.ISelector;
import com.kb.baselibrary2.utils.EventBusTools;
import com.kb.baselibrary2.utils.KeyboardUtils;
import com.kb.baselibrary2.utils.ListUtils;
import com.kb.baselibrary2.utils.ViewUtils;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.commonlibrary.utils.RefreshLayoutUtil;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.commonlibrary.utils.msv.ErrorLayoutUtils;
import com.kb.commonlibrary.utils.msv.MultiStateLayoutUtils;
import com.kb.commonlibrary.widget.EasyTextWatcher;
import com.kb.currentlibrary.dialog.CommonBottomHintDialog;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.kennyc.view.MultiStateView;
import com.lxj.xpopup.XPopup;
import com.selvelio.aiassistant.databinding.FragmentAiSessionRecordBinding;
import com.selvelio.aiassistant.entity.AiModelBean;
import com.selvelio.aiassistant.entity.AiSessionPageParams;
import com.selvelio.aiassistant.entity.AiSessionRecordBean;
import com.selvelio.aiassistant.entity.RefreshRecordEvent;
import com.selvelio.aiassistant.socket.AiAssistantApiUtils;
import com.selvelio.aiassistant.ui.activity.AiSessionActivity;
import com.selvelio.aiassistant.ui.adapter.AiSessionRecordAdapter;
import com.selvelio.aiassistant.utils.AiLazyUtils;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.mode.PageResult;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// AI助手 - AI 浏览记录
public class AiSessionRecordFragment extends BaseViewBindingFragment<FragmentAiSessionRecordBinding> {

    /**
     * Holds the subscription of the latest list request from queryData; null or disposed means no
     * list request is running. Delete requests are not tracked here.
     */
    private Disposable mDisposable;// 请求Api，管理
    //缓存数据
    private PageResult<AiSessionRecordBean> cachePageResult;
    //搜索数据
    private String mKeyword;// 关键词
    /**
     * Holds every item fetched so far for mKeyword, with pageNum set to the last page loaded. It
     * is kept apart from cachePageResult so that clearing a search can restore browsing without a
     * reload.
     */
    private PageResult<AiSessionRecordBean> cacheSearchPageResult;

    private AiSessionRecordAdapter recordAdapter;
    /**
     * When false, the touch listeners on searchViewGroup and etInput return true and consume
     * touches, so the box cannot gain focus.
     */
    private boolean enableInputView;// true：允许输入

    /**
     * Unregisters to pair with the registration in init, so events stop arriving once the view and
     * its binding are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusTools.unregister(this);
    }

    /**
     * Registers for RefreshRecordEvent before building the views; the adapter exists before the
     * refresh and click setup that use it.
     */
    @Override
    public void init(View baseView) {
        super.init(baseView);
        EventBusTools.register(this);

        initSearchView();
        initRecordAdapter();
        initRefreshLayout();

        setViewsClickListener();
    }

    private void initRecordAdapter() {
        recordAdapter = new AiSessionRecordAdapter();
        // In manage mode a tap toggles the row's selection and updates the select-all label;
        // otherwise it opens the session. Items that are not AiSessionRecordBean are ignored.
        recordAdapter.setOnItemClickListener((adapter, holder, position) -> {
            Object data = adapter.getItem(position);
            if (!(data instanceof AiSessionRecordBean)) {
                return;
            }
            AiSessionRecordBean bean = (AiSessionRecordBean) data;
            if (recordAdapter.getEnableSelector()) {// 选择
                bean.onSetSelect(!bean.onIsSelect());
                // Writes the toggled bean back at its position so the row is rebound with its new
                // check state.
                adapter.set(position, bean);

                setSelectStateView(ISelector.Utils.isSelectAll(recordAdapter.getDataList(), true));
            } else {// 进入聊天界面
                openSessionRecord(bean);
            }
        });

        binding.rvData.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvData.setAdapter(recordAdapter);

        ViewUtils.clearRecyclerViewItemAnim(binding.rvData);
    }

    /**
     * Needs both the model list and the current model from a parent AiEntryFragment, and silently
     * does nothing without them. If login is required, it opens login and retries itself only when
     * UserInfoUtils.isWxLogin accepts the returned login.
     */
    private void openSessionRecord(AiSessionRecordBean bean) {
        List<AiModelBean> aiModelList = getAiModelList();
        AiModelBean aiModel = getCurAiModel();
        if (aiModelList == null || aiModel == null) {
            return;
        }
        if (UserInfoUtils.isNeedLogin()) {
            LoginActivity.start(requireContext(), loginBean -> {
                if (UserInfoUtils.isWxLogin(loginBean)) {
                    openSessionRecord(bean);
                }
            });
            return;
        }

        // 进入聊天界面
        AiSessionPageParams pageParams = new AiSessionPageParams(bean.getQuestionType(), bean.getQuota());
        pageParams.setTitle(bean.getTagTitle());
        pageParams.setAiModelList(aiModelList);
        pageParams.setAiModel(aiModel);
        pageParams.setSessionId(bean.getSessionId());
        AiSessionActivity.start(requireContext(), pageParams);
    }

    /**
     * Returns null when the parent is not an AiEntryFragment, which makes openSessionRecord return
     * early.
     */
    private List<AiModelBean> getAiModelList() {
        Fragment parentFragment = getParentFragment();
        return parentFragment instanceof AiEntryFragment ? (((AiEntryFragment) parentFragment).getAiModelList()) : null;
    }

    /**
     * Same parent lookup as getAiModelList; a null result also stops openSessionRecord.
     */
    private AiModelBean getCurAiModel() {
        Fragment parentFragment = getParentFragment();
        return parentFragment instanceof AiEntryFragment ? (((AiEntryFragment) parentFragment).getCurAiModel()) : null;
    }

    // 加载更多
    private void initRefreshLayout() {
        // Load-more reads the cache that matches mKeyword. After pages 1 and 2 are cached, pageNum
        // is 2, so page 3 is requested; with no next page the layout is only updated to end
        // loading.
        RefreshLayoutUtil.initRefreshLayout(binding.refreshLayout, refreshLayout -> {
            PageResult<AiSessionRecordBean> cachePageResult = getCachePageResult(mKeyword);
            if (cachePageResult != null && cachePageResult.isHasNextPage()) {
                queryData(cachePageResult.getPageNum() + 1, mKeyword);
            } else {
                RefreshLayoutUtil.setRefreshLayout(refreshLayout, cachePageResult);
            }
        });
    }

    private void initSearchView() {
        // Returning true while enableInputView is false swallows the touch, so the search box
        // cannot be focused during a browsing load or in manage mode.
        binding.searchViewGroup.setOnTouchListener((view, motionEvent) -> !enableInputView);
        binding.etInput.setOnTouchListener((view, motionEvent) -> !enableInputView);

        binding.etInput.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The clear button shows only while there is text.
                ViewUtils.setVisible(binding.ivClearInputBtn, !TextUtils.isEmpty(s));
                // Typing never searches by itself; inputAfter reacts only when the text becomes
                // empty.
                inputAfter(s.toString());
            }
        });
        binding.etInput.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 开始搜索
                startSearch(ViewUtils.getEtValue(binding.etInput));
            }
            // Returns true only for the search action so other IME actions keep their default
            // handling.
            return actionId == EditorInfo.IME_ACTION_SEARCH;
        });
        binding.ivClearInputBtn.setOnClickListener(v -> {
            // Setting empty text fires afterTextChanged, so clearing during a search returns the
            // list to browsing through inputAfter.
            binding.etInput.setText(null);
            ViewUtils.clearEtFocus(binding.etInput);
            KeyboardUtils.hideKeyboard(requireActivity());
        });
    }

    /**
     * Acts only when the box is emptied while a search is active (mKeyword non-null). It cancels
     * the search request, drops the search cache and shows the browsing cache again from the top.
     * If no browsing cache exists, for example after a RefreshRecordEvent, it loads page 1.
     */
    private void inputAfter(String input) {
        // 关键词为空，取消请求，切换到正常浏览
        if (TextUtils.isEmpty(input) && mKeyword != null) {
            cancelQuery();
            mKeyword = null;
            cacheSearchPageResult = null;

            if (cachePageResult != null) {
                // Shows content if cached items exist, otherwise the empty state.
                setState(ListUtils.isNotNull(getList(cachePageResult)), MultiStateView.ViewState.EMPTY);
            }

            RefreshLayoutUtil.setRefreshLayout(binding.refreshLayout, cachePageResult);// 设置RefreshLayout
            binding.rvData.stopScroll();
            ViewUtils.scrollPosition(binding.rvData, 0, 0);

            recordAdapter.setKeyword(null);
            recordAdapter.submitList(cachePageResult != null ? AiLazyUtils.INSTANCE.getExpandList(getList(cachePageResult)) : null);

            if (cachePageResult == null) {
                queryData(1, null);
            }
        }
    }

    /**
     * An empty keyword only shows a toast. Otherwise any running request is disposed first so its
     * result is not delivered, then the search cache and list are emptied before page 1 is
     * requested for the keyword.
     */
    private void startSearch(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showToast("请输入关键词");
            return;
        }
        KeyboardUtils.hideKeyboard(requireActivity());
        binding.rvData.stopScroll();
        ViewUtils.scrollPosition(binding.rvData, 0, 0);

        cancelQuery();
        RefreshLayoutUtil.finishRefreshLayout(binding.refreshLayout);

        cacheSearchPageResult = null;
        recordAdapter.setKeyword(null);
        recordAdapter.submitList(null);

        mKeyword = keyword;
        queryData(1, keyword);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Signed in: loads only if nothing is cached. Signed out: drops every cache, allows input
        // again and shows the empty state.
        if (UserInfoUtils.isLogin(UserInfoUtils.getLoginInfo())) {
            checkQueryOrLoadData();
        } else {
            cancelQuery();
            cachePageResult = null;
            cacheSearchPageResult = null;
            mKeyword = null;
            enableInputView = true;
            recordAdapter.submitList(null);
            MultiStateLayoutUtils.INSTANCE.setState(binding.msvRecord, MultiStateView.ViewState.EMPTY);
        }
    }

    /**
     * Does nothing while a list request is running, and loads page 1 for the current keyword only
     * when both caches are null.
     */
    public void checkQueryOrLoadData() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            return;
        }
        if (cachePageResult == null && cacheSearchPageResult == null) {
            queryData(1, mKeyword);
        }
    }

    private void queryData(int pageNum, String keyword) {
        // A browsing load locks the search box and clears its focus; only onSuccess sets
        // enableInputView back to true.
        if (keyword == null) {
            enableInputView = false;
            ViewUtils.clearEtFocus(binding.etInput);
        }

        // The loading state appears only when the cache for this keyword has no items; otherwise
        // the current list stays visible. Pages hold 20 records.
        setState(ListUtils.isNotNull(getList(getCachePageResult(keyword))), MultiStateView.ViewState.LOADING);
        AiAssistantApiUtils.getRecordList(this, 20, pageNum, keyword, new BaseObserver<PageResult<AiSessionRecordBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Storing the subscription lets cancelQuery and the busy checks see this request.
                mDisposable = d;
            }

            @Override
            public void onSuccess(PageResult<AiSessionRecordBean> data) {
                super.onSuccess(data);
                // A null page is handled as a failure with code 0.
                if (data == null) {
                    onFailure(0, null);
                    return;
                }
                cacheData(pageNum, data, keyword);
                List<AiSessionRecordBean> tempList = getList(getCachePageResult(keyword));
                setState(ListUtils.isNotNull(tempList), MultiStateView.ViewState.EMPTY);
                // Uses this page's result so the hasNextPage of the newest page controls
                // load-more.
                RefreshLayoutUtil.setRefreshLayout(binding.refreshLayout, data);// 设置RefreshLayout
                recordAdapter.setKeyword(keyword);
                recordAdapter.submitList(AiLazyUtils.INSTANCE.getExpandList(tempList));

                enableInputView = true;
            }

            @Override
            public void onFailure(int code, Throwable ex) {
                super.onFailure(code, ex);

                List<AiSessionRecordBean> tempList = getList(getCachePageResult(keyword));
                // Keeps the list visible if items are already cached; the error state appears only
                // when nothing was loaded.
                setState(ListUtils.isNotNull(tempList), MultiStateView.ViewState.ERROR);
                RefreshLayoutUtil.setRefreshLayout(binding.refreshLayout, null);// 设置RefreshLayout
                // The error button retries the same page and keyword.
                new ErrorLayoutUtils(requireContext(), binding.msvRecord).setErrorBtn(v -> queryData(pageNum, keyword));
            }
        });
    }

    /**
     * A null keyword selects the browsing cache; any non-null keyword selects the search cache.
     */
    private PageResult<AiSessionRecordBean> getCachePageResult(String keyword) {
        return keyword == null ? cachePageResult : cacheSearchPageResult;
    }

    // 缓存数据
    private void cacheData(int pageNum, PageResult<AiSessionRecordBean> data, String keyword) {
        // Prepends earlier items to the new page so the stored result holds everything loaded.
        // With 20 items cached and a 20-item page 2, the stored list has 40 items and pageNum 2.
        // If the new page has a null list, the cached list is used.
        PageResult<AiSessionRecordBean> cachePageResult = keyword == null ? this.cachePageResult : cacheSearchPageResult;
        if (cachePageResult != null && cachePageResult.getList() != null) {
            if (data.getList() != null) {
                data.getList().addAll(0, cachePageResult.getList());
            } else {
                data.setDates(cachePageResult.getList());
            }
        }

        // Records the requested page so load-more computes the next page from it.
        data.setPageNum(pageNum);
        if (keyword == null) {
            this.cachePageResult = data;
        } else {
            this.cacheSearchPageResult = data;
        }
    }

    /**
     * Null-safe, so callers can pass a cache that has not been filled yet.
     */
    private List<AiSessionRecordBean> getList(PageResult<AiSessionRecordBean> pageResult) {
        return pageResult != null ? pageResult.getList() : null;
    }

    private void cancelQuery() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // Setting the field to null makes the busy checks treat the fragment as idle.
        mDisposable = null;
    }

    private void setState(boolean isList, MultiStateView.ViewState state) {
        // Any items force CONTENT, so the requested state applies only to an empty list; a failure
        // with cached items still shows the list.
        MultiStateLayoutUtils.INSTANCE.setState(binding.msvRecord, isList ? MultiStateView.ViewState.CONTENT : state);
    }

    private void setViewsClickListener() {
        // 管理列表
        binding.tvManagerBtn.setOnClickListener(view -> setEnableSelector(!recordAdapter.getEnableSelector()));
        binding.tvInvertBtn.setOnClickListener(view -> invertData());
        // The base class's listener sends this click to onViewMultiClick, which runs the delete.
        binding.tvDeleteBtn.setOnClickListener(getOnClickListener());
    }

    @Override
    protected void onViewMultiClick(View view) {
        super.onViewMultiClick(view);
        if (view == binding.tvDeleteBtn) {
            deleteSelectList();
        }
    }

    // 设置数据列表是否支持选择
    private void setEnableSelector(boolean enableSelector) {
        // Refuses while a list request is running and, with a toast, when the list is empty.
        // Entering manage mode disables refresh and load-more and locks the search box. Leaving
        // restores both from the current cache. Either way every selection is cleared.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            return;
        }
        if (recordAdapter == null) {
            return;
        }

        List<AiSessionRecordBean> dataList = recordAdapter.getDataList();
        if (ListUtils.isNull(dataList)) {// 数据为空，不允许开启选择模式
            ToastUtil.showToast("暂无数据");
            return;
        }
        enableInputView = !enableSelector;
        if (enableSelector) {
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            RefreshLayoutUtil.setRefreshLayout(binding.refreshLayout, getCachePageResult(mKeyword));// 设置RefreshLayout
        }
        // 管理列表
        binding.tvManagerBtn.setText(enableSelector ? "取消" : "删除");
        // 切换状态
        ISelector.Utils.setSelect(dataList, false);
        recordAdapter.setEnableSelector(enableSelector);
        // Resubmits the current items so every row redraws with the new mode and cleared
        // selections.
        recordAdapter.submitList(recordAdapter.getItems());

        // 底部布局
        ViewUtils.setVisible(binding.slBottom, enableSelector);
        ViewUtils.setVisible(binding.flowBottom, enableSelector);

        // All selections were just cleared, so the label resets to select-all.
        setSelectStateView(false);
    }

    private void invertData() {
        List<AiSessionRecordBean> dataList = recordAdapter.getDataList();
        if (ListUtils.isNull(dataList)) {
            return;
        }
        // When every item is selected this clears them all, otherwise it selects them all;
        // isAllSelect is the new state.
        boolean isAllSelect = !ISelector.Utils.isSelectAll(dataList, true);
        ISelector.Utils.setSelect(dataList, isAllSelect);
        recordAdapter.submitList(recordAdapter.getItems());

        setSelectStateView(isAllSelect);
    }

    // 设置全选状态
    private void setSelectStateView(boolean isAllSelect) {
        binding.tvInvertBtn.setText(isAllSelect ? "取消全选" : "全选");
    }

    // 删除选择的项
    private void deleteSelectList() {
        // Skipped while a list request is running. Session ids of the selected items go into a
        // set, so repeated ids are sent once; with no selection nothing happens.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            return;
        }
        List<AiSessionRecordBean> dataList = ISelector.Utils.getAllItem(recordAdapter.getDataList(), true);
        if (ListUtils.isNull(dataList)) {
            return;
        }

        Set<String> deleteList = new HashSet<>();
        for (AiSessionRecordBean bean : dataList) {
            deleteList.add(bean.getSessionId());
        }
        showDeleteHintDialog(deleteList);
    }

    // 删除确认弹窗
    private void showDeleteHintDialog(Set<String> deleteList) {
        // Confirming closes the dialog and leaves manage mode before deleting. The ids were
        // already copied into the set, so clearing the selection does not affect them.
        CommonBottomHintDialog hintDialog = new CommonBottomHintDialog(requireContext());
        hintDialog.setContent("您确定删除已选中的内容吗？");
        hintDialog.setRightCallback(dialog -> {
            dialog.dismiss();
            setEnableSelector(false);

            deleteSelectList(deleteList);
        });
        new XPopup.Builder(requireContext()).enableDrag(false)
                .isLightStatusBar(true)
                .isLightNavigationBar(true)
                .isDestroyOnDismiss(true)
                .navigationBarColor(XPopup.getShadowBgColor())
                .asCustom(hintDialog)
                .show();
    }

    private void deleteSelectList(Set<String> deleteList) {
        MultiStateLayoutUtils.INSTANCE.setState(binding.msvRecord, MultiStateView.ViewState.LOADING);
        // Success drops both caches and the shown list and reloads page 1 for the current keyword.
        // Failure restores content and shows the error message.
        AiAssistantApiUtils.deleteRecordByIdList(this, deleteList, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                cachePageResult = null;
                cacheSearchPageResult = null;
                recordAdapter.submitList(null);
                queryData(1, mKeyword);
            }

            @Override
            public void onFailure(int code, Throwable ex) {
                super.onFailure(code, ex);
                MultiStateLayoutUtils.INSTANCE.setState(binding.msvRecord, MultiStateView.ViewState.CONTENT);
                ToastUtil.showToast(ErrorUtil.getErrorMsg(requireContext(), ex));
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hindView(RefreshRecordEvent event) {
        // Resets the caches, keyword and input lock but neither reloads nor changes the shown list
        // or text. The reload happens at the next onResume, because checkQueryOrLoadData then
        // finds both caches null.
        if (event == null) {
            return;
        }
        cancelQuery();
        cachePageResult = null;
        cacheSearchPageResult = null;
        mKeyword = null;
        enableInputView = true;
    }
}
