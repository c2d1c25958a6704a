/*
 * Loads a banner ad from the ad SDK into a caller-supplied container and passes its events on to a
 * banner callback. loadCallback stores the callback and accepts only a config whose type is 8. For
 * that config it copies the position id and calls startLoad; any other config makes the callback
 * get onAdSkip. initParams copies the context, activity and container from the config, and
 * catchError reports the first of them that is missing. loadAd builds or reuses the banner view
 * and starts its request. Clicks and load failures are also reported through AdRequestUtils as
 * "play_click" and "play_failed", with the config's index id.
 */
package com.evlavo.advert.gdt.factory;

import android.graphics.Point;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evlavo.advert.gdt.callback.GDTAdBaseCallback;
import com.evlavo.advert.gdt.callback.GDTBannerCallback;
import com.evlavo.advert.gdt.config.GdtAdConfig;
import com.evlavo.utils.AdRequestUtils;
import com.evlavo.utils.Lg;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

/**
 * 联盟横幅广告条  banner
 */
public class GDTBannerAdv extends AbstarctGDTAdFacroty {

    /**
     * Created by getBanner on the first load and returned again on later loads; onDestroy destroys
     * it.
     */
    private UnifiedBannerView bv;
    private ViewGroup mAdContainer;
    private GDTBannerCallback mCallback;

    @Override
    protected void loadAd() {
        bv = getBanner();
        bv.loadAD();
    }

    @Override
    protected void showAd() {

    }

    /**
     * Checks the activity, then the context, then the container. The first null one is sent to the
     * callback with code 0 and true is returned, so each call sends at most one error. False means
     * all three are set.
     */
    @Override
    protected boolean catchError() {
        if (mActivity == null) {
            if (mCallback != null) {
                mCallback.onError(0, "activity 为null");
            }
            return true;
        }


        if (mContext == null) {
            if (mCallback != null) {
                mCallback.onError(0, "上下文context 为null");
            }
            return true;
        }

        if (mAdContainer == null) {
            if (mCallback != null) {
                mCallback.onError(0, "mAdContainer 广告容器类为null");
            }
            return true;
        }
        return false;
    }

    /**
     * Only non-null config values overwrite the fields, so a value already held is kept when the
     * config returns null for it.
     */
    @Override
    protected void initParams() {
        if (mConfig.getContext() != null) {
            mContext = mConfig.getContext();
        }

        if (mConfig.getActivity() != null) {
            mActivity = mConfig.getActivity();
        }

        if (mConfig.getAdContainer() != null) {
            mAdContainer = mConfig.getAdContainer();
        }
    }

    /**
     * 获取bannerview
     *
     */
    private UnifiedBannerView getBanner() {
        // An existing view is returned as it is, so repeated loads reuse the same view instead of
        // adding another one to the container.
        if (bv != null) {
            return bv;
        }

        if (bv != null) {
            mAdContainer.removeView(bv);
            bv.destroy();
        }

        // The listener forwards clicks, closes, leaving the app, overlay open and close, and load
        // failures to mCallback when one is set; exposure and receive are only logged.
        bv = new UnifiedBannerView(mActivity, mPosId, new UnifiedBannerADListener() {

            // 当广告曝光时发起的回调
            @Override
            public void onADExposure() {
                Lg.d("onADExposure,广告曝光时发起的回调");
            }

            //当广告点击时发起的回调，由于点击去重等原因可能和平台最终的统计数据有差异
            @Override
            public void onADClicked() {
                Lg.d("onADClicked,当广告点击时发起的回调，由于点击去重等原因可能和平台最终的统计数据有差异");


                // The callback is told first, then the click is reported as "play_click" for the
                // config's index id.
                if (mCallback != null) {
                    mCallback.onAdClicked();
                }

                //同步数据进行上传
                AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_click", mConfig.getIndexId());
            }

            //当广告关闭时调用
            @Override
            public void onADClosed() {
                Lg.d("onADClosed,当广告关闭时调用");

                if (mCallback != null) {
                    mCallback.onAdClose();
                }
            }

            // 广告加载成功回调
            @Override
            public void onADReceive() {
                Lg.d("onADReceive,广告加载成功回调，表示广告相关的资源已经加载完毕，Ready To Show");
            }

            //由于广告点击离开 APP 时调用
            @Override
            public void onADLeftApplication() {
                Lg.d("onADLeftApplication,由于广告点击离开 APP 时调用");

                if (mCallback != null) {
                    mCallback.onADLeftApplication();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                Lg.error(adError);


                // The SDK's error code and message are passed on unchanged, then the failure is
                // reported as "play_failed".
                if (mCallback != null) {
                    mCallback.onError(adError.getErrorCode(), adError.getErrorMsg());
                }

                //同步数据进行上传
                AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_failed", mConfig.getIndexId());

            }

            @Deprecated
            @Override
            public void onADOpenOverlay() {
                Lg.d("onADOpenOverlay,当广告打开浮层时调用，如打开内置浏览器、内容展示浮层，一般发生在点击之后");

                if (mCallback != null) {
                    mCallback.onADOpenOverlay();
                }
            }

            @Deprecated
            @Override
            public void onADCloseOverlay() {
                Lg.d("onADCloseOverlay,浮层关闭时调用");

                if (mCallback != null) {
                    mCallback.onADCloseOverlay();
                }
            }
        });

        // Views already in the container are removed first, so the banner is its only child.
        mAdContainer.removeAllViews();
        mAdContainer.addView(bv, getUnifiedBannerLayoutParams());
        // 30 is passed to the SDK as the banner's refresh interval.
        bv.setRefresh(30);
        return bv;
    }

    /**
     * 获取广告条容器宽高
     *
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        //获取手机宽高
        Point screenSize = new Point();
        // Width is the display width in pixels, and height is that width divided by 6.40, rounded.
        // For example, a 1080-pixel-wide screen gives 1080 / 6.40 = 168.75, so 169 pixels, a
        // 640:100 strip.
        mActivity.getWindowManager().getDefaultDisplay().getSize(screenSize);


        return new FrameLayout.LayoutParams((int) screenSize.x,
                Math.round(screenSize.x / 6.40f));
    }

    public GDTBannerAdv(GdtAdConfig config) {
        super(config);
    }

    @Override
    public void onDestroy() {
        // Does nothing when no banner view was ever created.
        if (bv != null) {
            bv.destroy();
        }
    }

    /**
     * Only a GDTBannerCallback replaces mCallback; null or any other type keeps the previous
     * callback. A null config, or a type other than 8, ends with onAdSkip instead of a load.
     */
    @Override
    public void loadCallback(GDTAdBaseCallback callback) {
        //避免为null 保护性机制
        if (callback != null && callback instanceof GDTBannerCallback) {
            mCallback = (GDTBannerCallback) callback;
        }

        if (mConfig != null && mConfig.getType() == 8) {
            mPosId = mConfig.getPosId();
            startLoad();
        } else {
            //配置参数异常回调
            if (mCallback != null) {
                mCallback.onAdSkip();
            }
        }
    }
}
