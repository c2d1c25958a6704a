// Stand-in for the CSJ / Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here): only the members the
// project calls; ads answer with blank views (see TTAdSdk).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);

    void requestPermissionIfNecessary(Context context);
}
