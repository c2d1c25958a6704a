/*
 * Loads a rewarded video for an HwAdConfig of reward type, shows it once loaded and reports
 * results to an HwRewardCallback. loadCallback stores the callback and runs startLoad. That step
 * takes the context and activity from the config and fails with onError and onAdSkip if either is
 * null. It then loads through a RewardAd that is kept between loads. On load success, rewardAdShow
 * opens the ad with a status listener that forwards show failure, close and the granted reward.
 */
package com.st.advert.hw.factory;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.st.advert.hw.callbacks.HwAdBaseCallback;
import com.st.advert.hw.callbacks.HwRewardCallback;
import com.st.advert.hw.config.HwAdConfig;
import com.st.advert.hw.config.HwTypeConfigs;

public class HwRewardAdv extends AbstarctHWAdFacroty {

    /**
     * Private fields hiding the inherited ones; initParams sets these.
     */
    private Context mContext;
    private FragmentActivity mActivity;
    private RewardAd rewardedAd;
    private boolean mIsLoaded = false;
    private boolean mHasShowDownloadActive = false;

    private HwRewardCallback mCallback;

    /**
     * Constructor
     *
     * @param config
     */
    public HwRewardAdv(HwAdConfig config) {
        super(config);
    }

    @Override
    public void loadCallback(HwAdBaseCallback mCallback) {
        if (mCallback != null && mCallback instanceof HwRewardCallback) {
            this.mCallback = (HwRewardCallback) mCallback;
        }
        // With no config, the callback, if any, gets onAdSkip and nothing loads.
        if (mConfig != null) {
            if (HwTypeConfigs.HwAdType.type_reward_video_int == mConfig.getType()) {
                this.mPosId = mConfig.getPosId();
                startLoad();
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
        // Clearing the reference makes the next loadAd create a new RewardAd.
        if (rewardedAd != null) {
            rewardedAd = null;
        }
    }

    @Override
    protected void initParams() {
        if (mConfig.getContext() != null) {
            this.mContext = mConfig.getContext();
        }
        if (mConfig.getActivity() != null) {
            this.mActivity = mConfig.getActivity();
        }
    }

    @Override
    protected boolean catchError() {
        if (mContext == null) {
            if (mCallback != null) {
                mCallback.onError(0, "\u4e0a\u4e0b\u6587context \u4e3anull");
                mCallback.onAdSkip();
            }
            return true;
        } else if (mActivity == null) {
            if (mCallback != null) {
                mCallback.onError(0, "\u4e0a\u4e0b\u6587activity \u4e3anull");
                mCallback.onAdSkip();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void loadAd() {
        // The ad object is created once and reused, so its position id stays the one set at first
        // creation until onDestroy clears it.
        if (rewardedAd == null) {
            rewardedAd = new RewardAd(mActivity, mPosId);
        }

        RewardAdLoadListener listener = new RewardAdLoadListener() {
            public void onRewardAdFailedToLoad(int errorCode) {
                if (mCallback != null) {
                    mCallback.onError(errorCode, "");
                }
            }

            public void onRewardedLoaded() {
                // Showing right from the load callback ties display to load in one flow.
                rewardAdShow();
            }

        };

        AdParam adParam = new AdParam.Builder().build();

        rewardedAd.loadAd(adParam, listener);
    }

    private void rewardAdShow() {
        // Only shows a loaded ad; otherwise nothing is reported.
        if (rewardedAd.isLoaded()) {
            RewardAdStatusListener rewardAdStatusListener = new RewardAdStatusListener() {

                public void onRewardAdOpened() {
                }

                public void onRewardAdFailedToShow(int errorCode) {
                    if (mCallback != null) {
                        mCallback.onError(errorCode, "");
                    }
                }

                public void onRewardAdClosed() {
                    if (mCallback != null) {
                        mCallback.onAdClose();
                    }
                }

                public void onRewarded(Reward reward) {
                    if (mCallback != null) {
                        // The reward amount is passed as the type argument with a fixed code 0,
                        // e.g. an amount of 10 named coins gives onRewardVerify(true, 10, "coins",
                        // 0, "").
                        mCallback.onRewardVerify(true, reward.getAmount(), reward.getName(), 0, "");
                    }
                }
            };

            rewardedAd.show(mActivity, rewardAdStatusListener);
        }
    }
}
