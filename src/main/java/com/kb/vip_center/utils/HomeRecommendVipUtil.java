/*
 * Drives a one-time VIP offer on the home page. isShowBuyVipHintDialog decides whether it is due,
 * start queries prices through VipPriceDataUtil, and the first price is shown in
 * HomeRecommendPriceDialog. Tapping the dialog starts payment through PayVipHandler, whose
 * callbacks show and hide a loading dialog, close the price dialog after payment and copy the
 * order id for customer service. The KEY_FIRST_VIP flag is cleared as soon as the price query
 * answers, whether or not it succeeded, so the offer is not shown again. onRelease releases the
 * helpers and destroys the dialog.
 */
package com.kb.vip_center.utils;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.AppUtils;
import com.kb.baselibrary2.utils.ListUtils;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.currentlibrary.utils.CurLazyUtils;
import com.kb.vip_center.R;
import com.kb.vip_center.entity.VipPriceBean;
import com.kb.vip_center.ui.dialog.HomeRecommendPriceDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.polymer.pay.PayApi;
import com.polymer.pay.utils.PayType;
import com.polymer.pay.utils.PayTypeEnum;
import com.dalbelia.basemodule.interfaces.AccessOtherFun;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.dalbelia.basemodule.utils.ToastUtil;

/**
 * 功能描述:首页推荐vip购买逻辑简化
 */
public class HomeRecommendVipUtil implements ICommonReleaseData {

    /**
     * Preference flag read with a default of true, so the offer is due until the first price query
     * answers.
     */
    private static final String KEY_FIRST_VIP = "isFirstInHomeFlag";
    private AppCompatActivity activity;
    private PayVipHandler payVipHandler;
    private VipPriceDataUtil queryRecommendPriceUtil;
    private HomeRecommendPriceDialog vipPriceDialog;

    private Callback callback;
    private PayApi payApi;


    @Override
    public void onRelease() {
        activity = null;
        ICommonReleaseData.release(payVipHandler);
        payVipHandler = null;
        ICommonReleaseData.release(queryRecommendPriceUtil);
        queryRecommendPriceUtil = null;

        callback = null;
        if (vipPriceDialog != null) {
            vipPriceDialog.destroy();
            vipPriceDialog = null;
        }

        if (payApi != null) {
            payApi.close();
            payApi = null;
        }
    }


    public HomeRecommendVipUtil(AppCompatActivity activity) {
        this.activity = activity;
        // The pay handler is created here, so it exists before any dialog can be tapped; the
        // activity must be non-null.
        initPayVipHandler();
    }


    //设置结果回调
    public void setCallback(Callback callback) {
        this.callback = callback;
    }


    private void initPayVipHandler() {
        // The tag combines the activity's class name with a fixed suffix.
        String tag = activity.getClass().getName() + "payTag1";
        payVipHandler = new PayVipHandler(activity, tag);
        payVipHandler.setCallback(new PayVipHandler.Callback() {
            @Override
            public void onShowLoadDialog(String message) {
                CurLazyUtils.INSTANCE.loadingDialog(activity, true, message);
            }

            @Override
            public void onDismissLoadDialog() {
                CurLazyUtils.INSTANCE.loadingDialog(activity, false, null);
            }

            @Override
            public void onPayVipSuccess(LoginBean loginBean) {
                //支付成功关闭弹框
                if (vipPriceDialog != null && vipPriceDialog.isShow()) {
                    vipPriceDialog.dismiss();
                }
            }

            @Override
            public void onSetUserInfo(LoginBean loginBean) {
            }

            @Override
            public void onContactService(String orderId) {
                // Copies the formatted order id to the clipboard and shows a hint toast. The
                // Application takes over only if it implements AccessOtherFun.
                AppUtils.copyTxt(activity, activity.getString(R.string.vip_center_act_order_id, orderId));
                ToastUtil.showToast(activity.getString(R.string.vip_center_act_hint_kf_order_id));
                Application application = activity.getApplication();
                if (application instanceof AccessOtherFun) {
                    ((AccessOtherFun) application).onContactService(activity);
                }
            }
        });
    }

    /**
     *
     * @return 是否需要显示购买价格弹框：true需要，false不需要
     */
    public static boolean isShowBuyVipHintDialog() {
        //已经显示弹框就不再显示（不是VIP才会判断下面条件）
        if (!AppConfigInfoSp.getHomeVipDialogSwitch()) return false;
        // The checks run in order: remote dialog switch, then isNeedVip, then the first-time flag,
        // then more than 10 s of coupon time left.
        if (!UserInfoUtils.isNeedVip(null)) return false;
        //是第一次显示才需要弹框的；
        return SharedPrefUtil.getBoolean(KEY_FIRST_VIP, true)
                && CouponDownTimerUtils.isEnableDownTimer();//还有优惠券时间
    }

    public void start() {
        // Does not check isShowBuyVipHintDialog itself; callers decide whether to start.
        queryRecommendPrice();
    }

    //查询推荐价格
    private void queryRecommendPrice() {
        // Created once. Later start calls reuse it and query again, but the first-time flag is
        // already cleared by then.
        if (queryRecommendPriceUtil == null) {
            queryRecommendPriceUtil = new VipPriceDataUtil(activity);
            queryRecommendPriceUtil.setCallback((list, errMessage) -> {
                //不管是否获取信息成功，都表示没有弹框显示了
                SharedPrefUtil.saveBoolean(KEY_FIRST_VIP, false);
                // Only the first price is used. An empty list or a failed query shows no dialog,
                // so callback.onResult never fires in that case.
                VipPriceBean priceBean = ListUtils.getFirst(list);
                if (priceBean != null) {
                    //判断是否可以显示数据
                    showPreferentialVipPriceDialog(priceBean);
                }
            });
        }
        queryRecommendPriceUtil.queryData();
    }

    //显示推荐充值VIP价格
    private void showPreferentialVipPriceDialog(VipPriceBean vipPriceBean) {
        // Each call creates a new dialog and overwrites the field, so isCurShowDialog and
        // onRelease only see the latest one.
        vipPriceDialog = new HomeRecommendPriceDialog(activity);
        vipPriceDialog.setPriceBean(vipPriceBean);
        vipPriceDialog.setClickCallback(baseDialog -> {
            PayType payType = ListUtils.getFirst(LazyVipCenterUtils.INSTANCE.getPayTypeList());
            // Uses the first configured pay type, falling back to WX when the list is empty.
            PayTypeEnum payTypeEnum = payType != null ? payType.getEnum() : PayTypeEnum.WX;

            //根据支付点调整开关选择会员类型：superMember 超级会员，regularMember 普通会员
            if (payVipHandler != null) {
                // The member type string sent with the payment depends on the pay-point adjust
                // switch.
                payVipHandler.payVip(vipPriceBean, payTypeEnum,
                        AppConfigInfoSp.isPayPointAdjustSwitch() ? "superMember" : "regularMember");
            }
        });
        new XPopup.Builder(activity)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .isLightStatusBar(true)
                .isLightNavigationBar(true)
                .navigationBarColor(XPopup.getShadowBgColor())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // Fires on every dismissal, including back press and closing after
                        // payment; touching outside does not dismiss this dialog.
                        if (callback != null) callback.onResult();
                    }
                })
                .asCustom(vipPriceDialog)
                .show();
    }

    public boolean isCurShowDialog() {
        return vipPriceDialog != null && vipPriceDialog.isShow();
    }

    public interface Callback {
        void onResult();
    }
}
