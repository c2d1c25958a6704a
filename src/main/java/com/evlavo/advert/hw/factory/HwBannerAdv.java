/*
 * Loads an HMS banner ad into a container the caller supplies. loadCallback stores the callback
 * and, when the config type is 8, copies the position id and calls the inherited startLoad.
 * initParams copies the context, activity, container and positive sizes from the config.
 * catchError reports a missing container, context or size through onError and then onAdSkip, and
 * returns true. loadAd replaces any earlier BannerView with a new one of the configured size, puts
 * it in the container and requests an ad. Only load failures reach the callback; the listener's
 * other events are just logged.
 */
package com.evlavo.advert.hw.factory;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;
import com.evlavo.advert.hw.callbacks.HwAdBaseCallback;
import com.evlavo.advert.hw.callbacks.HwBannerCallback;
import com.evlavo.advert.hw.config.HwAdConfig;

import java.util.Locale;

public class HwBannerAdv extends AbstarctHWAdFacroty {
    private FragmentActivity mActivity;
    private Context mContext;
    private BannerView bannerView;
    private ViewGroup mAdContainer;
    private int width;
    private int height;
    private HwBannerCallback mCallback;

    public HwBannerAdv(HwAdConfig config) {
        super(config);
    }

    /**
     * One shared listener for every BannerView this object creates. On a failed load it passes the
     * SDK error code with a fixed message and then calls onAdSkip, so the caller gets both events.
     */
    private AdListener adListener = new AdListener() {
        @Override
        public void onAdClicked() {
            Log.i("@@@", "Ad clicked.");
        }

        @Override
        public void onAdClosed() {
            Log.i("@@@", "Ad closed.");
        }

        @Override
        public void onAdFailed(int errorCode) {
            Log.i("@@@", String.format(Locale.ROOT, "Ad failed to load with error code %d.", errorCode));
            if (mCallback != null) {
                mCallback.onError(errorCode, "Ad failed to load");
                mCallback.onAdSkip();
            }
        }

        @Override
        public void onAdLeave() {
            Log.i("@@@", "Ad Leave.");
        }

        @Override
        public void onAdLoaded() {
            Log.i("@@@", "Ad loaded.");
        }

        @Override
        public void onAdOpened() {
            Log.i("@@@", "Ad opened.");
        }
    };

    @Override
    protected void initParams() {
        // Each field is overwritten only when the config holds a usable value. A null or
        // non-positive entry keeps the earlier value, which is null or 0 at first.
        if (mConfig.getContext() != null) {
            mContext = mConfig.getContext();
        }
        if (mConfig.getActivity() != null) {
            mActivity = mConfig.getActivity();
        }
        if (mConfig.getAdContainer() != null) {
            mAdContainer = mConfig.getAdContainer();
        }

        if (mConfig.getWidth()>0){
            width = mConfig.getWidth();
        }
        if (mConfig.getHeight()>0){
            height = mConfig.getHeight();
        }

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    protected boolean catchError() {
        if (mAdContainer == null) {
            if (mCallback != null) {
                mCallback.onError(0, "容器为null");
                mCallback.onAdSkip();
            }
            return true;
        }

        if (mContext == null) {
            if (mCallback != null) {
                mCallback.onError(0, "上下文context 为null");
                mCallback.onAdSkip();
            }
            return true;
        }

        // Width and height stay 0 unless the config gave positive values. For example, a width of
        // 320 with no height still fails here.
        if (width ==0 || height==0) {
            if (mCallback != null) {
                mCallback.onError(0, "广告尺寸异常，未设置尺寸");
                mCallback.onAdSkip();
            }
            return true;
        }

        return false;
    }

    @Override
    protected void loadAd() {
        // Removing and destroying the old view first stops repeated loads from stacking banners in
        // the container.
        if (bannerView!=null){
            mAdContainer.removeView(bannerView);
            bannerView.destroy();
        }

        // The activity is used when there is one, and the context otherwise; catchError has
        // already made sure the context is not null.
        bannerView = new BannerView(mActivity != null ? mActivity : mContext);
        // 设置广告位ID。
        bannerView.setAdId(mPosId);
        // 设置广告位尺寸。
        BannerAdSize adSize = new BannerAdSize(width ,
                height  );
        bannerView.setBannerAdSize(adSize);
        // 将BannerView添加到父视图中。
        mAdContainer.addView(bannerView);
        // 设置广告事件回调。
        bannerView.setAdListener(adListener);
        // 加载广告。
        AdParam adParam = new AdParam.Builder().build();
        bannerView.loadAd(adParam);
    }

    @Override
    public void loadCallback(HwAdBaseCallback callback) {
        // A callback of any other type is ignored and mCallback keeps its old value, so later
        // errors may go to an earlier callback or to none.
        if (callback != null && callback instanceof HwBannerCallback) {
            this.mCallback = (HwBannerCallback) callback;
        }
        // A non-null config whose type is not 8 returns without any callback. Only a null config
        // gets onAdSkip.
        if (mConfig != null) {
            if (mConfig.getType() == 8) {
                mPosId = mConfig.getPosId();
                startLoad();
            }
        } else {
            if (mCallback != null) {
                mCallback.onAdSkip();
            }
        }
    }
}
