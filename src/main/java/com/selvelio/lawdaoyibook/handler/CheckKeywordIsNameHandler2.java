/*
 * Checks whether a search keyword is a person's name on the server. If it is and the pay switch is
 * on, the user is asked for an identity number and company before a dishonesty lookup is offered.
 * checkKeyword sends the request, and its success either reports ordinary data or opens the input
 * dialog. The dialog's callback may require a login before it calls checkNameAndIdentity. That
 * verification then opens a confirm dialog, a failure dialog or, on code 201, a membership
 * purchase flow that reruns verification once LoginBeanUtil.isVipCount holds. The activity, the
 * pending request and the reused input dialog are shared state, which onRelease clears.
 */
package com.selvelio.lawdaoyibook.handler;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.dishonest_module.api.DishonestApiUtils;
import com.kb.dishonest_module.entity.jycs;
import com.kb.dishonest_module.ui.activity.DishonestVipTipsActivity;
import com.kb.dishonest_module.ui.dialog.DishonestTipsDialog;
import com.kb.dishonest_module.ui.dialog.IdentityVerifyFailHintDialog;
import com.kb.dishonest_module.ui.dialog.QueryInputInfoDialog;
import com.kb.vip_center.interfaces.PayVipCallback;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.kb.vip_center.ui.dialog.DishonestPayPointVipDialog;
import com.kb.vip_center.ui.dialog.DishonestVipDialog;
import com.kb.vip_center.utils.LoginBeanUtil;
import com.lxj.xpopup.XPopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.lawdaoyibook.api.OtherApiService;
import com.selvelio.lawdaoyibook.entity.SearchKeywordCheckResult;
import com.dalbelia.basemodule.BaseActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

//检测用户输入的是不是人名，是的话提供失信查询
public class CheckKeywordIsNameHandler2 implements ICommonReleaseData {


    @Override
    public void onRelease() {
        // Cancels any keyword request still running, then drops the dialog and activity references
        // so they are not held after release.
        disposed();
        queryInputInfoDialog = null;
        activity = null;
    }

    private FragmentActivity activity;

    /**
     * Holds the subscription of the keyword request in flight; it is set in onSubscribe and read
     * to reject overlapping checks.
     */
    private Disposable disposable;

    /**
     * Each check ends in exactly one of these. onOrdinaryData gets isManageNoHasNoFree = true only from
     * the verify-fail dialog; every other path passes false.
     */
    public interface Callback {
        void onCheckFail(String errorMsg);

        void onOrdinaryData(String name, boolean isManageNoHasNoFree);

        void onDishonestData(String name, String identity, String company);
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public CheckKeywordIsNameHandler2(FragmentActivity activity) {
        this.activity = activity;

    }

    public void checkKeyword(String keyword) {
        // A keyword arriving while the previous request is still active is dropped, not queued,
        // and no callback fires for it.
        if (disposable != null && !disposable.isDisposed())
            return;
        disposed();

        Map<String, Object> map = new HashMap<>();
        // The server reads the keyword under the key "title".
        map.put("title", keyword);
        // The request runs on the single-thread scheduler and results arrive on the main thread.
        // AutoDispose cancels it when the activity reaches ON_DESTROY, so no callback fires after
        // that.
        HttpRetrofit.getInstance()
                .getApi(OtherApiService.class)
                .checkKeywordIsName(map)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<SearchKeywordCheckResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Stored so checkKeyword can detect an active request and onRelease can
                        // cancel it.
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(SearchKeywordCheckResult result) {
                        if (result != null) {
                            // With the pay switch off, the name result is ignored and every
                            // keyword goes to onOrdinaryData.
                            if (AppConfigInfoSp.isPaySwitch()) {
                                if (result.isName()) {
                                    showSupplementaryDishonestInfoDialog(keyword);
                                } else {
                                    if (callback != null)
                                        callback.onOrdinaryData(keyword, false);
                                }
                            } else {
                                if (callback != null)
                                    callback.onOrdinaryData(keyword, false);
                            }

                        } else {
                            // A null body is treated as a failure and reports the message from the
                            // httpResult that the BaseObserver holds.
                            if (callback != null)
                                callback.onCheckFail(httpResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, Throwable e) {
                        super.onFailure(code, e);

                        // Transport and server errors are turned into readable text by ErrorUtil
                        // before being reported.
                        if (callback != null)
                            callback.onCheckFail(ErrorUtil.getErrorMsg(activity, e));
                    }
                });

    }

    private void disposed() {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    /**
     * Created once and reused for every name hit, so typed input survives between shows until
     * clearInput is called.
     */
    private QueryInputInfoDialog queryInputInfoDialog;

    //显示补充身份证信息的弹窗
    public void showSupplementaryDishonestInfoDialog(String keyword) {
        if (queryInputInfoDialog == null) {
            queryInputInfoDialog = new QueryInputInfoDialog(activity);
            // No drag, outside-touch or back dismissal, so the user leaves only through the
            // dialog's own callback.
            XPopup.Builder queryInputInfoDialogBuilder = new XPopup.Builder(activity)
                    .enableDrag(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .navigationBarColor(Color.WHITE);

            queryInputInfoDialogBuilder.asCustom(queryInputInfoDialog);
        }
        queryInputInfoDialog.setShowCompany(true);
        queryInputInfoDialog.show();

        // The callback is replaced on each show so that it captures the current keyword and not
        // one from an earlier check.
        queryInputInfoDialog.setCallback((identity, company) -> {
            // An empty identity means the user skipped verification, so the search falls back to
            // ordinary results with isManageNoHasNoFree false.
            if (TextUtils.isEmpty(identity)) {
                queryInputInfoDialog.dismiss();
                if (callback != null) {
                    callback.onOrdinaryData(keyword, false);
                }
                return;
            }

            // Verification needs a login. After LoginActivity returns, it continues only if
            // UserInfoUtils.isWxLogin accepts the returned data; otherwise the input dialog stays
            // open.
            if (UserInfoUtils.isNeedLogin()) {
                LoginActivity.start(activity, data -> {
                    if (UserInfoUtils.isWxLogin(data)) {
                        checkNameAndIdentity(keyword, identity, company);
                    }
                });
            } else {
                checkNameAndIdentity(keyword, identity, company);
            }

        });

    }

    //验证姓名和身份证
    private void checkNameAndIdentity(String name, String identity, String company) {
        // The loading view appears only when the activity is a BaseActivity, and both outcomes
        // below hide it again.
        showLoadView();
        DishonestApiUtils.nameIdentityNumberVerify(name, identity, new BaseObserver<jycs>() {
            @Override
            public void onSuccess(jycs result) {
                super.onSuccess(result);
                hideLoadView();
                // The dialog is closed and its input cleared before branching, so the next name
                // hit starts with empty fields.
                queryInputInfoDialog.dismiss();
                queryInputInfoDialog.clearInput();
                // isState true means the name and identity number matched, which leads to the
                // lookup confirmation. Otherwise the remaining and member counts from the result
                // go to the failure dialog.
                if (result.isState()) {
                    //查询失信
                    showQueryDishonestConfirmHintDialog(name, identity, company);
                } else {
                    //验证失败
                    showFailDialog(name, result.getRemainingNum(), result.getVipCount());
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                super.onFailure(code, e);

                hideLoadView();

                // On 201 the input dialog stays open and no callback fires yet. Verification
                // reruns with the same name, identity and company only after a purchase leaves
                // LoginBeanUtil.isVipCount true.
                if (code == 201) {
                    //请求使用失信查询次数超限
                    if (LoginBeanUtil.isVip()) {
                        //普通会员-显示购买会员弹窗
                        showVipDialog(name, identity, company);
                    } else {
                        //不是会员-进入会员购买页面
                        DishonestVipTipsActivity.start(activity, name, identity, new PayVipCallback() {
                            @Override
                            public void onPayResult(LoginBean result) {
                                if (LoginBeanUtil.isVipCount()) {
                                    //再次验证
                                    checkNameAndIdentity(name, identity, company);
                                }
                            }
                        });
                    }
                    return;
                } else {
                    // For this exact server message only a toast is shown, and the input dialog
                    // stays open so the number can be corrected. Every other failure closes and
                    // clears the dialog and reports onCheckFail.
                    if ("身份证不合格".equals(e.getMessage())) {
                        ToastUtil.showToast("身份证不合格");
                    } else {
                        queryInputInfoDialog.dismiss();
                        queryInputInfoDialog.clearInput();
                        if (callback != null)
                            callback.onCheckFail(ErrorUtil.getErrorMsg(activity, e));
                    }
                }

            }
        });
    }

    /**
     * The load-view helpers do nothing when the activity is not a BaseActivity.
     */
    private void showLoadView() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadView();
        }
    }

    private void hideLoadView() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideLoadView();
        }
    }

    //展示会员选择弹窗
    private void showVipDialog(String name, String identity, String company) {

        // The pay-point switch chooses between two membership dialogs. Both receive "timesCount",
        // and both rerun verification on a result only if LoginBeanUtil.isVipCount is then true.
        if (AppConfigInfoSp.isPayPointAdjustSwitch()) {
            DishonestPayPointVipDialog dialog = new DishonestPayPointVipDialog(activity, "timesCount");
            dialog.setCallback(new DishonestPayPointVipDialog.ICallback() {
                @Override
                public void onSkip() {

                }

                @Override
                public void onResult(LoginBean result) {
                    dialog.dismiss();

                    if (LoginBeanUtil.isVipCount()) {
                        //再次验证
                        checkNameAndIdentity(name, identity, company);
                    }
                }
            });

            new XPopup.Builder(activity)
                    .enableDrag(false)
                    .asCustom(dialog)
                    .show();
        } else {


            DishonestVipDialog dialog = new DishonestVipDialog(activity, "timesCount");
            dialog.setCallback(new DishonestVipDialog.ICallback() {
                @Override
                public void onResult(LoginBean result) {
                    dialog.dismiss();

                    if (LoginBeanUtil.isVipCount()) {
                        //再次验证
                        checkNameAndIdentity(name, identity, company);
                    }
                }

                @Override
                public void onSkip() {

                }
            });

            new XPopup.Builder(activity)
                    .enableDrag(false)
                    .asCustom(dialog)
                    .show();
        }

    }

    //显示验证失败弹窗
    private void showFailDialog(String name, int remainingNum, int vipCount) {

        // Both buttons end the same way: they dismiss the dialog and report onOrdinaryData with
        // isManageNoHasNoFree true.
        IdentityVerifyFailHintDialog dialog = new IdentityVerifyFailHintDialog(activity, remainingNum, vipCount);
        dialog.setCancelCallback(d -> {
            d.dismiss();
            if (callback != null) {
                callback.onOrdinaryData(name, true);
            }
        });
        dialog.setConfirmCallback(d -> {
            d.dismiss();
            if (callback != null) {
                callback.onOrdinaryData(name, true);
            }
        });

        // isDestroyOnDismiss(true) frees this one-off popup after it closes, unlike the reused
        // input dialog.
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(dialog)
                .show();
    }

    //显示询问用户是否查失信的弹窗
    private void showQueryDishonestConfirmHintDialog(String name, String identity, String company) {
        DishonestTipsDialog dialog = new DishonestTipsDialog(activity, name, identity);
        // dismissWith runs the callback after the dismiss finishes, so the caller sees the outcome
        // only once the popup is gone.
        dialog.setConfirmCallback(d -> d.dismissWith(() -> callback.onDishonestData(name, identity, company)));
        dialog.setCancelCallback(d -> d.dismissWith(() -> callback.onOrdinaryData(name, false)));

        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(dialog)
                .show();
    }
}
