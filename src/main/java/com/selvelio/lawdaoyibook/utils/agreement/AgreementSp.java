/*
 * Stores the consent flag as a boolean in the default MMKV instance; reading it returns false
 * until one of the setters has written a value.
 */
package com.selvelio.lawdaoyibook.utils.agreement;

import com.tencent.mmkv.MMKV;

public class AgreementSp {

    private static final String AGREEMENT_KEY = "YHXY";

    public static boolean getIsAgreeAgreement() {
        return MMKV.defaultMMKV().getBoolean(AGREEMENT_KEY, false);
    }

    public static void setAgreeAgreement() {
        MMKV.defaultMMKV().putBoolean(AGREEMENT_KEY, true);
    }

    public static void setAgreeAgreement(boolean value) {
        MMKV.defaultMMKV().putBoolean(AGREEMENT_KEY, value);
    }

}
