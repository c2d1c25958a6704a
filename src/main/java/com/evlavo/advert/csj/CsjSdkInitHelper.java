/*
 * Initializes the ad SDK (TTAdSdk) once and records whether startup succeeded. init checks the
 * static sInit flag and, while it is false, calls doInit, which applies the config from
 * buildConfigs and starts the SDK. The start callback sets sInit to true on success, or shows an
 * error toast and leaves it false on failure. The singleton separately holds the SDK's ad manager
 * for callers that need it.
 */
package com.evlavo.advert.csj;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.evlavo.advert.csj.util.CSJToast;

public class CsjSdkInitHelper {
    private static final String TAG = "CsjSdkInitHelper";
    /**
     * Set only inside the start callback, so it reads false until that callback has reported
     * success.
     */
    private static boolean sInit;
    private TTAdManager mTTAdManager;

    private static class Holder {
        private static CsjSdkInitHelper instance = new CsjSdkInitHelper();
    }

    public static CsjSdkInitHelper get() {
        return Holder.instance;
    }

    public CsjSdkInitHelper() {
        // Fetched once when the instance is constructed, which happens on the first get() call,
        // and never refreshed.
        mTTAdManager = TTAdSdk.getAdManager();
    }

    /**
     * The channel argument is passed to the SDK as its app id. The permission controller denies
     * location and phone state and turns off external writes, while Wi-Fi state keeps its default
     * of allowed.
     */
    private static TTAdConfig buildConfigs(String channel, String appName) {
        return new TTAdConfig.Builder()
                .appId(channel)
                .useTextureView(false) //使用TextureView控件播放视频,默认为false,
                //若是广告中出现了预期之外的兼容问题,可以尝试添加这一行代码->使用SurfaceView播放视频
                .appName(appName)
                .titleBarTheme(1) //落地页主题
                .allowShowNotify(false) //是否允许sdk展示通知栏提示
                .debug(false)
                .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                .supportMultiProcess(false) //是否支持多进程
                .customController(new PermissionContorller(false, false, false))
                .build();
    }

    private static TTAdConfig buildNewConfigs(String appId, String appName) {
        return new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(false) //使用TextureView控件播放视频,默认为false,
                //若是广告中出现了预期之外的兼容问题,可以尝试添加这一行代码->使用SurfaceView播放视频
                .appName(appName)
                .titleBarTheme(1) //落地页主题
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(true)
                .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                .supportMultiProcess(false) //是否支持多进程
                .customController(new PermissionContorller())
                .build();
    }

    /**
     * Does not check sInit, so calling it directly initializes the SDK again even after a success.
     */
    public static void doInit(final Context context, String channel, String appName) {
        TTAdSdk.init(context, buildConfigs(channel, appName));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void fail(int code, String msg) {
                CSJToast.showError(context, code, msg);
                sInit = false;
            }

            @Override
            public void success() {
                sInit = true;
            }
        });
    }

    /**
     * Skips only after a reported success, so a call made while an earlier start is still pending
     * runs doInit again.
     */
    public static void init(final Context context, String channel, String appName) {
        if (!sInit) {
            doInit(context, channel, appName);
        }
    }

    public static boolean isInited() {
        return sInit;
    }

    public TTAdManager getAdManager() {
        return mTTAdManager;
    }

}
