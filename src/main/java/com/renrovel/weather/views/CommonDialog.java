/*
 * Shows a caller-supplied layout in a TopDialog pinned to the top of the screen at full width. The
 * dialog has no title and no dimming behind it, and one cancelable flag controls both back-press
 * and outside-touch dismissal.
 */
package com.renrovel.weather.views;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatDialog;

/**
 * 通用弹窗
 */
public class CommonDialog {

    /**
     * 顶部提示框（如权限使用说明），布局由调用方传入
     */
    public static class TopDialog extends AppCompatDialog {

        public TopDialog(Context context, @LayoutRes int layoutId, boolean cancelable) {
            super(context);
            // No-title must be requested before setContentView for the window feature to take
            // effect.
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(layoutId);
            setCancelable(cancelable);
            setCanceledOnTouchOutside(cancelable);
            Window window = getWindow();
            if (window != null) {
                window.setGravity(Gravity.TOP);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                // Clearing the dim flag leaves the screen behind the dialog undarkened.
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }
}
