// Stand-in for the Tencent GDT / 优量汇 ad SDK (com.qq.e, not served here): only the members the project calls.
// Ads answer on the main thread with blank views (standin.AdViews): a tap on one is a click, its close mark is
// the user's close/skip, a splash counts down and a video plays out.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {

    private static String appId;

    private GDTAdSdk() {
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(OnStartListener listener) {
        if (appId == null || appId.isEmpty()) {
            listener.onStartFailed(new IllegalStateException("appId is empty, call initWithoutStart first"));
        } else {
            listener.onStartSuccess();
        }
    }
}
