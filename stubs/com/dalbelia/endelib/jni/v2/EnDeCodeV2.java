/*
 * Stand-in for the native codec com.dalbelia.endelib.jni (native code the registry does not serve):
 * the version-2 codec. Plain Java: deCode undoes enCode (see Codec).
 */
package com.dalbelia.endelib.jni.v2;

import android.content.Context;

import com.dalbelia.endelib.jni.Codec;

public class EnDeCodeV2 {
    private final Codec codec = new Codec("v2");

    public String enCode(Context context, String data) {
        return codec.encrypt(data);
    }

    public String deCode(Context context, String data) {
        return codec.decrypt(data);
    }
}
