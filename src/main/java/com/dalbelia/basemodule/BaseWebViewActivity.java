package com.dalbelia.basemodule;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * A screen that shows one web page: the subclass gives its content view, the id of the WebView in
 * it, the id of a ProgressBar for the loading progress (0 for none) and the URL. Links open inside
 * the WebView, and back goes back through the pages before it closes the screen.
 */
public abstract class BaseWebViewActivity extends BaseActivity {
    private WebView webView;
    private ProgressBar progressBar;

    public abstract View getContentBindingView();

    public abstract int getWebViewId();

    /**
     * Id of the ProgressBar that shows the page's loading progress; 0 when there is none.
     */
    public abstract int getProgressBarId();

    public abstract String getUrl();

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    protected void initContentView() {
        setContentView(getContentBindingView());
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void init() {
        super.init();
        webView = findViewById(getWebViewId());
        if (getProgressBarId() != 0) {
            progressBar = findViewById(getProgressBarId());
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String scheme = request.getUrl().getScheme();
                // http(s) pages stay in this WebView; other schemes (tel:, mailto: ...) are not
                // loaded.
                return !"http".equals(scheme) && !"https".equals(scheme);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }
        });
        String url = getUrl();
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
