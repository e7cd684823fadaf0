/*
 * Builds a membership purchase screen from three kinds of list: a horizontal row of prices fetched
 * from the server, a vertical list of payment types from LazyVipCenterUtils, and three static
 * benefit lists. init wires up the adapters and their click listeners. onResume then starts the
 * price request once the views exist. Tapping a price selects it and rebuilds the third benefit
 * list and a counter label from that price's valid number. The host reads the user's choice
 * through getSelectPrice and getSelectPayType.
 */
package com.kb.vip_center.ui.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.baselibrary2.utils.ListUtils;
import com.kb.baselibrary2.utils.ViewUtils;
import com.kb.baselibrary2.utils.decoration.DividerItemDecoration;
import com.kb.baselibrary2.utils.decoration.HorizontalItemDecoration;
import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.vip_center.api.VipServiceApiUtils;
import com.kb.vip_center.databinding.FragmentAiVipBinding;
import com.kb.vip_center.entity.VipPriceBean;
import com.kb.vip_center.ui.adapter.AiVipTqAdapter;
import com.kb.vip_center.ui.adapter.VipPayTypeAdapter;
import com.kb.vip_center.ui.adapter.VipPriceAdapter;
import com.kb.vip_center.ui.dialog.VipTypeExplainDialog;
import com.kb.vip_center.utils.LazyVipCenterUtils;
import com.polymer.pay.utils.PayType;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class AiVipFragment extends BaseViewBindingFragment<FragmentAiVipBinding> {

    /**
     * Subscription of the most recent price request, captured in onSubscribe; onResume checks it
     * so a second request is not started while one is still live.
     */
    private Disposable disposable;
    private VipPriceAdapter priceAdapter;
    private VipPayTypeAdapter payTypeAdapter;
    /**
     * Kept as a field because a price click replaces its list; the other two benefit adapters are
     * never touched after creation.
     */
    private AiVipTqAdapter aiVipTqAdapter;


    @Override
    public void init(View view) {
        super.init(view);

        initPriceAdapter();

        loadPayTypeAdapter();

        loadVipTqAdapter();

        LazyVipCenterUtils.INSTANCE.setPurchaseNotes(requireContext(), binding.tvPurchaseNotes);

        checkVipTypeExplainView();
    }

    private void checkVipTypeExplainView() {
        // The explain entry is shown only when configured instructions text exists, but its click
        // listener is attached either way.
        String vipTypeInstructions = AppConfigInfoSp.getVipTypeInstructions();
        ViewUtils.setVisible(binding.vipManualView, !TextUtils.isEmpty(vipTypeInstructions));
        binding.vipManualView.setOnClickListener(v -> VipTypeExplainDialog.showDialog(requireContext()));
    }

    private void initPriceAdapter() {
        priceAdapter = new VipPriceAdapter();

        // Clicking an already selected price skips refreshItem, yet the label and third benefit
        // list are still rebuilt from that item. Clicks arrive only after prices load in onResume,
        // by which time init has created aiVipTqAdapter.
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            VipPriceBean item = priceAdapter.getItem(position);

            if (!priceAdapter.isSelectItem(item)) {
                priceAdapter.refreshItem(item);
            }

            binding.mfcsTv.setText("风险检测" + item.getValidNumber() + "次查询");

            // The list is derived from the chosen price's valid number, replacing the initial list
            // that loadVipTqAdapter built for 80.
            aiVipTqAdapter.submitList(AiVipTqAdapter.Companion.getItemList3(item.getValidNumber()));
        });

        // 设置边距
        binding.rvPrice.addItemDecoration(new HorizontalItemDecoration(requireContext(), 8, 0));
        binding.rvPrice.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvPrice.setAdapter(priceAdapter);
        ViewUtils.clearRecyclerViewItemAnim(binding.rvPrice);
    }

    private void loadPayTypeAdapter() {
        List<PayType> payTypeList = LazyVipCenterUtils.INSTANCE.getPayTypeList();
        // The payment title and list are shown only when ListUtils.isNotNull accepts the list, so
        // an empty result hides the whole payment section.
        ViewUtils.setVisible(binding.tvSubTitlePayType, ListUtils.isNotNull(payTypeList));
        ViewUtils.setVisible(binding.rvPayType, ListUtils.isNotNull(payTypeList));

        payTypeAdapter = new VipPayTypeAdapter();

        payTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            PayType item = adapter.getItem(position);

            if (!payTypeAdapter.isSelectItem(item)) {
                payTypeAdapter.refreshItem(item);
            }
        });

        DividerItemDecoration decoration = new DividerItemDecoration(requireContext());
        decoration.setHorizontalPadding(16, 16);
        decoration.setDivider(0.5f, Color.parseColor("#FFE2E2E2"));

        binding.rvPayType.addItemDecoration(decoration);
        binding.rvPayType.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvPayType.setAdapter(payTypeAdapter);
        ViewUtils.clearRecyclerViewItemAnim(binding.rvPayType);

        // The first payment type is preselected before the list is submitted, so getSelectPayType
        // returns a value without any user tap.
        payTypeAdapter.setSelectItem(ListUtils.getFirst(payTypeList));

        payTypeAdapter.submitList(payTypeList);
    }

    private void loadVipTqAdapter() {
        binding.rvTq.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvTq.setAdapter(new AiVipTqAdapter(AiVipTqAdapter.Companion.getItemList()));

        binding.rvTq2.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvTq2.setAdapter(new AiVipTqAdapter(AiVipTqAdapter.Companion.getItemList2()));

        // Starts from a fixed count of 80 until the user taps a price, since the fetched price
        // list does not update this list on its own.
        aiVipTqAdapter = new AiVipTqAdapter(AiVipTqAdapter.Companion.getItemList3(80));
        binding.rvTq3.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvTq3.setAdapter(aiVipTqAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetches only while no prices are shown and no request is live. After a failure the list
        // stays empty, so the next resume tries again; after a success it is not refetched.
        if (priceAdapter.getItems().isEmpty()) {
            if (disposable == null || disposable.isDisposed()) {
                queryVipPriceList();
            }
        }
    }

    private void queryVipPriceList() {
        // Requests the price list for the "superMember" category; the result drives the price row
        // and, through clicks, the third benefit list.
        VipServiceApiUtils.queryPriceList(this, false, "superMember", new BaseObserver<HttpResultContainer<VipPriceBean, Object>>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable = d;
            }

            @Override
            public void onSuccess(HttpResultContainer<VipPriceBean, Object> t) {
                super.onSuccess(t);
                // Only when the container check passes is the first entry selected and the list
                // submitted, so the first price starts selected.
                if (HttpResultContainer.isNotList(t)) {
                    priceAdapter.setSelectItem(t.getList().get(0));
                    priceAdapter.submitList(t.getList());
                }
            }

            @Override
            public void onFailure(int errorCode, Throwable throwable) {
                super.onFailure(errorCode, throwable);

                // Failures leave the price row empty and show a toast built from the throwable.
                ToastUtil.showToast(ErrorUtil.getErrorMsg(requireContext(), throwable));
            }
        });
    }

    /**
     * Returns null if init has not yet created the adapter, so callers must handle a missing
     * selection.
     */
    public VipPriceBean getSelectPrice() {
        return priceAdapter != null ? priceAdapter.getSelectItem() : null;
    }

    public PayType getSelectPayType() {
        return payTypeAdapter != null ? payTypeAdapter.getSelectItem() : null;
    }

}
