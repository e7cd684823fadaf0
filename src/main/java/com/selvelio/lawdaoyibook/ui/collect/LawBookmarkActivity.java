/*
 * Loads the signed-in user's law bookmarks page by page and shows them in a list, from which the
 * user can open one or switch into a manage mode to select and delete several at once. Each page
 * request parses every bookmark's stored JSON into an ItemContent in convertData before switching
 * to the main thread; onSuccess then appends the page to the shared list that backs the adapter.
 * Selection flags live on the items of that list, so the manage, select-all, per-item and delete
 * handlers all read and change the same objects. A successful delete, or an EventBus event with
 * code 10103 followed by onRestart, resets paging and reloads from page 1.
 */
package com.selvelio.lawdaoyibook.ui.collect;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.kb.baselibrary2.utils.MultiStateViewUtil;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.commonlibrary.utils.msv.ErrorLayoutUtils;
import com.kb.currentlibrary.utils.EmptyLayoutUtils;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.kennyc.view.MultiStateView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.yz.lawreadlibrary.api.LawBookmarkCollectApi;
import com.yz.lawreadlibrary.bean.ItemContent;
import com.yz.lawreadlibrary.bean.LawBookmarkCollectResult;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.adapter.lawbookmark.LawBookmarksAdapter;
import com.selvelio.lawdaoyibook.databinding.ActivityBookmarkBinding;
import com.selvelio.lawdaoyibook.manager.SeeLawManager;
import com.selvelio.lawdaoyibook.popup.DeletePopup;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;
import com.dalbelia.basemodule.mode.EventBusEvent;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.PageResult;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.utils.EventBusTools;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.RefreshLayoutUtil;
import com.dalbelia.basemodule.utils.StatusBarUtil;
import com.dalbelia.basemodule.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 书签
 */
public class LawBookmarkActivity extends BaseViewBindingActivity<ActivityBookmarkBinding> {

    /**
     * Built in initView before any click handler that uses it, and set to null in onDestroy.
     */
    private LawBookmarksAdapter lawBookmarksAdapter;
    /**
     * Set when a bookmark-refresh event arrives and read in onRestart, so the reload waits until
     * the user comes back to this screen; reRequestData clears it.
     */
    protected boolean isRefreshCollectAdapter;
    /**
     * Created on the first seeLaw call and released in onDestroy.
     */
    private SeeLawManager seeLawManager;
    /**
     * Scratch list that the delete confirmation rebuilds from the selected items each time.
     */
    private List<LawBookmarkCollectResult> deleteList = new ArrayList<>();
    /**
     * Single backing list handed to the adapter: each successful page is appended here, and the
     * select flags on its items drive manage mode.
     */
    private List<LawBookmarkCollectResult> list = new ArrayList<>();
    private boolean sort = true;
    /**
     * Page number the next query asks for, starting at 1; onSuccess raises it only when the server
     * reports another page, e.g. page 1 with hasNextPage true makes it 2. reRequestData resets it
     * to 1.
     */
    private int mPageNum = 1;


    /**
     * When login is needed, opens the login screen and calls start again only after a successful
     * WeChat login; otherwise launches this activity directly.
     */
    public static void start(Context context) {
        if (UserInfoUtils.isNeedLogin()) {
            LoginActivity.start(context, wxBean -> {
                if (UserInfoUtils.isWxLogin(wxBean)) {
                    start(context);
                }
            });
        } else {
            context.startActivity(new Intent(context, LawBookmarkActivity.class));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Recomputed on every focus change, so the root's bottom padding matches the navigation
        // bar height when one exists and is zero when none does.
        if (StatusBarUtil.checkDeviceHasNavigationBar(this)) {
            int navigationBarHeight = StatusBarUtil.getNavigationBarHeight(this);
            binding.getRoot().setPadding(0, 0, 0, navigationBarHeight);
        } else {
            binding.getRoot().setPadding(0, 0, 0, 0);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus before teardown, so no refresh event reaches an activity that
        // is being destroyed.
        EventBusTools.unregister(this);
        super.onDestroy();
        lawBookmarksAdapter = null;
        ICommonReleaseData.release(seeLawManager);
        seeLawManager = null;
    }

    @Override
    protected void initView() {
        com.dalbelia.basemodule.utils.satusbar.StatusBarUtil.setTranslucentStatus(this);
        setStatusBarTextColor(true);

        // The adapter must exist before setViewClickListener runs, because those handlers call it.
        initBookmarkAdapter();
        setViewClickListener();
    }


    private void initBookmarkAdapter() {
        lawBookmarksAdapter = new LawBookmarksAdapter();

        //添加点击事件
        lawBookmarksAdapter.setOnItemClickListener((LawBookmarksAdapter.OnItemClickListener) (result, position, type) -> {
            // Type 1 opens the bookmark; any other type toggles the item's select flag in manage
            // mode.
            if (type == 1) {
                LawBookmarkCollectResult item = lawBookmarksAdapter.getItem(position);
                getItemContent(item);
                seeLaw(item);
            } else {
                // Clearing one item's selection means not everything is selected any more, so the
                // select-all icon goes back to its unselected image.
                if (list.get(position).isSelect()) {
                    binding.ivAll.setImageResource(R.mipmap.collect_select_no);
                }
                list.get(position).setSelect(!list.get(position).isSelect());
                lawBookmarksAdapter.setList(list);
            }
        });
        binding.rvBookmark.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBookmark.setAdapter(lawBookmarksAdapter);

        //给recyclerview加个空布局
        EmptyLayoutUtils.setEmptyView(this,
                lawBookmarksAdapter,
                "暂无书签~",
                R.mipmap.shuqian_ic);
        // The empty hint stays off until the first response arrives, so it does not flash during
        // the initial load; both query callbacks turn it back on.
        lawBookmarksAdapter.setUseEmpty(false);
    }

    /**
     * Parses the bookmark's JSON into ItemContent only if convertData has not already done so; a
     * parse error leaves the content null.
     */
    private static void getItemContent(LawBookmarkCollectResult item) {
        if (item.getItemContent() == null && !TextUtils.isEmpty(item.getBookmarksTest())) {
            try {
                item.setItemContent(new Gson().fromJson(item.getBookmarksTest(), ItemContent.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void seeLaw(LawBookmarkCollectResult lawBean) {
        if (seeLawManager == null) {
            // The manager's callback hides the loading view and shows its message as a toast.
            seeLawManager = new SeeLawManager(this, msg -> {
                hideLoadView();
                showToast(msg);
            });
        }
        showLoadView();
        seeLawManager.seeLaw(lawBean.getLawId(), lawBean.getBookmarksName(), lawBean.getItemContent());
    }


    /**
     * ids is a JSON array string sent as idList; on success the list is cleared and reloaded from
     * page 1, and on failure only the loading view is hidden.
     */
    private void removeLawBookmark(String ids) {
        showLoadView("正在删除书签...");
        Map<String, Object> params = new HashMap<>();
        params.put("idList", ids);
        HttpRetrofit.getInstance().getApi(LawBookmarkCollectApi.class)
                .cancelCollectLawBookmarkList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<Object>() {

                    @Override
                    public void onSuccess(Object result) {
                        hideLoadView();
                        list.clear();
                        reRequestData();
                    }

                    @Override
                    public void onFailure(int code, Throwable e) {
                        super.onFailure(code, e);
                        hideLoadView();
                    }
                });
    }

    private void setViewClickListener() {
        binding.ivBackBtn.setOnClickListener(v -> finish());
        //错误页重试按钮的点击
        ErrorLayoutUtils msv_handleUtils = new ErrorLayoutUtils(this, binding.multiStateView);
        // The retry button asks for mPageNum again, which is the page that failed, since the page
        // number only advances on success.
        msv_handleUtils.setErrorBtn(view -> {
            showLoadView();
            queryCollectLawBookmarks(mPageNum);
        });
        //刷新、加载更多
        RefreshLayoutUtil.initRefreshLayout(binding.refreshLayout, refreshLayout -> queryCollectLawBookmarks(mPageNum));
        binding.tvManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering manage mode clears every select flag and the select-all icon, so each
                // session starts with nothing selected.
                if (list.size() == 0) {
                    ToastUtil.showToast("暂无数据！");
                } else {

                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                    binding.ivAll.setImageResource(R.mipmap.collect_select_no);
                    //显示
                    binding.manageLayout.setVisibility(View.VISIBLE);
                    binding.tvManage.setVisibility(View.GONE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    lawBookmarksAdapter.getManage(true);
                    lawBookmarksAdapter.notifyDataSetChanged();
                }


            }
        });
        // Leaving manage mode keeps the select flags; the manage button resets them the next time.
        binding.tvCancel.setOnClickListener(v -> {
            //隐藏
            binding.manageLayout.setVisibility(View.GONE);
            binding.tvManage.setVisibility(View.VISIBLE);
            binding.tvCancel.setVisibility(View.GONE);
            lawBookmarksAdapter.getManage(false);
            lawBookmarksAdapter.notifyDataSetChanged();
        });

        binding.deleteLayout.setOnClickListener(v -> {
            //弹出自定义的提示弹窗
            DeletePopup mDeletePopup = new DeletePopup(mContext, "确定删除该条书签记录吗？") {
                @Override
                public void delete() {
                    // Collects the selected items and turns their ids into strings, e.g. selected
                    // ids 3 and 7 become ["3","7"] after GsonUtils.toJson.
                    deleteList.clear();
                    //遍历  找到需要删除的  item
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {
                            deleteList.add(list.get(i));
                        }
                    }
                    String[] ids = new String[deleteList.size()];
                    for (int i = 0; i < deleteList.size(); i++) {
                        ids[i] = deleteList.get(i).getId() + "";
                    }
                    //请求删除接口
                    removeLawBookmark(GsonUtils.toJson(ids));
                    //关闭
                    LawBookmarkActivity.this.binding.tvCancel.performClick();
                }
            };
            mDeletePopup.showPopupWindow();
        });

        // Marks every item in list as selected, sets the icon to its selected image and rebinds
        // the adapter.
        binding.selectAllLayout.setOnClickListener(v -> {
            //遍历  改变是否选择的状态
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(true);
            }
            binding.ivAll.setImageResource(R.mipmap.collect_select_yes);
            lawBookmarksAdapter.setList(list);
        });
    }

    @Override
    protected void initData() {
        // Registers for EventBus, then shows loading and requests the first page.
        EventBusTools.register(this);
        showLoadView();
        queryCollectLawBookmarks(mPageNum);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusEvent<Boolean> event) {
        if (event == null) {
            return;
        }
        // Code 10103 only sets a flag; the reload itself happens in onRestart.
        if (event.getCode() == 10103) {
            //书签刷新
            isRefreshCollectAdapter = true;
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads only when a refresh event arrived while this activity was in the background.
        if (isRefreshCollectAdapter) {
            reRequestData();
        }
    }


    /**
     * 重新刷新列表
     */
    private void reRequestData() {
        // Resets paging, empties the list and adapter, clears the refresh flag, shows content and
        // stops the refresh indicator, then requests page 1.
        mPageNum = 1;
        list.clear();
        lawBookmarksAdapter.setList(list);
        isRefreshCollectAdapter = false;
        MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
        RefreshLayoutUtil.finishRefreshLayout(binding.refreshLayout);

        if (ListUtils.isNotNull(lawBookmarksAdapter.getData())) {
            lawBookmarksAdapter.setList(null);
        }
        showLoadView();
        queryCollectLawBookmarks(mPageNum);
    }

    private void queryCollectLawBookmarks(int pageNumTemp) {

        Map<String, Object> params = new HashMap<>();
        // Asks for group 0 and resource type 1 with 50 bookmarks per page.
        params.put("groupId", 0);
        params.put("resType", 1);
        params.put("pageNum", pageNumTemp);
        params.put("pageSize", 50);
        HttpRetrofit.getInstance().getApi(LawBookmarkCollectApi.class)
                .getCollectLawBookmark(params)
                .doOnNext(this::convertData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<PageResult<LawBookmarkCollectResult>>() {

                    @Override
                    public void onSuccess(PageResult<LawBookmarkCollectResult> result) {
                        // A null result or one without a next page leaves mPageNum unchanged.
                        if (result != null && result.isHasNextPage()) {
                            mPageNum = pageNumTemp + 1;
                        }
                        hideLoadView();
                        MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
                        RefreshLayoutUtil.setRefreshLayout(binding.refreshLayout, result);

                        if (result != null && ListUtils.isNotNull(result.getList())) {
                            list.addAll(result.getList());
                        }
                        lawBookmarksAdapter.setList(list);
                        lawBookmarksAdapter.setUseEmpty(true);
                    }

                    @Override
                    public void onFailure(int code, Throwable e) {
                        super.onFailure(code, e);
                        hideLoadView();
                        showToast(e.getMessage());
                        // Shows the error page only when the adapter has nothing to display;
                        // otherwise the loaded bookmarks stay visible.
                        if (ListUtils.isNull(lawBookmarksAdapter.getData())) {
                            MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.ERROR);
                        } else {
                            MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
                        }
                        RefreshLayoutUtil.setRefreshLayout(binding.refreshLayout, null);
                        lawBookmarksAdapter.setUseEmpty(true);
                    }
                });
    }

    /**
     * Runs only for successful responses with a non-empty page, and fills every bookmark's
     * ItemContent using one shared Gson instance.
     */
    private void convertData(HttpResult<PageResult<LawBookmarkCollectResult>> result) {
        if (result.isSuccess()) {
            PageResult<LawBookmarkCollectResult> pageResult = result.getData();
            if (pageResult != null) {
                List<LawBookmarkCollectResult> collectResults = pageResult.getList();
                if (ListUtils.isNotNull(collectResults)) {
                    Gson gson = new Gson();
                    for (LawBookmarkCollectResult collect : collectResults) {
                        collect.setId(collect.getId());
                        collect.setItemContent(getItemContent(gson, collect.getBookmarksTest()));
                    }
                }
            }
        }
    }

    /**
     * Returns null for an empty string or JSON that Gson cannot parse, so callers never see a
     * parse exception.
     */
    private static ItemContent getItemContent(Gson gson, String bookmarkHtml) {
        if (!TextUtils.isEmpty(bookmarkHtml)) {
            try {
                return gson.fromJson(bookmarkHtml, ItemContent.class);
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }
}
