/*
 * Stand-in for XXPermissions (com.hjq.permissions), which the registry does not serve:
 * the answer after the user comes back from the app's settings page.
 */
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    /** All permissions are granted now. */
    void onGranted();

    /** At least one permission is still not granted. */
    void onDenied();
}
