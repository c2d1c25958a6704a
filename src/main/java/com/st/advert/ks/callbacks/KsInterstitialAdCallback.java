package com.st.advert.ks.callbacks;

/**
 * 插屏广告回调
 */
public interface KsInterstitialAdCallback extends KsAdBaseCallback {

    /**
     * 广告视频播放开始
     */
    void onAdPlayStart();

    /**
     * 广告视频播放结束
     */
    void onAdPlayEnd();


    /**
     * 广告主动关闭回调
     */
    void onAdManualClosed();

    /**
     * 跳过
     */
    void onSkip();

    /**
     * 广告展示
     */
    void onAdShow();

}
