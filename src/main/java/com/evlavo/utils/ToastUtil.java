/*
 * Shows short or long toasts and writes debug log lines. Any Throwable from Toast, such as a call
 * from a thread without a Looper, is swallowed, so the caller never crashes and no message is
 * shown.
 */
package com.evlavo.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class ToastUtil {

    private static final String TAG = "ToastUtil";

    public static void s(Context context, String message) {
        try {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } catch (Throwable e) {

        }
    }

    public static void l(Context context, String message) {
        try {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } catch (Throwable e) {

        }
    }

    public static void error(Context context, int code, String msg) {
        try {
            // For example, code 404 with msg "x" shows "onError(), code:404, msg :x".
            Toast.makeText(context,"onError(), code:" + code +", msg :" + msg,Toast.LENGTH_SHORT).show();
        } catch (Throwable e) {

        }
    }

    /**
     * context is ignored; this only logs under the class tag.
     */
    public static void showLog(Context context, String message) {
        Log.d(TAG, message);
    }

    public static void showLog(String message) {
        Log.d(TAG, message);
    }

    /**
     * The parameter TAG hides the field, so the caller's tag is used.
     */
    public static void showLog(String TAG, String message) {
        Log.d(TAG, message);
    }

}
