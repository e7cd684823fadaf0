/*
 * Maps a throwable to a user message. Any of the listed timeout, connection, host, service,
 * network or SSL exception types gives a fixed no-network text, any other non-null throwable gives
 * its own message, and null gives null.
 */
package com.kb.commonlibrary.utils;

import android.accounts.NetworkErrorException;
import android.content.Context;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

public class ErrorUtil {

    public static String getErrorMsg(Context context, Throwable e) {
        if (isNetworkError(e)) {
            return "无网络，请检查网络";
        } else if (e != null) {
            return e.getMessage();
        } else {
            return null;
        }
    }

    /**
     * instanceof also matches subclasses, and a null throwable fails every test, so it returns
     * false.
     */
    public static boolean isNetworkError(Throwable e) {
        return e instanceof TimeoutException
                || e instanceof SocketTimeoutException
                || e instanceof ConnectException
                || e instanceof UnknownServiceException
                || e instanceof UnknownHostException
                || e instanceof NetworkErrorException
                || e instanceof SSLException;
    }
}
