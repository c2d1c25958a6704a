/*
 * Splash ad events: show or hide the ad view, skip and manual skip, plus the inherited click and
 * error.
 */
package com.st.advert.ks.callbacks;

/**
 * 开屏广告回调
 */
public interface KsSplashCallback extends KsAdBaseCallback {

    /**
     * 展示开屏广告视图
     */
    void showAdvView();

    /**
     * 跳过
     */
    void skip();


    void manualSkip();


    /**
     * 隐藏当前视图
     */
    void hideAdvView();

}
