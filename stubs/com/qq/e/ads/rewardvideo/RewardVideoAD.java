// Stand-in for the Tencent GDT / 优量汇 ad SDK (com.qq.e, not served here): only the members the project calls.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;
import java.util.UUID;

import standin.AdViews;

/** A reward video: loadAD() loads it, showAD() plays it over the activity; the reward comes at its end. */
public class RewardVideoAD extends AdViews.Timed {
    private final RewardVideoADListener listener;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        // posId is ignored here; the GDT SDK requests the ad for that placement ID.
        this.listener = listener;
    }

    public void loadAD() {
        // Loading here always succeeds with no request, so onError never fires, unlike the GDT
        // SDK, which reports a failed or empty load there.
        AdViews.later(0, () -> {
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    public void showAD(Activity activity) {
        shown = true;
        start(activity, null, AdViews.VIDEO_MS);
    }

    public int getRewardAdType() {
        return 0;
    }

    public int getVideoDuration() {
        return (int) AdViews.VIDEO_MS;
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return "";
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String adnId) {
    }

    @Override
    protected void onShow() {
        listener.onADShow();
        listener.onADExpose();
    }

    @Override
    protected void onEnd() {
        listener.onReward(Collections.singletonMap("transId", UUID.randomUUID().toString()));
        listener.onVideoComplete();
    }

    @Override
    protected void onClose() {
        AdViews.remove(view);
        listener.onADClose();
    }

    @Override
    protected void onClick() {
        listener.onADClick();
    }
}
