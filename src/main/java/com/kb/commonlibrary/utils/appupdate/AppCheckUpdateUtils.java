/*
 * Runs the in-app update check for an Activity. queryAppUpdateInfo fetches the update JSON through
 * HttpUtils behind a loading dialog, and checkUpData compares its version code with the installed
 * one. A newer version opens a hint dialog that either opens the app market or downloads the APK
 * through DownloadUtils2 and installs it. The Activity is held only weakly, and most steps recheck
 * that it is still alive, since network callbacks arrive later on other threads. Outcomes without
 * an update are reported as a message to the optional OnCheckUpdateCallback, and onRelease ends
 * further UI work.
 */
package com.kb.commonlibrary.utils.appupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.kb.baselibrary2.R;
import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.AppUtils;
import com.kb.commonlibrary.dialog.CommonHintDialog;
import com.kb.commonlibrary.entity.app_config.AppUpdateInfoBean;
import com.kb.commonlibrary.utils.AppFilePathUtils;
import com.kb.commonlibrary.utils.LoadDialogHandler;
import com.lxj.xpopup.XPopup;
import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.MarketManager;

import java.io.File;
import java.lang.ref.WeakReference;

public class AppCheckUpdateUtils implements ICommonReleaseData {

    public interface OnCheckUpdateCallback {
        void onUpdateAppResult(String hintMessage);
    }

    /**
     * Weak so this helper does not keep a closed Activity alive; isExitActivity() is checked
     * before most uses of reference.get().
     */
    private final WeakReference<Activity> reference;
    private OnCheckUpdateCallback callback;
    private LoadDialogHandler loadDialogUtils;

    @Override
    public void onRelease() {
        // The dialog is released before the field is nulled and the reference cleared; after this
        // isExitActivity() is false, so pending network callbacks return early.
        ICommonReleaseData.release(loadDialogUtils);
        loadDialogUtils = null;
        reference.clear();
    }

    public AppCheckUpdateUtils(Activity activity) {
        this.reference = new WeakReference<>(activity);
        // The loading dialog cannot be dismissed by back press or outside touch, so it stays up
        // until the query or download code dismisses it.
        this.loadDialogUtils = LoadDialogHandler
                .newInstance(activity)
                .setDismissOnBackPressed(false)
                .setDismissOnTouchOutside(false);
    }

    public void setCallback(OnCheckUpdateCallback callback) {
        this.callback = callback;
    }

    /**
     * 获取最新更新信息
     *
     * @param updateUrl
     */
    public void queryAppUpdateInfo(final String updateUrl, final boolean isBow) {
        // When the Activity is gone nothing is shown and the callback is never invoked.
        if (!isExitActivity()) return;
        LoadDialogHandler.show(loadDialogUtils);
        HttpUtils.baseGet(updateUrl, new HttpUtils.HttpRequestCallback() {

            @Override
            public void success(String body) {
                // HttpUtils answers on an OkHttp worker thread, so dismissing, parsing and the
                // dialogs are moved to the UI thread. If parsing yields null, checkUpData treats
                // it as no update.
                if (!isExitActivity()) return;
                reference.get().runOnUiThread(() -> {
                    LoadDialogHandler.dismiss(loadDialogUtils);
                    AppUpdateInfoBean info = GsonUtils.fromJson(body, AppUpdateInfoBean.class);
                    checkUpData(info);
                });
            }

            @Override
            public void fail(String msg) {
                if (!isExitActivity()) return;
                reference.get().runOnUiThread(() -> {
                    LoadDialogHandler.dismiss(loadDialogUtils);
                    // The failure dialog keeps updateUrl and isBow so a retry repeats the same
                    // request in the same mode.
                    showQueryFailDialog(updateUrl, isBow, msg);
                });
            }
        });
    }

    /**
     * 更新信息获取失败，提示框
     * 当设置强制更新时，不更新会退出App
     *
     * @param updateUrl
     * @param isBow
     * @param msg
     */
    private void showQueryFailDialog(String updateUrl, final boolean isBow, String msg) {
        if (!isExitActivity()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(reference.get());
        // Not cancelable, so the user must choose retry or the negative button.
        builder.setCancelable(false);
        builder.setTitle(R.string.app_check_update_fail_dialog_title)
                .setMessage(getString(R.string.app_check_update_fail_dialog_content, msg))
                .setPositiveButton(R.string.app_check_update_fail_dialog_retry, (dialog, which) -> {
                    dialog.dismiss();
                    // Retry re-runs the whole query, including the loading dialog.
                    queryAppUpdateInfo(updateUrl, isBow);
                });
        // When isBow is true the only alternative to retrying is ending the process with
        // System.exit(0). Otherwise cancelling reports an empty message to the callback.
        if (isBow) {
            builder.setNegativeButton(R.string.app_check_update_fail_dialog_exit, (dialog, which) -> {
                dialog.dismiss();
                System.exit(0);
            });
        } else {
            builder.setNegativeButton(R.string.app_check_update_fail_dialog_cancel, (dialog, which) -> {
                dialog.dismiss();
                if (callback != null) {
                    callback.onUpdateAppResult("");
                }
            });
        }
        builder.show();
    }

    /**
     * 检查是否需要更新
     *
     * @param info
     */
    public void checkUpData(AppUpdateInfoBean info) {
        if (!isExitActivity()) return;
        final int curAppVersion = AppUtils.getVersionCode(BaseApplication.getApp());
        // An update is offered only when the server's versionCode is strictly greater than the
        // installed one. For example, server 12 against installed 12 reports the latest-version
        // message.
        if (info != null && info.getVersionCode() > curAppVersion) {
            showUpdateHintDialog(info);
        } else {
            if (callback != null) {
                callback.onUpdateAppResult(getString(R.string.app_check_update_fun_hint_is_the_latest_version));
            }
        }
    }

    private void showUpdateHintDialog(final AppUpdateInfoBean info) {
        if (!isExitActivity()) return;
        CommonHintDialog dialog = new CommonHintDialog(reference.get());
        dialog.setContent(getString(R.string.app_check_update_hint_dialog_content,
                                    info.getVersionName(),
                                    info.getVersionMessage()));
        dialog.setLeftBtnTxt(getString(R.string.app_check_update_hint_dialog_cancel));
        dialog.setRightBtnTxt(getString(R.string.app_check_update_hint_dialog_confirm));
        // The dialog's single-button mode follows info.isBow(), the same flag isBowUpdateApp uses.
        dialog.setEnableSingleBtn(info.isBow());
        dialog.setLeftCallback(commonDialog -> {
            commonDialog.destroy();
            if (callback != null) {
                callback.onUpdateAppResult(getString(R.string.app_check_update_fun_hint_not_update));
            }
        });
        // Confirm does not destroy the dialog as cancel does; it either opens the market or starts
        // the download.
        dialog.setRightCallback(commonDialog -> {
            if (info.isToMarketUp()) {
                MarketManager.openMarket(BaseApplication.getApp());
            } else {
                downloadApk(info);
            }
        });
        // Back and outside touches are disabled, so only the dialog's own buttons act on it, and
        // it is destroyed once dismissed.
        new XPopup.Builder(reference.get())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .navigationBarColor(XPopup.getShadowBgColor())
                .asCustom(dialog)
                .show();
    }

    /**
     * 下载Apk文件
     * @param info
     */
    private void downloadApk(AppUpdateInfoBean info) {
        // The loading dialog doubles as the progress display; each progress callback calls show
        // again with the new percentage.
        LoadDialogHandler.show(loadDialogUtils, getString(R.string.app_check_update_fun_hint_download_progress));
        String downloadUrl = info.getDownloadPath();
        // The file is named after versionName, so version 2.1.0 becomes 2.1.0.apk in the update
        // directory.
        String fileName = info.getVersionName() + ".apk";
        String dir = AppFilePathUtils.getUpdateApkDir(reference.get()).getAbsolutePath();
        DownloadUtils2 download = new DownloadUtils2(reference.get(), new DownloadUtils2.DownloadCallback() {
            @Override
            public void progress(int progress) {
                LoadDialogHandler.show(loadDialogUtils, getString(R.string.app_check_update_fun_hint_download_progress, progress));
            }

            @Override
            public void fail() {
                // A failed download removes the partial file by the same dir and name. The dialog
                // is dismissed before the Activity check, and the toast appears only while the
                // Activity is alive.
                DownloadUtils2.delDownloadFailFile(dir, fileName);
                LoadDialogHandler.dismiss(loadDialogUtils);
                if (isExitActivity()) {
                    Toast.makeText(reference.get(), R.string.app_check_update_fun_hint_download_fail, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void success(File file) {
                LoadDialogHandler.dismiss(loadDialogUtils);
                if (isExitActivity()) {
                    // Installation is handed to AppUtils only while the Activity is alive;
                    // otherwise the downloaded file stays on disk.
                    AppUtils.installApk(reference.get(), file);
                }
            }
        });
        download.downloadFile(downloadUrl, dir, fileName);
    }

    /**
     * Both getString helpers read from the Activity without a null check, so callers must already
     * have passed isExitActivity().
     */
    private String getString(int resId, Object... formatArgs) {
        return reference.get().getString(resId, formatArgs);
    }

    private String getString(int resId) {
        return reference.get().getString(resId);
    }

    /**
     * True while the weakly held Activity exists and is neither destroyed nor finishing; used as
     * the guard before UI work.
     */
    private boolean isExitActivity() {
        return reference.get() != null && !reference.get().isDestroyed() && !reference.get().isFinishing();
    }

    /**
     * Static check usable without an instance: true only when info is non-null, newer than the
     * installed version code, and has isBow set.
     */
    public static boolean isBowUpdateApp(Context context, AppUpdateInfoBean info) {
        int curAppVersion = AppUtils.getVersionCode(context);
        return info != null && info.getVersionCode() > curAppVersion && info.isBow();
    }

}
