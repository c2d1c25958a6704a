// Stand-in for the CSJ / Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here): only the members the
// project calls. A load answers on the main thread through the listener it is given with an ad whose view is a
// blank View of the requested size; showing it makes the show callback, a tap on it is a click, its close mark
// is the user's close/skip/dislike, and a splash counts down and a video plays out (standin.AdViews).
package com.bytedance.sdk.openadsdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public final class TTAdSdk {

    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new StandInAdNative(context);
        }

        /** Asks the user (from an activity) for the permissions the SDK uses that the app does not hold yet. */
        @Override
        public void requestPermissionIfNecessary(Context context) {
            List<String> missing = new ArrayList<>();
            for (String p : new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
                if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(p);
                }
            }
            if (context instanceof Activity && !missing.isEmpty()) {
                ((Activity) context).requestPermissions(missing.toArray(new String[0]), 0);
            }
        }
    };

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        // This only stores the config, unlike the SDK's init, which sets the SDK up. start then
        // checks only the appId.
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (config == null || config.appId == null || config.appId.isEmpty()) {
            callback.fail(4000, "appId is empty, call TTAdSdk.init first");
        } else {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
