/*
 * Lets an activity draw under a transparent status bar, or pads its content below a translucent
 * one; chained calls then set the bar color or the text tone through StatusBarUtil. The two static
 * setters store the activity in a shared static field that the instance methods read, so one of
 * them must run first, and the activity passed last is the one affected.
 */
package com.evlavo.utils.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {
    private static StatusBarUtils instance;
    private static Activity mContext;

    /**
     * Lazily creates a single instance; synchronized so that concurrent first calls still get the
     * same object.
     */
    public synchronized static StatusBarUtils getInstance() {
        if (instance == null) {
            instance = new StatusBarUtils();
        }
        return instance;
    }

    public static StatusBarUtils setFullView(Activity context) {
        mContext = context;
        // On Android 5.0 and later, the layout extends behind the status bar and the bar is
        // painted transparent. Android 4.4 only offers the translucent flag, and older versions
        // are left unchanged.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = context.getWindow();
            //取消设置Window半透明的Flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置系统栏显示
            View decorView = window.getDecorView();
            //定义一组常用flags
            int flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(flag);
            //Window需要设置FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS标志, 才能调用setStatusBarColor来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置颜色透明
            window.setStatusBarColor(Color.TRANSPARENT);
        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return getInstance();
    }

    public static StatusBarUtils setPaddingStatusBar(Activity context){
        mContext = context;
        StatusBarUtil.setRootViewFitsSystemWindows(mContext,true);
        StatusBarUtil.setTranslucentStatus(mContext);
        return getInstance();
    }

    public StatusBarUtils setStatusBarColor(int color) {
        StatusBarUtil.setStatusBarColor(mContext, color);
        return this;
    }

    /**
     * isBlack is passed straight to StatusBarUtil.setStatusBarDarkTheme for the stored activity.
     */
    public void setTextBlack(boolean isBlack){
        StatusBarUtil.setStatusBarDarkTheme(mContext,isBlack);
    }
}
