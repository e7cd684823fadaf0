/*
 * Stand-in for the native codec com.dalbelia.endelib.jni (native code the registry does not serve):
 * the version-3 codec, a release build. Plain Java (see Codec): deCode undoes enCode, deSign checks
 * what enSign made and gives back the signed text (null when the signature does not match), md5 is
 * the hex MD5.
 */
package com.dalbelia.endelib.jni.v3;

import android.content.Context;

import com.dalbelia.endelib.jni.Codec;

public class EnDeCodeV3 {
    private final Codec codec = new Codec("v3");

    /** 1 for a debug codec; this one is a release codec. */
    public int isDebug() {
        return 0;
    }

    public String enCode(Context context, String data) {
        return codec.encrypt(data);
    }

    public String deCode(Context context, String data) {
        return codec.decrypt(data);
    }

    public String enSign(Context context, String data) {
        return codec.sign(data);
    }

    public String deSign(Context context, String data) {
        return codec.unsign(data);
    }

    public String md5(String data) {
        return Codec.md5(data);
    }
}
