/*
 * Keeps the state for a splash ad that stays on screen as a card after the splash ends, inside a
 * single shared instance. init stores the activity, the splash view and the callback as weak
 * references, so holding them here does not keep them alive. The ad object itself is held
 * strongly.
 */
package com.st.advert.csj.util;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.WeakReference;

/**
 * 开屏卡片：开屏结束后，在页面上以卡片形式继续展示的开屏广告
 */
public class SplashCardManager {
    private WeakReference<Activity> mActivity;
    /**
     * This is the one strong reference, so the ad object stays alive until init replaces it.
     */
    private CSJSplashAd mSplashAd;
    private WeakReference<View> mSplashView;
    private WeakReference<Callback> mCallback;

    /**
     * The JVM creates the instance only when getInstance first touches Holder, and class
     * initialization makes that creation thread-safe without locking.
     */
    private static class Holder {
        private static final SplashCardManager instance = new SplashCardManager();
    }

    public static SplashCardManager getInstance() {
        return Holder.instance;
    }

    private SplashCardManager() {
    }

    /**
     * Each call overwrites all four fields, so only the most recent splash is kept.
     */
    public void init(Activity activity, CSJSplashAd splashAd, View splashView, Callback callback) {
        mActivity = new WeakReference<>(activity);
        mSplashAd = splashAd;
        mSplashView = new WeakReference<>(splashView);
        mCallback = new WeakReference<>(callback);
    }

    public interface Callback {
        void onStart();

        void onClose();
    }
}
