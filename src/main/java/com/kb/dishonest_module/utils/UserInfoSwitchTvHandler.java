/* Missing from the first commit; written from its users: DishonestVipTipsActivity,
 * PayPointDishonestVipTipsActivity. */
package com.kb.dishonest_module.utils;

import android.app.Activity;

import com.kb.vip_center.utils.UserInfoSwitchTvHandlers;

/**
 * Flips the purchase messages of the dishonesty pay pages in a TextSwitcher. The work is done by
 * the VIP center's UserInfoSwitchTvHandlers, which those pages share.
 */
public class UserInfoSwitchTvHandler extends UserInfoSwitchTvHandlers {

    public UserInfoSwitchTvHandler(Activity activity) {
        super(activity);
    }
}
