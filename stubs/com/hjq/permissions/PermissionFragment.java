/*
 * Stand-in for XXPermissions (com.hjq.permissions), which the registry does not serve:
 * the headless fragment that asks Android for permissions, or opens the app's settings page, and
 * answers once the result is back.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {
    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> onPermissionsResult());
    private final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> onBackFromSettings());

    private List<String> permissions;
    private OnPermissionCallback callback;
    private OnPermissionPageCallback pageCallback;
    private boolean launched;

    public PermissionFragment() {
    }

    static boolean canHost(Activity activity) {
        return activity instanceof FragmentActivity && !activity.isFinishing() && !activity.isDestroyed()
                && !((FragmentActivity) activity).getSupportFragmentManager().isStateSaved();
    }

    static void request(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    static void openSettings(FragmentActivity activity, List<String> permissions, OnPermissionPageCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.pageCallback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (launched) {
            return;
        }
        launched = true;
        if (permissions == null) {
            // Re-created by Android after the activity was gone: nobody waits for an answer.
            remove();
        } else if (pageCallback != null) {
            settingsLauncher.launch(XXPermissions.settingsIntent(requireContext()));
        } else {
            permissionLauncher.launch(permissions.toArray(new String[0]));
        }
    }

    private void onPermissionsResult() {
        if (callback == null) {
            remove();
            return;
        }
        Activity activity = requireActivity();
        remove();
        XXPermissions.reportGranted(activity, permissions, callback, true);
    }

    private void onBackFromSettings() {
        if (pageCallback == null) {
            remove();
            return;
        }
        boolean granted = XXPermissions.isGrantedPermissions(requireContext(), permissions);
        remove();
        if (granted) {
            pageCallback.onGranted();
        } else {
            pageCallback.onDenied();
        }
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
