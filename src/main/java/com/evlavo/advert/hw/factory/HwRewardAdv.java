/*
 * Loads an HMS rewarded video and plays it as soon as loading succeeds. loadCallback stores the
 * callback and, for config type 2, copies the position id and calls the inherited startLoad; a
 * null config gets onAdSkip. initParams copies the context and activity, and catchError rejects a
 * null context or activity with onError followed by onAdSkip. loadAd reuses or creates the
 * RewardAd and attaches a load listener whose success path calls rewardAdShow. Close events and
 * load or show failures reach the callback; the opened and rewarded events do nothing.
 */
package com.evlavo.advert.hw.factory;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.evlavo.advert.hw.callbacks.HwAdBaseCallback;
import com.evlavo.advert.hw.callbacks.HwRewardCallback;
import com.evlavo.advert.hw.config.HwAdConfig;

/**
 * 激励视频
 */
public class HwRewardAdv extends AbstarctHWAdFacroty {
    private FragmentActivity mActivity;
    private Context mContext;
    private HwRewardCallback mCallback;
    private RewardAd rewardedAd;
    private boolean mIsLoaded = false;
    private boolean mHasShowDownloadActive = false;

    public HwRewardAdv(HwAdConfig config) {
        super(config);
    }

    /**
     * Called only from the load listener's success path, so rewardedAd has already been set by
     * loadAd. show needs the activity that catchError checked.
     */
    private void rewardAdShow() {
        // If the ad is not ready, nothing is shown and no event reaches the callback.
        if (rewardedAd.isLoaded()) {
            rewardedAd.show(mActivity, new RewardAdStatusListener() {
                @Override
                public void onRewardAdClosed() {
                    // 激励广告被关闭时回调。
                    if (mCallback != null) {
                        mCallback.onAdClose();
                    }
                }

                @Override
                public void onRewardAdFailedToShow(int errorCode) {
                    // 激励广告展示失败时回调。
                    if (mCallback != null) {
                        // Show failures pass the SDK error code with an empty message and do not
                        // call onAdSkip.
                        mCallback.onError(errorCode, "");
                    }
                }

                @Override
                public void onRewardAdOpened() {
                    // 激励广告展示时回调。
                }

                @Override
                public void onRewarded(Reward reward) {
                    // 激励广告播放完成，用户可获得奖励时回调。
                }
            });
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
                mCallback.onError(0, "上下文activity 为null");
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
    public void onDestroy() {
        // Clearing the reference makes the next loadAd build a new RewardAd with the current
        // mPosId.
        if (rewardedAd != null) {
            rewardedAd = null;
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    protected void loadAd() {
        // 创建激励广告对象。
        if (rewardedAd == null) {
            rewardedAd = new RewardAd(mActivity, mPosId);
        }
        // A new load listener is made for each load. Each one reports failures and shows the ad
        // when loading succeeds.
        RewardAdLoadListener adLoadListener = new RewardAdLoadListener() {
            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                // 激励广告加载失败时回调。
                if (mCallback != null) {
                    mCallback.onError(errorCode, "");
                }
            }

            @Override
            public void onRewardedLoaded() {
                // 激励广告加载成功时回调。
                rewardAdShow();
            }
        };
        // 加载激励广告。
        rewardedAd.loadAd(new AdParam.Builder().build(), adLoadListener);
    }

    @Override
    public void loadCallback(HwAdBaseCallback callback) {
        // A callback of any other type is ignored and the earlier mCallback is kept.
        if (callback != null && callback instanceof HwRewardCallback) {
            this.mCallback = (HwRewardCallback) callback;
        }
        if (mConfig != null) {
            // Only type 2 loads. A non-null config of any other type returns without calling the
            // callback.
            if (mConfig.getType() == 2) {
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
