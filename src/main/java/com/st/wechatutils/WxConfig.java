/*
 * Fills APP_ID and APP_SECRET from string resources; both stay null until init runs with a
 * Context.
 */
package com.st.wechatutils;

import android.content.Context;

import com.st.tencentutils.R;

/**
 * 微信开放平台配置（取自资源 WxAppId、WxAppSecret）
 */
public class WxConfig {
    public static String APP_ID;
    public static String APP_SECRET;

    public static void init(Context context) {
        APP_ID = context.getString(R.string.WxAppId);
        APP_SECRET = context.getString(R.string.WxAppSecret);
    }
}
