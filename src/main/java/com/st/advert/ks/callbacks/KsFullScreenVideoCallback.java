package com.st.advert.ks.callbacks;

/**
 * 全屏视频广告回调
 */
public interface KsFullScreenVideoCallback extends KsAdBaseCallback {

    /**
     * 视频播放开始
     */
    void onAdPlayStart();

    /**
     * 视频播放结束
     */
    void onAdPlayEnd();


    /**
     * 用户跳过视频播放
     */
    void onSkippedVideo();

}
