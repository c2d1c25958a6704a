/*
 * Loads and shows an interstitial ad from the ad SDK and passes its events on to an interstitial
 * callback. loadCallback stores the callback and accepts only a config of type 4. For that config
 * it copies the position id and calls startLoad; other configs get onAdSkip. initParams copies the
 * context and activity, catchError reports the first of them that is missing, and loadAd throws
 * away any previous ad object, builds a new one and requests it. The ad is shown as soon as the
 * SDK reports a successful render, and the callback then hears onRenderSuccess. Clicks and render
 * failures are also reported through AdRequestUtils.
 */
package com.evlavo.advert.gdt.factory;

import android.text.TextUtils;

import com.evlavo.advert.gdt.callback.GDTAdBaseCallback;
import com.evlavo.advert.gdt.callback.GDTInterstitialCallback;
import com.evlavo.advert.gdt.config.GdtAdConfig;
import com.evlavo.utils.AdRequestUtils;
import com.evlavo.utils.Lg;
import com.evlavo.utils.ToastUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

/**
 * 插屏广告
 */
public class GDTInterstitialAdv extends AbstarctGDTAdFacroty {

    /**
     * Replaced on each load by getIAD, and left null when the position id is empty.
     */
    private UnifiedInterstitialAD iad;
    private GDTInterstitialCallback mCallback;

    @Override
    protected void loadAd() {
        // getIAD returns null for an empty position id; in that case no request is made and no
        // error is sent.
        iad = getIAD();
        if (iad != null) {
            iad.loadAD();
        }
    }

    @Override
    protected void showAd() {
        // isValid is checked so show is only called on a usable ad. Otherwise the callback gets
        // code 1000 and a toast asks for a load and render before showing; the toast uses
        // mContext, so the context must be set.
        if (iad != null && iad.isValid()) {
            iad.show();
        } else {
            if (mCallback != null) {
                mCallback.onError(1000, "UnifiedInterstitialAD 参数异常");
            }

            ToastUtil.s(mContext.getApplicationContext(), "请加载广告并渲染成功后再进行展示 ！ ");
        }
    }

    /**
     * Checks the activity, then the context, the same way the banner does. No container is checked
     * because the interstitial is not placed in one. The first null value yields code 0 and true.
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
        return false;
    }

    /**
     * Non-null config values overwrite the fields; null ones leave the current values in place.
     */
    @Override
    protected void initParams() {
        if (mConfig.getContext() != null) {
            mContext = mConfig.getContext();
        }

        if (mConfig.getActivity() != null) {
            mActivity = mConfig.getActivity();
        }
    }

    /**
     * 销毁旧的插屏广告并创建新的插屏广告对象
     */
    private UnifiedInterstitialAD getIAD() {

        // The previous ad is closed and destroyed before a new one is created, so every load
        // starts from a new ad object.
        if (iad != null) {
            iad.close();
            iad.destroy();
            iad = null;
        }

        // Without a position id nothing is built and null is returned.
        if (!TextUtils.isEmpty(mPosId)) {

            iad = new UnifiedInterstitialAD(mActivity, mPosId, new UnifiedInterstitialADListener() {


                @Override
                public void onADReceive() {
                    Lg.d("onADReceive ,广告加载成功 ！建议在 onRenderSuccess 回调之后再调用 show() 展示！");
                }

                @Override
                public void onRenderSuccess() {
                    Lg.d("onRenderSuccess，建议在此回调后再调用展示方法");

                    // The ad is shown here, as soon as it has rendered and before the callback is
                    // told, so the caller does not call show itself.
                    showAd();

                    if (mCallback != null) {
                        mCallback.onRenderSuccess();
                    }

                }

                @Override
                public void onRenderFail() {
                    Lg.d("onRenderFail");


                    // A render failure sends code 1 to the callback and is reported as
                    // "play_failed". A load failure in onNoAD goes only to the callback.
                    if (mCallback != null) {
                        mCallback.onError(1, "onRenderFail");
                    }

                    //同步数据进行上传
                    AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_failed", mConfig.getIndexId());
                }

                @Override
                public void onADExposure() {
                    Lg.d("onADExposure");
                }

                @Override
                public void onADClicked() {
                    Lg.d("onADClicked");


                    // The click goes to the callback first, then is reported as "play_click" with
                    // the config's index id.
                    if (mCallback != null) {
                        mCallback.onAdClicked();
                    }

                    //同步数据进行上传
                    AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_click", mConfig.getIndexId());

                }

                @Override
                public void onADLeftApplication() {
                    Lg.d("onADLeftApplication");


                    if (mCallback != null) {
                        mCallback.onADLeftApplication();
                    }
                }

                @Override
                public void onADClosed() {
                    Lg.d("onADClosed");


                    if (mCallback != null) {
                        mCallback.onAdClose();
                    }
                }


                @Override
                public void onNoAD(AdError adError) {
                    Lg.error(adError);
                    // The SDK's error code and message are passed on unchanged.
                    if (mCallback != null) {
                        mCallback.onError(adError.getErrorCode(), adError.getErrorMsg());
                    }
                }

                @Override
                public void onADOpened() {
                    Lg.d("onADOpened");
                }

                @Override
                public void onVideoCached() {
                    Lg.d("onVideoCached");
                }


            });

            // Video lifecycle events are only logged, except onVideoError, which reaches the
            // callback through onError like the other failures.
            iad.setMediaListener(new UnifiedInterstitialMediaListener() {
                @Override
                public void onVideoInit() {
                    Lg.d("onVideoInit");
                }

                @Override
                public void onVideoLoading() {
                    Lg.d("onVideoLoading");
                }

                @Override
                public void onVideoReady(long duration) {
                    Lg.d("onVideoReady, duration = " + duration);
                }

                @Override
                public void onVideoStart() {
                    Lg.d("onVideoStart");
                }

                @Override
                public void onVideoPause() {
                    Lg.d("onVideoPause");
                }

                @Override
                public void onVideoComplete() {
                    Lg.d("onVideoComplete");
                }

                @Override
                public void onVideoError(AdError e) {
                    Lg.error(e);


                    if (mCallback != null) {
                        mCallback.onError(e.getErrorCode(), e.getErrorMsg());
                    }
                }

                @Override
                public void onVideoPageOpen() {
                    Lg.d("onVideoPageOpen");
                }

                @Override
                public void onVideoPageClose() {
                    Lg.d("onVideoPageClose");
                }
            });
        }

        return iad;
    }

    /**
     * Builds options that autoplay on Wi-Fi with sound on and keep the detail page unmuted, then
     * applies them to iad, so iad must already exist.
     */
    private void setVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        VideoOption videoOption = builder.build();

        videoOption = builder.setAutoPlayMuted(false)
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                .setDetailPageMuted(false)
                .build();

        iad.setVideoOption(videoOption);
    }

    public GDTInterstitialAdv(GdtAdConfig config) {
        super(config);
    }


    /**
     * 设置视频时长
     */
    public static final int VIDEO_DURATION_SETTING_MIN = 5;
    public static final int VIDEO_DURATION_SETTING_MAX = 60;

    @Override
    public void onDestroy() {
        Lg.d("ad, onDestroy");
        // Only the current ad object is destroyed; nothing happens if none was created.
        if (iad != null) {
            iad.destroy();
        }
    }


    /**
     * Only a GDTInterstitialCallback replaces mCallback; null or other types keep the previous
     * callback. Type 4 marks an interstitial config; a null config or any other type ends with
     * onAdSkip.
     */
    @Override
    public void loadCallback(GDTAdBaseCallback callback) {
        //避免为null 保护性机制
        if (callback != null && callback instanceof GDTInterstitialCallback) {
            mCallback = (GDTInterstitialCallback) callback;
        }

        if (mConfig != null && mConfig.getType() == 4) {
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
