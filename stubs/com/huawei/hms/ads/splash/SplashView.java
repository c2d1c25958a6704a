// Stand-in for the Huawei HMS Ads Kit (com.huawei.hms.ads, not served here): only the members the project calls.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;

import standin.AdViews;

/** The splash: load() fills it with a blank ad that counts down and is dismissed at the end or on skip. */
public class SplashView extends FrameLayout {
    private SplashAdDisplayListener display = new SplashAdDisplayListener();
    private SplashAdLoadListener loadListener;
    private Splash splash;

    public SplashView(Context context) {
        super(context);
    }

    public void setAdDisplayListener(SplashAdDisplayListener listener) {
        display = listener;
    }

    public void setMediaNameResId(int resId) {
    }

    public void load(String adId, int orientation, AdParam param, SplashAdLoadListener listener) {
        loadListener = listener;
        AdViews.later(0, () -> {
            splash = new Splash();
            listener.onAdLoaded();
            splash.show();
        });
    }

    /**
     * Does nothing in this stub, so the countdown runs on; HMS pauses the splash.
     */
    public void pauseView() {
    }

    public void destroyView() {
        removeAllViews();
    }

    public static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }

    private class Splash extends AdViews.Timed {
        void show() {
            start(getContext(), SplashView.this, AdViews.SPLASH_MS);
        }

        @Override
        protected void onShow() {
            display.onAdShowed();
        }

        @Override
        protected void onEnd() {
            loadListener.onAdDismissed();
        }

        @Override
        protected void onClose() {
            loadListener.onAdDismissed();
        }

        @Override
        protected void onClick() {
            display.onAdClick();
        }
    }
}
