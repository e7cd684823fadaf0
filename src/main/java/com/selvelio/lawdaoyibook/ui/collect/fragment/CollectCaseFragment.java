/*
 * Shows the user's collected cases as a paged, refreshable list with a title filter and a manage
 * mode for deleting several items at once. Each page from CaseCollectUtils.queryCollectCase goes
 * into the fragment's own list, which the adapter shows and which delete and select-all walk, and
 * also into the base allDataList, which search filters. Every reset goes through reRequestData: it
 * clears both lists and the adapter, then reloads from page 1, and a successful deletion leads
 * there. EventBus registration starts in initData and ends in onDestroyView, and CollectEvent
 * switches manage mode on or off.
 */
package com.selvelio.lawdaoyibook.ui.collect.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.commonlibrary.utils.msv.ErrorLayoutUtils;
import com.kb.commonlibrary.utils.msv.MultiStateLayoutUtils;
import com.kb.currentlibrary.utils.EmptyLayoutUtils;
import com.kennyc.view.MultiStateView;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.adapter.collect.CaseCollectAdapter;
import com.selvelio.lawdaoyibook.databinding.FragmentCollectCaseBinding;
import com.selvelio.lawdaoyibook.entity.CaseBean;
import com.selvelio.lawdaoyibook.entity.CollectCallbackEvent;
import com.selvelio.lawdaoyibook.entity.CollectEvent;
import com.selvelio.lawdaoyibook.handler.CaseCollectUtils;
import com.selvelio.lawdaoyibook.popup.DeletePopup;
import com.selvelio.lawdaoyibook.ui.CaseDetailsActivity;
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

public class CollectCaseFragment extends AbstractCollectFragment<FragmentCollectCaseBinding, CaseBean> {
    private CaseCollectAdapter dataAdapter;
    /**
     * Holds the loaded items in the same order as allDataList; the selection flags on its items
     * drive deletion and select-all.
     */
    private List<CaseBean> list = new ArrayList<>();
    /**
     * Rebuilt on each delete confirmation from the items currently flagged as selected.
     */
    private List<CaseBean> deleteList = new ArrayList<>();

    @Override
    public void onDestroyView() {
        EventBusTools.unregister(this);
        super.onDestroyView();
        dataAdapter = null;
    }

    @Override
    protected void initView() {
        initCaseAdapter();
        // Retry from the error view requests the page number still stored in mPageNum rather than
        // restarting from page 1.
        new ErrorLayoutUtils(mActivity, binding.multiStateView)
                .setErrorBtn(token -> {
                    showLoadView();
                    queryCollectData(mPageNum);
                });
        // The refresh layout callback requests mPageNum, which setPageNum advanced after the last
        // successful page.
        RefreshLayoutUtil.initRefreshLayout(binding.refreshLayout, refreshLayout -> queryCollectData(mPageNum));
        binding.deleteLayout.setOnClickListener(view -> new DeletePopup(mContext, "确定删除该条收藏记录吗？") {
            @Override
            public void delete() {
                deleteList.clear();
                // Collects the selected items, then turns their numeric ids into strings for one
                // JSON array. For example, ids 5 and 9 become "5" and "9" and are removed in a
                // single request.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        deleteList.add(list.get(i));
                    }
                }
                String[] lawIds = new String[deleteList.size()];
                for (int i = 0; i < deleteList.size(); i++) {
                    lawIds[i] = "" + deleteList.get(i).getId();
                }
                removeLawList(GsonUtils.toJson(lawIds));
            }
        }.showPopupWindow());
        binding.selectAllLayout.setOnClickListener(v -> {
            // Marks every loaded item selected and sets the adapter data again so all rows redraw
            // as checked.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(true);
            }
            binding.ivAll.setImageResource(R.mipmap.collect_select_yes);
            dataAdapter.setList(list);
        });
    }


    /**
     * 删除收藏案例
     *
     * @param json
     */
    private void removeLawList(String json) {
        showLoadView();
        CaseCollectUtils.cancelCollectLawDataList(this, json, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object datas) {
                hideLoadView();
                // After a successful removal, the whole list reloads from page 1 so the removed
                // items drop out.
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
    /**
     * Flag 1 from the adapter opens the case details by uniqid and title. Any other flag toggles
     * the row's selection and keeps the select-all icon in step with isAllSelected().
     */
    private void initCaseAdapter() {
        dataAdapter = new CaseCollectAdapter();
        dataAdapter.setEnableRemove(true);
        //设置Item子控件点击监听
        dataAdapter.addChildClickViewIds(R.id.tv_collect_case_btn);
        //Item监听处理
        dataAdapter.setOnItemClickListener(new CaseCollectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CaseBean bean, int pos, int flag) {
                if (flag == 1){
                    CaseBean keyword = dataAdapter.getItem(pos);
                    CaseDetailsActivity.start(getActivity(), keyword.getUniqid(), keyword.getTitle());
                }else {
                    CaseBean selected = dataAdapter.getItem(pos);
                    selected.setSelect(!selected.isSelect());
                    dataAdapter.notifyDataSetChanged();
                    binding.ivAll.setImageResource(dataAdapter.isAllSelected() ?
                            R.mipmap.collect_select_yes : R.mipmap.collect_select_no);
                }
            }
        });
        binding.rvCollectCase.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCollectCase.setAdapter(dataAdapter);
        EmptyLayoutUtils.setEmptyView(getContext(), dataAdapter, "暂无收藏哦~", R.mipmap.collect_law_icon);
        // The empty view stays off until the first query finishes, so no empty message shows
        // during the initial load.
        dataAdapter.setUseEmpty(false);
    }


    /**
     * 取消收藏
     *
     * @param data
     */
    private void removeCase(CaseBean data) {
        showLoadView();
        CaseCollectUtils.cancelCollectLawDataList(this, data.getUniqid(), new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object datas) {
                hideLoadView();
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



    @Override
    protected void initData() {
        //注册eventBus
        EventBusTools.register(this);
        // The first load goes through the same reset path as later reloads.
        reRequestData();
    }

    @Override
    protected void reRequestData() {
        // The base resets the page to 1 and clears allDataList. The fragment's list and the
        // adapter are also cleared, since pages are appended and old rows would otherwise stay
        // ahead of the new ones.
        super.reRequestData();
        list.clear();
        // Forces the content state and stops any refresh animation, so a reload never starts from
        // the error view.
        MultiStateLayoutUtils.INSTANCE.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
        RefreshLayoutUtil.finishRefreshLayout(binding.refreshLayout);
        if (ListUtils.isNotNull(dataAdapter.getData())) {
            dataAdapter.setList(null);
        }
        showLoadView();
        queryCollectData(mPageNum);
    }

    /**
     * 获取收藏数据
     *
     * @param pageNum
     */
    private void queryCollectData(int pageNum) {
        CaseCollectUtils.queryCollectCase(this, pageNum, new BaseObserver<PageResult<CaseBean>>() {
            @Override
            public void onSuccess(PageResult<CaseBean> datas) {
                hideLoadView();
                MultiStateLayoutUtils.INSTANCE.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
                RefreshLayoutUtil.setRefreshLayout(binding.refreshLayout, datas);
                // Appends the page, so the list holds every page loaded since the last reset; so
                // does allDataList, which search() filters.
                list.addAll(datas.getList());
                allDataList.addAll(datas.getList());
                dataAdapter.setList(list);
                // The list is empty only when nothing at all has loaded. In that case the manage
                // bar is hidden, the select-all icon is reset and imageBottom is shown.
                if (dataAdapter.getData().size() == 0) {
                    binding.imageBottom.setVisibility(View.VISIBLE);
                    binding.ivAll.setImageResource(R.mipmap.collect_select_no);
                    binding.manageLayout.setVisibility(View.GONE);
                } else {
                    binding.imageBottom.setVisibility(View.GONE);
                }
                // The next request targets the following page only when the server reports one.
                setPageNum(pageNum, datas);
                dataAdapter.setUseEmpty(true);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                super.onFailure(code, e);
                hideLoadView();
                showToast(e.getMessage());
                // With nothing loaded, the error view and its retry button appear. Otherwise the
                // loaded rows stay visible and only a toast reports the failure.
                if (ListUtils.isNull(dataAdapter.getData())) {
                    MultiStateLayoutUtils.INSTANCE.setState(binding.multiStateView, MultiStateView.ViewState.ERROR);
                } else {
                    MultiStateLayoutUtils.INSTANCE.setState(binding.multiStateView, MultiStateView.ViewState.CONTENT);
                }
                RefreshLayoutUtil.setRefreshLayout(binding.refreshLayout, null);
                dataAdapter.setUseEmpty(true);
            }
        });
    }

    @Override
    public void search(String title) {
        // Search is skipped before the adapter exists or while the view is in any state other than
        // CONTENT.
        if (null == dataAdapter || binding.multiStateView.getViewState() != MultiStateView.ViewState.CONTENT) {
            return;
        }
        RefreshLayoutUtil.finishRefreshLayout(binding.refreshLayout);
        // The base filters allDataList, so the filter covers every page loaded since the last
        // reset.
        super.search(title);
        dataAdapter.setList(searchResultList);
        searchResultList.clear();
    }

    @Override
    protected String getSearchTitle(CaseBean caseBean) {
        return caseBean.getTitle();
    }


    /**
     * 接收用户行为
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusEvent<Boolean> event) {
        // Code 10101 only marks the list as stale; the reload waits for the base class's onResume.
        if (null != event && event.getCode() == 10101) {
            isRefreshCollectAdapter = true;
        }
    }

    /**
     * 管理
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CollectEvent event) {
        // With no items, entering manage mode reacts only when BaseConstants.collectPos is 1. It
        // then shows a toast, leaves manage mode and posts CollectCallbackEvent(true). With items
        // present, selections are cleared and the manage bar is shown.
        if (event.isManage()) {
            if (list.size() == 0) {
                if (BaseConstants.collectPos == 1){
                    ToastUtil.showToast("暂无数据！");
                    binding.manageLayout.setVisibility(View.GONE);
                    dataAdapter.getManage(false);
                    EventBus.getDefault().post(new CollectCallbackEvent(true));
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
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
        // Redraws every row after the manage flag and selection changes, in both branches.
        dataAdapter.notifyDataSetChanged();
    }
}
