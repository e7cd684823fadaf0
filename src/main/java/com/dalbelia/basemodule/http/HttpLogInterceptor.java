/*
 * Splits long log text into pieces of at most 4000 characters, so that logcat or standard output
 * does not cut off large messages such as JSON bodies. OkHttp's logging interceptor hands each
 * line to log, which forwards it to d. out applies the same splitting to System.out.
 */
package com.dalbelia.basemodule.http;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * @description 自定义Log日志输出类，打印json注意超出Log单条打印的长度导致截断
 */
public class HttpLogInterceptor implements HttpLoggingInterceptor.Logger {
    private static final String tag = "OkHttp";
    private static final int LOG_MAX_LENGTH = 4000;

    @Override
    public void log(String message) {
        d(message);
    }

    /**
     * Logs the whole 4000-character chunks first, then the remainder. For a 9500-character message
     * chunkCount is 2, which gives [0,4000), then [4000,8000), then the tail [8000,9500).
     */
    public static void d(String message) {
        int length = message.length();
        if (length > LOG_MAX_LENGTH) {
            int chunkCount = length / LOG_MAX_LENGTH;
            for (int i = 0; i < chunkCount; ++i) {
                int max = LOG_MAX_LENGTH * (i + 1);
                String substring = message.substring((LOG_MAX_LENGTH * i), max);
                Log.d(tag, substring);
            }
            Log.d(tag, message.substring((chunkCount * LOG_MAX_LENGTH), length));
        } else {
            Log.d(tag, message);
        }
    }

    /**
     * Uses the same chunking as d with a local limit, but prints to standard output instead of
     * logcat.
     */
    public static void out(String message) {
        int length = message.length();
        int MAX_LENGTH = 4000;
        if (length > MAX_LENGTH) {
            int chunkCount = length / MAX_LENGTH;
            for (int i = 0; i < chunkCount; ++i) {
                int max = MAX_LENGTH * (i + 1);
                String substring = message.substring((MAX_LENGTH * i), max);
                System.out.println(substring);
            }
            System.out.println(message.substring((chunkCount * MAX_LENGTH), length));
        } else {
            System.out.println(message);
        }
    }
}
