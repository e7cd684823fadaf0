/*
 * Stand-in for XXPermissions (com.hjq.permissions), which the registry does not serve:
 * the answer to a permission request.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Called with the permissions that are granted; all is true when every requested one is. */
    void onGranted(List<String> permissions, boolean all);

    /** Called with the permissions that are denied; never is true when Android will not ask again for one of them. */
    void onDenied(List<String> permissions, boolean never);
}
