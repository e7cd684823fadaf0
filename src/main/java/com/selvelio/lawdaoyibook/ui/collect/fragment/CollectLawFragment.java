/*
 * Pages the user's LawBean collection entries from LawCollectHandler into a
 * LawBookCollectListAdapter. Each page is appended to a local list and to the base class's
 * allDataList, which local title search reads. A tapped row opens the law through a lazily built
 * SeeLawManager, or toggles its selection while manage mode is on. Deleting selected rows sends
 * their ids as a JSON array through the handler instance, then reloads via reRequestData. A
 * CollectEvent on EventBus toggles manage mode. onDetach unregisters from EventBus, releases both
 * helpers and nulls them along with the adapter.
 */
package com.selvelio.lawdaoyibook.ui.collect.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.commonlibrary.utils.msv.EmptyLayoutUtils;
import com.kb.commonlibrary.utils.msv.ErrorLayoutUtils;
import com.kb.commonlibrary.utils.msv.MultiStateLayoutUtils;
import com.kennyc.view.MultiStateView;
import com.yz.lawreadlibrary.bean.LawBean;
import com.yz.lawreadlibrary.handler.LawCollectHandler;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.adapter.collect.LawBookCollectListAdapter;
import com.selvelio.lawdaoyibook.databinding.FragmentCollectLawBinding;
import com.selvelio.lawdaoyibook.entity.CollectCallbackEvent;
import com.selvelio.lawdaoyibook.entity.CollectEvent;
import com.selvelio.lawdaoyibook.manager.SeeLawManager;
import com.selvelio.lawdaoyibook.popup.DeletePopup;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;
import com.dalbelia.basemodule.mode.EventBusEvent;
import com.dalbelia.basemodule.mode.PageResult;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.EventBusTools;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.RefreshLayoutUtil;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 法律
 */
public class CollectLawFragment extends AbstractCollectFragment<FragmentCollectLawBinding, LawBean> {

    /**
     * Created in initLawCollectAdapter and set to null in onDetach; only search() checks it for
     * null.
     */
    private LawBookCollectListAdapter dataAdapter;
    /**
     * Built on the first non-manage row tap and reused after that; it is null until then and again
     * after onDetach.
     */
    private SeeLawManager seeLawManager;
    /**
     * Instance used for cancelling collections; the page query instead goes through
     * LawCollectHandler's static queryCollectLaw.
     */
    private LawCollectHandler lawCollectHandler = new LawCollectHandler();
    /**
     * Holds every loaded page and is submitted to the adapter as the same instance. Select-all,
     * delete and manage mode read it, and reRequestData and a successful delete empty it.
     */
    private List<LawBean> list = new ArrayList<>();
    /**
     * Refilled from the selected entries of list each time a delete is confirmed.
     */
    private List<LawBean> deleteList = new ArrayList<>();

    @Override
    public void onDetach() {
        // Unregisters first, pairing with initData's register, then hands each helper to
        // ICommonReleaseData.release before dropping the reference.
        EventBusTools.unregister(this);
        super.onDetach();
        dataAdapter = null;
        ICommonReleaseData.release(seeLawManager);
        seeLawManager = null;
        ICommonReleaseData.release(lawCollectHandler);
        lawCollectHandler = null;
    }


    /**
     * 本地搜索
     */
    @Override
    public void search(String key) {
        // Skipped after detach or while the error state is showing.
        if (dataAdapter != null && binding.multiStateView.getViewState() == MultiStateView.ViewState.CONTENT) {
            RefreshLayoutUtil.finishRefreshLayout(binding.refreshLayout);
            super.search(key);
            // A new ArrayList copy is submitted, so clearing searchResultList on the next line
            // leaves the displayed rows intact.
            dataAdapter.submitList(new ArrayList<>(searchResultList));
            searchResultList.clear();
        }
    }

    /**
     * 获取搜索值
     */
    @Override
    protected String getSearchTitle(LawBean data) {
        // The title is the text each law entry is matched on during local search.
        return data.getTitle();
    }

    /******************************** 布局相关 ********************************************/

    @Override
    protected void initView() {
        // 布局
        new ErrorLayoutUtils(mActivity, binding.multiStateView)
                .setErrorBtn(view -> {
                    // Retry from the error view re-requests mPageNum as it stands; the load view
                    // shown here is hidden by either callback.
                    showLoadView();
                    queryCollectData(mPageNum);
                });
        // Refresh and load-more share one handler that requests the current mPageNum.
        RefreshLayoutUtil.initRefreshLayout(binding.refreshLayout, refresh -> queryCollectData(mPageNum));

        // 法律适配器
        initLawCollectAdapter();

        binding.deleteLayout.setOnClickListener(v -> {
            new DeletePopup(mContext, "确定删除该条收藏记录吗？") {
                @Override
                public void delete() {
                    // Example: if the second of four loaded entries is selected, ids holds one
                    // string, and GsonUtils turns it into a one-element JSON array. With nothing
                    // selected, an empty array is sent.
                    deleteList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {
                            deleteList.add(list.get(i));
                        }
                    }
                    String[] ids = new String[deleteList.size()];
                    for (int i = 0; i < deleteList.size(); i++) {
                        ids[i] = deleteList.get(i).getId() + "";
                    }
                    removeLawList(GsonUtils.toJson(ids));
                }
            }.showPopupWindow();


        });
        binding.selectAllLayout.setOnClickListener(v -> {
            // Only sets every flag to true and never toggles. The same list instance is submitted
            // back to the adapter.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(true);
            }
            binding.ivAll.setImageResource(R.mipmap.collect_select_yes);
            dataAdapter.submitList(list);
        });
    }

    /**
     * 法律适配器
     */
    private void initLawCollectAdapter() {
        dataAdapter = new LawBookCollectListAdapter();
        dataAdapter.setOnItemClickListener((adapter, view, position) -> {
            LawBean item = adapter.getItem(position);
            // Positions with no item are ignored.
            if (item == null) {
                return;
            }
            // In manage mode a tap toggles selection, redraws just that row and sets the
            // select-all icon from setAllSelected's result. Outside manage mode it opens the law
            // instead.
            if (dataAdapter.isManage()) {
                item.setSelect(!item.isSelect());
                dataAdapter.notifyItemChanged(position);
                binding.ivAll.setImageResource(dataAdapter.setAllSelected() ? R.mipmap.collect_select_yes : R.mipmap.collect_select_no);
            } else {
                clickLaw(item);
            }
        });
        binding.rvLaw.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvLaw.setAdapter(dataAdapter);
        // 空布局
        EmptyLayoutUtils utils = new EmptyLayoutUtils(requireContext()).setMsg("暂无收藏哦~", null).setImgResId(R.mipmap.collect_law_icon);
        dataAdapter.setStateView(utils.getEmptyView());
        // The empty view is disabled until the first response, so it does not appear during the
        // initial load; both callbacks of queryCollectData enable it.
        dataAdapter.setStateViewEnable(false);
    }

    /**
     * 法律详情页跳转
     */
    private void clickLaw(LawBean item) {
        if (seeLawManager == null) {
            // The message callback given here toasts the text and hides the load view shown below.
            seeLawManager = new SeeLawManager(getActivity(), message -> {
                showToast(message);
                hideLoadView();
            });
        }
        showLoadView("正在加载...");
        // Looks the law up by its lawId, not by the collection entry's own id.
        seeLawManager.seeLaw(item.getLawId(), item.getTitle());
    }

    /**
     * 删除收藏
     */
    private void removeLawList(String ids) {
        showLoadView();
        // onResult reloads whatever the success flag says, clearing the list first. onFail keeps
        // the list and selections and only shows the message.
        lawCollectHandler.cancelCollectLawList(this, ids, new LawCollectHandler.ICallback() {
            @Override
            public void onResult(boolean success) {
                hideLoadView();
                list.clear();
                reRequestData();
            }

            @Override
            public void onFail(String errorInfo) {
                hideLoadView();
                showToast(errorInfo);
            }
        });
    }

    /******************************** 获取数据 ********************************************/
    @Override
    protected void initData() {
        EventBusTools.register(this);
        reRequestData();
    }

    /**
     * 重新请求数据
     */
    @Override
    protected void reRequestData() {
        super.reRequestData();
        // Clears the local list, forces the content state and stops the refresh animation, so
        // stale rows or an old error screen do not linger while the new request runs.
        list.clear();
        MultiStateLayoutUtils.INSTANCE.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
        RefreshLayoutUtil.finishRefreshLayout(binding.refreshLayout);
        // The adapter is emptied only when it holds items.
        if (ListUtils.isNotNull(dataAdapter.getItems())) {
            dataAdapter.submitList(null);
            list.clear();
        }
        showLoadView();
        // Loads mPageNum as it stands after super.reRequestData.
        queryCollectData(mPageNum);
    }

    /**
     * 获取数据
     */
    private void queryCollectData(int pageNum) {
        LawCollectHandler.queryCollectLaw(this, pageNum, new BaseObserver<PageResult<LawBean>>() {
            @Override
            public void onSuccess(PageResult<LawBean> lawBeanPageResult) {
                hideLoadView();
                MultiStateLayoutUtils.INSTANCE.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
                RefreshLayoutUtil.setRefreshLayout(binding.refreshLayout, lawBeanPageResult);
                // Appends the page to those already held, and to allDataList that search()
                // filters; reRequestData clears both so page one starts fresh.
                list.addAll(lawBeanPageResult.getList());
                allDataList.addAll(lawBeanPageResult.getList());
                dataAdapter.submitList(list);
                // Tests everything the adapter holds after submitList, not just this page, so the
                // bottom image shows only when the whole collection is empty.
                if (dataAdapter.getItems().isEmpty()) {
                    binding.imageBottom.setVisibility(View.VISIBLE);
                    binding.ivAll.setImageResource(R.mipmap.collect_select_no);
                    // 默认隐藏 管理操作布局
                    binding.manageLayout.setVisibility(View.GONE);
                } else {
                    binding.imageBottom.setVisibility(View.GONE);
                }
                dataAdapter.setStateViewEnable(true);
                // Receives the requested page number and result after the list, adapter and empty
                // view are updated.
                setPageNum(pageNum, lawBeanPageResult);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                super.onFailure(code, e);
                hideLoadView();
                showToast(e.getMessage());
                // Shows the error screen only when no rows are displayed; otherwise loaded rows
                // stay and only a toast reports the failure.
                if (ListUtils.isNull(dataAdapter.getItems())) {
                    MultiStateLayoutUtils.INSTANCE.setState(binding.multiStateView, MultiStateView.ViewState.ERROR);
                } else {
                    MultiStateLayoutUtils.INSTANCE.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
                }
                RefreshLayoutUtil.setRefreshLayout(binding.refreshLayout, null);
                dataAdapter.setStateViewEnable(true);
            }
        });
    }

    /******************************** 全局刷新适配器 ******************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusEvent<Boolean> event) {
        // Null events and every code other than 10102 are ignored.
        if (event != null && event.getCode() == 10102) {
            isRefreshCollectAdapter = true;
        }
    }


    /******************************** 事件监听 ********************************************/
    /**
     * 管理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final CollectEvent event) {
        if (event.isManage()) {
            // With nothing loaded, the reset runs only when BaseConstants.collectPos is 0: it
            // toasts, hides the bar, turns manage off and posts CollectCallbackEvent(true).
            // Otherwise only the redraw below runs.
            if (list.isEmpty()) {
                if (BaseConstants.collectPos == 0) {
                    ToastUtil.showToast("暂无数据！");
                    binding.manageLayout.setVisibility(View.GONE);
                    dataAdapter.setManage(false);
                    EventBus.getDefault().post(new CollectCallbackEvent(true));
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    // Manage mode always starts with no entry selected and the select-all icon
                    // off.
                    list.get(i).setSelect(false);
                }
                binding.ivAll.setImageResource(R.mipmap.collect_select_no);
                binding.manageLayout.setVisibility(View.VISIBLE);
                dataAdapter.setManage(true);
            }
        } else {
            binding.manageLayout.setVisibility(View.GONE);
            dataAdapter.setManage(false);
        }
        // Full redraw in every branch so each row reflects the new manage flag and selections.
        dataAdapter.notifyDataSetChanged();
    }

}
