/*
 * Loads an interstitial ad for an HwAdConfig of either interstitial type and shows it as soon as
 * it loads. For type 4 or 5, loadCallback stores the callback and runs startLoad. That step takes
 * the context and activity from the config and fails with onError and onAdSkip if either is null.
 * Otherwise it creates a new InterstitialAd with the shared listener. A wrong type or a missing
 * config ends in onAdSkip.
 */
package com.st.advert.hw.factory;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;
import com.st.advert.hw.callbacks.HwAdBaseCallback;
import com.st.advert.hw.callbacks.HwInterstitialCallback;
import com.st.advert.hw.config.HwAdConfig;
import com.st.advert.hw.config.HwTypeConfigs;

public class HwInterstitialAdv extends AbstarctHWAdFacroty {

    /**
     * Private fields hiding the inherited ones; initParams sets these.
     */
    private Context mContext;
    private FragmentActivity mActivity;

    private boolean mHasShowDownloadActive = false;

    private InterstitialAd interstitialAd;
    private HwInterstitialCallback mCallback;

    private AdListener adListener = new AdListener() {

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            // Showing from the load callback makes one loadCallback call both load and display the
            // ad.
            showInterstitial();
        }

        public void onAdFailed(int errorCode) {
            if (mCallback != null) {
                // The platform gives only a code, so the message passed on is empty.
                mCallback.onError(errorCode, "");
            }
        }

        public void onAdClosed() {
            super.onAdClosed();
            if (mCallback != null) {
                mCallback.onAdClose();
            }
        }

        public void onAdClicked() {
            super.onAdClicked();
            if (mCallback != null) {
                mCallback.onAdClicked();
            }
        }

        public void onAdOpened() {
            super.onAdOpened();

        }
    };

    /**
     * Constructor
     *
     * @param config
     */
    public HwInterstitialAdv(HwAdConfig config) {
        super(config);
    }

    @Override
    public void loadCallback(HwAdBaseCallback callback) {
        if (callback != null && callback instanceof HwInterstitialCallback) {
            this.mCallback = (HwInterstitialCallback) callback;
        }
        if (mConfig != null) {
            if (HwTypeConfigs.HwAdType.type_new_interstitial_ad_int == mConfig.getType()
                    || HwTypeConfigs.HwAdType.type_interstitial_ad_int == mConfig.getType()) {
                this.mPosId = mConfig.getPosId();
                startLoad();
            } else if (mCallback != null) {
                mCallback.onAdSkip();
            }
        } else if (mCallback != null) {
            mCallback.onAdSkip();
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Only clears the reference held here.
        if (interstitialAd != null) {
            interstitialAd = null;
        }
    }

    @Override
    protected void initParams() {
        if (mConfig.getContext() != null) {
            this.mContext = mConfig.getContext();
        }
        if (mConfig.getActivity() != null) {
            this.mActivity = mConfig.getActivity();
        }
    }

    @Override
    protected boolean catchError() {
        // Context is checked before activity; each failure sends onError with code 0, then
        // onAdSkip, and stops the load.
        if (mContext == null) {
            if (mCallback != null) {
                mCallback.onError(0, "\u4e0a\u4e0b\u6587context \u4e3anull");
                mCallback.onAdSkip();
            }
            return true;
        } else if (mActivity == null) {
            if (mCallback != null) {
                mCallback.onError(0, "\u7a97\u53e3\u7c7b Activity\u4e3anull");
                mCallback.onAdSkip();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void loadAd() {

        // A new ad object is made on each load, built with the activity rather than the context.
        interstitialAd = new InterstitialAd(mActivity);
        interstitialAd.setAdId(mPosId);

        interstitialAd.setAdListener(adListener);

        AdParam adParam = new AdParam.Builder().build();
        interstitialAd.loadAd(adParam);
    }

    private void showInterstitial() {
        // Guards against showing before the ad has loaded or after onDestroy has cleared it.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show(mActivity);
        }
    }
}
