/*
 * A single entry point for encryption, decryption, signing and MD5. Each call is forwarded to a
 * lazily created EnDeCodeV3; EnDeCodeV2 or RSAUtil are chosen only by other version codes. init
 * reads the host app's BuildConfig.DEBUG into a static flag, and that flag stays false until init
 * succeeds. enCode and deCode check this flag against the V3 coder's own debug state before doing
 * any work. enSign with a JSONObject uses SortUtil to build a sorted key=value string, appends a
 * timestamp, signs the result and returns the signature with the timestamp attached.
 */
package com.dalbelia.endelib;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.dalbelia.endelib.jni.RSAUtil;
import com.dalbelia.endelib.jni.v2.EnDeCodeV2;
import com.dalbelia.endelib.jni.v3.EnDeCodeV3;

import org.json.JSONObject;

public class EnDeApi {
    private static EnDeApi enDeApi;
    private final String versionName = "4.2";
    private final int versionCode = 4;
    private EnDeCodeV2 enDeCodeV2 = null;
    private EnDeCodeV3 enDeCodeV3 = null;
    /**
     * Stays false unless init finds the host app's BuildConfig.DEBUG set to true.
     */
    private static boolean DEBUG = false;

    // 初始化方法，获取 BuildConfig.DEBUG 参数
    public static void init(Application application) {
        String packageName = "";
        try {
            packageName = application.getApplicationContext().getPackageName();
            LogUtils.showLog("EnDeApi init " + packageName);
            // Reflection reads the DEBUG field of the host application's generated BuildConfig; on
            // failure only an error is logged, and DEBUG keeps its previous value.
            DEBUG = Class.forName(packageName + ".BuildConfig").getField("DEBUG").getBoolean(null);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            LogUtils.e("EnDeApi init " + packageName + ".BuildConfig.DEBUG is not found");
        }
    }

    public EnDeApi() {
    }

    // 静态方法，用于获取类的单例实例
    public static EnDeApi getInstance() {
        // The instance is created lazily on the first call. The public constructor still allows
        // other instances, which share only the static DEBUG flag.
        if (enDeApi == null) {
            enDeApi = new EnDeApi();
        }
        return enDeApi;
    }

    public String getVersionName() {
        return versionName;
    }

    private EnDeCodeV2 getEnDeCodeV2() {
        if (enDeCodeV2 == null) {
            enDeCodeV2 = new EnDeCodeV2();
        }
        return enDeCodeV2;
    }

    private EnDeCodeV3 getEnDeCodeV3() {
        if (enDeCodeV3 == null) {
            enDeCodeV3 = new EnDeCodeV3();
        }
        // The coder is reused, but this log line runs on every access and reports the V3 debug
        // value next to DEBUG.
        LogUtils.w("环境：" + enDeCodeV3.isDebug() + " -- " + DEBUG);
        return enDeCodeV3;
    }

    /**
     * 加密
     *
     * @param context 上下文
     * @param data    数据
     * @return java.lang.String 加密结果
     */
    public String enCode(Context context, String data) {
        String result;
        // With versionCode at 4 this selects the V3 branch; case 2 and the RSAUtil default apply
        // only to other version codes.
        switch (getVersionCode()) {
            case 2:
                result = getEnDeCodeV2().enCode(context, data);
                break;
            case 3:
            case 4:
                // Proceeds unless the V3 coder reports isDebug() == 1 while the app's DEBUG is
                // false; in that case a fixed message text is returned in place of a result, with
                // nothing encoded.
                if (getEnDeCodeV3().isDebug() != 1 || DEBUG) {
                    result = getEnDeCodeV3().enCode(context, data);
                } else {
                    return "正式环境下不能使用 enDeLib-debug.arr";
                }
                break;
            default:
                result = RSAUtil.encrypt(context, data);
                break;
        }
        // A null result from any coder becomes an empty string.
        return result == null ? "" : result;
    }

    /**
     * 解密
     *
     * @param context 上下文
     * @param data    数据
     * @return java.lang.String 解密结果
     */
    public String deCode(Context context, String data) {
        String result;
        switch (getVersionCode()) {
            case 2:
                result = getEnDeCodeV2().deCode(context, data);
                break;
            case 3:
            case 4:
                // Uses the same debug gate and null handling as enCode.
                if (getEnDeCodeV3().isDebug() != 1 || DEBUG) {
                    result = getEnDeCodeV3().deCode(context, data);
                } else {
                    return "正式环境下不能使用 enDeLib-debug.arr";
                }
                break;
            default:
                result = RSAUtil.decrypt(context, data);
                break;
        }
        return result == null ? "" : result;
    }

    /**
     * 对排序后的 JSON 数据加上时间戳后签名
     *
     * @param context    上下文
     * @param jsonObject 数据
     * @return java.lang.String 签名结果，末尾附加时间戳
     */
    public String enSign(Context context, JSONObject jsonObject) {
        long timeMillis = System.currentTimeMillis();
        // Example: {"b":"x","a":1} at timeMillis 12345 signs "a=1&b=x&time=12345" and returns the
        // signature followed by "12345". An object that sorts to an empty string signs just
        // "time=12345".
        String jsonSort = SortUtil.sortJson(jsonObject);
        if (TextUtils.isEmpty(jsonSort)) {
            jsonSort = "time=" + timeMillis;
        } else {
            jsonSort = jsonSort + "&time=" + timeMillis;
        }
        LogUtils.showLog("待签名数据：" + jsonSort);
        String enSign = getEnDeCodeV3().enSign(context, jsonSort);
        return enSign + timeMillis;
    }

    /**
     * 签名
     *
     * @param context 上下文
     * @param data    数据
     * @return java.lang.String 签名结果
     */
    public String enSign(Context context, String data) {
        // Unlike enCode and deCode, signing, deSign and md5 call the V3 coder directly, with no
        // debug gate.
        return getEnDeCodeV3().enSign(context, data);
    }

    /**
     * 解签
     *
     * @param context 上下文
     * @param data    数据
     * @return java.lang.String 解签结果
     */
    public String deSign(Context context, String data) {
        return getEnDeCodeV3().deSign(context, data);
    }

    /**
     * md5加密
     *
     * @param str 字符串
     * @return java.lang.String 加密结果
     */
    public String md5(String str) {
        return getEnDeCodeV3().md5(str);
    }

    /**
     * 获取加解密版本
     */
    public int getVersionCode() {
        return versionCode;
    }

    /**
     * 获取当前加解密是否是 debug/release
     *
     * @return true表示 debug；false表当前release
     */
    public boolean getDebugState(){
        // Maps the V3 coder's integer flag to a boolean; only the value 1 counts as debug.
        return getEnDeCodeV3().isDebug()==1;
    }
}
