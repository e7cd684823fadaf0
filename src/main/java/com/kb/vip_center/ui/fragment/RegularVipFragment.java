/*
 * Shows the regular membership purchase page: price and payment lists, a benefit list sized by the
 * chosen price, and a coupon banner. VipPriceDataUtil fetches the prices and coupon together. Its
 * callback selects the first price, keeps the coupon in mCouponResult and starts a coupon
 * countdown for users who are not members. The countdown and onResume both call loadCouponData.
 * That method shows or hides the coupon view and may open the claim dialog once, when this page is
 * the host's current fragment.
 */
package com.kb.vip_center.ui.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.ListUtils;
import com.kb.baselibrary2.utils.ViewUtils;
import com.kb.baselibrary2.utils.decoration.DividerItemDecoration;
import com.kb.baselibrary2.utils.decoration.HorizontalItemDecoration;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.vip_center.databinding.FragmentRegularVipBinding;
import com.kb.vip_center.entity.CouponResult;
import com.kb.vip_center.entity.VipPriceBean;
import com.kb.vip_center.interfaces.VipCenterCallback;
import com.kb.vip_center.ui.adapter.AiVipTqAdapter;
import com.kb.vip_center.ui.adapter.VipPayTypeAdapter;
import com.kb.vip_center.ui.adapter.VipPriceAdapter;
import com.kb.vip_center.ui.dialog.CouponDialog;
import com.kb.vip_center.ui.dialog.VipTypeExplainDialog;
import com.kb.vip_center.utils.CouponDownTimerUtils;
import com.kb.vip_center.utils.CouponInfoSp;
import com.kb.vip_center.utils.LazyVipCenterUtils;
import com.kb.vip_center.utils.VipPriceDataUtil;
import com.lxj.xpopup.XPopup;
import com.polymer.pay.utils.PayType;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.dalbelia.basemodule.BaseViewBindingFragment;

import java.util.List;

/**
 * @description: 普通会员fragment
 */
public class RegularVipFragment extends BaseViewBindingFragment<FragmentRegularVipBinding> {

    private VipPriceAdapter priceAdapter;
    private VipPayTypeAdapter payTypeAdapter;
    private AiVipTqAdapter aiVipTqAdapter;
    private CouponDownTimerUtils downTimerUtils;
    /**
     * Created on the first price query and released in onDestroyView. Its isQueryingPrice flag
     * stops onResume from starting a second query.
     */
    private VipPriceDataUtil priceDataUtil;
    /**
     * Last coupon from the price query, kept so that onResume can show it again.
     */
    private CouponResult mCouponResult;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding lets loadCouponData skip its work when a timer callback fires after
        // the view is gone.
        binding = null;
        ICommonReleaseData.release(priceDataUtil);
        priceDataUtil = null;
    }

    @Override
    public void init(View rootView) {
        super.init(rootView);
        checkVipTypeExplainView();
        initPriceAdapter();
        loadPayTypeAdapter();
        loadVipTqAdapter();
        LazyVipCenterUtils.INSTANCE.setPurchaseNotes(requireContext(), binding.tvPurchaseNotes);
    }

    /**
     * 判断是否显示查看会员说明的地方
     */
    private void checkVipTypeExplainView() {
        String explain = AppConfigInfoSp.getVipTypeInstructions();
        ViewUtils.setVisible(binding.vipManualView, !TextUtils.isEmpty(explain));
        binding.vipManualView.setOnClickListener(view -> VipTypeExplainDialog.showDialog(requireContext()));
    }

    private BannerImageAdapter<Integer> getBannerAdapter(List<Integer> data) {
        return new BannerImageAdapter<Integer>(data) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                Glide.with(requireActivity()).load(data).into(holder.imageView);
            }
        };
    }

    private void initPriceAdapter() {
        priceAdapter = new VipPriceAdapter();
        // A click updates both the query-count text and the benefit list from the chosen price's
        // validNumber. The initial benefit list uses 80.
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            VipPriceBean priceModel = priceAdapter.getItem(position);
            if (!priceAdapter.isSelectItem(priceModel)) {
                priceAdapter.refreshItem(priceModel);
            }
            binding.mfcsTv.setText("风险检测" + priceModel.getValidNumber() + "次查询");
            aiVipTqAdapter.submitList(AiVipTqAdapter.Companion.getItemList4(priceModel.getValidNumber()));
        });

        binding.rvPrice.addItemDecoration(new HorizontalItemDecoration(requireContext(), 8f, 0f));
        binding.rvPrice.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvPrice.setAdapter(priceAdapter);
        ViewUtils.clearRecyclerViewItemAnim(binding.rvPrice);
    }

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

        // The first payment type is preselected before the list is submitted. An empty list also
        // hides the section title and the list.
        payTypeAdapter.setSelectItem(ListUtils.getFirst(payTypeList));
        payTypeAdapter.submitList(payTypeList);
    }

    private void loadVipTqAdapter() {
        aiVipTqAdapter = new AiVipTqAdapter(AiVipTqAdapter.Companion.getItemList4(80));
        binding.rvTq.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvTq.setAdapter(aiVipTqAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        //请求会员价格
        if (mCouponResult != null) {
            // Runs again on every resume with the cached coupon. The claim dialog does not repeat,
            // because showing it records the coupon as received.
            loadCouponData(mCouponResult);
        }
        // Fetches only while no prices are shown and no query is in progress.
        if (priceAdapter.getItems().isEmpty() && (priceDataUtil == null || !priceDataUtil.isQueryingPrice())) {
            queryVipPriceList();
        }
    }

    private void queryVipPriceList() {
        if (priceDataUtil == null) {
            priceDataUtil = new VipPriceDataUtil(requireActivity());
        }
        // The callback is set before queryData runs, so the result always reaches this fragment's
        // adapter.
        priceDataUtil.setCallback((dataList, couponData) -> {
            //设置adapter数据
            priceAdapter.setSelectItem(ListUtils.getFirst(dataList));
            priceAdapter.submitList(dataList);
            this.mCouponResult = couponData;
            //判断倒计时是否开始
            checkStartDownTimer(couponData);
            //推荐购买回调
            FragmentActivity activity = getActivity();
            if (activity instanceof VipCenterCallback) {
                ((VipCenterCallback) activity).onRecommendPrice(ListUtils.getFirst(dataList), couponData);
            }
        });
        priceDataUtil.queryData();
    }

    /**
     * 判断是否开启优惠券倒计时
     */
    private void checkStartDownTimer(CouponResult couponData) {
        // A timer is only started when there is a coupon and the user is not a member. Otherwise
        // the coupon view is handled through loadCouponData(null).
        if (couponData != null && !UserInfoUtils.isVip(UserInfoUtils.getLoginInfo(), null)) {
            if (downTimerUtils == null) {
                downTimerUtils = new CouponDownTimerUtils();
            }
            downTimerUtils.setCallback(new CouponDownTimerUtils.ICallback() {

                @Override
                public void onStartDownTimer() {
                    // Called when the countdown starts, so the coupon view is filled only while
                    // the timer is running.
                    loadCouponData(couponData);
                }

                @Override
                public void onTime(long time) {
                    setRecommendDialogCountDownTime(time);
                }

                @Override
                public void onFinish() {
                    setRecommendDialogCountDownTime(0);
                    // When the countdown ends, the host's countdown goes to 0 and loadCouponData
                    // is called with null.
                    loadCouponData(null);
                }
            });
            downTimerUtils.checkStartDownTimer();
        } else {
            loadCouponData(null);
        }
    }

    /**
     * 回调会员推荐弹窗的倒计时
     */
    private void setRecommendDialogCountDownTime(long downTime) {
        FragmentActivity activity = getActivity();
        if (activity instanceof VipCenterCallback) {
            ((VipCenterCallback) activity).onRecommendDialogCountDownTime(downTime);
        }
    }

    private void loadCouponData(CouponResult couponData) {
        if (binding == null) {
            return;
        }
        // For members the view is first made visible and then hidden, yet its price and claim
        // state are still set.
        if (CouponResult.isEnableCoupon(couponData)) {
            //可以使用弹窗优惠的数据
            ViewUtils.setVisible(binding.couponView, true);
            if (UserInfoUtils.isVip(UserInfoUtils.getLoginInfo(), null)) {
                //已是会员，不显示弹窗优惠
                ViewUtils.setVisible(binding.couponView, false);
            }
            binding.couponView.setCouponPrice(CouponResult.getDiscountAmount(couponData));
            boolean getCoupon = CouponInfoSp.INSTANCE.isGetCoupon();
            binding.couponView.setReceiveCoupon(getCoupon);
            if (!getCoupon && !UserInfoUtils.isVip(UserInfoUtils.getLoginInfo(), null)) {
                FragmentActivity activity = getActivity();
                if (activity instanceof VipCenterCallback) {
                    VipCenterCallback callback = (VipCenterCallback) activity;
                    //优惠券还未领取，并且当前显示的是该页面时，才弹出领取优惠的弹窗
                    if (callback.onCurFragmentIndex() == (AppConfigInfoSp.isLawAiSwitch() ? 1 : 0)) {
                        showCouponDataDialog(couponData.getCoupon());
                    }
                }
            }
        } else {
            ViewUtils.setVisible(binding.couponView, false);
        }
    }

    private void showCouponDataDialog(CouponResult.CouponBean couponData) {
        // The coupon is marked as claimed before the dialog is shown. A later loadCouponData
        // therefore does not open the dialog again, even if this one is never confirmed.
        CouponInfoSp.INSTANCE.setIsGetCoupon(true);
        CouponDialog couponDialog = new CouponDialog(requireContext());
        couponDialog.setCouponBean(couponData);
        couponDialog.setConfirmCallback(dialog -> {
            dialog.dismiss();
            //记录领取后，需要刷新一下
            binding.couponView.setReceiveCoupon(true);
        });
        // Touching outside or pressing back does not close the popup, and it is destroyed once
        // dismissed.
        new XPopup.Builder(requireContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .navigationBarColor(XPopup.getShadowBgColor())
                .asCustom(couponDialog)
                .show();
    }

    /**
     * 获取选中的会员价格
     */
    public VipPriceBean getSelectPrice() {
        // Returns null until init has created the adapter.
        return priceAdapter != null ? priceAdapter.getSelectItem() : null;
    }

    /**
     * 获取选中的支付方式
     */
    public PayType getSelectPayType() {
        return payTypeAdapter != null ? payTypeAdapter.getSelectItem() : null;
    }

}
