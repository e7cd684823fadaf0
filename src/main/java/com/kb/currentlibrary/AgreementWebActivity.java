/*
 * Shows a web page under a title bar, both passed in through start as intent extras. init hides
 * the soft keyboard, wires the back button, builds the loading dialog and then configures and
 * loads the WebView. The WebViewClient shows the dialog when a page starts and dismisses it when
 * the page finishes. onDestroy destroys the WebView and releases the dialog.
 */
package com.kb.currentlibrary;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kb.baselibrary2.databinding.ActivityAgreementBinding;
import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.dialog.LoadDialogHandler;

/**
 * Description: 网页协议
 */
public class AgreementWebActivity extends BaseViewBindingActivity<ActivityAgreementBinding> {

    private static final String KEY = "title";
    private static final String URL = "url";

    private LoadDialogHandler loadDialogHandler;

    /**
     * Both extras may be null. A null title shows empty text, and the url is passed to loadUrl as
     * given.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, AgreementWebActivity.class);
        intent.putExtra(KEY, title);
        intent.putExtra(URL, url);
        context.startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // binding can be null if the view was never bound, so the WebView is destroyed only when
        // it exists.
        if (binding != null) {
            binding.webView.destroy();
        }
        LoadDialogHandler.release(loadDialogHandler);
        loadDialogHandler = null;
    }

    @Override
    protected void setStatusBar() {
        new StatusBarNavBarManager(this).setStatusBar();
    }

    @Override
    public void init() {
        super.init();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        binding.ivBackBtn.setOnClickListener(v -> finish());
        // The dialog must be built before initWebView, because the client shows it as soon as
        // loading starts.
        initLoadDialogHandler();
        String title = getIntent().getStringExtra(KEY);
        String url = getIntent().getStringExtra(URL);
        binding.tvBarTitle.setText(title);
        initWebView(url);
    }

    private void initLoadDialogHandler() {
        // Back can close the dialog, but touching outside it cannot.
        loadDialogHandler = LoadDialogHandler.newInstance(this)
                .setDismissOnBackPressed(true)
                .setDismissOnTouchOutside(false)
                .setDefaultMsg("正在加载");

    }

    private void initWebView(String url) {
        WebSettings settings = binding.webView.getSettings();
        settings.setSupportZoom(true);//设置缩放
        settings.setDisplayZoomControls(false);//不显示webview缩放按钮
        settings.setJavaScriptEnabled(true);//设置js可用
        //设置自适应屏幕
        settings.setLoadWithOverviewMode(true);
        // Pages are always fetched from the network and never from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //防止中文乱码
        settings.setDefaultTextEncodingName("utf-8");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                LoadDialogHandler.show(loadDialogHandler);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                LoadDialogHandler.dismiss(loadDialogHandler);
            }

        });
        // Loading starts only after the client is set, so the first page's start and finish also
        // drive the dialog.
        binding.webView.loadUrl(url);
    }

}
