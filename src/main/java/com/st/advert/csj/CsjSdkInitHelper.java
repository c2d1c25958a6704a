/*
 * Starts the ad SDK and records in a static flag whether startup succeeded. init skips the work
 * when the flag is already set. doInit always calls TTAdSdk.init with the config from
 * buildConfigs, then TTAdSdk.start, whose callback sets the flag on success, or shows an error
 * toast and clears the flag on failure. isInited therefore stays false until start reports
 * success. The singleton also exposes the SDK's ad manager.
 */
package com.st.advert.csj;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.st.advert.csj.util.CSJToast;

public class CsjSdkInitHelper {
    private static final String TAG = "CsjSdkInitHelper";
    /**
     * Written only by the start callback, and false both before start reports and after a failure.
     */
    private static boolean sInit;

    private static class Holder {
        private static CsjSdkInitHelper instance = new CsjSdkInitHelper();
    }

    public static CsjSdkInitHelper get() {
        return Holder.instance;
    }

    /**
     * Fetched when the singleton is constructed, which Holder defers until the first get() call.
     */
    private TTAdManager mTTAdManager = TTAdSdk.getAdManager();

    public TTAdManager getAdManager() {
        return mTTAdManager;
    }


    public static boolean isInited() {
        return sInit;
    }

    /**
     * Because the flag is set only by the callback, a call made after a failed start, or before
     * start has reported, runs doInit again.
     */
    public static void init(final Context context, String appId, String appName) {
        if (!sInit) {
            doInit(context, appId, appName);
        }
    }

    /**
     * Runs init and then start, in that order, on every call without checking the flag, so callers
     * that want a single attempt should go through init.
     */
    public static void doInit(final Context context, String appId, String appName) {
        TTAdSdk.init(context, buildConfigs(appId, appName));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                sInit = true;
            }

            @Override
            public void fail(int code, String msg) {
                // Uses the context captured from the doInit call.
                CSJToast.showError(context, code, msg);
                sInit = false;
            }
        });

    }

    /**
     * Config used by doInit: notifications, debug and multi-process support are off, and a
     * PermissionContorller denies location, phone state and external-storage writes, while wifi
     * state keeps that class's default of true.
     */
    private static TTAdConfig buildConfigs(String appId, String appName) {
        return new TTAdConfig.Builder()
                .appId(appId)//填写申请的appId
                .appName(appName)
                .titleBarTheme(1)
                .allowShowNotify(false)//是否允许sdk展示通知栏提示
                .debug(false)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)//是否支持多进程
                .customController(new PermissionContorller(false, false, false))
                .build();
    }

    /**
     * Builds a controller where each of the overrides shown returns false.
     */
    private static TTCustomController getTTCustomController() {
        return new TTCustomController() {

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean alist() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

        };
    }


    /**
     * Variant with notifications and debug on and a default PermissionContorller, which allows
     * wifi state and external writes but not location or phone state.
     */
    private static TTAdConfig buildNewConfigs(String appId, String appName) {
        return new TTAdConfig.Builder()
                .appId(appId)//填写申请的appId
                .appName(appName)
                .titleBarTheme(1)
                .allowShowNotify(true)//是否允许sdk展示通知栏提示
                .debug(true)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)//是否支持多进程
                .customController(new PermissionContorller())
                .build();
    }

}
