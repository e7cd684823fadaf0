/*
 * Bottom popup that confirms account deletion behind a ten-second countdown. beforeShow resets the
 * counter and starts an RxJava interval whose ticks update the confirm button's label, and confirm
 * clicks are ignored until the counter reaches zero. Cancel stops the timer and reports to
 * ICallback, the notice link opens an agreement web page, and the close button only dismisses. The
 * subscription is disposed on pause, on cancel and in onDestroy.
 */
package com.kb.vip_center.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.currentlibrary.AgreementWebActivity;
import com.kb.vip_center.R;
import com.kb.vip_center.databinding.DialogDeleteAccountBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dalbelia.basemodule.mode.SimpleObserver;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class DeleteAccountDialog extends BottomPopupView {
    private static final int TIME = 10;
    private DialogDeleteAccountBinding binding;
    private ICallback callback;
    private Disposable disposable;
    /**
     * Seconds left before confirm is accepted; clickConfirm proceeds only at zero or below.
     */
    private int curTimer = TIME;
    private View.OnClickListener onClickListener;

    public DeleteAccountDialog(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.callback = null;
        this.binding = null;
        this.onClickListener = null;
        stop();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_delete_account;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogDeleteAccountBinding.bind(getPopupImplView());
        binding.tvCancelBtn.setOnClickListener(getOnClickListener());
        binding.tvConfirmBtn.setOnClickListener(getOnClickListener());
        binding.tvZhuxiaoXuZhi.setOnClickListener(getOnClickListener());

        binding.btClose.setOnClickListener(v -> dismiss());
    }

    /**
     * Builds the shared listener once and caches it, so all three views get the same instance.
     */
    private OnClickListener getOnClickListener() {
        if (onClickListener != null) {
            return onClickListener;
        }
        return onClickListener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Without a callback none of the three views react, including the notice link.
                if (callback == null) {
                    return;
                }
                if (v == binding.tvCancelBtn) {
                    stop();
                    callback.onCancel();
                } else if (v == binding.tvConfirmBtn) {
                    clickConfirm();
                } else if (v == binding.tvZhuxiaoXuZhi) {
                    AgreementWebActivity.start(getContext(), "注销须知", AppConfigInfoSp.getDeleteAccountAgreement());
                }
            }
        };
    }

    private void clickConfirm() {
        if (curTimer > 0) {
            return;
        }
        dismiss();
        // Reaching this line requires a finished countdown, and callback is non-null because the
        // shared listener returns early without one.
        callback.onConfirm();
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        curTimer = TIME;
        setTvDeleteBtn(curTimer);
        start();
    }

    private void start() {
        // Disposes any earlier interval, so a restart never leaves two timers updating the label.
        stop();
        // AutoDispose ends the interval when the popup's lifecycle reaches ON_PAUSE, in addition
        // to the explicit stop calls.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(DeleteAccountDialog.this.getLifecycle(), Lifecycle.Event.ON_PAUSE)))
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        super.onNext(aLong);
                        // Tick 0 gives |0-10| = 10 and shows 10s. Tick 10 first calls stop, which
                        // resets curTimer to TIME; the next line then overwrites it with 0, so the
                        // button reads 注销 and confirm is enabled.
                        if (aLong >= TIME) {
                            stop();
                        }
                        curTimer = (int) Math.abs(aLong - 10L);
                        setTvDeleteBtn(curTimer);
                    }
                });
    }

    private void stop() {
        // Resetting to TIME means a cancelled countdown must run again in full before confirm
        // works.
        curTimer = TIME;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    private void setTvDeleteBtn(int curTimer) {
        // binding is null after onDestroy, so late ticks change nothing.
        if (binding != null) {
            String str = curTimer <= 0 ? "注销" : curTimer + "s";
            binding.tvConfirmBtn.setText(str);
        }
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public interface ICallback {
        void onConfirm();

        void onCancel();

        void onHint(String s);
    }
}
