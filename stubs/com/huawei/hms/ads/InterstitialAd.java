// Stand-in for the Huawei HMS Ads Kit (com.huawei.hms.ads, not served here): only the members the project calls.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import standin.AdViews;

/**
 * Every load succeeds and the ad id is ignored, whereas the HMS kit can report onAdFailed.
 */
public class InterstitialAd {
    private AdListener listener = new AdListener();
    private boolean loaded;
    private FrameLayout page;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        AdViews.later(0, () -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity) {
        loaded = false;
        page = AdViews.page(activity, () -> {
            listener.onAdClicked();
            listener.onAdLeave();
        }, () -> {
            AdViews.remove(page);
            listener.onAdClosed();
        });
        listener.onAdOpened();
    }
}
