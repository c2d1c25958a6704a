/*
 * Starts QQ login by storing the caller's listener in a static field and then opening
 * TencentLoginActivity.
 */
package com.st.tencentutils;

import android.app.Activity;
import android.content.Intent;

/**
 * QQ登录入口
 */
public class TencentHelper {
    /**
     * Each call replaces this field, so only the latest caller's listener is held.
     */
    public static TencentListener listener;

    /**
     * 打开QQ登录，结果回调给listener
     */
    public static void toTencentlogin(Activity activity, TencentListener listener) {
        TencentHelper.listener = listener;
        activity.startActivity(new Intent(activity, TencentLoginActivity.class));
    }
}
