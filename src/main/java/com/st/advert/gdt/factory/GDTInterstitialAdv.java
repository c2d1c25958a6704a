/*
 * Loads an interstitial ad and shows it as soon as it renders. loadCallback keeps an interstitial
 * callback and, only when the config type is 4, runs startLoad. initParams copies the activity and
 * context, catchError rejects either one if missing, and loadAd replaces any previous ad object
 * with a new one and requests an ad. The render-success event calls showAd, which shows the ad
 * only if the SDK reports it valid. Other events are logged, and errors, clicks, leaving the app
 * and closing are forwarded to the callback.
 */
package com.st.advert.gdt.factory;

import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.st.advert.gdt.callback.GDTAdBaseCallback;
import com.st.advert.gdt.callback.GDTInterstitialCallback;
import com.st.advert.gdt.config.GdtAdConfig;
import com.st.utils.AdRequestUtils;
import com.st.utils.Lg;
import com.st.utils.ToastUtil;

public class GDTInterstitialAdv extends AbstarctGDTAdFacroty {

    /*** 设置视频的最小值*/
    public static final int VIDEO_DURATION_SETTING_MIN = 5;
    /*** 设置视频的最大值*/
    public static final int VIDEO_DURATION_SETTING_MAX = 60;

    /**
     * Holds the current ad object. It is replaced on every loadAd and is read by showAd and
     * onDestroy.
     */
    private UnifiedInterstitialAD iad;
    private GDTInterstitialCallback mCallback;

    public GDTInterstitialAdv(GdtAdConfig config) {
        super(config);
    }

    @Override
    public void loadCallback(GDTAdBaseCallback callback) {
        // A null callback or one of another type is ignored, which leaves the earlier callback in
        // place.
        if (callback != null && callback instanceof GDTInterstitialCallback) {
            this.mCallback = (GDTInterstitialCallback) callback;
        }
        // A null config, or any type other than 4, skips loading through onAdSkip.
        if (mConfig != null && mConfig.getType() == 4) {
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
        if (mConfig.getContext() != null) {
            this.mContext = mConfig.getContext();
        }
        if (mConfig.getActivity() != null){
            this.mActivity = mConfig.getActivity();
        }
    }

    @Override
    protected boolean catchError() {
        // The activity is checked before the context. Either one missing reports code 0 and stops
        // startLoad before any ad object is created.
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

    @Override
    protected void loadAd() {
        iad = getIAD();
        // getIAD returns null when the position id is empty, and that case is reported to the
        // callback instead of loading.
        if (iad != null) {
            iad.loadAD();
        } else if (mCallback != null) {
            mCallback.onError(0, "posId 为空");
        }
    }


    /**
     * 获取插屏广告对象
     */
    private UnifiedInterstitialAD getIAD() {
        // The previous ad is closed and destroyed before a new one is built, so each load works on
        // a fresh object and only one is held at a time.
        if (iad != null) {
            iad.close();
            iad.destroy();
            iad = null;
        }
        // TextUtils.isEmpty treats both null and "" as missing, in which case iad stays null.
        if (!TextUtils.isEmpty(mPosId)) {
            iad = new UnifiedInterstitialAD(mActivity, mPosId, new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    Lg.d("onADReceive ,广告加载成功 ！建议在 onRenderSuccess 回调之后再调用 show() 展示！");
                }

                @Override
                public void onVideoCached() {

                    Lg.d("onVideoCached");
                }

                @Override
                public void onNoAD(AdError error) {
                    Lg.error(error);
                    if (mCallback != null) {
                        mCallback.onError(error.getErrorCode(), error.getErrorMsg());
                    }
                }

                @Override
                public void onADOpened() {
                    Lg.d("onADOpened");
                }

                @Override
                public void onADExposure() {
                    Lg.d("onADExposure");
                }

                @Override
                public void onADClicked() {
                    Lg.d("onADClicked");
                    if (mCallback != null) {
                        mCallback.onAdClicked();
                    }
                    // Clicks are both forwarded to the callback and reported as play_click under
                    // the config's index id.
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
                public void onRenderSuccess() {
                    Lg.d("onRenderSuccess，建议在此回调后再调用展示方法");
                    // Showing starts from here, so the caller never has to call show. The callback
                    // hears onRenderSuccess after showing has been requested.
                    showAd();
                    if (mCallback != null) {
                        mCallback.onRenderSuccess();
                    }
                }

                @Override
                public void onRenderFail() {
                    Lg.d("onRenderFail");
                    if (mCallback != null) {
                        // A render failure goes to the callback with code 1 and is reported as
                        // play_failed, while onNoAD only notifies the callback.
                        mCallback.onError(1, "onRenderFail");
                    }
                    AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_failed", mConfig.getIndexId());
                }
            });
            // Video playback events are only logged, except errors, which go to the callback with
            // the SDK's code and message.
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
                public void onVideoError(AdError error) {
                    Lg.error(error);
                    if (mCallback != null) {
                        mCallback.onError(error.getErrorCode(), error.getErrorMsg());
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
     * 设置视频播放选项：自动播放不静音，详情页不静音
     */
    private void setVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        VideoOption videoOption = builder.build();

        videoOption = builder
                .setAutoPlayMuted(false)
                .setAutoPlayPolicy(0)
                .setDetailPageMuted(false)
                .build();
        iad.setVideoOption(videoOption);
    }

    @Override
    protected void showAd() {
        // isValid lets the SDK decide whether the loaded ad can still be shown. If it cannot, code
        // 1000 goes to the callback and a toast asks the user to load and render first.
        if (iad != null && iad.isValid()) {
            iad.show();
        } else {
            if (mCallback != null) {
                mCallback.onError(1000, "UnifiedInterstitialAD 参数异常");
            }
            ToastUtil.s(mContext.getApplicationContext(), "请加载广告并渲染成功后再进行展示 ！ ");
        }
    }


    @Override
    public void onDestroy() {
        // Only the current ad needs releasing here, because getIAD already destroyed any earlier
        // one.
        Lg.d("ad, onDestroy");
        if (iad != null) {
            iad.destroy();
        }
    }
}
