/*
 * Loads and immediately shows an interstitial ad using the SDK's full-screen video request, driven
 * by a CsjAdConfig. initParams takes the context and activity from the config, and catchError
 * reports either one missing as an error plus a skip. loadCallback keeps an interstitial callback
 * and starts loading only for type 4. loadAd requests the ad in real-time load mode. On arrival it
 * wires interaction and download listeners, then displays the ad at once. Failures, clicks,
 * completions and skips are reported through AdRequestUtils with fixed event names, and closing
 * notifies the callback twice, first as close and then as dismiss.
 */
package com.st.advert.csj.factory;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.st.advert.csj.CsjSdkInitHelper;
import com.st.advert.csj.callbacks.CsjAdBaseCallback;
import com.st.advert.csj.callbacks.CsjInterstitialCallback;
import com.st.advert.csj.config.CsjAdConfig;
import com.st.advert.csj.util.CSJToast;
import com.st.permission.PermissionTimer;
import com.st.utils.AdRequestUtils;
import com.st.utils.Lg;

/**
 * 插屏广告封装类
 */
public class CsjInterstitialAdv extends AbstarctCsjAdFacroty {

    /**
     * Set on the first active-download progress event and cleared on onIdle, so the "downloading"
     * message is logged once per run.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * False when an ad object is received, true once its video has been cached locally.
     */
    private boolean mIsLoaded = false;
    /**
     * Only set from loadCallback when the argument is a CsjInterstitialCallback; all forwards
     * guard against null.
     */
    private CsjInterstitialCallback mCallback;
    private TTFullScreenVideoAd mttFullVideoAd;

    /**
     * Left null when the config returns null, which catchError later reports.
     */
    private Context mContext;
    private FragmentActivity mActivity;

    private static final String TAG = "NewInterstitialAdv";

    public CsjInterstitialAdv(CsjAdConfig config) {
        super(config);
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
    protected boolean catchError() {
        if (mContext == null) {
            if (mCallback != null) {
                mCallback.onError(0, "上下文context 为null");
                mCallback.onAdSkip();
            }
            return true;
        }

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
    public void loadCallback(CsjAdBaseCallback callback) {
        if (callback != null && callback instanceof CsjInterstitialCallback) {
            this.mCallback = (CsjInterstitialCallback) callback;
        }
        if (mConfig != null) {
            // 4: 插屏广告
            if (mConfig.getType() == 4){
                // Stores the position id on the base class before startLoad.
                this.mPosId = mConfig.getPosId();
                startLoad();
            }
        } else {
            if (mCallback != null) {
                mCallback.onAdSkip();
            }
        }
    }

    @Override
    public void onRelease() {
        if (mttFullVideoAd != null) {
            mttFullVideoAd = null;
        }
    }

    @Override
    protected void loadAd() {
        // 1.初始化广告位对象，并设置广告配置信息
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mConfig.getPosId()) // 广告位id
                .setExpressViewAcceptedSize(500, 500) // 模板渲染宽高
                .setAdLoadType(TTAdLoadType.LOAD) // 标注此次广告请求为实时加载
                .setOrientation(TTAdConstant.VERTICAL) // 设置期望视频播放的方向
                .build();
        // A new TTAdNative is built for each load from the shared SDK manager.
        mTTAdNative = CsjSdkInitHelper.get().getAdManager().createAdNative(mContext); // 获取TTAdNative对象，用于请求广告

        PermissionTimer.checkPermission(mContext);

            //步骤2:请求广告，调用loadFullScreenVideoAd执行填充广告
            mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override //当广告请求请求失败时，返回错误码和错误信息。
                public void onError(int code, String message) {
                    // On failure it shows a toast, forwards the code and message, and reports
                    // "play_failed"; no skip is sent here.
                    Lg.e("Callback --> onError: " + code + ", " + message);
                    CSJToast.showError(mContext.getApplicationContext(), code, message);
                    if (mCallback != null) {
                        mCallback.onError(code, message);
                    }

                    AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_failed", mConfig.getIndexId());
                }

                @Override // 广告素材加载到缓存的回调
                public void onFullScreenVideoCached() {

                }


                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // The type label is for logging only; an unlisted code such as 5 logs
                    // "未知类型+type=5".
                    Lg.d("Callback --> onFullScreenVideoAdLoad" + "," + "广告类型：" + getAdType(ad.getFullVideoAdType()));
                    mttFullVideoAd = ad;
                    // Resets the cached flag because the newly received ad has not cached its
                    // video yet.
                    mIsLoaded = false;

                    // Registered before showAd so every interaction from this display is
                    // delivered.
                    mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                        @Override
                        public void onAdShow() {
                            Lg.d("Callback --> NewInterstitialAdv show");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Lg.d("Callback --> NewInterstitialAdv bar click");
                            if (mCallback != null) {
                                // Forwards the click with a fixed 0 and reports "play_click".
                                mCallback.onAdClicked(0);
                            }

                            AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_click", mConfig.getIndexId());
                        }

                        @Override
                        public void onAdClose() {
                            Lg.d("Callback --> NewInterstitialAdv close");
                            if (mCallback != null) {
                                // Both onAdClose and onAdDismiss fire, in that order, on a single
                                // close; nothing is reported.
                                mCallback.onAdClose();
                                mCallback.onAdDismiss();
                            }
                        }

                        @Override
                        public void onVideoComplete() {
                            Lg.d("Callback --> NewInterstitialAdv complete");

                            // Completion is reported as "play_finish" but not forwarded.
                            AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_finish", mConfig.getIndexId());
                        }

                        @Override
                        public void onSkippedVideo() {
                            Lg.d("Callback --> NewInterstitialAdv skipped");
                            if (mCallback != null) {
                                // Skips are forwarded and then reported as "play_skip".
                                mCallback.onAdSkip();
                            }

                            AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_skip", mConfig.getIndexId());
                        }
                    });


                    // Download events are only logged, plus the once-per-run flag; nothing is
                    // forwarded.
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {
                            mHasShowDownloadActive = false;
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                            if (!mHasShowDownloadActive) {
                                mHasShowDownloadActive = true;
                                Lg.d("下载中，点击下载区域暂停");
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            Lg.d("下载暂停，点击下载区域继续" + ",totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            Lg.d("下载失败，点击下载区域重新下载" + ",totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            Lg.d("下载完成，点击下载区域重新下载" + ",totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            Lg.d("安装完成，点击下载区域打开" + ",fileName=" + fileName + ",appName=" + appName);

                        }
                    });

                    // Display starts right after loading, without waiting for the video-cached
                    // callback.
                    showAd(ad);
                }

                @Override //视频资源已缓存到本地
                public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

                    Lg.d("Callback --> onFullScreenVideoCached");

                    mIsLoaded = true;
                    Lg.d("NewInterstitialAdv video cached");
                }
            });

    }

    /**
     * Shows on mActivity under the GAME_GIFT_BONUS scene with a null scene description; a null ad
     * only logs an error.
     */
    private void showAd(TTFullScreenVideoAd ad) {

        if (ad != null) {
            //在获取到广告后展示
            //该方法直接展示广告
            ad.showFullScreenVideoAd(mActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        } else {
            Lg.e("请先加载广告");
       }
    }

    /**
     * Translates SDK type codes 0 to 3 into log labels, and anything else gets the unknown label
     * with its number.
     */
    private String getAdType(int type) {
        switch (type) {
            case 0:
                return "普通全屏视频，type=" + type;
            case 1:
                return "Playable全屏视频，type=" + type;
            case 2:
                return "纯Playable，type=" + type;
            case 3:
                return "直播流，type=" + type;
            default:
                return "未知类型+type=" + type;
        }
    }

}
