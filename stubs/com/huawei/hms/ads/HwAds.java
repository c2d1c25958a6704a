// Stand-in for the Huawei HMS Ads Kit (com.huawei.hms.ads, not served here): only the members the project calls.
// Ads answer on the main thread with blank views (standin.AdViews): a tap on one is a click, its close mark is
// the user's close/skip, a splash counts down and a reward video plays out.
package com.huawei.hms.ads;

import android.content.Context;

public final class HwAds {
    private HwAds() {
    }

    /**
     * Does nothing here; HMS initializes its ad SDK.
     */
    public static void init(Context context) {
    }
}
