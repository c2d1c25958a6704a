/*
 * Opens a QQ chat with a given number by firing a view intent for QQ's chat URI scheme. If nothing
 * can handle the intent, it shows a short toast instead.
 */
package com.selnovel.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 应用相关工具
 */
public class ApplicationUtil {

    /**
     * 打开QQ与指定号码聊天（客服）
     */
    public static void openQQ(Context context, String qq) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1"));
        // Starting an activity from a non-activity context requires the new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles the URI; the toast asks the user to install
            // QQ.
            ToastUtils.showShort("请先安装QQ");
        }
    }
}
