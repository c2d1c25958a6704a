/*
 * Thin wrappers over android.util.Log. The single-message forms use AdConfigInit.TAG, and error
 * formats an ad SDK error as a code and a message.
 */
package com.st.utils;

import android.util.Log;

import com.qq.e.comm.util.AdError;
import com.st.config.AdConfigInit;

/**
 * 广告模块日志
 */
public class Lg {

    public static void d(String msg) {
        Log.d(AdConfigInit.TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String msg) {
        Log.e(AdConfigInit.TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(int code, String msg) {
        // For example, code 5004 and msg "x" log "code :5004 ,msg :x".
        Log.e(AdConfigInit.TAG, "code :" + code + " ,msg :" + msg);
    }

    /**
     * A null error logs nothing.
     */
    public static void error(AdError error) {
        if (error != null) {
            error(error.getErrorCode(), error.getErrorMsg());
        }
    }
}
