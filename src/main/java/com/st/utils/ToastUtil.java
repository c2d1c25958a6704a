/*
 * Toast helpers catch and ignore any Throwable, so a failed toast never reaches the caller. The
 * log helpers write at debug level, under TAG or a caller-given tag.
 */
package com.st.utils;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {
    private static final String TAG = "ToastUtil";

    public static void s(Context context, String msg) {
        try {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } catch (Throwable e) {

        }
    }

    public static void showLong(String msg) {
        try {
            // The toast is placed at the top center, stays for the long duration, and uses the sp
            // value that SizeUtils converts from 40 pixels.
            ToastUtils.make().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0).setDurationIsLong(true).setTextSize(SizeUtils.px2sp(40))
                    .show(msg);
        } catch (Throwable e) {
        }
    }

    public static void error(Context context, int errorCode, String msg) {
        try {
            // With code 404 and msg "x", the toast reads "onError(), code:404, msg :x".
            Toast.makeText(context, "onError(), code:" + errorCode + ", msg :" + msg,
                    Toast.LENGTH_SHORT).show();
        } catch (Throwable e) {

        }
    }

    /**
     * The context is ignored. This behaves the same as showLog(String).
     */
    public static void showLog(Context context, String msg) {
        Log.d(TAG, msg);
    }

    public static void showLog(String msg) {
        Log.d(TAG, msg);
    }

    public static void showLog(String logBranch, String msg) {
        Log.d(logBranch, msg);
    }
}
