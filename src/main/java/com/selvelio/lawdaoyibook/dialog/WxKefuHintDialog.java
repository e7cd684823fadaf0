/*
 * Centered popup that shows a kefuWx value, with a close button and a copy button that both report
 * to a caller-supplied ICallback. setKefuWx must be called before creation, because onCreate
 * copies the value into the text view once. The callback is looked up at click time and cleared in
 * onDestroy.
 */
package com.selvelio.lawdaoyibook.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.databinding.DialogKefuHintBinding;
import com.dalbelia.basemodule.utils.ScreenUtils;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

/**
 * 客服微信提示弹窗
 */
public class WxKefuHintDialog extends CenterPopupView {

    private ICallback callback;
    private String kefuWx;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.callback = null;
    }

    public WxKefuHintDialog(Context context) {
        super(context);
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public void setKefuWx(String kefuWx) {
        this.kefuWx = kefuWx;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_kefu_hint;
    }

    @Override
    protected int getPopupWidth() {
        // 88% of the screen width; e.g. a screen 1080 px wide gives 950.
        return (int)(ScreenUtils.getScreenSize().getWidth() * 0.88f);
    }

    @Override
    protected int getMaxWidth() {
        return LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogKefuHintBinding binding = DialogKefuHintBinding.bind(getPopupImplView());
        // One listener serves both buttons and tells them apart by view identity; clicks are
        // ignored while no callback is set.
        OnMultiClickListener clickListener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (callback != null) {
                    if (v == binding.ivCloseBtn) {
                        callback.onClose();
                    } else if (v == binding.btnCopyKefuWxNumber) {
                        callback.onCopy();
                    }
                }
            }
        };
        binding.tvKefuWxValue.setText(kefuWx);
        binding.ivCloseBtn.setOnClickListener(clickListener);
        binding.btnCopyKefuWxNumber.setOnClickListener(clickListener);
    }

    /**
     * onClose and onCopy only report the tap, since the listener itself neither dismisses the
     * popup nor copies anything.
     */
    public interface ICallback {
        void onClose();
        void onCopy();
    }
}
