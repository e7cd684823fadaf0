package com.dalbelia.basemodule.utils.satusbar;

/**
 * The status bar helpers under the name some screens use: the same as
 * {@link com.dalbelia.basemodule.utils.StatusBarUtil}.
 */
public class StatusBarUtil extends com.dalbelia.basemodule.utils.StatusBarUtil {
}
