/*
 * Makes the status bar transparent with content laid out beneath it, optionally switching the
 * status bar icons to dark.
 */
package com.renrovel.weather.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * 沉浸式状态栏
 */
public class StatusBarCompat {

    /**
     * @param darkText 状态栏文字是否为深色
     */
    public static void fullStatus(Activity activity, boolean darkText) {
        Window window = activity.getWindow();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // This replaces the decor view's system UI flags outright, so flags set earlier elsewhere
        // are cleared.
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
