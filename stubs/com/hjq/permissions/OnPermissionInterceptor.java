/*
 * Stand-in for XXPermissions (com.hjq.permissions), which the registry does not serve:
 * lets the caller act just before Android is asked (e.g. show a tip).
 */
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface OnPermissionInterceptor {
    /** Asks Android for the permissions; callback gets the answer. */
    default void launchPermissionRequest(Activity activity, List<String> allPermissions,
                                         PermissionFragmentFactory<?, ?> factory,
                                         OnPermissionDescription description,
                                         OnPermissionCallback callback) {
        factory.createAndCommitFragment(allPermissions, callback);
    }
}
