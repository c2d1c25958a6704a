/*
 * Static wrappers over android.util.Log at debug, info and error level. Each one always prints,
 * with no debug switch.
 */
package com.st.commonapi.util;

import android.util.Log;

/**
 * 带tag的日志输出
 */
public class MLogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
