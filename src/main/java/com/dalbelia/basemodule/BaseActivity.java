package com.dalbelia.basemodule;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.dalbelia.basemodule.dialog.LoadingDialog;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

/**
 * Base of the app's screens. onCreate sets the content (initContentView), styles the status bar
 * (setStatusBar), then calls init(), where a subclass sets up its views and data. Gives subclasses
 * a loading dialog, toasts, click listeners that drop repeated clicks (routed to onViewMultiClick)
 * and an optional "press back again to exit".
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Time within which the next back press must follow for it to count toward leaving.
     */
    private static final long BACK_TO_EXIT_WINDOW_MS = 2000;

    protected Context mContext;
    protected AppCompatActivity mActivity;

    private LoadingDialog loadingDialog;
    private int backToExitCount;
    private int backPressCount;
    private long lastBackPressTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        initContentView();
        setStatusBar();
        init();
    }

    /**
     * The layout resource of the screen; used by initContentView.
     */
    public abstract int getContentViewId();

    protected void initContentView() {
        setContentView(getContentViewId());
    }

    /**
     * Styles the status bar; by default white with dark text.
     */
    protected void setStatusBar() {
        setStatusBarColor(Color.WHITE);
        setStatusBarTextColor(true);
    }

    /**
     * Sets up the screen once its content is in place.
     */
    public void init() {
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    // ---------------------------------------------------------------- status bar

    public void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    /**
     * isDark true: dark status bar icons and text, for a light background; false: light ones.
     */
    public void setStatusBarTextColor(boolean isDark) {
        Window window = getWindow();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        if (controller != null) {
            controller.setAppearanceLightStatusBars(isDark);
        }
    }

    /**
     * Lets the content draw under a transparent status bar; isDark chooses dark status bar text.
     */
    public void setTransparentStatusBar(boolean isDark) {
        Window window = getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        setStatusBarTextColor(isDark);
    }

    // ---------------------------------------------------------------- loading dialog and toast

    public void showLoadView() {
        showLoadView(null);
    }

    /**
     * Shows the loading dialog with the message (a default one when null or empty); a dialog
     * already shown only changes its message.
     */
    public void showLoadView(String msg) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (msg == null || msg.isEmpty()) {
            loadingDialog.showLoadView();
        } else {
            loadingDialog.showLoadView(msg);
        }
    }

    public void hideLoadView() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.hideLoadView();
        }
    }

    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    // ---------------------------------------------------------------- clicks

    /**
     * A click listener that passes clicks to onViewMultiClick, dropping repeats within 500 ms.
     */
    public View.OnClickListener getOnClickListener() {
        return getOnClickListener(OnMultiClickListener.DEFAULT_INTERVAL_MS);
    }

    /**
     * A click listener that passes clicks to onViewMultiClick, dropping repeats within intervalMs.
     */
    public View.OnClickListener getOnClickListener(int intervalMs) {
        return new OnMultiClickListener(intervalMs) {
            @Override
            public void onMultiClick(View v) {
                onViewMultiClick(v);
            }
        };
    }

    protected void onViewMultiClick(View v) {
    }

    // ---------------------------------------------------------------- back to exit

    /**
     * The screen then closes on back only after count presses in a row, each within two seconds of
     * the one before; the earlier presses show a hint. 0 or 1 restores the normal back.
     */
    public void setBackToExit(int count) {
        this.backToExitCount = count;
    }

    @Override
    public void onBackPressed() {
        if (backToExitCount > 1) {
            long now = SystemClock.elapsedRealtime();
            if (backPressCount == 0 || now - lastBackPressTime > BACK_TO_EXIT_WINDOW_MS) {
                backPressCount = 0;
            }
            backPressCount++;
            lastBackPressTime = now;
            if (backPressCount < backToExitCount) {
                showToast("再按一次退出");
                return;
            }
            backPressCount = 0;
        }
        super.onBackPressed();
    }
}
