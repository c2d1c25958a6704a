/*
 * Loads a banner ad into a container view taken from the config. loadCallback keeps a banner
 * callback and, only when the config type is 8, takes the position id and runs startLoad.
 * initParams copies the activity, context and container from the config, catchError rejects any
 * that is missing, and loadAd builds or reuses the banner view, attaches it to the container and
 * requests an ad. Listener events go to the callback, and failures and clicks are also reported
 * through AdRequestUtils.
 */
package com.st.advert.gdt.factory;

import android.graphics.Point;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.st.advert.gdt.callback.GDTAdBaseCallback;
import com.st.advert.gdt.callback.GDTBannerCallback;
import com.st.advert.gdt.config.GdtAdConfig;
import com.st.utils.AdRequestUtils;
import com.st.utils.Lg;

public class GDTBannerAdv extends AbstarctGDTAdFacroty{
    private UnifiedBannerView bv;
    private GDTBannerCallback mCallback;
    private ViewGroup mAdContainer;


    public GDTBannerAdv(GdtAdConfig config) {
        super(config);
    }


    @Override
    public void loadCallback(GDTAdBaseCallback adCallback) {
        // A null callback or one of another type is ignored, which leaves any earlier banner
        // callback in place.
        if (adCallback != null && adCallback instanceof GDTBannerCallback) {
            this.mCallback = (GDTBannerCallback) adCallback;
        }
        // A null config, or any type other than 8, skips loading and tells the callback onAdSkip.
        if (mConfig != null && mConfig.getType() == 8) {
            this.mPosId = mConfig.getPosId();
            startLoad();
        } else {
            if (this.mCallback != null) {
                this.mCallback.onAdSkip();
            }
        }
    }

    @Override
    protected void initParams() {
        // Null config values leave the fields unchanged, so catchError only sees null for a value
        // that was never set on any load.
        if (mConfig.getContext() != null) {
            this.mContext = mConfig.getContext();
        }
        if (mConfig.getActivity() != null){
            this.mActivity = mConfig.getActivity();
        }
        if (mConfig.getAdContainer() != null){
            this.mAdContainer = mConfig.getAdContainer();
        }

    }

    @Override
    protected boolean catchError() {
        // The checks run in the order activity, context, container. The first missing value is
        // reported with code 0 and ends the load.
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

    @Override
    protected void loadAd() {
        bv = getBanner();
        bv.loadAD();
    }

    /**
     * 获取一个banner广告
     */
    private UnifiedBannerView getBanner() {
        // A banner that was already built is returned as it is, so it stays in the container and
        // loadAd only calls loadAD on it again.
        if (bv != null) {
            return bv;
        }
        if (bv != null) {
            mAdContainer.removeView(bv);
            bv.destroy();
        }
        bv = new UnifiedBannerView(mActivity, mPosId, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                Lg.error(error);
                if (mCallback != null) {
                    mCallback.onError(error.getErrorCode(), error.getErrorMsg());
                }
                // mContext is non-null here because catchError passed before the banner view was
                // built.
                AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_failed", mConfig.getIndexId());
            }

            @Override
            public void onADReceive() {
                Lg.d("onADReceive,广告加载成功回调，表示广告相关的资源已经加载完毕，Ready To Show");
            }

            @Override
            public void onADExposure() {
                Lg.d("onADExposure,广告曝光时发起的回调");

            }

            @Override
            public void onADClosed() {
                Lg.d("onADClosed,当广告关闭时调用");
                if (mCallback != null) {
                    mCallback.onAdClose();
                }
            }

            @Override
            public void onADClicked() {
                Lg.d("onADClicked,当广告点击时发起的回调，由于点击去重等原因可能和平台最终的统计数据有差异");
                if (mCallback != null) {
                    mCallback.onAdClicked();
                }
                AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_click", mConfig.getIndexId());
            }

            @Override
            public void onADLeftApplication() {
                Lg.d("onADLeftApplication,由于广告点击离开 APP 时调用");
                if (mCallback != null) {
                    mCallback.onADLeftApplication();
                }
            }
        });

        // Existing child views are cleared so that the container holds only this banner, sized by
        // getUnifiedBannerLayoutParams.
        mAdContainer.removeAllViews();
        mAdContainer.addView(bv, getUnifiedBannerLayoutParams());
        bv.setRefresh(30);
        return bv;
    }

    /**
     * 宽度取屏幕宽度，高度按宽高比 6.4:1 计算
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        // For example, a display 1080 pixels wide gives 1080 / 6.4 = 168.75, which Math.round
        // turns into a height of 169.
        Point screenSize = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x,
                Math.round(screenSize.x / 6.4f));
    }

    @Override
    public void onDestroy() {
        if (bv != null) {
            bv.destroy();
        }
    }

    /**
     * Left empty because startLoad never calls showAd, and getBanner has already attached the
     * banner to the container.
     */
    @Override
    protected void showAd() {

    }
}
