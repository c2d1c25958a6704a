/*
 * Test ad placement IDs and a test app name, kept as public string constants grouped by ad format;
 * nothing here is computed or changed at runtime.
 */
package com.st.advert.hw.test;

public class HwTestConfig {
    // 开屏广告(立屏)
    public static final String TEST_SPLASH_SCREEN_POSID = "testd7c5cewoj6";

    /**
     * A second splash placement ID next to the one above; unlike the "test"-prefixed IDs, this one
     * and most IDs below are plain digit strings.
     */
    public static final String TEST_SPLASH_SCREEN_EYE_POSID = "887632866";

    // Draw广告
    public static final String TEST_DRAW_POSID = "948857001";

    // 视频Native广告
    public static final String TEST_VIDEO_FEED_POSID = "945362897";

    // 单图Native广告
    public static final String TEST_IMG_FEED_POSID = "945240635";

    // 插屏测试官方posId（半屏）
    public static final String TEST_INTERSTITIAL_POSID = "testb4znbuh3n2";

    // 插屏测试新官方posId（半屏）
    public static final String TEST_NEW_INTERSTITIAL_HALF_POSID = "947212809";

    // 插屏测试新官方posId（全屏）
    public static final String TEST_NEW_INTERSTITIAL_FULL_POSID = "947212831";

    // banner测试官方posId
    public static final String TEST_BANNER_POSID = "testw6vs28auh3";

    // 激励视频广告测试官方posId
    public static final String TEST_REWARD_VIDEO_POSID = "testx9dtjwj8hp";

    // 全屏视频广告测试官方posId
    public static final String TEST_FULLSCREEN_POSID = "945201666";

    // 应用名称
    public static final String TEST_APP_NAME = "kluas daddy";

    public static final String TEST_ACTIVE_POSID = "887310488";


}
