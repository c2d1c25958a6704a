/*
 * Loads an HMS interstitial ad and shows it as soon as it has loaded. loadCallback stores the
 * callback and, for config type 4 or 5, copies the position id and calls the inherited startLoad;
 * any other type, or a null config, gets onAdSkip instead. initParams copies the context and
 * activity, and catchError rejects either one being null with onError followed by onAdSkip. loadAd
 * builds a fresh InterstitialAd on the activity. The listener forwards clicks, closes and load
 * failures to the callback, and its onAdLoaded starts the display.
 */
package com.evlavo.advert.hw.factory;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;
import com.evlavo.advert.hw.callbacks.HwAdBaseCallback;
import com.evlavo.advert.hw.callbacks.HwInterstitialCallback;
import com.evlavo.advert.hw.config.HwAdConfig;

public class HwInterstitialAdv extends AbstarctHWAdFacroty {
    private FragmentActivity mActivity;
    private Context mContext;
    private InterstitialAd interstitialAd;
    private boolean mHasShowDownloadActive = false;
    private HwInterstitialCallback mCallback;

    public HwInterstitialAdv(HwAdConfig config) {
        super(config);
    }

    /**
     * Load failures pass the SDK error code with an empty message. Unlike catchError, they do not
     * call onAdSkip.
     */
    private AdListener adListener = new AdListener() {

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            if (mCallback != null) {
                mCallback.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            if (mCallback != null) {
                mCallback.onAdClose();
            }
        }

        @Override
        public void onAdFailed(int errorCode) {
            if (mCallback != null) {
                mCallback.onError(errorCode, "");
            }
        }

        // Showing from here ties display directly to a successful load, with no separate show call
        // for the caller.
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            // 插屏广告加载成功，立即显示插屏广告。
            showInterstitial();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }
    };

    private void showInterstitial() {
        // The null check covers an ad already cleared by onDestroy. The isLoaded check stops show
        // from running on an ad that is not ready.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show(mActivity);
        }
    }

    @Override
    protected boolean catchError() {
        if (mContext == null) {
            if (mCallback != null) {
                mCallback.onError(0, "上下文context 为null");
                mCallback.onAdSkip();
            }
            return true;
        }
        // Both the InterstitialAd constructor and show take the activity, so a context alone is
        // not enough.
        if (mActivity == null) {
            if (mCallback != null) {
                mCallback.onError(0, "窗口类 Activity为null");
                mCallback.onAdSkip();
            }
            return true;
        }
        return false;
    }

    @Override
    protected void initParams() {
        if (mConfig.getContext() != null) {
            mContext = mConfig.getContext();
        }
        if (mConfig.getActivity() != null) {
            mActivity = mConfig.getActivity();
        }
    }

    @Override
    public void onDestroy() {
        // This only drops the reference. If the listener fires afterwards, showInterstitial finds
        // null and shows nothing.
        if (interstitialAd != null) {
            interstitialAd = null;
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    protected void loadAd() {
        // Every load builds a new ad object and replaces any earlier one.
        interstitialAd = new InterstitialAd(mActivity);
        interstitialAd.setAdId(mPosId);
        // 设置广告事件回调。
        interstitialAd.setAdListener(adListener);
        AdParam adParam = new AdParam.Builder().build();
        // 加载广告。
        interstitialAd.loadAd(adParam);

    }

    @Override
    public void loadCallback(HwAdBaseCallback callback) {
        if (callback != null && callback instanceof HwInterstitialCallback) {
            this.mCallback = (HwInterstitialCallback) callback;
        }
        if (mConfig != null) {
            // Types 4 and 5 both go on to load. For example, type 8 ends here with onAdSkip.
            if (mConfig.getType() != 5 && mConfig.getType() != 4) {
                if (mCallback != null) {
                    mCallback.onAdSkip();
                }
                return;
            }

            mPosId = mConfig.getPosId();
            startLoad();
        } else {
            if (mCallback != null) {
                mCallback.onAdSkip();
            }
        }
    }


}
