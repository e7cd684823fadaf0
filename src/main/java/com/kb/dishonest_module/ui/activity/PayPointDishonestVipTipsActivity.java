/*
 * Shows a risk-report purchase screen for one person. It loads the person's basic identity data,
 * the single-query price list and a rotating ticker of purchase messages, then lets the user
 * either open the membership center or pay for one query. The caller's PayVipCallback is kept in a
 * static field set by start(). Each of the three payment paths saves the returned LoginBean and,
 * only when LoginBeanUtil.isVipCount() holds, forwards it to that callback and closes the screen.
 * Paying needs the price list from the asynchronous query, so taps before it arrives do nothing.
 */
package com.kb.dishonest_module.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.YoYo;
import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.dishonest_module.R;
import com.kb.dishonest_module.api.DishonestApiUtils;
import com.kb.dishonest_module.databinding.ActivityPayPointDishonestVipTipsBinding;
import com.kb.dishonest_module.ui.adapter.DishonestList2Adapter;
import com.kb.dishonest_module.utils.UserInfoSwitchTvHandler;
import com.kb.vip_center.api.VipServiceApiUtils;
import com.kb.vip_center.entity.CouponResult;
import com.kb.vip_center.entity.VipPriceBean;
import com.kb.vip_center.interfaces.PayVipCallback;
import com.kb.vip_center.ui.activity.VipCenterActivity;
import com.kb.vip_center.utils.LoginBeanUtil;
import com.kb.vip_center.utils.PayVipHandler;
import com.polymer.pay.utils.PayTypeEnum;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.InformationBean;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PayPointDishonestVipTipsActivity extends BaseViewBindingActivity<ActivityPayPointDishonestVipTipsBinding> {

    /**
     * Filled by the price query observer and null until that request succeeds; payVip relies on
     * that null to ignore early taps.
     */
    private List<VipPriceBean> mPriceList;
    /**
     * Created once in initPayVipHandler; its callback carries a successful payment back into this
     * screen.
     */
    private PayVipHandler payVipHandler;
    private String name, identity;
    /**
     * Static so start() can hand the callback over without the Intent. Every success path reads it
     * and onDestroy clears it; a second start() before the first screen closes replaces it.
     */
    public static PayVipCallback sPayVipCallback;
    private UserInfoSwitchTvHandler userInfoSwitchTvHandler;
    private List<String> list = new ArrayList<>();
    private DishonestList2Adapter adapter;


    /**
     * Stores the callback statically first, then passes name and identity as extras that init
     * reads back.
     */
    public static void start(Context context, String name, String identity, PayVipCallback callback) {
        Intent starter = new Intent(context, PayPointDishonestVipTipsActivity.class);
        sPayVipCallback = callback;
        starter.putExtra("name", name);
        starter.putExtra("identity", identity);
        context.startActivity(starter);
    }

    @Override
    public void init() {
        binding.titleBarView.setBackClickListener(v -> finish());
        binding.titleBarView.setTitle("风险报告");
        // Read before getZbxx because that request uses identity and its success handler displays
        // name.
        name = getIntent().getStringExtra("name");
        identity = getIntent().getStringExtra("identity");
        getZbxx();

        list.add("失信被执行人");
        list.add("民事案件");
        list.add("执行案件");
        list.add("行政案件");
        list.add("裁判文书");
        list.add("限制高消费");
        list.add("裁判结果");
        list.add("司法涉诉");
        list.add("周边风险");
        // Starts the price query and builds the pay handler; both must exist before the
        // single-query button can pay.
        initAdapter();
        initUserInfoSwitchTvHandler();

        binding.grfxjcLayout1.setMovingImageResource(R.mipmap.guang_iocn);
        // The moving image sweeps across the layout with a 3000 ms duration.
        binding.grfxjcLayout1.setAnimationDuration(3000);

        // Opens the membership center and treats its result like a direct payment: the login info
        // is saved, then forwarded and the screen finished only when isVipCount() holds, otherwise
        // the screen stays open.
        binding.tvQueryBtn.setOnClickListener(v -> VipCenterActivity.start(mContext, true, new PayVipCallback() {
            @Override
            public void onPayResult(LoginBean info) {
                LoginInfoSp.putLoginInfo(info);
                if (LoginBeanUtil.isVipCount()) {
                    if (sPayVipCallback != null) sPayVipCallback.onPayResult(info);
                    finish();
                }
            }
        }));

        // The purchase is gated on the agreement checkbox; when it is unchecked only a toast
        // appears and payVip is not called.
        binding.SingleQueryLayout.setOnClickListener(v -> {
            if (binding.checkbox.isChecked()) {
                payVip();
            } else {
                ToastUtil.showToast("请先勾选并同意《会员服务协议》");
            }
        });

        // Ticker messages with random four-digit tail numbers
        List<String> dataList = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            // Each message draws its own tail number 1000 + nextInt(9000), which lies in
            // 1000..9999; for example nextInt returning 234 gives 1234.
            dataList.add("尾号" + (1000 + new Random().nextInt(9000)) + "已购买报告，查询个人执行风险评估报告");
        }

        if (userInfoSwitchTvHandler != null) {
            userInfoSwitchTvHandler.setDataList(dataList);
            userInfoSwitchTvHandler.startFlipping();
        }
    }

    /**
     * Takes a View so it can serve as a click handler, and behaves the same as the query button
     * listener set in init.
     */
    public void onVip(View view) {
        VipCenterActivity.start(mContext, true, new PayVipCallback() {
            @Override
            public void onPayResult(LoginBean info) {
                LoginInfoSp.putLoginInfo(info);
                if (LoginBeanUtil.isVipCount()) {
                    if (sPayVipCallback != null) sPayVipCallback.onPayResult(info);
                    finish();
                }
            }
        });
    }

    /**
     * Builds the ticker handler once; its callback writes each message into the same TextSwitcher
     * the handler is given to animate.
     */
    private void initUserInfoSwitchTvHandler() {
        if (userInfoSwitchTvHandler == null) {
            userInfoSwitchTvHandler = new UserInfoSwitchTvHandler(mActivity);
            userInfoSwitchTvHandler.setCallback(info -> binding.tvBannerMsgSwitcher.setText(info));
            userInfoSwitchTvHandler.setTextSwitcher(binding.tvBannerMsgSwitcher);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static callback so a destroyed screen no longer holds the caller's object, and
        // passes the ticker to ICommonReleaseData.release before dropping the reference.
        sPayVipCallback = null;
        ICommonReleaseData.release(userInfoSwitchTvHandler);
        userInfoSwitchTvHandler = null;
    }

    private void initAdapter() {
        queryVipTimesCountPrices();
        initPayVipHandler();
    }

    /**
     * Pays for the last entry with validNumber 1, falling back to an empty VipPriceBean if none
     * match. Does nothing until the price query has filled mPriceList.
     */
    private void payVip() {
        if (mPriceList == null) return;
        VipPriceBean priceBean = new VipPriceBean();
        // Keeps the last match. For example, validNumber values [5, 1, 10, 1] select index 3, the
        // same choice that set the price label.
        for (int i = 0; i < mPriceList.size(); i++) {
            if (mPriceList.get(i).getValidNumber() == 1) {
                priceBean = mPriceList.get(i);
            }
        }
        // The pay channel follows BaseConstants.mWxSwitch (WX when true, ZFB otherwise), and the
        // "timesCount" key matches the one used for the price query.
        payVipHandler.payVip(priceBean, BaseConstants.mWxSwitch ? PayTypeEnum.WX : PayTypeEnum.ZFB, "timesCount");
    }

    private void initPayVipHandler() {
        // Keeps a single handler and callback even if initAdapter runs again.
        if (payVipHandler != null) return;
        payVipHandler = new PayVipHandler(mActivity, getClass().getName() + "tag");
        payVipHandler.setCallback(new PayVipHandler.Callback() {
            @Override
            public void onShowLoadDialog(String info) {
                // Only the result-polling stage gives feedback, as a toast; other loading texts
                // and the dismiss, service and user-info hooks are ignored.
                if (info.contains("查询支付结果")) showToast("正在查询支付结果");
            }

            @Override
            public void onDismissLoadDialog() {
            }

            @Override
            public void onContactService(String method) {
            }

            @Override
            public void onSetUserInfo(LoginBean loginBean) {
            }

            @Override
            public void onPayVipSuccess(LoginBean info) {
                // Same rule as the other two paths: store the login info, then forward it and
                // close only when isVipCount() holds.
                LoginInfoSp.putLoginInfo(info);
                if (LoginBeanUtil.isVipCount()) {
                    if (sPayVipCallback != null) sPayVipCallback.onPayResult(info);
                    finish();
                }
            }
        });
    }


    private void queryVipTimesCountPrices() {
        // Requests the "timesCount" prices; the observer fills mPriceList and the price label.
        VipServiceApiUtils.queryPriceList(this, false, "timesCount", getObserver(null));
    }

    private void getZbxx() {
        // Fills the header from the identity lookup. The name shown comes from the extras rather
        // than the response, and the identity is shown only after LazyUtils.hideBirthDate.
        DishonestApiUtils.getIdentityNumberBasicData(identity, new BaseObserver<InformationBean>() {
            @Override
            public void onSuccess(InformationBean informationBean) {
                binding.name.setText(name);
                binding.gender.setText(informationBean.getGender() + "  I  " + informationBean.getAge() + "岁");
                binding.identity.setText("身份证：" + LazyUtils.hideBirthDate(identity));
                binding.tvHjd.setText("户籍地：" + informationBean.getNativePlace());
            }

            @Override
            public void onFailure(int code, Throwable e) {
                super.onFailure(code, e);
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    private BaseObserver<HttpResultContainer<VipPriceBean, Object>> getObserver(CouponResult couponResult) {
        return new BaseObserver<HttpResultContainer<VipPriceBean, Object>>() {
            @Override
            public void onSuccess(HttpResultContainer<VipPriceBean, Object> result) {
                // The list is stored only when HttpResultContainer.isNotList accepts the result;
                // otherwise mPriceList stays null and payVip keeps returning early.
                if (HttpResultContainer.isNotList(result)) {
                    mPriceList = result.getList();
                    VipPriceBean priceBean = new VipPriceBean();
                    // Same last-match rule as payVip, so the label shows the entry that will be
                    // charged; with no match, the empty bean's price is shown.
                    for (int i = 0; i < mPriceList.size(); i++) {
                        if (mPriceList.get(i).getValidNumber() == 1) {
                            priceBean = mPriceList.get(i);
                        }
                    }
                    binding.tvPrice.setText("¥" + VipPriceBean.getPrice(priceBean.getPrice()) + "单次查询");
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        };
    }

    private void setAnimation(View view) {
        // Posted so the view has been measured, letting width and height give its real centre for
        // the pivot.
        view.post(() -> {
            view.setPivotX(view.getWidth() / 2f);
            view.setPivotY(view.getHeight() / 2f);

            // Scales from 0.9 to 1 over 800 ms and back, repeating forever, which gives a steady
            // pulse.
            YoYo.with(new BaseViewAnimator() {
                @Override
                protected void prepare(View target) {
                    AnimatorSet set = getAnimatorAgent();
                    set.playTogether(
                            ObjectAnimator.ofFloat(target, "scaleX", 0.9f, 1f),
                            ObjectAnimator.ofFloat(target, "scaleY", 0.9f, 1f)
                    );
                }
            }).repeat(Animation.INFINITE).duration(800).repeatMode(Animation.REVERSE).playOn(view);
        });
    }
}
