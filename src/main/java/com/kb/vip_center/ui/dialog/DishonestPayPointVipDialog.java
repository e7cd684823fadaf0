/*
 * Bottom popup that offers top-up packages when the user's query quota is used up. onCreate binds
 * the layout, creates a PayVipHandler, sets up a single-selection list of price packages, picks
 * the title and message from type, starts a pulsing animation on the pay button and requests the
 * price list for type. Tapping pay sends the selected package to the handler, and a successful
 * payment is forwarded to ICallback.onResult; closing calls onSkip. On dismiss the handler is
 * released and cleared, then rebuilt on the next pay.
 */
package com.kb.vip_center.ui.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.YoYo;
import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.KbSystemUtils;
import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.vip_center.R;
import com.kb.vip_center.api.VipServiceApiUtils;
import com.kb.vip_center.databinding.DialogDishonestPayPointVipBinding;
import com.kb.vip_center.entity.CouponResult;
import com.kb.vip_center.entity.VipPriceBean;
import com.kb.vip_center.ui.adapter.VipPayPointNumberAdapter;
import com.kb.vip_center.utils.PayVipHandler;
import com.lxj.xpopup.core.BottomPopupView;
import com.polymer.pay.utils.PayTypeEnum;
import com.dalbelia.basemodule.BaseActivity;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.List;

public class DishonestPayPointVipDialog extends BottomPopupView {

    private DialogDishonestPayPointVipBinding binding;
    /**
     * Price-list category passed to the query; only the value timesCount selects the query-count
     * wording, and any other value selects the AI-quota wording.
     */
    private String type;
    private ICallback iCallback;

    private List<VipPriceBean> mPriceList;
    private VipPayPointNumberAdapter numberAdapter;

    /**
     * Must be a BaseActivity, because initPayVipHandler casts it without a check.
     */
    private Context context;
    private PayVipHandler payVipHandler;

    public DishonestPayPointVipDialog(Context context, String type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.binding = null;
        this.iCallback = null;
        this.numberAdapter = null;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_dishonest_pay_point_vip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogDishonestPayPointVipBinding.bind(getPopupImplView());
        //初始化支付处理器
        initPayVipHandler();
        numberAdapter = new VipPayPointNumberAdapter();
        numberAdapter.addChildClickViewIds(R.id.llPriceRoot);
        numberAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            VipPriceBean item = numberAdapter.getItem(position);
            // Selecting the current item again does nothing; only a different item triggers
            // refreshItem.
            if (item != numberAdapter.getSelectItem()) {
                numberAdapter.refreshItem(item);
            }
        });
        binding.rvVipNumber.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.rvVipNumber.setAdapter(numberAdapter);

        binding.tvCloseBtn.setOnClickListener(v -> {
            dismiss();
            if (iCallback != null) {
                iCallback.onSkip();
            }
        });
        binding.tvQueryBtn.setOnClickListener(v -> {
            payVip();
        });

        binding.tvTitle.setText(type.equals("timesCount") ? "查询次数补充" : "AI查询额度充值");
        binding.tvContent.setText(type.equals("timesCount") ? "您的风险查询次数已用尽，如需继续查询，可选择以下套餐：" : "您的AI查询额度已用尽，如需继续查询，可选择以下套餐:");

        //设置缩放动画
        setAnimation(binding.tvQueryBtn);

        queryVipTimesCountPrices();

        addBottomNavHeight();
    }

    private void addBottomNavHeight() {
        // Adds the navigation bar height to the root's current bottom padding, minus 50 px. For
        // example, a 48 px bar with 30 px of padding gives 48 + 30 - 50 = 28 px.
        int bottomNavHeight = KbSystemUtils.getNavigationBarHeight(getContext()) + binding.getRoot().getPaddingBottom();
        bottomNavHeight = bottomNavHeight - 50;
        binding.getRoot().setPadding(binding.getRoot().getPaddingLeft(), binding.getRoot().getPaddingTop(), binding.getRoot().getPaddingRight(), bottomNavHeight);
    }


    public interface ICallback {
        void onResult(LoginBean loginBean);

        void onSkip();
    }

    public void setCallback(ICallback iCallback) {
        this.iCallback = iCallback;
    }

    private void payVip() {
        // Paying needs a selected package; without one, a toast asks the user to pick a price.
        VipPriceBean selectItem = numberAdapter.getSelectItem();
        if (selectItem != null) {
            // onDismiss may have released the handler, so it is rebuilt here before use.
            initPayVipHandler();
            // The pay channel follows the global BaseConstants.mWxSwitch flag: WX when it is set,
            // ZFB otherwise.
            payVipHandler.payVip(selectItem, BaseConstants.mWxSwitch ? PayTypeEnum.WX : PayTypeEnum.ZFB, "timesCount");
        } else {
            ToastUtil.showToast(R.string.vip_center_act_hint_select_price);
        }
    }

    private void setAnimation(View view) {

        // Posted so the view is laid out and the pivot can be taken from its real size.
        view.post(() -> {
            view.setPivotX(view.getWidth() / 2f); //X轴缩放中心点
            view.setPivotY(view.getHeight() / 2f);//Y轴缩放中心点
            // Scales from 0.9 to 1 over 800 ms and back, repeating forever, which gives a pulse
            // around the centre.
            YoYo.with(new BaseViewAnimator() {
                @Override
                protected void prepare(View target) {
                    getAnimatorAgent().playTogether(
                            ObjectAnimator.ofFloat(target, "scaleX", 0.9f, 1f),
                            ObjectAnimator.ofFloat(target, "scaleY", 0.9f, 1f)
                    );
                }
            }).repeat(ValueAnimator.INFINITE)
                    .duration(800)
                    .repeatMode(ValueAnimator.REVERSE)
                    .playOn(view);
        });
    }

    private void initPayVipHandler() {
        // Creating the handler only when none exists keeps a single handler and one callback
        // registration until the next dismiss.
        if (payVipHandler != null) {
            return;
        }
        payVipHandler = new PayVipHandler((BaseActivity) context, this.getClass().getName() + "tag");
        payVipHandler.setCallback(new PayVipHandler.Callback() {
            @Override
            public void onPayVipSuccess(LoginBean loginBean) {
                if (iCallback != null) {
                    iCallback.onResult(loginBean);
                }
            }

            @Override
            public void onDismissLoadDialog() {

            }

            @Override
            public void onShowLoadDialog(String msg) {
                // Only loading messages that mention the payment-result query are shown, as a
                // toast; all other loading messages are ignored.
                if (msg.contains("查询支付结果")) {
                    ToastUtil.showToast("正在查询支付结果");
                }
            }

            @Override
            public void onContactService(String errorMsg) {

            }

            @Override
            public void onSetUserInfo(LoginBean loginBean) {

            }
        });
    }

    private void queryVipTimesCountPrices() {
        VipServiceApiUtils.queryPriceList(this, false,
                type,
                getObserver(null));
    }

    private BaseObserver<HttpResultContainer<VipPriceBean, Object>> getObserver(CouponResult couponResult) {
        return new BaseObserver<HttpResultContainer<VipPriceBean, Object>>() {
            @Override
            public void onSuccess(HttpResultContainer<VipPriceBean, Object> vipPriceBeanHttpResultContainer) {
                // The list is replaced only when HttpResultContainer.isNotList accepts the
                // response; otherwise the adapter keeps its current contents.
                if (HttpResultContainer.isNotList(vipPriceBeanHttpResultContainer)) {
                    mPriceList = vipPriceBeanHttpResultContainer.getList();
                    // 价格按数量降序
                    if (mPriceList != null) {
                        // Sorts by validNumber, largest first: packages of 5, 20 and 10 come out
                        // as 20, 10, 5.
                        mPriceList.sort((o1, o2) -> o2.getValidNumber() - o1.getValidNumber());
                    }
                    // The default selection is taken from the sorted list and set before the rows
                    // are submitted.
                    numberAdapter.setSelectItem(VipPriceBean.getDefaultSelect(mPriceList));
                    numberAdapter.setList(mPriceList);
                }
            }

            @Override
            public void onFailure(int e, Throwable throwable) {
                ToastUtil.showToast(throwable.getMessage());
            }
        };
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Releases the handler on every dismiss and nulls it, so payVip and initPayVipHandler
        // create a fresh one next time.
        ICommonReleaseData.release(payVipHandler);
        payVipHandler = null;
    }
}
