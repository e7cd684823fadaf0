/*
 * Checks a server for a newer app version and walks the user through updating. The URL overload
 * fetches JSON behind a loading dialog, parses it into UpDataInfo, and passes it to the second
 * overload. That overload compares versionCode with the installed code and, when newer, offers
 * either an app-store jump or an in-app APK download. The isBow parameter controls the
 * fetch-failure dialog, offering exit instead of cancel, while the isBow field from the server
 * controls whether the update dialog gets a postpone button. Results reach the caller through
 * ICallback.
 */
package com.dalbelia.basemodule.utils;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.dalbelia.basemodule.dialog.LoadingDialog;
import com.dalbelia.basemodule.http.HttpUtil;
import com.dalbelia.basemodule.widget.ExitDialog;

import java.io.File;

public class AutoUpDataUtil {
    /**
     * isSuccess is false only when the user cancels after a failed fetch. No callback fires when
     * the user chooses to update.
     */
    public interface ICallback {
        void complete(boolean isSuccess, String message);
    }

    public static class UpDataInfo {
        private String versionName;
        private String versionMessage;
        private String downloadPath;
        private int versionCode;
        /**
         * 0 内部更新
         * 1 应用商店更新
         */
        private int upType = 0;
        /**
         * Parsed from the server JSON. When true, the update dialog gets no postpone button.
         */
        private boolean isBow;

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName == null ? "" : versionName;
        }

        public boolean isBow() {
            return isBow;
        }

        public String getVersionMessage() {
            return versionMessage == null ? "" : versionMessage;
        }

        public String getDownloadPath() {
            return downloadPath == null ? "" : downloadPath;
        }

        public boolean isToMarketUp() {
            return upType == 1;
        }
    }

    /**
     * The isBow argument affects only the failure dialog; the update dialog reads UpDataInfo.isBow
     * instead.
     */
    public static void checkUpData(AppCompatActivity mActivity, String upDataUrl, boolean isBow, ICallback callback) {
        LoadingDialog loadingDialog = new LoadingDialog(mActivity);
        loadingDialog.showLoadView();
        HttpUtil.baseGet(mActivity, upDataUrl, new HttpUtil.HttpRequestCallback() {
            @Override
            public void success(String data) {
                loadingDialog.hideLoadView();
                UpDataInfo upDataInfo = GsonUtils.fromJson(data, UpDataInfo.class);
                checkUpData(mActivity, upDataInfo, callback);
            }

            @Override
            public void fail(String errorMsg) {
                loadingDialog.hideLoadView();
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                // The dialog is non-cancelable, so the user must pick a button. Retry re-enters
                // this method with the same arguments, which shows a new loading dialog and
                // repeats the request.
                builder.setCancelable(false);
                builder.setTitle("温馨提示")
                        .setMessage("查询更新信息失败\n" + errorMsg)
                        .setPositiveButton("重试", (dialog, which) -> {
                            dialog.dismiss();
                            checkUpData(mActivity, upDataUrl, isBow, callback);
                        });
                if (isBow) {
                    builder.setNegativeButton("退出", (dialog, which) -> {
                        dialog.dismiss();
                        // Ends the process, since a forced check that cannot reach the server
                        // gives no way to continue.
                        System.exit(0);
                    });
                } else {
                    builder.setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                        callback.complete(false, "未查询到更新信息");
                    });
                }
                builder.show();
            }

            @Override
            public void complete() {
            }
        });
    }

    public static void checkUpData(Activity activity, UpDataInfo upDataInfo, ICallback callback) {
        // For example, a server code of 12 against an installed 11 shows the dialog. A server code
        // of 11 or lower reports "already latest" through the callback.
        if (upDataInfo.getVersionCode() > LazyUtils.getAppVersionCode(activity)) {
            ExitDialog exitDialog = new ExitDialog(activity);
            exitDialog.getTvMessage().setText("检测到新版本 " + upDataInfo.getVersionName() + "\n" + upDataInfo.getVersionMessage());
            exitDialog.getTvBtnCancel().setText("立即更新");
            // The cancel view is relabelled as the update button. Tapping it neither dismisses the
            // dialog nor invokes the callback.
            exitDialog.getTvBtnCancel().setOnClickListener(v -> {
                if (upDataInfo.isToMarketUp()) {
                    MarketManager.openMarket(activity);
                } else {
                    //下载内容更新
                    downloadApk(activity, upDataInfo);
                }
            });
            // For a forced update the exit button is left with ExitDialog's own text and
            // behaviour.
            if (!upDataInfo.isBow()) {
                exitDialog.getTvBtnExit().setText("下次再说");
                exitDialog.getTvBtnExit().setOnClickListener(v -> {
                    exitDialog.dismiss();
                    callback.complete(true, "下次再说");
                });
            }
            exitDialog.show();
        } else {
            callback.complete(true, "已是最新版");
        }
    }

    private static void downloadApk(Activity mActivity, UpDataInfo upDataInfo) {
        LoadingDialog loadingDialog = new LoadingDialog(mActivity);
        loadingDialog.showLoadView("正在下载更新包...");
        loadingDialog.setCancelable(false);
        // 下载路径
        String filePath = DownloadUtils.getPath(mActivity);
        // The target file is the getPath result with the version code and ".apk" appended
        // directly, with no separator added. For example, version 12 gives getPath + "12.apk".
        DownloadUtils.downloadFile(new DownloadUtils.DownloadSet(upDataInfo.getDownloadPath(), filePath + upDataInfo.getVersionCode() + ".apk"), new DownloadUtils.DownloadCallback() {
            @Override
            public void progress(int progress) {
                // Progress and completion are posted through runOnUiThread because the loading
                // dialog must be updated on the UI thread.
                mActivity.runOnUiThread(() -> loadingDialog.showLoadView("正在下载更新包..." + progress + "%"));
            }

            @Override
            public void complete(boolean isSuccess, String message, File downFile, DownloadUtils.DownloadSet downloadSet) {
                mActivity.runOnUiThread(() -> {
                    // The loading dialog is hidden in both cases. Success hands the file to
                    // LazyUtils.openApk, and failure shows only a toast.
                    loadingDialog.hideLoadView();
                    if (isSuccess) {
                        LazyUtils.openApk(mActivity, downFile);
                    } else {
                        ToastUtil.showToast("下载失败，请检查网络是否通畅");
                    }
                });
            }
        });
    }

}
