/*
 * One callback that delivers the LoginBean produced after a VIP payment.
 */
package com.kb.vip_center.interfaces;

import com.dalbelia.basemodule.mode.LoginBean;

public interface PayVipCallback {
    void onPayResult(LoginBean result);
}
