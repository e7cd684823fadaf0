/*
 * Part of the stand-in for the native codec com.dalbelia.endelib.jni (a library of native code the
 * registry does not serve): the JDK crypto that RSAUtil, EnDeCodeV2 and EnDeCodeV3 hand on to.
 * Text is encrypted with AES/CBC under a fixed key of the stand-in (one per codec version) and a
 * random IV, and written as Base64 (IV first); signatures are HMAC-SHA256.
 */
package com.dalbelia.endelib.jni;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Codec {
    private static final int IV_LENGTH = 16;
    private static final int SIGN_FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    private final byte[] key;

    /** name picks the fixed key of this codec. */
    public Codec(String name) {
        key = Arrays.copyOf(digest("SHA-256", "endelib-stand-in:" + name), 16);
    }

    /** Base64 of IV + AES ciphertext; null for null. */
    public String encrypt(String data) {
        if (data == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Undoes encrypt; null when data is not something encrypt made with this codec's key. */
    public String decrypt(String data) {
        if (data == null) {
            return null;
        }
        try {
            byte[] in = Base64.decode(data, Base64.NO_WRAP);
            if (in.length <= IV_LENGTH) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The signed text: Base64 (URL-safe) of data, ".", hex HMAC-SHA256 of data. */
    public String sign(String data) {
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), SIGN_FLAGS) + "." + hmac(data);
    }

    /** Checks what sign made and gives back its text; null when the signature does not match. */
    public String unsign(String signed) {
        int dot = signed == null ? -1 : signed.indexOf('.');
        if (dot < 0) {
            return null;
        }
        String data;
        try {
            data = new String(Base64.decode(signed.substring(0, dot), SIGN_FLAGS), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        byte[] expected = hmac(data).getBytes(StandardCharsets.US_ASCII);
        byte[] actual = signed.substring(dot + 1).getBytes(StandardCharsets.US_ASCII);
        return MessageDigest.isEqual(expected, actual) ? data : null;
    }

    /** Lower-case hex MD5 of the UTF-8 text. */
    public static String md5(String data) {
        return hex(digest("MD5", data));
    }

    private String hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return hex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] digest(String algorithm, String data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
