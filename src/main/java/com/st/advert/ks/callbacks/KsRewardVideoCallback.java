/*
 * Reward video events: play start and end, reward verification, closing, plus the inherited click
 * and error.
 */
package com.st.advert.ks.callbacks;

/**
 * 激励视频广告回调
 */
public interface KsRewardVideoCallback extends KsAdBaseCallback {

    /**
     * 视频播放开始
     */
    void onAdPlayStart();

    /**
     * 视频播放结束
     */
    void onAdPlayEnd();

    /**
     * 奖励验证
     */
    void onRewardVerify();

    void onClose();

}
