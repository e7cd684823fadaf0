/*
 * Stand-in for XXPermissions (com.hjq.permissions), which the registry does not serve:
 * adds the headless fragment (F) that asks Android for permissions on behalf of the activity (A).
 */
package com.hjq.permissions;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

public final class PermissionFragmentFactory<A extends Activity, F extends Fragment> {
    private final A activity;

    PermissionFragmentFactory(A activity) {
        this.activity = activity;
    }

    /**
     * Asks Android through a headless fragment. When the activity cannot host one (not a
     * FragmentActivity, finishing, or its state already saved), reports what Android has granted.
     */
    void createAndCommitFragment(List<String> permissions, OnPermissionCallback callback) {
        if (PermissionFragment.canHost(activity)) {
            PermissionFragment.request((FragmentActivity) activity, permissions, callback);
        } else {
            XXPermissions.reportGranted(activity, permissions, callback, false);
        }
    }
}
