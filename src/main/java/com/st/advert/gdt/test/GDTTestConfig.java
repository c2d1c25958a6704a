/*
 * Holds the GDT app id and one ad position id per ad format as public string constants for test
 * setups.
 */
package com.st.advert.gdt.test;

/**
 * 功能描述：测试方案参数
 */
public class GDTTestConfig {

    /**
     * 广点通测试appid
     */
    public final static String TEST_APP_ID = "YOUR_GDT_APP_ID";
    /**
     * 广点通激励视频广告
     */
    public final static String TEST_REWARD_VIDEO_POSID = "YOUR_REWARD_VIDEO_POS_ID";
    /**
     * 广点通banner条广告
     */
    public final static String TEST_BANNER_POSID = "YOUR_BANNER_POS_ID";
    /**
     * 插屏广告
     */
    public final static String TEST_INTERSTITIAL_POSID = "YOUR_INTERSTITIAL_POS_ID";

    /**
     * Position id for the small interstitial format, kept separate from TEST_INTERSTITIAL_POSID.
     */
    public final static String TEST_INTERSTITIAL_SMALL_POSID = "YOUR_INTERSTITIAL_SMALL_POS_ID";

    /**
     * 开屏广告
     */
    public final static String TEST_SPLASH_SCREEN_POSID = "YOUR_SPLASH_SCREEN_POS_ID";
}
