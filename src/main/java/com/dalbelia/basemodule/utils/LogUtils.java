/*
 * Static wrappers around android.util.Log that print only when the compile-time LOG_ENABLE switch
 * is true, and with it false, as set here, every method returns without logging. The one-argument
 * v/d/i/w/e overloads forward to the two-argument ones with LOG_TAG. showLog tags its output with
 * the caller's file name and splits long text into chunks.
 */
package com.dalbelia.basemodule.utils;

import android.util.Log;

/**
 * 日志打印工具类
 */

public class LogUtils {
    public static final String LOG_TAG = "LogUtils";

    /**
     * Chunk size for showLog: 3000 characters per Log.d call.
     */
    private static final int LOG_MAX_LENGTH = 3 * 1000;

    public static void v(String msg) {
        v(LOG_TAG, msg);
    }

    public static void d(String msg) {
        d(LOG_TAG, msg);
    }

    public static void i(String msg) {
        i(LOG_TAG, msg);
    }

    public static void w(String msg) {
        w(LOG_TAG, msg);
    }

    public static void e(String msg) {
        e(LOG_TAG, msg);
    }

    private static final boolean LOG_ENABLE = false;

    public static void showLog(String strLog) {
        if (LOG_ENABLE) {
            if (strLog == null) {
                return;
            }

            // Index 1 is the frame of whoever called showLog, which supplies the file, method and
            // line printed with each chunk.
            StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];

            String filePath = stackTraceElement.getFileName();
            String fileName;
            if (filePath != null) {
                filePath = filePath.substring(filePath.lastIndexOf("\\") + 1);
                int i = filePath.lastIndexOf("\\");
                if (i != -1) {
                    fileName = filePath.substring(0, i);
                } else {
                    // With no backslash in the name, the extension is cut off, so
                    // "MainActivity.java" becomes the tag "MainActivity".
                    fileName = filePath.substring(0, filePath.lastIndexOf("."));
                }
            } else {
                fileName = "";
            }

            int strLength = strLog.length();
            int start = 0;
            int end = LOG_MAX_LENGTH;
            // Each pass prints the slice from start to end and moves both forward by 3000. For
            // example, 7000 characters print as 3000, 3000, then the last 1000. Because of the cap
            // of 100 passes, text beyond 300000 characters is not printed.
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > end) {
                    Log.d(fileName, stackTraceElement.getMethodName() + "（）" + (stackTraceElement.getLineNumber() + 1) + " 行-->" + strLog.substring(start, end));
                    start = end;
                    end = end + LOG_MAX_LENGTH;
                } else {
                    Log.d(fileName, stackTraceElement.getMethodName() + "（）" + (stackTraceElement.getLineNumber() + 1) + " 行-->" + strLog.substring(start, strLength));
                    break;
                }
            }
        }
    }

    public static void v(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.e(tag, msg);
        }
    }

}
