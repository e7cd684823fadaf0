/*
 * Shows one problem's answer page. start puts the URL into the intent under KEY_URI, and getUrl
 * reads it back for the BaseWebViewActivity base, which loads it into the view named by
 * getWebViewId. init makes the web view transparent, renders it in software and wires the back
 * button to close the page.
 */
package com.selvelio.lawdaoyibook.ui.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.kb.commonlibrary.utils.StatusBarNavBarManager;
import com.selvelio.lawdaoyibook.databinding.ActivityFeedbackProblemDetailBinding;
import com.dalbelia.basemodule.BaseWebViewActivity;

public class FeedbackProblemDetailActivity extends BaseWebViewActivity {
    /**
     * Set in getContentBindingView, which must run before getWebViewId and init read it.
     */
    private ActivityFeedbackProblemDetailBinding binding;
    private static final String KEY_URI = "webUrl";

    @Override
    public View getContentBindingView() {
        binding = ActivityFeedbackProblemDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void setStatusBar() {
        new StatusBarNavBarManager(this).setStatusBar();
    }

    @Override
    public int getWebViewId() {
        return binding.webView.getId();
    }

    @Override
    public int getProgressBarId() {
        return 0;
    }

    @Override
    public void init() {
        // The base init runs first, before the web view is styled.
        super.init();
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        binding.titleBarView.setBackClickListener(v -> finish());
    }

    @Override
    public String getUrl() {
        return getIntent().getStringExtra(KEY_URI);
    }

    /**
     * Entry point for callers: the URL given here is the one getUrl later returns.
     */
    public static void start(Context context, String url) {
        Intent itt = new Intent(context, FeedbackProblemDetailActivity.class);
        itt.putExtra(KEY_URI, url);
        context.startActivity(itt);
    }
}
