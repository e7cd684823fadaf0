/*
 * Shows a VIP purchase step inside a guide flow and moves the flow on once the user pays or is
 * already a VIP. Price plans arrive through setSourceData, are sorted by their duration in months,
 * and are shown in a three-column grid with the shortest plan preselected. Pay types come from
 * LazyVipCenterUtils and are shown in a two-column grid with the first one preselected. Tapping
 * pay while logged in hands the selected plan and pay type to PayVipHandler; when logged out, a
 * login popup opens first. Payment success and the back button both end the step through
 * callback.onNext. The handler is created in init and released in onDestroyView, and the pay
 * button pulses until the view is destroyed.
 */
package com.kb.guide_module.ui.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.YoYo;
import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.ListUtils;
import com.kb.baselibrary2.utils.ViewUtils;
import com.kb.baselibrary2.utils.decoration.VerticalItemDecoration;
import com.kb.commonlibrary.utils.BtnAnimUtil;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.guide_module.databinding.FragmentPayPointGuideVipBinding;
import com.kb.guide_module.ui.adapter.GuideVipPayTypeAdapter;
import com.kb.guide_module.ui.adapter.PayPointGuideVipPriceAdapter;
import com.kb.vip_center.entity.VipPriceBean;
import com.kb.vip_center.ui.dialog.LoginPopup;
import com.kb.vip_center.utils.LazyVipCenterUtils;
import com.kb.vip_center.utils.PayVipHandler;
import com.polymer.pay.utils.PayType;
import com.dalbelia.basemodule.interfaces.AccessOtherFun;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.List;

public class PayPointGuideVipFragment extends BaseGuideFragment<FragmentPayPointGuideVipBinding> {

    private PayPointGuideVipPriceAdapter priceAdapter;
    /**
     * Created in initPayHandler and released in onDestroyView; its callbacks drive the loading
     * view, the customer-service hook and moving to the next step.
     */
    private PayVipHandler payVipHandler;
    private GuideVipPayTypeAdapter payTypeAdapter;
    /**
     * Handle to the endless pulse started in setPayBtnAnim, kept so that onDestroyView can stop
     * it.
     */
    private YoYo.YoYoString payBtnAnim;

    @Override
    public void onDestroyView() {
        // The pulse is stopped before the view is torn down, since it repeats without end and
        // targets tvPayBtn.
        if (payBtnAnim != null) {
            payBtnAnim.stop(true);
            payBtnAnim = null;
        }
        super.onDestroyView();
        // The handler is released after super and the field cleared, so a later init builds a new
        // one.
        ICommonReleaseData.release(payVipHandler);
        payVipHandler = null;
    }

    @Override
    public void init(View view) {
        super.init(view);
        // priceAdapter must exist before setSourceData runs, because that method selects and
        // submits plans into it.
        initPriceDataAdapter();
        LazyVipCenterUtils.INSTANCE.setVipAgreementUrl(requireActivity(), binding.tvVipAgreementUrlBtn);
        initPayHandler();
        setViewsClickListener();
        setPayBtnAnim();
    }

    private void initPriceDataAdapter() {
        priceAdapter = new PayPointGuideVipPriceAdapter();
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            VipPriceBean vipPriceBean = adapter.getItem(position);
            // Tapping the plan that is already selected does nothing.
            if (vipPriceBean != null && !priceAdapter.isSelectItem(vipPriceBean)) {
                priceAdapter.refreshItem(vipPriceBean);
                setSelectPrice(vipPriceBean);
            }
        });
        binding.rvData.addItemDecoration(new VerticalItemDecoration(requireActivity(), 10));
        // Three plans per row, laid out vertically.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL);
        binding.rvData.setLayoutManager(linearLayoutManager);
        binding.rvData.setAdapter(priceAdapter);

        // 支付方式
        List<PayType> payTypeList = LazyVipCenterUtils.INSTANCE.getPayTypeList();
        // The list is shown only when pay types exist; with exactly one type it is hidden again
        // below and a line is shown instead, so the single type is used without a choice.
        ViewUtils.setVisible(binding.rvPayType, ListUtils.isNotNull(payTypeList));
        // 支付方式有一个的情况隐藏列表以线段的方式显示
        if (payTypeList.size() == 1) {
            binding.rvPayType.setVisibility(View.GONE);
            binding.lineView.setVisibility(View.VISIBLE);
        }
        payTypeAdapter = new GuideVipPayTypeAdapter();
        payTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            PayType payType = adapter.getItem(position);
            if (!payTypeAdapter.isSelectItem(payType)) {
                payTypeAdapter.refreshItem(payType);
            }
        });
        binding.rvPayType.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        binding.rvPayType.setAdapter(payTypeAdapter);

        ViewUtils.clearRecyclerViewItemAnim(binding.rvPayType);
        // The first pay type is preselected so a payment can start without the user picking one.
        payTypeAdapter.setSelectItem(ListUtils.getFirst(payTypeList));
        payTypeAdapter.submitList(payTypeList);
    }

    private void initPayHandler() {
        if (payVipHandler == null) {
            // The tag is the fragment's class name with "tag" appended.
            payVipHandler = new PayVipHandler(requireActivity(), getClass().getName() + "tag");
        }
        payVipHandler.setCallback(new PayVipHandler.Callback() {
            @Override
            public void onPayVipSuccess(LoginBean loginBean) {
                // A successful payment ends this step the same way the back button does.
                if (callback != null) {
                    callback.onNext();
                }
            }

            @Override
            public void onContactService(String msg) {
                contactService();
            }

            @Override
            public void onShowLoadDialog(String msg) {
                showLoadView(msg);
            }

            @Override
            public void onDismissLoadDialog() {
                hideLoadView();
            }

            @Override
            public void onSetUserInfo(LoginBean vipInfo) {
            }
        });
    }

    private void setViewsClickListener() {
        binding.tvPayBtn.setOnClickListener(getOnClickListener());
        binding.ivBackBtn.setOnClickListener(getOnClickListener());
    }

    private void setPayBtnAnim() {
        // Posting waits until the button is laid out; before that its width and height are 0, and
        // the pivot would not be at the centre.
        binding.tvPayBtn.post(() -> {
            binding.tvPayBtn.setPivotX(binding.tvPayBtn.getWidth() / 2f);
            binding.tvPayBtn.setPivotY(binding.tvPayBtn.getHeight() / 2f);
            payBtnAnim = YoYo.with(new BaseViewAnimator() {
                @Override
                protected void prepare(View view) {
                    getAnimatorAgent().playTogether(
                            ObjectAnimator.ofFloat(view, "scaleX", 0.95F, 1.00F),
                            ObjectAnimator.ofFloat(view, "scaleY", 0.95F, 1.00F));
                }
            }).repeat(-1).duration(1000).repeatMode(ValueAnimator.REVERSE).playOn(binding.tvPayBtn);
        });
    }

    @Override
    protected void onViewMultiClick(View view) {
        super.onViewMultiClick(view);
        if (view == binding.ivBackBtn) {
            if (callback != null) {
                callback.onNext();
            }
        } else if (view == binding.tvPayBtn) {
            // Logged-in users pay straight away; others must log in through the popup first.
            if (UserInfoUtils.getNotLogInfo().isLogin()) {
                VipPriceBean vipPriceBean = priceAdapter.getSelectItem();
                PayType payType = payTypeAdapter.getSelectItem();
                // The plan and the pay type are the ones priceAdapter and payTypeAdapter have
                // selected; the pay type is null when no pay type is configured.
                payVipHandler.payVip3(vipPriceBean, payType != null ? payType.getEnum() : null, "superMember");
            } else {
                new LoginPopup(mActivity, getActivity()) {
                    @Override
                    protected void onConfirm(LoginBean loginBean) {
                        if (loginBean.isLogin()) {
                            // Both the regularMember and superMember memberships are checked, each
                            // as perpetual or date-limited; any of the four counts as already
                            // being a VIP.
                            boolean isPerpetual = UserInfoUtils.isPerpetualVip(loginBean, "regularMember");
                            boolean isDateVip = UserInfoUtils.isDateVip(loginBean, "regularMember");
                            boolean isPerpetualCT = UserInfoUtils.isPerpetualVip(loginBean, "superMember");
                            boolean isDateCT = UserInfoUtils.isDateVip(loginBean, "superMember");
                            if (isPerpetualCT || isPerpetual) {
                                ToastUtil.showToast("尊敬的VIP会员，欢迎回来");
                                if (callback != null) {
                                    callback.onNext();
                                }
                            } else if (isDateCT || isDateVip) {
                                ToastUtil.showToast("尊敬的VIP会员，欢迎回来");
                                if (callback != null) {
                                    callback.onNext();
                                }
                            } else {
                                // A newly logged-in user without any VIP fires the pay button's
                                // click listener again, so the now logged-in path starts the
                                // payment.
                                binding.tvPayBtn.performClick();
                            }
                        }
                    }

                    @Override
                    public void onExit() {
                    }
                }.showPopupWindow();
            }
        }
    }

    private void contactService() {
        Application applicationContext = requireActivity().getApplication();
        // Only an Application that implements AccessOtherFun handles the request; otherwise the
        // request is dropped.
        if (applicationContext instanceof AccessOtherFun) {
            ((AccessOtherFun) applicationContext).onContactService(requireActivity());
        }
    }

    @Override
    public void setSourceData(Object data) {
        try {
            // A data value that is not a List throws ClassCastException here, which the catch
            // below swallows, leaving the grid empty.
            List<VipPriceBean> priceList = (List<VipPriceBean>) data;
            if (priceList != null && priceList.size() > 0) {
                // The given list itself is sorted in place by ascending months; plans whose
                // duration cannot be parsed map to Long.MAX_VALUE and go last.
                priceList.sort((o1, o2) -> Long.compare(parseTimeMsgToMonth(o1.getTimeMsg()), parseTimeMsgToMonth(o2.getTimeMsg())));
                // After sorting, the first item is the shortest plan, which becomes the default
                // selection.
                priceAdapter.setSelectItem(priceList.get(0));
                priceAdapter.submitList(priceList);
                setSelectPrice(priceList.get(0));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Runs even when the list was empty or parsing failed.
        BtnAnimUtil.setAnim(binding.tvPayBtn);
    }

    private long parseTimeMsgToMonth(String timeMsg) {
        // For example, "3月" gives 3 and "1年" gives 12; an empty string, a count of 0 or text with
        // neither unit gives Long.MAX_VALUE.
        if (TextUtils.isEmpty(timeMsg)) {
            return Long.MAX_VALUE;
        }
        int number = parseTimeMsgNumber(timeMsg);
        if (number <= 0) {
            return Long.MAX_VALUE;
        }
        if (timeMsg.contains("年")) {
            return number * 12L;
        }
        if (timeMsg.contains("月")) {
            return number;
        }
        return Long.MAX_VALUE;
    }

    private int parseTimeMsgNumber(String timeMsg) {
        int index = 0;
        // The leading digits are read first: "12月" stops at index 2 and yields 12.
        while (index < timeMsg.length() && Character.isDigit(timeMsg.charAt(index))) {
            index++;
        }
        if (index > 0) {
            return Integer.parseInt(timeMsg.substring(0, index));
        }

        // With no leading digits, Chinese numerals are read from the start until the first
        // character that is not one.
        int parsedValue = 0;
        for (int charIndex = 0; charIndex < timeMsg.length(); charIndex++) {
            char currentChar = timeMsg.charAt(charIndex);
            int chineseNumberValue;
            if (currentChar == '零') {
                chineseNumberValue = 0;
            } else if (currentChar == '一') {
                chineseNumberValue = 1;
            } else if (currentChar == '两' || currentChar == '二') {
                chineseNumberValue = 2;
            } else if (currentChar == '三') {
                chineseNumberValue = 3;
            } else if (currentChar == '四') {
                chineseNumberValue = 4;
            } else if (currentChar == '五') {
                chineseNumberValue = 5;
            } else if (currentChar == '六') {
                chineseNumberValue = 6;
            } else if (currentChar == '七') {
                chineseNumberValue = 7;
            } else if (currentChar == '八') {
                chineseNumberValue = 8;
            } else if (currentChar == '九') {
                chineseNumberValue = 9;
            } else if (currentChar == '十') {
                chineseNumberValue = 10;
            } else {
                // The first character that is not a numeral ends parsing, so the unit and anything
                // after it are ignored.
                break;
            }
            if (chineseNumberValue == 10) {
                // "十" alone gives 10 and "十二" gives 10 + 2 = 12, while "二十三" gives 2, then 2 × 10
                // = 20, then 20 + 3 = 23.
                parsedValue = parsedValue == 0 ? 10 : parsedValue * 10;
            } else {
                parsedValue += chineseNumberValue;
            }
        }
        return parsedValue;
    }

    private void setSelectPrice(VipPriceBean item) {
        // The label is the same whichever plan is passed in.
        binding.tvPayBtn.setText("立即开通");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any loading view that onShowLoadDialog left showing when the fragment returns to
        // the foreground.
        hideLoadView();
    }

}
