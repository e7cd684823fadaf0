/*
 * Stand-in for XXPermissions (com.hjq.permissions), which the registry does not serve:
 * asks Android for runtime permissions (through a headless fragment) and answers with what Android
 * granted; opens the app's settings page; tells which permissions are granted.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor;

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** The stand-in checks nothing against the manifest, so there is nothing to turn off. */
    public XXPermissions unchecked() {
        return this;
    }

    /** Answers at once when all are granted; otherwise asks Android (through the interceptor, if any). */
    public void request(OnPermissionCallback callback) {
        List<String> all = new ArrayList<>(permissions);
        if (isGrantedPermissions(activity, all)) {
            callback.onGranted(all, true);
            return;
        }
        OnPermissionInterceptor launcher = interceptor != null ? interceptor : new OnPermissionInterceptor() {
        };
        launcher.launchPermissionRequest(activity, all,
                new PermissionFragmentFactory<Activity, PermissionFragment>(activity), null, callback);
    }

    public static boolean isGrantedPermissions(Context context, String... permissions) {
        return isGrantedPermissions(context, Arrays.asList(permissions));
    }

    public static boolean isGrantedPermissions(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static List<String> getDeniedPermissions(Context context, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Opens the app's settings page, where the user can grant the permissions. */
    public static void startPermissionActivity(Activity activity, String... permissions) {
        activity.startActivity(settingsIntent(activity));
    }

    /**
     * Opens the app's settings page and, when the user comes back, tells whether all permissions
     * are granted. When the activity cannot wait for the result, opens it and answers at once.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions,
                                               OnPermissionPageCallback callback) {
        if (PermissionFragment.canHost(activity)) {
            PermissionFragment.openSettings((FragmentActivity) activity, permissions, callback);
            return;
        }
        activity.startActivity(settingsIntent(activity));
        if (isGrantedPermissions(activity, permissions)) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    static Intent settingsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }

    /**
     * Answers callback with what Android has granted. After Android was asked (asked), a denied
     * permission for which Android shows no rationale any more is denied for good (never).
     */
    static void reportGranted(Activity activity, List<String> permissions, OnPermissionCallback callback,
                              boolean asked) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (isGranted(activity, permission) ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            if (asked) {
                for (String permission : denied) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        never = true;
                    }
                }
            }
            callback.onDenied(denied, never);
        }
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
