/*
 * Requests one full-screen video ad through the ad SDK for the configured slot and shows it as
 * soon as the SDK returns it, acting as an interstitial. loadCallback stores the caller's callback
 * and, for config type 5, sets mPosId and hands off to the inherited startLoad. In loadAd, the SDK
 * listener sends load errors, clicks, closes and skips to the CsjInterstitialCallback. Failure,
 * click, completion and skip are also reported through AdRequestUtils as play_failed, play_click,
 * play_finish and play_skip. The SDK callbacks share mContext, mActivity and mConfig, so those
 * must be set before any callback fires.
 */
package com.evlavo.advert.csj.factory;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.evlavo.advert.csj.CsjSdkInitHelper;
import com.evlavo.advert.csj.callbacks.CsjAdBaseCallback;
import com.evlavo.advert.csj.callbacks.CsjInterstitialCallback;
import com.evlavo.advert.csj.config.CsjAdConfig;
import com.evlavo.advert.csj.util.CSJToast;
import com.evlavo.permission.PermissionTimer;
import com.evlavo.utils.AdRequestUtils;
import com.evlavo.utils.Lg;

/**
 * 新的插屏
 */
public class CsjNewInterstitialAdv extends AbstarctCsjAdFacroty {
    private static final String TAG = "NewInterstitialAdv";
    /**
     * Set only by loadCallback, and only when it is given a CsjInterstitialCallback; every forward
     * checks it for null, so events are dropped when it is absent.
     */
    private CsjInterstitialCallback mCallback;
    /**
     * Holds the most recent loaded ad until onRelease drops the reference.
     */
    private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Copied from the config in initParams only when the config value is non-null, so a null there
     * keeps any earlier value.
     */
    private FragmentActivity mActivity;
    private Context mContext;
    //是否弹过下载提示框
    private boolean mHasShowDownloadActive = false;
    //广告加载是否成功
    private boolean mIsLoaded = false;
    public CsjNewInterstitialAdv(CsjAdConfig config) {
        super(config);
    }

    /**
     * Turns the SDK's full-video type code into a log label; for example 3 gives the live-stream
     * label with "type=3", and any unlisted code such as 7 falls to the default label with its
     * number appended.
     */
    private String getAdType(int type) {
        switch (type) {
            case 1:
                return "Playable全屏视频，type=" + type;
            case 2:
                return "纯Playable，type=" + type;
            case 0:
                return "普通全屏视频，type=" + type;
            case 3:
                return "直播流，type=" + type;
            default:
                return "未知类型+type=" + type;
        }
    }

    /**
     * Shows the ad in the GAME_GIFT_BONUS scene with a null custom scene name; a null ad is only
     * logged and nothing is shown.
     */
    private void showAd(TTFullScreenVideoAd ttFullScreenVideoAd) {
        //展示广告，并传入广告展示的场景
        if (ttFullScreenVideoAd != null) {
            ttFullScreenVideoAd.showFullScreenVideoAd(mActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        } else {
            Lg.e("请先加载广告");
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
    protected void initParams() {
        if (mConfig.getContext() != null) {
            mContext = mConfig.getContext();
        }
        if (mConfig.getActivity() != null) {
            mActivity = mConfig.getActivity();
        }
    }

    @Override
    protected void loadAd() {
        // The slot carries the configured position id and asks for a preload-type request.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mConfig.getPosId())
                //预加载
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        //广告加载器
        mTTAdNative = CsjSdkInitHelper.get().getAdManager().createAdNative(mContext);
        PermissionTimer.checkPermission(mContext);
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Lg.e("Callback --> onError: " + code + ", " + message);
                // Uses mContext.getApplicationContext, so this relies on mContext being non-null
                // when the SDK reports an error.
                CSJToast.showError(mContext.getApplicationContext(), code, message);
                if (mCallback != null) {
                    mCallback.onError(code, message);
                }
                AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_failed", mConfig.getIndexId());
            }

            // The no-argument cached overload does nothing; caching is handled by the overload
            // that receives the ad.
            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullVideoAd) {
                Lg.d("Callback --> onFullScreenVideoAdLoad,广告类型：" + getAdType(ttFullVideoAd.getFullVideoAdType()));
                mttFullVideoAd = ttFullVideoAd;
                // The flag restarts at false for each newly loaded ad and becomes true only when
                // the cached callback arrives for it.
                mIsLoaded = false;
                //设置广告互动监听回调
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Lg.d("Callback --> " + TAG + " show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Lg.d("Callback --> " + TAG + " bar click");
                        if (mCallback != null) {
                            // A click on the video bar is always forwarded with the argument 0.
                            mCallback.onAdClicked(0);
                        }
                        AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_click", mConfig.getIndexId());
                    }

                    @Override
                    public void onAdClose() {
                        Lg.d("Callback --> " + TAG + " close");
                        if (mCallback != null) {
                            mCallback.onAdClose();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Lg.d("Callback --> " + TAG + " complete");
                        AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_finish", mConfig.getIndexId());
                    }

                    @Override
                    public void onSkippedVideo() {
                        Lg.d("Callback --> " + TAG + " skipped");
                        if (mCallback != null) {
                            mCallback.onAdSkip();
                        }
                        AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_skip", mConfig.getIndexId());
                    }
                });
                ttFullVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // Clearing the flag on idle lets the next active download log its hint
                        // again.
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                        // onDownloadActive can repeat as bytes arrive; the flag limits the hint to
                        // one log line until onIdle resets it.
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
                // The ad is shown straight from the load callback, without waiting for
                // onFullScreenVideoCached.
                showAd(ttFullVideoAd);
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullVideoAd) {
                Lg.d("Callback --> onFullScreenVideoCached");
                mIsLoaded = true;
                Lg.d("NewInterstitialAdv video cached");
            }
        });

    }

    @Override
    public void loadCallback(CsjAdBaseCallback callback) {
        // A null or non-interstitial callback is ignored, and any callback stored earlier is kept.
        if (callback != null && callback instanceof CsjInterstitialCallback) {
            mCallback = (CsjInterstitialCallback) callback;
        }
        if (mConfig != null) {
            // Only type 5 starts a load; any other type returns with no callback at all, while a
            // null config sends onAdSkip.
            if (mConfig.getType() == 5) {
                mPosId = mConfig.getPosId();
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
        // Only drops the ad reference; the callback, context and activity are left in place.
        if (mttFullVideoAd != null) {
            mttFullVideoAd = null;
        }
    }
}
