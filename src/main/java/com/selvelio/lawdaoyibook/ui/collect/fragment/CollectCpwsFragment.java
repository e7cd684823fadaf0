/*
 * Pages the user's CpwsBean collection entries from CpwsCollectUtils into a CpwsCollectAdapter.
 * Each page is appended to a local list and to the base class's allDataList, which local title
 * search reads. A CollectEvent on EventBus switches a manage mode in which the user can pick
 * items, select all, and delete the picked ones. Deletion sends their ids as a JSON array, then
 * reloads through reRequestData. EventBus registration starts in initData and ends in onDetach,
 * which also nulls dataAdapter.
 */
package com.selvelio.lawdaoyibook.ui.collect.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.baselibrary2.utils.MultiStateViewUtil;
import com.kb.commonlibrary.utils.msv.ErrorLayoutUtils;
import com.kb.currentlibrary.utils.EmptyLayoutUtils;
import com.kennyc.view.MultiStateView;
import com.selvelio.cpws_module.entity.CpwsBean;
import com.selvelio.cpws_module.handler.CpwsCollectUtils;
import com.selvelio.cpws_module.ui.CpwsDetailsActivity;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.adapter.collect.CpwsCollectAdapter;
import com.selvelio.lawdaoyibook.databinding.FragmentCpwsBinding;
import com.selvelio.lawdaoyibook.entity.CollectCallbackEvent;
import com.selvelio.lawdaoyibook.entity.CollectEvent;
import com.selvelio.lawdaoyibook.popup.DeletePopup;
import com.dalbelia.basemodule.BaseConstants;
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
 * 裁判文书收藏
 */
public class CollectCpwsFragment extends AbstractCollectFragment<FragmentCpwsBinding, CpwsBean> {

    /**
     * Created in initCpwsAdapter and set to null in onDetach; only search() checks it for null
     * before use.
     */
    private CpwsCollectAdapter dataAdapter;
    /**
     * Every loaded page accumulates here and backs the adapter; select-all and delete walk it, and
     * it is emptied by reRequestData and after a successful delete.
     */
    private List<CpwsBean> list = new ArrayList<>();
    /**
     * Scratch list rebuilt from the selected entries of list each time a delete is confirmed.
     */
    private List<CpwsBean> deleteList = new ArrayList<>();

    @Override
    public void onDetach() {
        // Unregisters before the base detach, pairing with the register in initData so no events
        // reach a detached fragment.
        EventBusTools.unregister(this);
        super.onDetach();
        dataAdapter = null;
    }

    @Override
    protected void initView() {
        // 布局
        new ErrorLayoutUtils(mActivity, binding.multiStateView)
                .setErrorBtn(view -> {
                    // Retry from the error view reloads mPageNum as it stands rather than
                    // resetting; either callback of queryCollectData hides the load view shown
                    // here.
                    showLoadView();
                    queryCollectData(mPageNum);
                });
        // Pull-to-refresh and load-more share one handler that requests the current mPageNum.
        RefreshLayoutUtil.initRefreshLayout(binding.refreshLayout, refresh -> queryCollectData(mPageNum));

        binding.deleteLayout.setOnClickListener(v -> new DeletePopup(mContext, "确定删除该条收藏记录吗？") {
            @Override
            public void delete() {
                // Example: with three loaded entries where the first and third are selected,
                // deleteList gets two items and ids two strings. With none selected, an empty
                // array is still sent.
                deleteList.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        deleteList.add(list.get(i));
                    }
                }
                String[] ids = new String[deleteList.size()];
                for (int i = 0; i < deleteList.size(); i++) {
                    // Appending "" turns whatever type getId returns into its string form.
                    ids[i] = deleteList.get(i).getId() + "";
                }
                // The outer-instance qualifier makes the call reach this fragment's remove from
                // inside the anonymous popup.
                CollectCpwsFragment.this.remove(GsonUtils.toJson(ids));
            }
        }.showPopupWindow());

        binding.selectAllLayout.setOnClickListener(v -> {
            // Select-all only sets flags to true and never toggles, so tapping it again leaves
            // everything selected; setList then redraws the rows.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(true);
            }
            binding.ivAll.setImageResource(R.mipmap.collect_select_yes);
            dataAdapter.setList(list);
        });

        initCpwsAdapter();
    }

    /**
     * 文书适配器
     */
    private void initCpwsAdapter() {
        dataAdapter = new CpwsCollectAdapter();
        dataAdapter.setEnableRemove(true);
        dataAdapter.setEnableIndicator(false);
        dataAdapter.addChildClickViewIds(R.id.tv_collect_cpws_btn);
        dataAdapter.setOnItemClickListener(new CpwsCollectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CpwsBean data, int position, int type) {
                // Type 1 opens the detail screen with the row's uniqid and title. Any other type
                // toggles that row's selection and recomputes the select-all icon from
                // isAllSelected. Both branches read the item by position rather than using the
                // data argument.
                if (type == 1) {
                    CpwsBean item = dataAdapter.getItem(position);
                    CpwsDetailsActivity.start(getContext(), item.getUniqid(), item.getTitle());
                } else {
                    CpwsBean selected = dataAdapter.getItem(position);
                    selected.setSelect(!selected.isSelect());
                    dataAdapter.notifyDataSetChanged();
                    binding.ivAll.setImageResource(dataAdapter.isAllSelected() ? R.mipmap.collect_select_yes : R.mipmap.collect_select_no);
                }
            }
        });

        binding.rvCpws.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCpws.setAdapter(dataAdapter);
        EmptyLayoutUtils.setEmptyView(getContext(), dataAdapter, "暂无收藏哦~", R.mipmap.collect_law_icon);
        // The empty view stays off during the first load so it does not flash before data arrives;
        // both callbacks of queryCollectData turn it back on.
        dataAdapter.setUseEmpty(false);
    }

    /**
     * 取消收藏
     */
    private void remove(String ids) {
        showLoadView();
        // On success the list is cleared and reRequestData reloads. On failure the list and
        // selections are left as they were and only the error message is shown.
        CpwsCollectUtils.cancelCollectLawDataList(this, ids, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                hideLoadView();
                list.clear();
                reRequestData();
            }

            @Override
            public void onFailure(int code, Throwable e) {
                super.onFailure(code, e);
                hideLoadView();
                showToast(e.getMessage());
            }
        });
    }

    /************************************ 抽象方法 ********************************************/

    @Override
    protected void initData() {
        EventBusTools.register(this);
        reRequestData();
    }

    @Override
    protected void reRequestData() {
        super.reRequestData();
        // Clears the local list, forces the content state and stops any refresh animation before
        // the new request, so old rows and a stale error screen are gone.
        list.clear();
        MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
        RefreshLayoutUtil.finishRefreshLayout(binding.refreshLayout);
        // The adapter is emptied only when it holds rows.
        if (ListUtils.isNotNull(dataAdapter.getData())) {
            dataAdapter.setList(null);
        }
        showLoadView();
        // Loads mPageNum as it stands after super.reRequestData.
        queryCollectData(mPageNum);
    }

    /**
     * 获取数据
     */
    private void queryCollectData(int pageNum) {
        CpwsCollectUtils.queryCollectCpws(this, pageNum, new BaseObserver<PageResult<CpwsBean>>() {
            @Override
            public void onSuccess(PageResult<CpwsBean> cpwsBeanPageResult) {
                hideLoadView();
                MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
                RefreshLayoutUtil.setRefreshLayout(binding.refreshLayout, cpwsBeanPageResult);
                // Appends, so a pull or load-more adds this page below those already held; so
                // does allDataList, which search() filters.
                list.addAll(cpwsBeanPageResult.getList());
                allDataList.addAll(cpwsBeanPageResult.getList());
                dataAdapter.setList(list);
                // Checks everything the adapter holds after setList, not just this page. An empty
                // later page after non-empty earlier ones therefore keeps the bottom image hidden.
                if (dataAdapter.getData().size() == 0) {
                    binding.imageBottom.setVisibility(View.VISIBLE);
                    binding.ivAll.setImageResource(R.mipmap.collect_select_no);
                    // 默认隐藏 管理操作布局
                    binding.manageLayout.setVisibility(View.GONE);
                } else {
                    binding.imageBottom.setVisibility(View.GONE);
                }
                // Receives the requested page number and the result only after the list and
                // adapter are updated.
                setPageNum(pageNum, cpwsBeanPageResult);
                dataAdapter.setUseEmpty(true);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                super.onFailure(code, e);
                hideLoadView();
                showToast(e.getMessage());
                // The error screen appears only when nothing is displayed. With rows already
                // loaded, a failed page leaves them visible with just a toast.
                if (ListUtils.isNull(dataAdapter.getData())) {
                    MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.ERROR);
                } else {
                    MultiStateViewUtil.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
                }
                RefreshLayoutUtil.setRefreshLayout(binding.refreshLayout, null);
                dataAdapter.setUseEmpty(true);
            }
        });
    }

    /**
     * 本地搜索
     */
    @Override
    public void search(String key) {
        // Does nothing after detach, when dataAdapter is null, or while the error state is shown.
        if (dataAdapter != null && binding.multiStateView.getViewState() == MultiStateView.ViewState.CONTENT) {
            RefreshLayoutUtil.finishRefreshLayout(binding.refreshLayout);
            super.search(key);
            // Displays searchResultList as left by super.search, then empties it for the next
            // search.
            dataAdapter.setList(searchResultList);
            searchResultList.clear();
        }
    }

    /**
     * 获取搜索值
     */
    @Override
    protected String getSearchTitle(CpwsBean data) {
        // The title is the text each collected entry is matched on during local search.
        return data.getTitle();
    }

    /******************************** 全局刷新适配器 ******************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusEvent<Boolean> event) {
        // Null events and every code other than 10104 are ignored.
        if (event != null && event.getCode() == 10104) {
            isRefreshCollectAdapter = true;
        }
    }

    /******************************** 事件监听 ********************************************/
    /**
     * 管理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final CollectEvent event) {
        // Turning manage on with nothing loaded acts only when BaseConstants.collectPos is 2: it
        // toasts, keeps the bar hidden, turns adapter manage off and posts
        // CollectCallbackEvent(true). For any other collectPos only the redraw below runs.
        if (event.isManage()) {
            if (list.size() == 0) {
                if (BaseConstants.collectPos == 2) {
                    ToastUtil.showToast("暂无数据！");
                    binding.manageLayout.setVisibility(View.GONE);
                    dataAdapter.getManage(false);
                    EventBus.getDefault().post(new CollectCallbackEvent(true));
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    // Clears every selection so manage mode always starts with nothing picked and
                    // the select-all icon off.
                    list.get(i).setSelect(false);
                }
                binding.ivAll.setImageResource(R.mipmap.collect_select_no);
                binding.manageLayout.setVisibility(View.VISIBLE);
                dataAdapter.getManage(true);
            }
        } else {
            binding.manageLayout.setVisibility(View.GONE);
            dataAdapter.getManage(false);
        }
        // Redraws in every branch so rows pick up the new manage flag and selections.
        dataAdapter.notifyDataSetChanged();
    }
}
