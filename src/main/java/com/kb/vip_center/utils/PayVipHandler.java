/*
 * Runs the purchase of a VIP plan through WeChat Pay or Alipay for an activity held weakly. A
 * payVip entry point checks the price and pay type, then either sends a signed-out user to
 * LoginActivity and resumes in loginResult, or branches on existing VIP status to refuse, confirm
 * or go straight to createOrder. The server creates the order and the PayApi SDK takes the
 * payment. The listener set in the constructor then asks the server for the order state, and
 * paySuccess or payVipFail ends the flow through Callback. If that query fails, a dialog offers to
 * retry it or to copy the order id for customer service.
 */
package com.kb.vip_center.utils;

import androidx.fragment.app.FragmentActivity;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.AppUtils;
import com.kb.commonlibrary.dialog.CommonHintDialog2;
import com.kb.commonlibrary.interfaces.IDialogClickCallback;
import com.kb.commonlibrary.interfaces.ILoadDialog;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.vip_center.R;
import com.kb.vip_center.api.VipServiceApiUtils;
import com.kb.vip_center.entity.OrderStateResult;
import com.kb.vip_center.entity.VipPriceBean;
import com.kb.vip_center.entity.WxPayVipResultBean;
import com.kb.vip_center.entity.ZfbPayVipResultBean;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.lxj.xpopup.XPopup;
import com.pay.wx.utils.WxOrderResult;
import com.polymer.pay.PayApi;
import com.polymer.pay.utils.PayResultListener;
import com.polymer.pay.utils.PayTypeEnum;
import com.polymer.pay.wx.PayOrderInfoWx;
import com.polymer.pay.wx.PayResultInfoWx;
import com.polymer.pay.zfb.PayResultInfoZfb;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.lang.ref.WeakReference;

/**
 * 用户中心(vip_center_module)中的支付处理
 */
public class PayVipHandler implements ICommonReleaseData {
    /**
     * Held weakly so a pending network or payment result does not keep the activity alive.
     * isFinishActivity checks it before any UI work.
     */
    private final WeakReference<FragmentActivity> ref;
    /*
     * 回调
     */
    private Callback callback;
    /**
     * Created once in the constructor. Its listener is the only path from the payment SDKs back
     * into this class, and onRelease closes it.
     */
    private PayApi payApi;

    public PayVipHandler(FragmentActivity activity, String wxAppId) {
        // Must be assigned before initPayApi, which reads ref to build the SDK wrapper.
        this.ref = new WeakReference<>(activity);
        initPayApi(wxAppId);
    }

    @Override
    public void onRelease() {
        ref.clear();
        callback = null;

        // Closing and nulling makes a second onRelease do nothing.
        if (payApi != null) {
            payApi.close();
            payApi = null;
        }
    }

    private void initPayApi(String wxAppId) {
        payApi = new PayApi(ref.get(), wxAppId, new PayResultListener() {
            @Override
            public void wxPayResult(PayResultInfoWx r) {
                // A success reported by the SDK does not finish the purchase. The order id is
                // queried on the server, and only that answer, with the returned user, counts as
                // success.
                if (r.isSuccess()) {
                    queryWxPayVipInfo(r.getOrderId());
                } else {
                    payVipFail(r.getMessage());
                }
            }

            @Override
            public void zfbPayResult(PayResultInfoZfb r) {
                if (r.isSuccess()) {
                    queryZfpPayVipInfo(r.getOrderId());
                } else {
                    payVipFail(r.getMessage());
                }
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    //***************************************************创建订单、下单支付******************************************************

    /*
     * 购买VIP
     *  1、请确保前一个vip已过期再气促购买
     * @priceBean VIP信息
     * @payType  支付类型
     * @vipType  要购买VIP类型
     */
    public void payVip(VipPriceBean priceBean, PayTypeEnum payType, String vipType) {
        // A missing price or pay type only shows a prompt toast and stops. No Callback method
        // fires, so the host's load dialog is left as it was.
        if (priceBean == null) {
            ToastUtil.showToast(getStr(R.string.vip_center_act_hint_select_price));
            return;
        }
        if (payType == null) {
            ToastUtil.showToast(getStr(R.string.vip_center_act_hint_select_pay_type));
            return;
        }
        //用户登录信息
        LoginBean loginBean = UserInfoUtils.getLoginInfo();
        //判断用户是否需要登录
        if (UserInfoUtils.isNeedLogin()) {
            // The login screen hands back a fresh LoginBean, and loginResult continues with the
            // same price, pay type and vipType. The loginBean read above is not used on this path.
            LoginActivity.start(ref.get(), loginBean1 -> loginResult(priceBean, payType, loginBean1, vipType));
        } else {
            // Branch order matters. timesCount skips every VIP check. A permanent VIP of this type
            // is refused, a timed VIP is asked to confirm, and a WeChat-logged-in user orders
            // directly. A user matching none of these falls through with nothing done.
            if ("timesCount".equals(vipType)) {
                //按次购买VIP，则该锁生效
                createOrder(priceBean, payType);
            } else if (UserInfoUtils.isPerpetualVip(loginBean, vipType)) {
                //用户有永久VIP -- 请确保前一个vip已过期再气促购买
                ToastUtil.showToast(getStr(R.string.vip_center_act_hint_have_permanent_vip));
            } else if (UserInfoUtils.isDateVip(loginBean, vipType)) {
                //用户有时效VIP，显示提示弹窗
                showVipHintDialog(priceBean, payType, loginBean, vipType);
            } else if (UserInfoUtils.isWxLogin(loginBean)) {
                //用户已登录，创建订单
                createOrder(priceBean, payType);
            }
        }
    }

    /*
     * 购买VIP(享受以往VIP时效，如果没有以往VIP时效，则购买普通会员)
     *  1、请确保前一个vip已过期再气促购买
     * @priceBean VIP信息
     * @payType  支付类型
     * @vipType  要购买VIP类型
     */
    public void payVip2(VipPriceBean priceBean, PayTypeEnum payType, String vipType) {
        if (priceBean == null) {
            ToastUtil.showToast(getStr(R.string.vip_center_act_hint_select_price));
            return;
        }
        if (payType == null) {
            ToastUtil.showToast(getStr(R.string.vip_center_act_hint_select_pay_type));
            return;
        }
        //未登录用户(如果曾经登录过，则读取)
        LoginBean notLogInfo = UserInfoUtils.getNotLogInfo();
        //如果用户曾今是VIP会员，则购买superMember，不然购买regularMember
        vipType = UserInfoUtils.isDateVip(notLogInfo, "superMember") || UserInfoUtils.isPerpetualVip(notLogInfo, "superMember") ? "superMember" : "regularMember";
        //用户登录信息
        LoginBean loginBean = UserInfoUtils.getLoginInfo();
        //判断用户是否需要登录
        if (UserInfoUtils.isNeedLogin()) {
            // Copied to an effectively final local because the lambda cannot capture the
            // reassigned parameter.
            String finalVipType = vipType;
            LoginActivity.start(ref.get(), loginBean1 -> loginResult(priceBean, payType, loginBean1, finalVipType));
        } else {
            if ("timesCount".equals(vipType)) {
                //按次购买VIP，则该锁生效
                createOrder(priceBean, payType);
            } else if (UserInfoUtils.isPerpetualVip(loginBean, vipType)) {
                //用户有永久VIP -- 请确保前一个vip已过期再气促购买
                ToastUtil.showToast(getStr(R.string.vip_center_act_hint_have_permanent_vip));
            } else if (UserInfoUtils.isDateVip(loginBean, vipType)) {
                //用户有时效VIP，显示提示弹窗
                showVipHintDialog(priceBean, payType, loginBean, vipType);
            } else if (UserInfoUtils.isWxLogin(loginBean)) {
                //用户已登录，创建订单
                createOrder(priceBean, payType);
            }
        }
    }

    /*
     * 购买VIP
     *  1、请确保前一个vip已过期再气促购买
     * @priceBean VIP信息
     * @payType  支付类型
     * @vipType  要购买VIP类型
     */
    public void payVip3(VipPriceBean priceBean, PayTypeEnum payType, String vipType) {
        // Runs the same checks and branches as payVip, with the caller's vipType used unchanged.
        if (priceBean == null) {
            ToastUtil.showToast(getStr(R.string.vip_center_act_hint_select_price));
            return;
        }
        if (payType == null) {
            ToastUtil.showToast(getStr(R.string.vip_center_act_hint_select_pay_type));
            return;
        }

        //用户登录信息
        LoginBean loginBean = UserInfoUtils.getLoginInfo();
        //判断用户是否需要登录
        if (UserInfoUtils.isNeedLogin()) {
            LoginActivity.start(ref.get(), loginBean1 -> loginResult(priceBean, payType, loginBean1, vipType));
        } else {
            if ("timesCount".equals(vipType)) {
                //按次购买VIP，则该锁生效
                createOrder(priceBean, payType);
            } else if (UserInfoUtils.isPerpetualVip(loginBean, vipType)) {
                //用户有永久VIP -- 请确保前一个vip已过期再气促购买
                ToastUtil.showToast(getStr(R.string.vip_center_act_hint_have_permanent_vip));
            } else if (UserInfoUtils.isDateVip(loginBean, vipType)) {
                //用户有时效VIP，显示提示弹窗
                showVipHintDialog(priceBean, payType, loginBean, vipType);
            } else if (UserInfoUtils.isWxLogin(loginBean)) {
                //用户已登录，创建订单
                createOrder(priceBean, payType);
            }
        }
    }

    /*
     * 登录结果处理
     */
    private void loginResult(VipPriceBean priceBean, PayTypeEnum payType, LoginBean loginBean, String vipType) {
        if (isFinishActivity()) {
            //防止回调回来时activity已被回收
            return;
        }
        // The new user info goes to the host before any order decision, so the host can refresh
        // even when the purchase stops here.
        if (callback != null) {
            callback.onSetUserInfo(loginBean);
        }
        if ("timesCount".equals(vipType)) {
            if (UserInfoUtils.isWxLogin(loginBean)) {
                createOrder(priceBean, payType);
            }
        } else if (UserInfoUtils.isVip(loginBean, vipType)) {
            //登录结束后，发现用户已是VIP
            if (callback != null) {
                callback.onDismissLoadDialog();
                callback.onPayVipSuccess(loginBean);
            }
        } else if (UserInfoUtils.isWxLogin(loginBean)) {
            //已登录
            createOrder(priceBean, payType);
        }
    }

    /*
     * 显示用户VIP信息弹窗(已有VIP会员)
     */
    private void showVipHintDialog(VipPriceBean priceBean, PayTypeEnum payType, LoginBean loginBean, String vipType) {
        // The end date of the current VIP, formatted by UserInfoUtils, fills the dialog's content
        // string.
        String endTime = UserInfoUtils.getVipEndDateYmd(loginBean, vipType);
        CommonHintDialog2 dialog = new CommonHintDialog2(ref.get());
        dialog.setTitle(getStr(R.string.vip_center_act_user_vip_info_dialog_title));
        dialog.setContent(getStr(R.string.vip_center_act_user_vip_info_dialog_content, endTime));
        dialog.setLeftBtnTxt(getStr(R.string.vip_center_act_user_vip_info_dialog_cancel));
        dialog.setRightBtnTxt(getStr(R.string.vip_center_act_user_vip_info_dialog_confirm));
        // Left button: keep the existing VIP. No order is made, and the flow ends as success with
        // the unchanged user info.
        dialog.setLeftCallback(dialog1 -> {
            dialog1.dismiss();
            if (callback != null) {
                callback.onDismissLoadDialog();
                callback.onPayVipSuccess(loginBean);
            }
        });
        // Right button: buy anyway, going straight to order creation.
        dialog.setRightCallback(dialog1 -> {
            dialog1.dismiss();
            createOrder(priceBean, payType);
        });
        new XPopup.Builder(ref.get())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true)
                .isLightStatusBar(true)
                .isLightNavigationBar(true)
                .navigationBarColor(XPopup.getShadowBgColor())
                .asCustom(dialog)
                .show();
    }

    /*
     * 创建订单
     */
    private void createOrder(VipPriceBean priceBean, PayTypeEnum payType) {
        // Only WX and ZFB are handled. Any other value ends in payVipFail with an
        // invalid-payment-method message.
        if (payType == PayTypeEnum.WX) {
            createWxOrder(priceBean.getId());
        } else if (payType == PayTypeEnum.ZFB) {
            createZfbOrder(priceBean.getId());
        } else {
            payVipFail(getStr(R.string.vip_center_act_hint_invalid_payment_methods));
        }
    }

    //***************************************************微信支付******************************************************

    /*
     * 创建微信订单
     */
    private void createWxOrder(int priceId) {
        if (callback != null) {
            // The load dialog shown here stays up until payVipFail, paySuccess or contactService
            // dismisses it through the callback.
            callback.onShowLoadDialog(getStr(R.string.vip_center_act_hint_create_order));
        }
        VipServiceApiUtils.createWxOrder(ref.get(), priceId, new BaseObserver<WxPayVipResultBean>() {
            @Override
            public void onSuccess(WxPayVipResultBean wxPayVipResultBean) {
                // A response that arrives but is not marked successful still fails, using the
                // message held by the observer.
                if (WxPayVipResultBean.isSuccess(wxPayVipResultBean)) {
                    weChatPay(wxPayVipResultBean);
                } else {
                    payVipFail(httpResult.getMsg());
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                payVipFail(ErrorUtil.getErrorMsg(ref.get(), e));
            }
        });
    }

    /**
     * 微信支付
     */
    private void weChatPay(WxPayVipResultBean resultBean) {
        // The SDK call needs a live activity, so a finished one ends the flow silently here.
        if (isFinishActivity()) {
            //防止回调回来时activity已被回收
            return;
        }
        WxOrderResult wxResult = resultBean.getOrderResult();
        PayOrderInfoWx orderInfoWx = new PayOrderInfoWx();
        // orderId is the server's order id, which the later result query needs. The remaining
        // fields are the server's prepay data copied field by field into the SDK's order object.
        orderInfoWx.orderId = resultBean.getOrderId();
        orderInfoWx.return_code = wxResult.return_code;
        orderInfoWx.return_msg = wxResult.return_msg;
        orderInfoWx.result_code = wxResult.result_code;
        orderInfoWx.appid = wxResult.appid;
        orderInfoWx.mch_id = wxResult.mch_id;
        orderInfoWx.nonce_str = wxResult.nonce_str;
        orderInfoWx.sign = wxResult.sign;
        orderInfoWx.prepay_id = wxResult.prepay_id;
        orderInfoWx.trade_type = wxResult.trade_type;

        payApi.payWx(orderInfoWx);
    }

    /*
     * 查询微信支付结果
     */
    private void queryWxPayVipInfo(String orderId) {
        // This is also the retry target of the failure dialog, so it may run several times for one
        // order. Each run shows the querying message again.
        if (isFinishActivity()) {
            //防止回调回来时activity已被回收
            return;
        }
        if (callback != null) {
            callback.onShowLoadDialog(getStr(R.string.vip_center_act_hint_pay_result_querying));
        }
        // The observer keeps the order id and pay type, so a retry calls the matching query
        // method.
        VipServiceApiUtils.queryWxPayVipInfo(ref.get(), orderId, getPayResultObserver(orderId, PayTypeEnum.WX));
    }

    //***************************************************支付宝支付******************************************************

    /*
     * 创建支付宝订单
     */
    private void createZfbOrder(int priceId) {
        if (callback != null) {
            callback.onShowLoadDialog(getStr(R.string.vip_center_act_hint_create_order));
        }
        VipServiceApiUtils.createZfbOrder(ref.get(), priceId, new BaseObserver<ZfbPayVipResultBean>() {
            @Override
            public void onSuccess(ZfbPayVipResultBean zfbPayVipResultBean) {
                if (ZfbPayVipResultBean.isSuccess(zfbPayVipResultBean)) {
                    // Checked only after a successful response, just before the SDK needs the
                    // activity. Failures still go through payVipFail, which guards the toast
                    // itself.
                    if (isFinishActivity()) {
                        //防止回调回来时activity已被回收
                        return;
                    }
                    //支付宝支付
                    payApi.payZfb(zfbPayVipResultBean.getOrderUrl(), zfbPayVipResultBean.getOrderId());
                } else {
                    payVipFail(httpResult.getMsg());
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                payVipFail(ErrorUtil.getErrorMsg(ref.get(), e));
            }
        });
    }

    /*
     * 查询支付宝支付结果
     */
    private void queryZfpPayVipInfo(String orderId) {
        if (isFinishActivity()) {
            //防止回调回来时activity已被回收
            return;
        }
        if (callback != null) {
            callback.onShowLoadDialog(getStr(R.string.vip_center_act_hint_pay_result_querying));
        }
        VipServiceApiUtils.queryZfpPayVipInfo(ref.get(), orderId, getPayResultObserver(orderId, PayTypeEnum.ZFB));
    }

    //***************************************************保存支付结果******************************************************

    /**
     * 获取支付结果回调
     *
     * @param orderId 订单id
     * @param payType 支付类型
     */
    private BaseObserver<OrderStateResult> getPayResultObserver(String orderId, PayTypeEnum payType) {
        return new BaseObserver<OrderStateResult>() {
            @Override
            public void onSuccess(OrderStateResult osr) {
                // Success needs all three: a response, a true status and a returned user. Anything
                // else counts as a failed payment and offers the retry dialog.
                if (osr != null && osr.isStatus() && osr.getUsers() != null) {
                    //支付成功
                    //吐丝提示
                    if (!isFinishActivity()) {
                        // paySuccess below runs even when the activity is gone, so the stored
                        // login info is still updated. Only the toast needs the activity.
                        ToastUtil.showToast(getStr(R.string.vip_center_act_hint_pay_success));
                    }
                    //支付成功
                    paySuccess(osr.getUsers());
                } else {
                    //支付失败
                    payVipFail(isFinishActivity() ? null : getStr(R.string.vip_center_act_hint_pay_result_query_fail));
                    //显示查询支付结果失败提示弹窗
                    showFailHintDialog();
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                //支付失败
                payVipFail(ErrorUtil.getErrorMsg(ref.get(), e));
                //显示查询支付结果失败提示弹窗
                showFailHintDialog();
            }

            /*
             * 显示查询支付结果失败提示弹窗
             */
            private void showFailHintDialog() {
                // The retry lambda reuses this observer's orderId and payType. It dismisses the
                // dialog, then queries again, and each query builds a fresh observer.
                showQueryPayResultFailHintDialog(orderId, dialog -> {
                    dialog.dismiss();
                    if (payType == PayTypeEnum.WX) {
                        //微信支付
                        queryWxPayVipInfo(orderId);
                    } else if (payType == PayTypeEnum.ZFB) {
                        //支付宝支付
                        queryZfpPayVipInfo(orderId);
                    }
                });
            }
        };
    }

    /*
     * 显示查询支付结果失败提示弹窗
     */
    private void showQueryPayResultFailHintDialog(String orderId, IDialogClickCallback<CommonHintDialog2> retry) {
        if (isFinishActivity()) {
            //防止回调回来时activity已被回收
            return;
        }
        CommonHintDialog2 dialog = new CommonHintDialog2(ref.get());
        dialog.setTitle(getStr(R.string.vip_center_act_pay_fail_dialog_title));
        dialog.setContent(getStr(R.string.vip_center_act_pay_fail_dialog_content));
        dialog.setLeftBtnTxt(getStr(R.string.vip_center_act_pay_fail_dialog_kf));
        dialog.setRightBtnTxt(getStr(R.string.vip_center_act_pay_fail_dialog_retry));
        // Left button: hand the order id to customer service instead of retrying.
        dialog.setLeftCallback(dialog1 -> {
            dialog1.dismiss();
            contactService(orderId);
        });
        // Right button: the retry passed in by the caller, which queries the same order again.
        dialog.setRightCallback(retry);
        new XPopup.Builder(ref.get())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .isLightStatusBar(true)
                .isLightNavigationBar(true)
                .navigationBarColor(XPopup.getShadowBgColor())
                .asCustom(dialog)
                .show();
    }

    /*
     * 支付成功
     */
    private void paySuccess(LoginBean loginBean) {
        // Saved before the callbacks, so listeners reading UserInfoUtils already see the new VIP
        // state.
        UserInfoUtils.putLoginInfo(loginBean);
        if (null != callback) {
            callback.onDismissLoadDialog();
            callback.onSetUserInfo(loginBean);
            callback.onPayVipSuccess(loginBean);
        }
    }

    /*
     * 支付失败
     */
    private void payVipFail(String msg) {
        if (null != callback) {
            // The load dialog is dismissed whether or not the activity is alive; only the toast
            // depends on it.
            callback.onDismissLoadDialog();
        }
        if (!isFinishActivity()) {
            ToastUtil.showToast(msg);
        }
    }

    /*
     * 联系客服
     */
    private void contactService(String orderId) {
        //复制订单号到剪切板
        AppUtils.copyTxt(ref.get(), getStr(R.string.vip_center_act_order_id, orderId));
        //吐丝提示
        ToastUtil.showToast(ref.get().getString(R.string.vip_center_act_hint_kf_order_id));
        // By this point the order id, placed into a formatted string, is already on the clipboard.
        // The host then handles the actual contact through onContactService.
        if (null != callback) {
            callback.onDismissLoadDialog();
            callback.onContactService(orderId);
        }
    }

    /**
     * 获取资源文件中的字符
     *
     * @param id 资源id
     * @return 内容
     */
    private String getStr(int id) {
        // Both getStr overloads read ref.get() directly. Callers must first make sure the activity
        // is still held, as the isFinishActivity guards do.
        return ref.get().getString(id);
    }

    /**
     * 获取资源文件中的字符
     *
     * @param id         资源id
     * @param formatArgs 格式化参数
     * @return 内容
     */
    private String getStr(int id, Object... formatArgs) {
        return ref.get().getString(id, formatArgs);
    }

    /**
     * 检查Activity生命周期
     *
     * @return true：Activity需要关闭
     */
    private boolean isFinishActivity() {
        // True if the reference is cleared or the activity is finishing or destroyed. Each part
        // reads the weak reference again.
        return ref.get() == null || ref.get().isFinishing() || ref.get().isDestroyed();
    }

    //**************************************回调*******************************************

    public interface Callback extends ILoadDialog {
        /**
         * 充值会员成功
         *
         * @param loginBean 用户信息
         */
        void onPayVipSuccess(LoginBean loginBean);

        /**
         * 设置用户信息
         *
         * @param loginBean 用户信息
         */
        void onSetUserInfo(LoginBean loginBean);

        /*
         * 联系客服
         *
         * @param orderId 订单编号
         */
        void onContactService(String orderId);
    }
}
