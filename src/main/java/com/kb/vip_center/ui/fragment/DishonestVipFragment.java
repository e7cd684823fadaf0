/*
 * Builds a purchase screen for buying query counts: a horizontal row of prices fetched from the
 * server, a list of payment types from LazyVipCenterUtils, and a label showing the user's
 * remaining query count. init wires up the adapters and fills the label from the stored login
 * info. onResume fetches prices once the views exist. A host can call setUserInfo to refresh the
 * count, and it reads the choice through getSelectPrice and getSelectPayType.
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
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.vip_center.api.VipServiceApiUtils;
import com.kb.vip_center.databinding.FragmentDishonestVipBinding;
import com.kb.vip_center.entity.VipPriceBean;
import com.kb.vip_center.ui.adapter.VipPayTypeAdapter;
import com.kb.vip_center.ui.adapter.VipPriceAdapter;
import com.kb.vip_center.ui.dialog.VipTypeExplainDialog;
import com.kb.vip_center.utils.LazyVipCenterUtils;
import com.polymer.pay.utils.PayType;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;

public class DishonestVipFragment extends BaseViewBindingFragment<FragmentDishonestVipBinding> {

    /**
     * Subscription of the latest price request, set in onSubscribe and checked in onResume so
     * requests do not overlap.
     */
    private Disposable disposable;
    private VipPriceAdapter priceAdapter;
    private VipPayTypeAdapter payTypeAdapter;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the subscription reference makes the next onResume after the view is rebuilt
        // treat no request as in flight.
        binding = null;
        disposable = null;
    }

    @Override
    public void init(View view) {
        super.init(view);

        // checkVipTypeExplainView and initPriceAdapter must run before onResume, which reads
        // priceAdapter's items unguarded.
        checkVipTypeExplainView();

        initPriceAdapter();

        loadPayTypeAdapter();

        LazyVipCenterUtils.INSTANCE.setPurchaseNotes(requireContext(), binding.tvPurchaseNotes);

        setUserInfo(UserInfoUtils.getLoginInfo());
    }

    private void checkVipTypeExplainView() {
        // The explain entry is visible only when instructions text is configured; the listener is
        // set regardless.
        String vipTypeInstructions = AppConfigInfoSp.getVipTypeInstructions();
        ViewUtils.setVisible(binding.vipManualView, !TextUtils.isEmpty(vipTypeInstructions));
        binding.vipManualView.setOnClickListener(v -> VipTypeExplainDialog.showDialog(requireContext()));
    }

    /**
     * Public so the host can refresh the label after login info changes. The count comes from
     * UserInfoUtils.getDishonestVipCount and is formatted with the default locale.
     */
    public void setUserInfo(LoginBean bean) {
        binding.tvVipCount.setText(String.format(Locale.getDefault(), "剩余查询次数：%d次", UserInfoUtils.getDishonestVipCount(bean)));
    }

    private void initPriceAdapter() {
        priceAdapter = new VipPriceAdapter();

        // Unlike the other price screen, a click here only moves the selection; tapping the
        // selected price does nothing.
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            VipPriceBean item = priceAdapter.getItem(position);

            if (!priceAdapter.isSelectItem(item)) {
                priceAdapter.refreshItem(item);
            }
        });

        // 设置边距
        binding.rvPrice.addItemDecoration(new HorizontalItemDecoration(requireContext(), 8, 0));
        binding.rvPrice.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvPrice.setAdapter(priceAdapter);
        ViewUtils.clearRecyclerViewItemAnim(binding.rvPrice);
    }

    private void loadPayTypeAdapter() {
        List<PayType> payTypeList = LazyVipCenterUtils.INSTANCE.getPayTypeList();
        // Both the payment title and list are hidden unless ListUtils.isNotNull accepts the
        // payment list.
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

        // The first payment type is selected before submitting, so a default payment choice exists
        // without a tap.
        payTypeAdapter.setSelectItem(ListUtils.getFirst(payTypeList));

        payTypeAdapter.submitList(payTypeList);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetches only while the price row is empty and no live request exists, so a failed load
        // retries on the next resume.
        if (priceAdapter.getItems().isEmpty()) {
            if (disposable == null || disposable.isDisposed()) {
                queryVipPriceList();
            }
        }
    }

    private void queryVipPriceList() {
        // Requests the "timesCount" category of prices; the first returned entry becomes the
        // default selection.
        VipServiceApiUtils.queryPriceList(this, false, "timesCount", new BaseObserver<HttpResultContainer<VipPriceBean, Object>>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable = d;
            }

            @Override
            public void onSuccess(HttpResultContainer<VipPriceBean, Object> t) {
                super.onSuccess(t);
                // The list is indexed at 0 only after the container check passes.
                if (HttpResultContainer.isNotList(t)) {
                    priceAdapter.setSelectItem(t.getList().get(0));
                    priceAdapter.submitList(t.getList());
                }
            }

            @Override
            public void onFailure(int errorCode, Throwable throwable) {
                super.onFailure(errorCode, throwable);

                // On failure the row stays empty and a toast shows the message derived from the
                // throwable.
                ToastUtil.showToast(ErrorUtil.getErrorMsg(requireContext(), throwable));
            }
        });
    }

    /**
     * Null before init creates the adapter or while no price is selected.
     */
    public VipPriceBean getSelectPrice() {
        return priceAdapter != null ? priceAdapter.getSelectItem() : null;
    }

    public PayType getSelectPayType() {
        return payTypeAdapter != null ? payTypeAdapter.getSelectItem() : null;
    }

}
