/*
 * Callbacks that report the steps of a logoff flow; onLogoutSuccess is optional and does nothing
 * by default.
 */
package com.kb.vip_center.interfaces;

public interface LogoffCallback {

    void onHint(String hint);

    void onLogoffStart();

    void onLogoffFail(String msg);

    void onLogoffSuccess();

    default void onLogoutSuccess(){};
}
