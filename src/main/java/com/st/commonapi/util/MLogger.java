/*
 * Static logging front end. t returns a Printer bound to a tag, and the static d and e methods use
 * the tag "MLogger". Printer.d and Printer.w check the static isDebug flag at each call, so init
 * affects all Printers, including ones created earlier.
 */
package com.st.commonapi.util;

import android.content.Context;
import android.util.Log;

/**
 * 日志输出，init 后按 isDebug 决定 d/w 是否输出，e 总是输出
 */
public class MLogger {

    private static final String DEFAULT_TAG = "MLogger";
    /**
     * true until init is called.
     */
    private static boolean isDebug = true;

    public static void init(boolean debug, Context context) {
        isDebug = debug;
    }

    public static Printer t(String tag) {
        return new Printer(tag);
    }

    /**
     * String.format runs only when args are given, so d("%d items", 3) prints "3 items", while a
     * message with % and no args prints unchanged.
     */
    public static void d(String message, Object... args) {
        t(DEFAULT_TAG).d(args.length == 0 ? message : String.format(message, args));
    }

    public static void e(String message) {
        t(DEFAULT_TAG).e(message);
    }

    /**
     * Goes straight to Log.e, so the throwable is printed whatever isDebug is.
     */
    public static void e(Throwable throwable, String message) {
        Log.e(DEFAULT_TAG, message, throwable);
    }

    public static class Printer {
        private final String tag;

        Printer(String tag) {
            this.tag = tag;
        }

        public void d(String message) {
            if (isDebug) {
                Log.d(tag, message);
            }
        }

        public void w(String message) {
            if (isDebug) {
                Log.w(tag, message);
            }
        }

        public void e(String message) {
            Log.e(tag, message);
        }
    }
}
