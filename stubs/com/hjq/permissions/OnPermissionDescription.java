/*
 * Stand-in for XXPermissions (com.hjq.permissions), which the registry does not serve:
 * the type of the description handed to an interceptor. This stand-in shows no description of its
 * own, so it hands on null.
 */
package com.hjq.permissions;

public interface OnPermissionDescription {
}
