/*
 * Shows the VIP purchase step of the guide: a banner of four fixed images, a three-column price
 * grid, an agreement link, and pay, back and customer-service buttons. setSourceData fills the
 * grid and preselects the first price. The pay button sends the selected price and the first
 * listed pay type to PayVipHandler. The handler reports back through a callback that advances the
 * guide on success and shows or hides the loading view, and onDestroyView releases it. Back
 * advances the guide without paying.
 */
package com.kb.guide_module.ui.fragment;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.ListUtils;
import com.kb.baselibrary2.utils.decoration.VerticalItemDecoration;
import com.kb.commonlibrary.utils.BtnAnimUtil;
import com.kb.guide_module.databinding.FragmentGuideVipBinding;
import com.kb.guide_module.ui.adapter.GuideVipPriceAdapter;
import com.kb.vip_center.R;
import com.kb.vip_center.entity.VipPriceBean;
import com.kb.vip_center.utils.LazyVipCenterUtils;
import com.kb.vip_center.utils.PayVipHandler;
import com.polymer.pay.utils.PayType;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.dalbelia.basemodule.interfaces.AccessOtherFun;
import com.dalbelia.basemodule.mode.LoginBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GuideVipFragment extends BaseGuideFragment<FragmentGuideVipBinding> {
    private GuideVipPriceAdapter priceAdapter;
    /**
     * Created in initPayHandler only when null, then released and nulled in onDestroyView, so a
     * recreated view builds a new one.
     */
    private PayVipHandler payVipHandler;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ICommonReleaseData.release(payVipHandler);
        payVipHandler = null;
    }

    @Override
    public void init(View view) {
        super.init(view);
        initPriceDataAdapter();
        LazyVipCenterUtils.INSTANCE.setVipAgreementUrl(requireActivity(), binding.tvVipAgreementUrlBtn);
        /* 加载banner图片 */
        loadBanner();

        initPayHandler();
        setViewsClickListener();
    }


    private void loadBanner() {
        List<Integer> bannerList = new ArrayList<>(4);
        Collections.addAll(bannerList, R.mipmap.vip_banner1,
                R.mipmap.vip_banner2,
                R.mipmap.vip_banner3,
                R.mipmap.vip_banner4
        );
        // Registering this fragment as a lifecycle observer lets the banner follow the fragment's
        // lifecycle.
        binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new RectangleIndicator(requireActivity()))
                .setAdapter(new BannerImageAdapter<Integer>(bannerList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                        holder.imageView.setImageResource(data);
                        holder.imageView.setAdjustViewBounds(true);
                    }
                })
                .start();
    }

    private void initPriceDataAdapter() {
        priceAdapter = new GuideVipPriceAdapter();
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            VipPriceBean item = adapter.getItem(position);
            // Null items and the item already selected are ignored.
            if (item != null && !priceAdapter.isSelectItem(item)) {
                priceAdapter.refreshItem(item);
                setSelectPrice(item);
            }
        });
        binding.rvData.addItemDecoration(new VerticalItemDecoration(requireActivity(), 10));

        // Three prices per row, scrolling vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.rvData.setLayoutManager(staggeredGridLayoutManager);
        binding.rvData.setAdapter(priceAdapter);
    }


    private void initPayHandler() {
        if (payVipHandler == null) {
            payVipHandler = new PayVipHandler(requireActivity(), getClass().getName() + "tag");
        }
        payVipHandler.setCallback(new PayVipHandler.Callback() {
            @Override
            public void onPayVipSuccess(LoginBean vipUserInfoBean) {
                // A successful purchase moves the guide on, just as the back button does.
                if (callback != null) {
                    callback.onNext();
                }
            }

            @Override
            public void onSetUserInfo(LoginBean vipUserInfoBean) {
            }

            @Override
            public void onContactService(String tag) {
                contactService();
            }

            @Override
            public void onShowLoadDialog(String tag) {
                showLoadView(tag);
            }

            @Override
            public void onDismissLoadDialog() {
                hideLoadView();
            }
        });
    }

    private void setViewsClickListener() {
        binding.tvPayBtn.setOnClickListener(getOnClickListener());
        binding.ivBackBtn.setOnClickListener(getOnClickListener());
        binding.kefLayout.setOnClickListener(getOnClickListener());
    }

    @Override
    protected void onViewMultiClick(View v) {
        super.onViewMultiClick(v);
        if (v == binding.ivBackBtn) {
            if (callback != null) {
                callback.onNext();
            }
        } else if (v == binding.tvPayBtn) {
            VipPriceBean item = priceAdapter.getSelectItem();

            // Takes the first configured pay type; if none is returned, null is passed as the
            // type.
            PayType payType = ListUtils.getFirst(LazyVipCenterUtils.INSTANCE.getPayTypeList());

            // The selected item comes from the adapter and was preselected by setSourceData when
            // prices arrived.
            payVipHandler.payVip(item, payType != null ? payType.getEnum() : null, "regularMember");

        }else if (v==binding.kefLayout){
            contactService();
        }
    }
    private void contactService() {
        Application application = requireActivity().getApplication();
        // Customer service goes to the Application only when it implements AccessOtherFun;
        // otherwise the tap does nothing.
        if (application instanceof AccessOtherFun) {
            ((AccessOtherFun) application).onContactService(requireActivity());
        }
    }
    @Override
    public void setSourceData(Object data) {
        // A wrong element type fails inside the try and is only printed. The button animation
        // after the try runs either way.
        try {
            List<VipPriceBean> priceBeanList = (List<VipPriceBean>) data;
            if (priceBeanList != null && priceBeanList.size() > 0) {
                // The first price is preselected and shown on the pay button before any tap.
                priceAdapter.setSelectItem(priceBeanList.get(0));
                priceAdapter.submitList(priceBeanList);

                setSelectPrice(priceBeanList.get(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        BtnAnimUtil.setAnim(binding.tvPayBtn);

    }

    private void setSelectPrice(VipPriceBean item) {
        // The label is the same for every price.
        binding.tvPayBtn.setText("立即开通");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides any loading view still shown when the page comes back to the foreground.
        hideLoadView();
    }
}
