// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served here): only the members the project calls.
// Ads answer on the main thread with blank views (standin.AdViews): a tap on one is a click, its close mark is
// the user's close/skip/dislike, a splash counts down and a video plays out.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {

    private static SdkConfig config;
    private static final KsLoadManager LOAD_MANAGER = new StandInLoadManager();

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig sdkConfig) {
        boolean ok = sdkConfig.appId != null && !sdkConfig.appId.isEmpty();
        config = ok ? sdkConfig : null;
        if (sdkConfig.initCallback != null) {
            if (ok) {
                sdkConfig.initCallback.onSuccess();
            } else {
                sdkConfig.initCallback.onFail(-1, "appId is empty");
            }
        }
        return ok;
    }

    public static void start() {
        if (config != null && config.startCallback != null) {
            config.startCallback.onSuccess();
        }
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
