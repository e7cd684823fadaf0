package com.dalbelia.endelib;

/**
 * The codec module's log, read by EnDeApi without an import: the base module's LogUtils, whose
 * static methods it takes over.
 */
public class LogUtils extends com.dalbelia.basemodule.utils.LogUtils {
}
