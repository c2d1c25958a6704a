// Stand-in for the Huawei HMS Ads Kit (com.huawei.hms.ads, not served here): only the members the project calls.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;

import standin.AdViews;

/** A reward video: plays over the activity; the reward comes at its end. */
public class RewardAd extends AdViews.Timed {
    private boolean loaded;
    private RewardAdStatusListener status;

    public RewardAd(Context context, String adId) {
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        AdViews.later(0, () -> {
            loaded = true;
            listener.onRewardedLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        loaded = false;
        status = listener;
        start(activity, null, AdViews.VIDEO_MS);
    }

    @Override
    protected void onShow() {
        status.onRewardAdOpened();
    }

    @Override
    protected void onEnd() {
        status.onRewarded(new Reward() {
            @Override
            public String getName() {
                return "";
            }

            @Override
            public int getAmount() {
                // Always 1 in this stub; HMS reports the amount configured for the ad unit.
                return 1;
            }
        });
    }

    @Override
    protected void onClose() {
        AdViews.remove(view);
        status.onRewardAdClosed();
    }

    @Override
    protected void onClick() {
    }
}
