/*
 * Shows a centered popup that renders a notice either as HTML-formatted text in a TextView or as a
 * page loaded into a WebView. Callers set the content and the close listener before the popup is
 * created, because onCreate reads both once to wire the close button and pick which view to show.
 * setContent chooses the mode from the string's prefix, and a later setUseText call overrides that
 * choice. onDestroy stops and destroys the WebView and drops its references.
 */
package com.selvelio.lawdaoyibook.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.selvelio.lawdaoyibook.R;
import com.dalbelia.basemodule.utils.ScreenUtils;
import com.dalbelia.basemodule.utils.ViewUtils;

/**
 * 公告
 */
public class NoticeDialog extends CenterPopupView {
    private TextView tvContent;
    private WebView webView;

    /**
     * True selects the TextView path; false loads content as a URL in the WebView.
     */
    private boolean isUseText;
    private String content;
    private View.OnClickListener clickListener;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.content = null;
        this.tvContent = null;
        if (this.webView != null) {
            this.webView.stopLoading();
            this.webView.destroy();
        }
        this.webView = null;
        this.clickListener = null;
    }

    public NoticeDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_notice;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The listener is read only here, so setClickListener has to be called before the popup is
        // created.
        findViewById(R.id.btn_close).setOnClickListener(clickListener);
        this.tvContent = findViewById(R.id.tv_notice_content);
        this.webView = findViewById(R.id.web_view_notice_content);
        // Exactly one of the two views is visible, matching the branch taken below.
        ViewUtils.setVisible(tvContent, isUseText);
        ViewUtils.setVisible(webView, !isUseText);

        if (isUseText) {
            this.tvContent.setText(Html.fromHtml(content));
        } else {
            initWebView();
            this.webView.loadUrl(content);
        }
    }

    private void initWebView() {
        WebSettings settings = this.webView.getSettings();
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        // Caching is off, so each opening fetches the page again.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setDefaultTextEncodingName("utf-8");

        this.webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        // Height is fixed at 60% of the screen; e.g. a screen 1920 px tall gives 1152.
        return (int)(ScreenUtils.getScreenSize().getHeight() * 0.6);
    }

    public void setUseText(boolean useText) {
        this.isUseText = useText;
    }

    public void setContent(String content) {
        this.content = content;
        // Empty or null content falls back to text mode. Any other string beginning with "http" is
        // treated as a URL, while something like "<p>Hi</p>" is rendered as HTML text.
        if (TextUtils.isEmpty(content)) {
            this.isUseText = true;
        } else {
            boolean isUseWeb = content.startsWith("http") || content.startsWith("https");
            this.isUseText = !isUseWeb;
        }
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
