/*
 * Single-method callback; whatever implements openVip decides what happens when it is invoked.
 */
package com.yz.lawreadlibrary.callback;

public interface VipOpenCallback {
    void openVip();
}
