/*
 * Loads a banner into a caller's container from an HwAdConfig of banner type. loadCallback stores
 * the banner callback, checks the type and runs the base startLoad. That step copies views and
 * size from the config, rejects a missing container, context or size, then builds and attaches a
 * BannerView. The shared AdListener reports failure, click and close to the callback and only logs
 * the other events.
 */
package com.st.advert.hw.factory;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;
import com.st.advert.hw.callbacks.HwAdBaseCallback;
import com.st.advert.hw.callbacks.HwBannerCallback;
import com.st.advert.hw.config.HwAdConfig;
import com.st.advert.hw.config.HwTypeConfigs;

import java.util.Locale;

public class HwBannerAdv extends AbstarctHWAdFacroty {

    /**
     * These private fields hide the base class fields of the same name; initParams fills these,
     * not the inherited ones.
     */
    private Context mContext;
    private FragmentActivity mActivity;
    private ViewGroup mAdContainer;
    private int width;
    private int height;

    private BannerView bannerView;
    private HwBannerCallback mCallback;

    // 用于监听横幅广告的状态。
    private AdListener adListener = new AdListener() {

        // 广告加载成功回调。
        @Override
        public void onAdLoaded() {
            Log.i("@@@", "Ad loaded.");
        }

        // 广告加载失败回调。
        @Override
        public void onAdFailed(int errorCode) {
            // Locale.ROOT keeps the number format fixed across device locales, e.g. code 3 gives
            // "Ad failed to load with error code 3."
            String msg = String.format(Locale.ROOT, "Ad failed to load with error code %d.", errorCode);
            Log.i("@@@", msg);
            if (mCallback != null) {
                mCallback.onError(errorCode, msg);
            }
        }

        // 广告展开后回调。
        @Override
        public void onAdOpened() {
            Log.i("@@@", "Ad opened.");
        }

        // 广告点击回调。
        @Override
        public void onAdClicked() {
            Log.i("@@@", "Ad clicked.");
            if (mCallback != null) {
                mCallback.onAdClicked();
            }
        }

        // 广告即将离开应用回调。
        @Override
        public void onAdLeave() {
            Log.i("@@@", "Ad Leave.");
        }

        // 广告关闭回调。
        @Override
        public void onAdClosed() {
            Log.i("@@@", "Ad closed.");
            if (mCallback != null) {
                mCallback.onAdClose();
            }
        }
    };

    /**
     * Constructor
     *
     * @param config
     */
    public HwBannerAdv(HwAdConfig config) {
        super(config);
    }

    @Override
    public void loadCallback(HwAdBaseCallback mCallback) {
        // A callback of another kind is not stored, so banner events then reach no listener.
        if (mCallback != null && mCallback instanceof HwBannerCallback) {
            this.mCallback = (HwBannerCallback) mCallback;
        }
        // With no config, the callback, if any, gets onAdSkip and nothing loads.
        if (mConfig != null) {
            if (HwTypeConfigs.HwAdType.type_banner_ad_int == mConfig.getType()) {
                this.mPosId = mConfig.getPosId();
                startLoad();
                return;
            }
        } else if (this.mCallback != null) {
            this.mCallback.onAdSkip();
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    protected void initParams() {
        // Unset or non-positive config values leave the fields at their defaults, null or 0, which
        // catchError then rejects.
        if (mConfig.getContext() != null) {
            this.mContext = mConfig.getContext();
        }
        if (mConfig.getActivity() != null) {
            this.mActivity = mConfig.getActivity();
        }
        if (mConfig.getAdContainer() != null) {
            this.mAdContainer = mConfig.getAdContainer();
        }
        if (mConfig.getWidth() > 0) {
            this.width = mConfig.getWidth();
        }
        if (mConfig.getHeight() > 0) {
            this.height = mConfig.getHeight();
        }
    }

    @Override
    protected boolean catchError() {
        // Checks run in the order container, context, size, so only the first problem is reported,
        // each as onError with code 0 followed by onAdSkip.
        if (mAdContainer == null) {
            if (mCallback != null) {
                mCallback.onError(0, "\u5bb9\u5668\u4e3anull");
                mCallback.onAdSkip();
            }
            return true;
        } else if (mContext == null) {
            if (mCallback != null) {
                mCallback.onError(0, "\u4e0a\u4e0b\u6587context \u4e3anull");
                mCallback.onAdSkip();
            }
            return true;
        } else if (width == 0 || height == 0) {
            if (mCallback != null) {
                mCallback.onError(0, "\u5e7f\u544a\u5c3a\u5bf8\u5f02\u5e38\uff0c\u672a\u8bbe\u7f6e\u5c3a\u5bf8");
                mCallback.onAdSkip();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void loadAd() {
        // A previous banner is removed and destroyed first, so repeated loads do not stack views
        // in the container.
        if (bannerView != null) {
            mAdContainer.removeView(bannerView);
            bannerView.destroy();
        }

        bannerView = new BannerView(mContext);
        bannerView.setAdId(mPosId);
        BannerAdSize bannerAdSize = new BannerAdSize(width, height);
        bannerView.setBannerAdSize(bannerAdSize);

        mAdContainer.addView(bannerView);

        // The listener is set before loadAd, so the result of this request reaches it.
        bannerView.setAdListener(adListener);

        AdParam adParam = new AdParam.Builder().build();
        bannerView.loadAd(adParam);
    }
}
