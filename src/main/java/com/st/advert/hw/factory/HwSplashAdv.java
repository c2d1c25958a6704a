/*
 * Shows a splash ad in a caller's container for an HwAdConfig of splash type. For type 1,
 * loadCallback stores the splash callback and runs startLoad. That step copies container, context,
 * activity, logo and full-screen flag from the config. It rejects a missing view or context, or a
 * full-screen request without a logo, then puts a new SplashView into the container and starts the
 * load. Two listeners map platform events to the callback, and onPause and onDestroy pass through
 * to the view.
 */
package com.st.advert.hw.factory;

import android.content.pm.ActivityInfo;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;
import com.st.R;
import com.st.advert.hw.callbacks.HwAdBaseCallback;
import com.st.advert.hw.callbacks.HwSplashCallback;
import com.st.advert.hw.config.HwAdConfig;
import com.st.advert.hw.config.HwTypeConfigs;

/**@desc 开屏广告
 */
public class HwSplashAdv extends AbstarctHWAdFacroty {
    private static final int AD_TIMEOUT = 10*1000;

    private static final int MSG_AD_TIMEOUT = 1001;

    private SplashView splashView;

    private ViewGroup mContainer;
    private int mLogoRes;
    private boolean mIsFullScreen;

    private HwSplashCallback mCallback;

    /**
     * Load events: failure goes to onError with an empty message and dismissal to onAdSkip; a
     * successful load reports nothing here, since onShow comes from the display listener.
     */
    private SplashView.SplashAdLoadListener splashAdLoadListener = new SplashView.SplashAdLoadListener() {

        public void onAdFailedToLoad(int errorCode) {
            if (mCallback != null) {
                mCallback.onError(errorCode, "");
            }
        }

        public void onAdLoaded() {

        }

        public void onAdDismissed() {
            if (mCallback != null) {
                mCallback.onAdSkip();
            }
        }
    };

    private SplashAdDisplayListener adDisplayListener = new SplashAdDisplayListener() {

        public void onAdShowed() {
            if (mCallback != null) {
                mCallback.onShow();
            }
        }

        public void onAdClick() {
            // 用户广告点击
            if (mCallback != null) {
                mCallback.onAdClicked();
            }
        }
    };

    /**
     * Constructor
     *
     * @param config adConfig
     */
    public HwSplashAdv(HwAdConfig config) {
        super(config);
    }

    @Override
    public void loadCallback(HwAdBaseCallback mCallback) {
        if (mCallback != null && mCallback instanceof HwSplashCallback) {
            this.mCallback = (HwSplashCallback) mCallback;
        }
        if (mConfig != null) {
            if (HwTypeConfigs.HwAdType.type_splash_screen_int == mConfig.getType()) {
                this.mPosId = mConfig.getPosId();
                startLoad();
            } else if (this.mCallback != null) {
                this.mCallback.onAdSkip();
            }
        } else if (this.mCallback != null) {
            this.mCallback.onAdSkip();
        }
    }

    @Override
    public void onPause() {
        if (splashView != null) {
            splashView.pauseView();
        }
    }

    @Override
    public void onDestroy() {
        if (splashView != null) {
            splashView.destroyView();
        }
    }

    @Override
    protected void initParams() {
        // Unlike the other loaders, this one puts context and activity into the inherited base
        // fields.
        if (mConfig.getAdContainer() != null) {
            this.mContainer = mConfig.getAdContainer();
        }
        if (mConfig.getContext() != null) {
            this.mContext = mConfig.getContext();
        }
        if (mConfig.getActivity() != null) {
            this.mActivity = mConfig.getActivity();
        }
        // Only a positive resource id is taken, so 0 means no logo.
        if (mConfig.getLogoRes() > 0) {
            this.mLogoRes = mConfig.getLogoRes();
        }
        this.mIsFullScreen = mConfig.isFullScreen();
    }

    @Override
    protected boolean catchError() {
        // The order is container, activity, context, then the logo rule; failures report onError
        // with code 0 and, unlike the other loaders, no onAdSkip.
        if (mContainer == null) {
            if (mCallback != null) {
                mCallback.onError(0, "adContainer \u4e3anull");
            }
            return true;
        } else if (mActivity == null) {
            if (mCallback != null) {
                mCallback.onError(0, "activity \u4e3anull");
            }
            return true;
        } else if (mContext == null) {
            if (mCallback != null) {
                mCallback.onError(0, "\u4e0a\u4e0b\u6587context \u4e3anull");
            }
            return true;
        } else if (mIsFullScreen && mLogoRes == 0) {
            if (mCallback != null) {
                mCallback.onError(0, "\u8bf7\u586b\u5145App\u7684logo");
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void loadAd() {
        // Locks the activity to its current orientation while the splash shows.
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        AdParam adParam = new AdParam.Builder().build();

        splashView = new SplashView(mActivity);
        // The view is attached only if the activity is still alive, replacing anything already in
        // the container; listeners and the load run either way.
        if (!mActivity.isFinishing()) {
            mContainer.removeAllViews();
            mContainer.addView(splashView);
        }

        splashView.setAdDisplayListener(adDisplayListener);
        // The app name resource is set as the media name for the ad.
        splashView.setMediaNameResId(R.string.app_name);

        splashView.load(mPosId, 1, adParam, splashAdLoadListener);
    }
}
