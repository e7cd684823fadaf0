/*
 * Stand-in for the native codec com.dalbelia.endelib.jni (native code the registry does not serve):
 * the version-1 codec that EnDeApi falls back to. Plain Java: decrypt undoes encrypt (see Codec).
 */
package com.dalbelia.endelib.jni;

import android.content.Context;

public class RSAUtil {
    private static final Codec CODEC = new Codec("v1");

    public static String encrypt(Context context, String data) {
        return CODEC.encrypt(data);
    }

    public static String decrypt(Context context, String data) {
        return CODEC.decrypt(data);
    }
}
