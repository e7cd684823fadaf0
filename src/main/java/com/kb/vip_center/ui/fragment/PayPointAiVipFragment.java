/*
 * Shows the AI membership purchase page: a horizontal list of prices, a list of payment methods,
 * and three benefit lists. init builds the adapters. onResume fetches prices only while the price
 * list is empty and no request is in flight. The response is sorted by duration in months, and its
 * first entry is labelled and selected. That first price goes to the host activity's
 * switchFragment, and the host's VipCenterCallback gets a recommended price plus ticks from a
 * countdown timer. The host reads the current choices back through getSelectPrice and
 * getSelectPayType.
 */
package com.kb.vip_center.ui.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.baselibrary2.utils.ListUtils;
import com.kb.baselibrary2.utils.ViewUtils;
import com.kb.baselibrary2.utils.decoration.DividerItemDecoration;
import com.kb.baselibrary2.utils.decoration.HorizontalItemDecoration;
import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.vip_center.api.VipServiceApiUtils;
import com.kb.vip_center.databinding.FragmentPayPointAiVipBinding;
import com.kb.vip_center.entity.VipPriceBean;
import com.kb.vip_center.interfaces.VipCenterCallback;
import com.kb.vip_center.ui.activity.PayPointVipCenterActivity;
import com.kb.vip_center.ui.adapter.PayPointAiVipTqAdapter;
import com.kb.vip_center.ui.adapter.PayPointVipPriceAdapter;
import com.kb.vip_center.ui.adapter.VipPayTypeAdapter;
import com.kb.vip_center.ui.dialog.VipTypeExplainDialog;
import com.kb.vip_center.utils.CouponDownTimerUtils;
import com.kb.vip_center.utils.LazyVipCenterUtils;
import com.polymer.pay.utils.PayType;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @description: ai会员fragment
 */
public class PayPointAiVipFragment extends BaseViewBindingFragment<FragmentPayPointAiVipBinding> {

    /**
     * Assigned in initPriceAdapter and filled by the price request. Its emptiness in onResume
     * decides whether prices are fetched again.
     */
    private PayPointVipPriceAdapter priceAdapter;
    private VipPayTypeAdapter payTypeAdapter;
    private PayPointAiVipTqAdapter aiVipTqAdapter;
    /**
     * Subscription of the latest price request, stored in onSubscribe. Non-null and not disposed
     * means a request is still running, so onResume does not start a second one.
     */
    private Disposable disposable;
    private CouponDownTimerUtils downTimerUtils;

    /**
     * The price click listener uses aiVipTqAdapter, which is only assigned by loadVipTqAdapter.
     * That works because clicks can only arrive after init has finished.
     */
    @Override
    public void init(View rootView) {
        super.init(rootView);
        initPriceAdapter();
        loadPayTypeAdapter();
        loadVipTqAdapter();
        LazyVipCenterUtils.INSTANCE.setPurchaseNotes(requireContext(), binding.tvPurchaseNotes);
        checkVipTypeExplainView();
        checkStartDownTimer();
    }

    /**
     * 创建会员推荐弹窗的倒计时
     */
    private void checkStartDownTimer() {
        // The timer is created once and reused, but its callback is replaced each time this runs.
        if (downTimerUtils == null) {
            downTimerUtils = new CouponDownTimerUtils();
        }
        downTimerUtils.setCallback(new CouponDownTimerUtils.ICallback() {
            @Override
            public void onTime(long time) {
                // Each tick is forwarded to the host activity as the remaining time for its
                // recommendation dialog.
                setRecommendDialogCountDownTime(time);
            }

            @Override
            public void onFinish() {
                // Sends 0 so the host sees the countdown as over.
                setRecommendDialogCountDownTime(0);
            }

            @Override
            public void onStartDownTimer() {

            }
        });
        downTimerUtils.checkStartDownTimer();
    }

    /**
     * 回调会员推荐弹窗的倒计时
     */
    private void setRecommendDialogCountDownTime(long downTime) {
        FragmentActivity activity = getActivity();
        // Hosts that do not implement VipCenterCallback get no countdown updates.
        if (activity instanceof VipCenterCallback) {
            ((VipCenterCallback) activity).onRecommendDialogCountDownTime(downTime);
        }
    }

    /**
     * 判断是否显示查看会员说明的地方
     */
    private void checkVipTypeExplainView() {
        String explain = AppConfigInfoSp.getVipTypeInstructions();
        // The entry is shown only when the stored instruction text is non-empty, but the click
        // listener is attached either way.
        ViewUtils.setVisible(binding.vipManualView, !TextUtils.isEmpty(explain));
        binding.vipManualView.setOnClickListener(view -> VipTypeExplainDialog.showDialog(requireContext()));
    }

    private void initPriceAdapter() {
        priceAdapter = new PayPointVipPriceAdapter();
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            VipPriceBean priceModel = priceAdapter.getItem(position);
            // Selecting an item that is already selected skips the refresh, but the benefit list
            // and the host are still updated below.
            if (!priceAdapter.isSelectItem(priceModel)) {
                priceAdapter.refreshItem(priceModel);
            }
            // The benefit list is rebuilt from the chosen price's validNumber. The initial list in
            // loadVipTqAdapter uses 6.
            aiVipTqAdapter.submitList(PayPointAiVipTqAdapter.Companion.getItemList(priceModel.getValidNumber()));

            // The banner shows only for the first, shortest-duration entry, which is the one
            // labelled after sorting.
            if (position == 0) {
                binding.ivBanner.setVisibility(View.VISIBLE);
            } else {
                binding.ivBanner.setVisibility(View.GONE);
            }
            FragmentActivity activity = getActivity();
            if (activity instanceof PayPointVipCenterActivity) {
                ((PayPointVipCenterActivity) activity).switchFragment(priceModel.getPrice());
            }
        });

        binding.rvPrice.addItemDecoration(new HorizontalItemDecoration(requireContext(), 8f, 0f));
        binding.rvPrice.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvPrice.setAdapter(priceAdapter);
        ViewUtils.clearRecyclerViewItemAnim(binding.rvPrice);
    }

    /**
     * When the configured payment list is empty, its title and list are hidden, but the adapter is
     * still set up with that list.
     */
    private void loadPayTypeAdapter() {
        List<PayType> payTypeList = LazyVipCenterUtils.INSTANCE.getPayTypeList();
        ViewUtils.setVisible(binding.tvSubTitlePayType, ListUtils.isNotNull(payTypeList));
        ViewUtils.setVisible(binding.rvPayType, ListUtils.isNotNull(payTypeList));

        payTypeAdapter = new VipPayTypeAdapter();
        payTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            PayType payType = adapter.getItem(position);
            if (!payTypeAdapter.isSelectItem(payType)) {
                payTypeAdapter.refreshItem(payType);
            }
        });

        DividerItemDecoration rvDecoration = new DividerItemDecoration(requireContext());
        rvDecoration.setHorizontalPadding(16, 16);
        rvDecoration.setDivider(0.5f, Color.parseColor("#FFE2E2E2"));
        binding.rvPayType.addItemDecoration(rvDecoration);
        binding.rvPayType.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvPayType.setAdapter(payTypeAdapter);
        ViewUtils.clearRecyclerViewItemAnim(binding.rvPayType);

        // The first payment type is preselected before the list is submitted, so the adapter binds
        // with a selection already in place.
        payTypeAdapter.setSelectItem(ListUtils.getFirst(payTypeList));
        payTypeAdapter.submitList(payTypeList);
    }

    private void loadVipTqAdapter() {
        // Only this adapter is kept in a field, because price clicks resubmit its list. The rvTq2
        // and rvTq3 adapters are local and fixed once built.
        aiVipTqAdapter = new PayPointAiVipTqAdapter(PayPointAiVipTqAdapter.Companion.getItemList(6));
        binding.rvTq.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvTq.setAdapter(aiVipTqAdapter);

        binding.rvTq2.setLayoutManager(new LinearLayoutManager(requireContext()));
        PayPointAiVipTqAdapter adapter2 = new PayPointAiVipTqAdapter(PayPointAiVipTqAdapter.Companion.getItemList2());
        binding.rvTq2.setAdapter(adapter2);

        binding.rvTq3.setLayoutManager(new LinearLayoutManager(requireContext()));
        PayPointAiVipTqAdapter adapter3 = new PayPointAiVipTqAdapter(PayPointAiVipTqAdapter.Companion.getItemList3(80));
        binding.rvTq3.setAdapter(adapter3);
    }

    @Override
    public void onResume() {
        super.onResume();
        //请求会员价格
        if (priceAdapter.getItems().isEmpty() && (disposable == null || disposable.isDisposed())) {
            queryVipPriceList();
        }
    }

    private void queryVipPriceList() {
        // The base observer's overrides are called first in each callback, so its own handling
        // still runs.
        VipServiceApiUtils.queryPriceList(this, false, "superMember", new BaseObserver<HttpResultContainer<VipPriceBean, Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable = d;
            }

            @Override
            public void onSuccess(HttpResultContainer<VipPriceBean, Object> response) {
                super.onSuccess(response);
                // The response list is changed in place, in this order: labels are cleared, the
                // list is sorted, then the first entry is labelled and selected.
                if (HttpResultContainer.isNotList(response)) {
                    List<VipPriceBean> dataList = response.getList();
                    for (int i = 0; i < dataList.size(); i++) {
                        // Clearing every label first leaves the shortest plan as the only one with
                        // a corner label.
                        dataList.get(i).setLeftTopMsg("");
                    }
                    // Entries whose timeMsg cannot be parsed map to Long.MAX_VALUE, so they sort
                    // after all recognised durations. For example, 一年 (12), 3个月 (3) and an empty
                    // text order as 3个月, 一年, empty.
                    dataList.sort((priceBean, priceBean2) ->
                            Long.compare(parseTimeMsgToMonth(priceBean.getTimeMsg()),
                                    parseTimeMsgToMonth(priceBean2.getTimeMsg()))
                    );
                    dataList.get(0).setLeftTopMsg("限时1折");
                    priceAdapter.setSelectItem(dataList.get(0));
                    priceAdapter.submitList(dataList);

                    FragmentActivity activity = getActivity();
                    if (activity instanceof PayPointVipCenterActivity) {
                        ((PayPointVipCenterActivity) activity).switchFragment(dataList.get(0).getPrice());
                    }

                    FragmentActivity activity2 = getActivity();
                    if (activity2 instanceof VipCenterCallback) {
                        VipCenterCallback callback = (VipCenterCallback) activity2;
                        // If no entry has validNumber 6, the callback receives this new, empty
                        // VipPriceBean rather than null.
                        VipPriceBean recommendBean = new VipPriceBean();
                        //推荐validNumber为6的价格，有多个时取最后一个
                        for (int i = 0; i < dataList.size(); i++) {
                            if (dataList.get(i).getValidNumber() == 6) {
                                recommendBean = dataList.get(i);
                            }
                        }
                        callback.onRecommendPrice(recommendBean, null);
                    }

                }
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                super.onFailure(code, throwable);
                // A failure only shows a toast. The disposable from onSubscribe is left as it is,
                // so onResume decides from its isDisposed state whether to retry.
                ToastUtil.showToast(ErrorUtil.getErrorMsg(requireContext(), throwable));
            }
        });
    }

    /**
     * 获取选中的会员价格
     */
    public VipPriceBean getSelectPrice() {
        // Returns null before init has created the adapter.
        return priceAdapter != null ? priceAdapter.getSelectItem() : null;
    }

    /**
     * 获取选中的支付方式
     */
    public PayType getSelectPayType() {
        return payTypeAdapter != null ? payTypeAdapter.getSelectItem() : null;
    }

    /**
     * 将时间描述文本转为总月数
     * 例：3个月->3，一年->12；无法识别时返回Long.MAX_VALUE
     */
    private long parseTimeMsgToMonth(String timeMsg) {
        if (TextUtils.isEmpty(timeMsg)) {
            return Long.MAX_VALUE;
        }
        int number = parseTimeMsgNumber(timeMsg);
        if (number <= 0) {
            return Long.MAX_VALUE;
        }
        if (timeMsg.contains("年")) {
            // The number is widened to long before multiplying, so the result is computed in long
            // arithmetic.
            return 12 * (long) number;
        } else if (timeMsg.contains("月")) {
            return (long) number;
        }
        return Long.MAX_VALUE;
    }

    /**
     * 提取时间字符串中的数字，支持阿拉伯数字与常见中文数字（如：零/一/二/三 ... 九/十）
     *
     * @param timeMsg 时间描述，如 "3个月"、"二年半"
     * @return 第一个识别到的数字；若无，返回 0
     */
    private int parseTimeMsgNumber(String timeMsg) {
        // 1. 尝试直接解析连续数字（阿拉伯数字）
        int i = 0;
        // Only digits at the very start count. "3个月" gives 3, while "共3个月" skips this step and
        // goes on to the Chinese-numeral scan.
        while (i < timeMsg.length() && Character.isDigit(timeMsg.charAt(i))) {
            i++;
        }
        if (i > 0) {
            return Integer.parseInt(timeMsg.substring(0, i));
        }

        // 2. 解析中文数字（逐字识别）
        int value = 0;
        // The scan adds single digits and scales on 十 until it hits a character it does not know.
        // 十二 gives 10 + 2 = 12, 二十 gives 2 × 10 = 20, and 三个月 stops at 个 with 3.
        for (int j = 0; j < timeMsg.length(); j++) {
            char c = timeMsg.charAt(j);
            int digit = 0;
            switch (c) {
                case '零':
                    digit = 0;
                    break;
                case '一':
                    digit = 1;
                    break;
                case '二':
                case '两':
                    digit = 2;
                    break;
                case '三':
                    digit = 3;
                    break;
                case '四':
                    digit = 4;
                    break;
                case '五':
                    digit = 5;
                    break;
                case '六':
                    digit = 6;
                    break;
                case '七':
                    digit = 7;
                    break;
                case '八':
                    digit = 8;
                    break;
                case '九':
                    digit = 9;
                    break;
                case '十':
                    // 十：若前面没有数字，则为10；否则前面值乘10
                    digit = 10;
                    break;
                default:
                    // 遇到非数字字符停止
                    return value;
            }
            if (digit == 10) {
                // 处理“十”：若当前值为0，则十为10，否则乘十
                value = (value == 0) ? 10 : value * 10;
            } else {
                value += digit;
            }
        }
        return value;
    }
}
