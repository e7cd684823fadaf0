/*
 * Shows a bottom popup that offers recharge packages for one usage type, either "timesCount" or
 * another quota, and starts payment for the package the user picks. onCreate binds the layout,
 * builds the horizontal package list and requests the price list for the given type, whose
 * observer fills the adapter and preselects a default package. Tapping the pay button hands the
 * selected package to a PayVipHandler, whose success callback passes the new login info to
 * ICallback.onResult, while the close button dismisses and calls onSkip. The handler is created
 * lazily and released on each dismiss.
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
import com.kb.baselibrary2.utils.decoration.HorizontalItemDecoration;
import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.vip_center.R;
import com.kb.vip_center.api.VipServiceApiUtils;
import com.kb.vip_center.databinding.DialogDishonestVipBinding;
import com.kb.vip_center.entity.CouponResult;
import com.kb.vip_center.entity.VipPriceBean;
import com.kb.vip_center.ui.adapter.VipNumberAdapter;
import com.kb.vip_center.utils.PayVipHandler;
import com.lxj.xpopup.core.BottomPopupView;
import com.polymer.pay.utils.PayTypeEnum;
import com.dalbelia.basemodule.BaseActivity;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.List;

/**
 * 失信人充值
 */
public class DishonestVipDialog extends BottomPopupView {

    /**
     * Receiver of the payment outcome; it stays null until setCallback is called, and every call
     * site checks for null first.
     */
    private ICallback iCallback;

    public interface ICallback {
        void onResult(LoginBean loginInfo);

        void onSkip();
    }

    public void setCallback(ICallback iCallback) {
        this.iCallback = iCallback;
    }

    private List<VipPriceBean> mPriceList;
    private VipNumberAdapter numberAdapter;

    private DialogDishonestVipBinding binding;
    private Context context;

    private PayVipHandler payVipHandler;

    /**
     * Selects the title and hint text ("timesCount" or any other value) and is sent as the
     * price-list query type.
     */
    private String type;

    /**
     * The context must be a BaseActivity, because initPayVipHandler casts it to one.
     */
    public DishonestVipDialog(Context context, String type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    /**
     * Drops the binding, adapter and callback so that later callbacks cannot reach views that no
     * longer exist.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        numberAdapter = null;
        iCallback = null;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_dishonest_vip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Binding must come first, because every later step in onCreate reaches its views through
        // it.
        binding = DialogDishonestVipBinding.bind(getPopupImplView());

        initPayVipHandler();

        numberAdapter = new VipNumberAdapter();
        numberAdapter.addChildClickViewIds(R.id.sl);
        // A tap on an item's R.id.sl child selects that item, and tapping the item that is already
        // selected does nothing.
        numberAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            VipPriceBean data = numberAdapter.getItem(position);
            if (data != numberAdapter.getSelectItem()) {
                numberAdapter.refreshItem(data);
            }
        });

        binding.rvVipNumber.addItemDecoration(new HorizontalItemDecoration(context, 1f, 0));
        binding.rvVipNumber.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvVipNumber.setAdapter(numberAdapter);

        // Dismisses before notifying, so onSkip runs once the popup is already closing.
        binding.tvCloseBtn.setOnClickListener(v -> {
            dismiss();
            if (iCallback != null) {
                iCallback.onSkip();
            }
        });

        binding.tvQueryBtn.setOnClickListener(v -> {
            payVip();
        });

        // Any type other than "timesCount" gets the AI-quota title and hint.
        binding.tvTitle.setText(type.equals("timesCount") ? "风险检测次数充值" : "AI查询额度充值");
        binding.tvContent.setText(type.equals("timesCount") ? "您的风险查询次数已用尽，如需继续查询，可选择以下套餐：" : "您的AI查询额度已用尽，如需继续查询，可选择以下套餐:");
        setAnimation(binding.tvQueryBtn);

        // The list starts empty and is filled asynchronously by getObserver's onSuccess.
        queryVipTimesCountPrices();

        addBottomNavHeight();
    }

    private void addBottomNavHeight() {
        int navigationBarHeight = KbSystemUtils.getNavigationBarHeight(getContext());
        // Adds the navigation bar height to the root's current bottom padding, less 50 pixels, so
        // the buttons stay above the bar.
        int bottom = navigationBarHeight + binding.getRoot().getPaddingBottom() - 50;
        binding.getRoot().setPadding(binding.getRoot().getPaddingLeft(), binding.getRoot().getPaddingTop(), binding.getRoot().getPaddingRight(), bottom);
    }

    /**
     * 支付会员
     */
    private void payVip() {
        VipPriceBean selectItem = numberAdapter.getSelectItem();
        if (selectItem != null) {
            // The handler is released and nulled in onDismiss, so it is rebuilt here if the popup
            // is shown again.
            initPayVipHandler();
            // Pays with WeChat when BaseConstants.mWxSwitch is set, otherwise with ZFB.
            payVipHandler.payVip(selectItem, BaseConstants.mWxSwitch ? PayTypeEnum.WX : PayTypeEnum.ZFB, "timesCount");
        } else {
            ToastUtil.showToast(R.string.vip_center_act_hint_select_price);
        }
    }

    /**
     * 按钮缩放动画
     */
    private void setAnimation(View mainView) {
        // Posted so that the view has been laid out and its width and height are real when the
        // pivot is centred.
        mainView.post(() -> {
            mainView.setPivotX(mainView.getWidth() / 2f);
            mainView.setPivotY(mainView.getHeight() / 2f);
            // Pulses the button endlessly: it scales from 0.9 up to 1 over 800 ms and back again,
            // because the repeat mode is REVERSE.
            YoYo.with(new BaseViewAnimator() {
                @Override
                protected void prepare(final View target) {
                    getAnimatorAgent().playTogether(
                            ObjectAnimator.ofFloat(target, "scaleX", 0.9f, 1),
                            ObjectAnimator.ofFloat(target, "scaleY", 0.9f, 1)
                    );
                }
            }).repeat(ValueAnimator.INFINITE)
                    .duration(800)
                    .repeatMode(ValueAnimator.REVERSE)
                    .playOn(mainView);
        });
    }

    private void initPayVipHandler() {
        // Guard that makes repeated calls from onCreate and payVip create only one handler.
        if (payVipHandler != null) return;
        payVipHandler = new PayVipHandler((BaseActivity) context, this.getClass().getName() + "tag");
        payVipHandler.setCallback(new PayVipHandler.Callback() {
            @Override
            public void onDismissLoadDialog() {
            }

            @Override
            public void onContactService(String msg) {
            }

            @Override
            public void onSetUserInfo(LoginBean userInfo) {
            }

            @Override
            public void onPayVipSuccess(LoginBean userInfo) {
                if (DishonestVipDialog.this.iCallback != null) {
                    DishonestVipDialog.this.iCallback.onResult(userInfo);
                }
            }

            @Override
            public void onShowLoadDialog(String text) {
                // Only the payment-result-query loading text produces a toast, and all other
                // loading texts are ignored.
                if (text.contains("查询支付结果")) {
                    ToastUtil.showToast("正在查询支付结果");
                }
            }
        });
    }

    /**
     * 查询价格列表
     */
    private void queryVipTimesCountPrices() {
        VipServiceApiUtils.queryPriceList(DishonestVipDialog.this, false, type, getObserver(null));
    }

    /**
     * The couponResult argument is not read, so queryVipTimesCountPrices passes null.
     */
    private BaseObserver<HttpResultContainer<VipPriceBean, Object>> getObserver(CouponResult couponResult) {
        return new BaseObserver<HttpResultContainer<VipPriceBean, Object>>() {
            @Override
            public void onSuccess(HttpResultContainer<VipPriceBean, Object> resultContainer) {
                if (HttpResultContainer.isNotList(resultContainer)) {
                    mPriceList = resultContainer.getList();

                    // The default selection is set before setList, so the first bind of the new
                    // rows already shows the selection.
                    numberAdapter.setSelectItem(VipPriceBean.getDefaultSelect(mPriceList));
                    numberAdapter.setList(mPriceList);
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // Failures only show the error message as a toast, and the list stays as it was.
                ToastUtil.showToast(e.getMessage());
            }
        };
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

        // Releases the handler on every dismiss and nulls it, so that payVip's lazy init builds a
        // new one.
        ICommonReleaseData.release(payVipHandler);
        payVipHandler = null;
    }
}
