/*
 * Requests Android runtime permissions through XXPermissions, grouping permission strings into
 * PermissionTip entries that each carry a display name and a description. requestPermission drops
 * the entries that are already granted. If every remaining entry was flagged earlier as
 * permanently refused, it goes straight to a dialog that points to the settings page. Otherwise
 * requestPermissionMarket runs the system request while a PermissionTipDialog explains it. A
 * permanent refusal stores a true flag under the entry's name through SharedPrefUtil and opens the
 * same settings dialog. Results reach the caller through PermissionCallback, and the static
 * permissionTipDialog field holds the explanation dialog between launch and result.
 */
package com.dalbelia.basemodule.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionDescription;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.PermissionFragmentFactory;
import com.hjq.permissions.XXPermissions;
import com.dalbelia.basemodule.widget.PermissionTipDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionUtils {
    /**
     * Set in the interceptor just before the system prompt, then dismissed and set back to null in
     * both result callbacks.
     */
    private static PermissionTipDialog permissionTipDialog;

    /**
     * 动态权限申请
     */
    public static void requestPermission(Activity activity, final PermissionCallback callback, PermissionTip... permissions) {
        // An entry is kept when XXPermissions does not report its whole permission array as
        // granted.
        final List<PermissionTip> needRequestPermissions = new ArrayList<>();

        int neverCnt = 0;
        for (PermissionTip permission : permissions) {
            if (!XXPermissions.isGrantedPermissions(activity, permission.getPermission())) {
                needRequestPermissions.add(permission);
            }
        }

        // Nothing left to ask, so the callback gets true at once and no dialog is shown.
        if (needRequestPermissions.isEmpty()) {
            LogUtils.showLog("已拥有权限全部权限");
            if (callback != null) callback.callback(true);
            return;
        }

        // Counts the pending entries whose name was stored as true by an earlier onDenied with
        // never set.
        for (PermissionTip permission : needRequestPermissions) {
            if (SharedPrefUtil.getBoolean(permission.name)) neverCnt++;
        }
        // The system prompt is skipped only when every pending entry is flagged. For example, if
        // one of two pending entries is flagged, neverCnt is 1 against a size of 2, so the request
        // runs for both.
        if (neverCnt == needRequestPermissions.size()) {
            showPermissionsSettingsDialog(activity, needRequestPermissions, callback);
        } else requestPermissionMarket(activity, callback, needRequestPermissions);
    }

    /**
     * Flattens all the entries' permission strings into one XXPermissions request. The interceptor
     * shows the explanation dialog and then delegates to the default launch.
     */
    public static void requestPermissionMarket(Activity activity, PermissionCallback permissionCallback, final List<PermissionTip> list) {
        XXPermissions.with(activity)
                .permission(getPermissionList(list))
                .interceptor(new OnPermissionInterceptor() {
                    @Override
                    public void launchPermissionRequest(Activity activity, List<String> allPermissions, PermissionFragmentFactory<?, ?> factory, OnPermissionDescription description, OnPermissionCallback callback) {
                        permissionTipDialog = new PermissionTipDialog(activity, list);
                        permissionTipDialog.show();
                        // The default launch is what actually starts the system request, so it
                        // must follow the dialog.
                        OnPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, factory, description, callback);
                    }
                })
                .unchecked()
                .request(new OnPermissionCallback() {
                    // This can fire with only part of the permissions granted; all is true only
                    // when every requested one was granted, and that value is passed on.
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (permissionCallback != null) permissionCallback.callback(all);
                        if (permissionTipDialog != null) {
                            permissionTipDialog.dismiss();
                            permissionTipDialog = null;
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the permissions were permanently refused. Each entry that
                        // contains at least one denied permission is flagged under its name, so
                        // the next requestPermission can go straight to the settings dialog. In
                        // that case the caller's result comes from that dialog's buttons or from
                        // the settings page.
                        if (never) {
                            List<PermissionTip> permissionTips = new ArrayList<>();
                            for (PermissionTip tip : list) {
                                if (tip.containsPermissionOne(permissions)) {
                                    SharedPrefUtil.saveBoolean(tip.getName(), true);
                                    permissionTips.add(tip);
                                }
                            }
                            if (!permissionTips.isEmpty()) {
                                showPermissionsSettingsDialog(activity, permissionTips, permissionCallback);
                            }
                        } else if (permissionCallback != null)
                            permissionCallback.callback(false);
                        // The explanation dialog closes on both outcomes.
                        if (permissionTipDialog != null) {
                            permissionTipDialog.dismiss();
                            permissionTipDialog = null;
                        }
                    }
                });
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button. The positive button opens
     * settings, where the result is reported on return; the negative button reports false.
     */
    private static void showPermissionsSettingsDialog(Activity activity, final List<PermissionTip> list, final PermissionCallback callback) {
        String permission = getPermissionName(list);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle("提示:")
                .setMessage("为了您的正常使用,请前往设置页打开" + permission)
                .setPositiveButton("立即前往", (dlg, which) -> {
                    dlg.dismiss();
                    toPermissionsSettings(activity, callback, list);
                })
                .setNegativeButton("稍后再说", (dlg, which) -> {
                    dlg.dismiss();
                    if (callback != null) callback.callback(false);
                })
                .show();
        // getButton is called after show() because the buttons exist only once the dialog is
        // shown.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#0081FF"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#0081FF"));
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Copies the current attributes and then overrides them, making the width 90% of the
            // real screen width; for example, 1080 px gives 972.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialogWindow.getAttributes());
            lp.width = (int) (getScreenWidth(activity) * 0.90f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * 获取屏幕宽度
     */
    private static int getScreenWidth(Activity activity) {
        // getRealSize gives the full physical display width. The method returns -1 when the window
        // service is unavailable.
        WindowManager systemService = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);
        if (systemService == null) {
            return -1;
        }
        Point point = new Point();
        systemService.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    /**
     * 跳转至权限设置页
     */
    private static void toPermissionsSettings(Activity activity, final PermissionCallback permissionCallback, final List<PermissionTip> list) {
        // Both page callbacks check the same permission list again on return, so the result
        // reflects the actual grant state and not which callback fired.
        List<String> permissionList = getPermissionList(list);
        XXPermissions.startPermissionActivity(activity, permissionList, new OnPermissionPageCallback() {
            @Override
            public void onGranted() {
                if (permissionCallback != null)
                    permissionCallback.callback(XXPermissions.isGrantedPermissions(activity, permissionList));
            }

            @Override
            public void onDenied() {
                if (permissionCallback != null)
                    permissionCallback.callback(XXPermissions.isGrantedPermissions(activity, permissionList));
            }
        });
    }

    /**
     * 检查是否有未授予权限
     */
    public static List<String> checkPermission(Activity activity, String... permissions) {
        // Returns the subset of the given permissions that are not granted.
        return XXPermissions.getDeniedPermissions(activity, permissions);
    }

    /**
     * 获取权限名称
     */
    public static String getPermissionName(List<PermissionTip> list) {
        // Joins the entry names with "、"; for example, names A and B give "A、B". A null or empty
        // list gives an empty string.
        StringBuilder permissionStr = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0)
                    permissionStr.append("、");
                permissionStr.append(list.get(i).getName());
            }
        }
        return permissionStr.toString();
    }

    public static List<String> getPermissionList(List<PermissionTip> list) {
        // Concatenates the entries' permission arrays in list order and keeps duplicates. A null
        // or empty list gives an empty list.
        List<String> permissionList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                permissionList.addAll(Arrays.asList(list.get(i).getPermission()));
            }
        }
        return permissionList;
    }

    /**
     * 根据文件路径修改为uri路径
     */
    public static String path2tree(String path) {
        // Strips one trailing slash and removes the "/storage/emulated/0/" prefix. It then encodes
        // the remaining slashes as %2F and appends the result to a fixed tree-document URI prefix;
        // for example, "/storage/emulated/0/Android/data/x/" contributes "Android%2Fdata%2Fx".
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        path = path.replace("/storage/emulated/0/", "");
        path = path.replace("/", "%2F");
        String start = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3A";
        return start + path;
    }

    /**
     * Pairs one or more permission strings with a name, which serves as the storage key for the
     * refusal flag and as the text in dialogs, and with a description.
     */
    public static class PermissionTip {
        private String[] permissions;
        private String name;
        private String des;

        public PermissionTip(String name, String des, String... permissions) {
            this.permissions = permissions;
            this.name = name;
            this.des = des;
        }

        public String[] getPermission() {
            return permissions;
        }

        public String getName() {
            return name;
        }

        public String getDes() {
            return des;
        }

        /**
         * 是否包含权限
         */
        public boolean containsPermission(String permission) {
            // Linear scan using equals; a null array gives false.
            if (permissions != null) {
                for (String p : permissions) {
                    if (p.equals(permission)) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * 是否包含权限中的一项
         */
        public boolean containsPermissionOne(List<String> permissionsList) {
            // Returns true at the first listed permission this entry contains; an empty list gives
            // false.
            for (String p : permissionsList) {
                if (containsPermission(p)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * isGrant is true only on a full grant, or, after the settings page, when the re-check finds
     * the whole list granted.
     */
    public interface PermissionCallback {
        void callback(boolean isGrant);
    }
}
