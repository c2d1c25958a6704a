// Stand-in for the Umeng common SDK (com.umeng.commonsdk, not served here): keeps the app key and channel it is
// given; there is no statistics service here. Its OAID lookup finds no identifier service on this device and
// answers null, off the main thread as the real one does. Only the members the project calls.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;
    public static boolean isInit = false;

    private static String appKey;
    private static String channel;

    /**
     * Ignored here; in Umeng it turns the SDK's log output on or off.
     */
    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        isInit = true;
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        new Thread(() -> listener.onGetOaid(null), "umeng-oaid").start();
    }
}
