// Stand-in for the CSJ / Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here): only the members the
// project calls; ads answer with blank views (see TTAdSdk).
package com.bytedance.sdk.openadsdk;

import java.util.Map;

/** What the app lets the SDK read; every answer has the SDK's default. */
public abstract class TTCustomController {
    public boolean isCanUseLocation() {
        return true;
    }

    public TTLocation getTTLocation() {
        return null;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getDevImei() {
        return null;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseWriteExternal() {
        return true;
    }

    public String getDevOaid() {
        return null;
    }

    public Map<String, Object> userPrivacyConfig() {
        return null;
    }

    public boolean alist() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUsePermissionRecordAudio() {
        return true;
    }
}
