/*
 * Adjusts an Activity's status bar through one shared instance. Either static entry point stores
 * the Activity in a static field and returns the instance, so the chained color and text calls act
 * on whichever Activity was passed last. Calling them before either entry point passes a null
 * Activity on.
 */
package com.st.utils.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {
    private static Activity mContext;
    private static StatusBarUtils instance;

    public static synchronized StatusBarUtils getInstance() {
        if (instance == null) {
            instance = new StatusBarUtils();
        }
        return instance;
    }

    public static StatusBarUtils setFullView(Activity context) {
        mContext = context;
        Window window = mContext.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //内容延伸到状态栏
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Without this flag the window ignores setStatusBarColor, so it is added before the
        // transparent color is applied below.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        return getInstance();
    }

    public static StatusBarUtils setPaddingStatusBar(Activity context) {
        mContext = context;
        StatusBarUtil.setRootViewFitsSystemWindows(mContext, true);
        StatusBarUtil.setTranslucentStatus(mContext);
        return getInstance();
    }

    public StatusBarUtils setStatusBarColor(int color) {
        StatusBarUtil.setStatusBarColor(mContext, color);
        return this;
    }

    public void setTextBlack(boolean isBlack) {
        StatusBarUtil.setStatusBarDarkTheme(mContext, isBlack);
    }
}
