// Stand-in for the Huawei HMS Ads Kit (com.huawei.hms.ads, not served here): only the members the project calls.
package com.huawei.hms.ads.splash;

public class SplashAdDisplayListener {
    public void onAdShowed() {
    }

    public void onAdClick() {
    }
}
