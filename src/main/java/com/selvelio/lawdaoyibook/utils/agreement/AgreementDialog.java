/*
 * Shows a centered consent popup with a title built from the app name, a logo chosen by vendor
 * checks, and body text in which three bracketed titles are tappable links. Each link opens, in
 * whatever app views it, a URL read from AppConfigInfoSp. onCreate binds the inflated layout
 * first, because both the click handler and getContent read that binding. The two buttons report
 * through one OnMultiClickListener to the ICallback given to setListener, and onDestroy clears
 * that callback. setListener has to be called before a button is pressed, or the press does
 * nothing.
 */
package com.selvelio.lawdaoyibook.utils.agreement;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.lxj.xpopup.core.CenterPopupView;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.databinding.DialogAgreementBinding;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.widget.OnMultiClickListener;
import com.tortenix.spanbuilder.Spans;

public class AgreementDialog extends CenterPopupView {

    /**
     * Null until onCreate binds the popup's inflated view; every member that uses it runs after
     * that point.
     */
    private DialogAgreementBinding binding;

    /**
     * Both callbacks are skipped while this is null, which includes the time after onDestroy.
     */
    private ICallback listener;

    public AgreementDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_agreement;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogAgreementBinding.bind(getPopupImplView());

        // Both buttons share one listener, which tells them apart by comparing view identity.
        binding.tvCancelBtn.setOnClickListener(multiClickListener);
        binding.tvConfirmBtn.setOnClickListener(multiClickListener);

        binding.tvTitle.setText("欢迎使用" + LazyUtils.getAppName(getContext()));
        binding.imgIcon.setImageResource(getLogoImg());

        // Built only after the binding exists, since the link spans are attached to
        // binding.tvContent.
        Spans builder = getContent();
        binding.tvContent.setText(builder);
    }


    /**
     * Created when the dialog is constructed, but it reads binding and listener only when a click
     * arrives, so values assigned later are picked up.
     */
    private final OnMultiClickListener multiClickListener = new OnMultiClickListener() {
        @Override
        public void onMultiClick(View v) {
            if (v == binding.tvCancelBtn) {
                if (listener != null) listener.onCancel();
            } else if (v == binding.tvConfirmBtn) {
                if (listener != null) listener.onConfirm();
            }
        }
    };

    public void setListener(ICallback listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the caller's callback so the destroyed popup no longer references it; any later
        // click becomes a no-op through the null checks.
        listener = null;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 其它方法
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private static int getLogoImg() {
        // Checks run in order and the first match wins; a device that matches none gets the
        // generic logo.
        if (BaseConstants.isHuawei()) {
            return R.mipmap.agreement_logo_huawei;
        } else if (BaseConstants.isOppo()) {
            return R.mipmap.agreement_logo_oppo;
        } else if (BaseConstants.isVivo()) {
            return R.mipmap.agreement_logo_vivo;
        } else if (BaseConstants.isXiaomi()) {
            return R.mipmap.agreement_logo_vivo;
        } else {
            return R.mipmap.agreement_logo;
        }
    }

    private Spans getContent() {
        // One highlight color is fetched once and applied after each of the three link titles.
        int color = ContextCompat.getColor(getContext(), com.kb.baselibrary2.R.color.common_text_highlight);
        return new Spans.Builder()
                .text(("1.我们非常重视您的个人信息和隐私！为了向您提供更丰富优质的服务，我们会在您使用具体服务时获取您的相应同意；如果您拒绝提供，您可能无法使用相应的服务，我们通过"))
                .text("《用户协议》")
                .click(binding.tvContent, new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Builds an implicit ACTION_VIEW intent from a URL string stored in
                        // AppConfigInfoSp, so the screen that opens depends on whichever app
                        // handles that URL at tap time.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(AppConfigInfoSp.getYhxy());
                        intent.setData(content_url);
                        getContext().startActivity(intent);
                    }
                })
                .color(color)
                .text("和")
                .text("《隐私政策》")
                .click(binding.tvContent, new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(AppConfigInfoSp.getYszc());
                        intent.setData(content_url);
                        getContext().startActivity(intent);

                    }
                })
                .color(color)
                .text("帮助您全面了解我们的服务及收集、处理个人信息的详细情况。")
                .text("\n 2.我们的产品接入了第三方SDK，您可以查阅")
                .text("《第三方SDK共享清单》")
                .click(binding.tvContent, new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(AppConfigInfoSp.getSdkManifest());
                        intent.setData(content_url);
                        getContext().startActivity(intent);
                    }
                })
                .color(color)
                .text("了解这些SDK收集个人信息的情况。")
                .build();
    }

    public interface ICallback {
        void onCancel();

        void onConfirm();
    }
}
