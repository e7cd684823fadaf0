/*
 * Shows the signed-in user's query history and lets them open a record's report or select records
 * and batch-delete them. init builds the adapter, loads the history and wires the buttons, in that
 * order. The field list is the backing list the adapter shows, and each bean carries its own
 * choice flag, so row taps, select-all and delete all read and change those beans. Selection mode
 * is switched on and off through the adapter together with the clear, cancel and choice-bar views.
 * Deleting sends the chosen ids in one request, then empties the list and reloads it from the
 * server.
 */
package com.kb.dishonest_module.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.baselibrary2.utils.MultiStateViewUtil;
import com.kb.baselibrary2.utils.decoration.VerticalItemDecoration;
import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.commonlibrary.utils.msv.ErrorLayoutUtils;
import com.kb.commonlibrary.utils.msv.MultiStateLayoutUtils;
import com.kb.dishonest_module.api.DishonestApiUtils;
import com.kb.dishonest_module.databinding.ActivityDishonestHistoryBinding;
import com.kb.dishonest_module.entity.Dishonest;
import com.kb.dishonest_module.entity.HistoryBean;
import com.kb.dishonest_module.entity.HistoryDishonesty;
import com.kb.dishonest_module.entity.Risk;
import com.kb.dishonest_module.ui.adapter.HistoryListAdapter;
import com.kb.dishonest_module.ui.dialog.DeleteCollectPopup;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DishonestHistoryActivity extends BaseViewBindingActivity<ActivityDishonestHistoryBinding> {
    private HistoryListAdapter mHistoryAdapter;
    private List<HistoryBean> list=new ArrayList<>();
    private boolean isAllChoice = false;
    private List<HistoryBean> deleteList=new ArrayList<>();
    private AlertDialog mClearDialog;


    /**
     * When login is needed, the history screen is reopened only if UserInfoUtils.isWxLogin accepts
     * the bean returned by login; for any other login result the callback does nothing and this
     * screen never opens.
     */
    public static void start(Context activity) {
        if (UserInfoUtils.isNeedLogin()) {
            LoginActivity.start(activity, loginBean -> {
                if(UserInfoUtils.isWxLogin(loginBean)){
                    // Calling start again re-checks isNeedLogin instead of launching directly, so
                    // a login that still leaves the user needing login loops back to the login
                    // screen.
                    start(activity);
                }
            });
        } else {
            activity.startActivity(new Intent(activity, DishonestHistoryActivity.class));
        }
    }

    @Override
    protected void setStatusBar() {
        new StatusBarNavBarManager(this).setStatusBar();
    }

    @Override
    public void init() {
        // The adapter must exist before the query starts, because the success callback submits
        // data to mHistoryAdapter.
        initDataAdapter();
        queryHistoryData();
        setViewsClickListener();
    }

    private void initDataAdapter() {
        mHistoryAdapter = new HistoryListAdapter();
        // The position indexes into the field list, so this only works while list is the same list
        // the adapter shows. In choice mode a tap flips that bean's flag and resubmits; otherwise
        // it opens the record's details by id.
        mHistoryAdapter.setOnItemClickListener((HistoryListAdapter.OnItemClickListener) (bean, position, choiceMode) -> {
            if (choiceMode) {
                list.get(position).setChoice(!list.get(position).isChoice());
                mHistoryAdapter.submitList(list);

            } else {
                getHistoryDetails(bean.getId());
            }
        });
        binding.rvData.addItemDecoration(new VerticalItemDecoration(this, 10, 10, 10));
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(mHistoryAdapter);
    }

    private void queryHistoryData() {
        // The loading state shows until onSuccess or onFailure sets content, empty or error.
        MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.LOADING);
        DishonestApiUtils.historicalRecordByUserIdandorid(new BaseObserver<HttpResultContainer<HistoryBean, Object>>() {
            @Override
            public void onSuccess(HttpResultContainer<HistoryBean, Object> httpResultContainer) {
                hideLoadView();
                if (HttpResultContainer.isNotList(httpResultContainer)) {
                    MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.CONTENT);
                    // The field now points to the server's list, and every flag is reset to false.
                    // Later taps and select-all then start from an empty selection.
                    list = httpResultContainer.getList();
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setChoice(false);

                    }

                    mHistoryAdapter.submitList(list);
                } else {
                    // Hiding the choice bar and both buttons in the empty state means selection
                    // mode and deletion cannot be started with nothing to delete.
                    binding.ChoiceLayout.setVisibility(View.GONE);
                    binding.clearBt.setVisibility(View.GONE);
                    binding.cancelBt.setVisibility(View.GONE);
                    MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.EMPTY);
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                hideLoadView();
                MultiStateLayoutUtils.INSTANCE.setState(binding.msv, MultiStateView.ViewState.ERROR);
                ToastUtil.showToast(ErrorUtil.getErrorMsg(DishonestHistoryActivity.this, e));
                ErrorLayoutUtils errorLayoutUtils = new ErrorLayoutUtils(DishonestHistoryActivity.this, binding.msv);
                // The error layout's button reruns this same query, which sets the loading state
                // again.
                errorLayoutUtils.setErrorBtn(view -> queryHistoryData());

            }
        });
    }

    private void getHistoryDetails(String id) {
        showLoadView();
        DishonestApiUtils.getDetails(id, new BaseObserver<HistoryDishonesty>() {
            @Override
            public void onSuccess(HistoryDishonesty baseBean) {
                hideLoadView();
                // A report opens only when the response and its nested info object are both
                // present, and at least one of dishonest or risk is non-null. Otherwise the
                // loading view just closes and nothing else happens.
                if (null != baseBean && null != baseBean.getDishonestInfoRiskInfo()) {
                    Dishonest dishonest = baseBean.getDishonestInfoRiskInfo().getDishonest();
                    Risk risk = baseBean.getDishonestInfoRiskInfo().getRisk();
                    if (null != dishonest || null != risk) {
                        ReportActivity.start(DishonestHistoryActivity.this, dishonest, risk);
                    }
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(ErrorUtil.getErrorMsg(DishonestHistoryActivity.this, e));
                hideLoadView();
            }
        });
    }

    private void setViewsClickListener() {
        binding.titleBarView.setBackClickListener(view -> finish());

        //全部清除
        binding.clearBt.setOnClickListener(view -> {
            // The emptiness check reads the adapter's items, not the field list. A tap with no
            // rows only shows a toast and does not enter selection mode.
            if (mHistoryAdapter.getItems().isEmpty()) {
                ToastUtil.showToast("暂无数据");
            } else {
                mHistoryAdapter.setChoice(true);
                binding.ChoiceLayout.setVisibility(View.VISIBLE);
                binding.clearBt.setVisibility(View.GONE);
                binding.cancelBt.setVisibility(View.VISIBLE);
            }

        });
        //取消
        binding.cancelBt.setOnClickListener(view -> {
            mHistoryAdapter.setChoice(false);
            binding.ChoiceLayout.setVisibility(View.GONE);
            binding.clearBt.setVisibility(View.VISIBLE);
            binding.cancelBt.setVisibility(View.GONE);
        });

        //全选
        binding.tvAll.setOnClickListener(view -> {
            // isAllChoice is a plain toggle, not computed from the beans. For example, with 2 of 5
            // rows picked by hand and isAllChoice false, one tap marks all 5 and the next tap
            // clears all 5.
            if (isAllChoice) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setChoice(false);
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setChoice(true);
                }
            }
            isAllChoice = !isAllChoice;

            mHistoryAdapter.submitList(list);

        });

        //清除部分记录
        binding.tvDelete.setOnClickListener(view -> {
            // The popup is built on every tap but shown only after the count below finds at least
            // one chosen row.
            DeleteCollectPopup popup = new DeleteCollectPopup(mContext, "温馨提示", "您确定要删除已选中的内容吗？", "取消", "确定") {
                @Override
                public void onConfirm() {

                    // deleteList is a field reused across confirmations, so it is cleared first.
                    // Otherwise ids from an earlier confirmation would be sent again.
                    deleteList.clear();
                    for (int i = 0; i < list.size(); i++) {

                        if (list.get(i).isChoice()) {
                            deleteList.add(list.get(i));
                        }

                    }
                    // Each chosen id becomes one array element, and GsonUtils serializes the array
                    // into a single string. For example, two chosen beans give a two-element array
                    // in one JSON text passed to removeCase.
                    String[] demo = new String[deleteList.size()];
                    for (int i = 0; i < deleteList.size(); i++) {
                        demo[i] = deleteList.get(i).getId() + "";
                    }

                    removeCase(GsonUtils.toJson(demo));
                }

                @Override
                public void onCancel() {

                }
            };
            // Counts chosen beans in the field list. A count of zero shows a please-select toast
            // instead of the confirmation popup.
            int nm = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChoice()) {
                    nm++;
                }
            }
            if (nm == 0) {
                ToastUtil.showToast("请选择内容");
            } else {
                popup.showPopupWindow();

            }
        });
    }

    /**
     * On success, the loading view is closed by queryHistoryData's own callbacks. On failure it
     * only hides the loading view: no message appears, and the list and selection mode stay as
     * they were.
     */
    private void removeCase(String ids) {
        showLoadView();
        DishonestApiUtils.getBatchDelete(ids, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object baseBean) {
                // The list is cleared in place and submitted empty before reloading, so deleted
                // rows disappear while the new query is loading.
                list.clear();
                mHistoryAdapter.submitList(list);
                queryHistoryData();

            }

            @Override
            public void onFailure(int code, Throwable e) {
                hideLoadView();
            }
        });
    }

    /**
     * Clears the whole history with one call that takes no ids. On success it shows a toast, an
     * empty list and the empty state without querying again.
     */
    private void deleteRecord() {
        showLoadView();
        DishonestApiUtils.deleteHistoricalRecordByUserIdAndorid(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object baseBean) {
                hideLoadView();
                ToastUtil.showToast("清除成功");
                mHistoryAdapter.submitList(new ArrayList<>());
                MultiStateViewUtil.setState(binding.msv, MultiStateView.ViewState.EMPTY);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(ErrorUtil.getErrorMsg(DishonestHistoryActivity.this, e));
                hideLoadView();
            }
        });
    }

}
