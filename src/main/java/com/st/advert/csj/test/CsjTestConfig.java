/*
 * Groups fixed string constants: an app ID, an app name and ad slot IDs, named by ad format, for
 * callers to pass into ad requests.
 */
package com.st.advert.csj.test;

public class CsjTestConfig {

    public static final String TEST_APP_ID = "YOUR_APP_ID";
    public static final String TEST_APP_NAME = "Sample App";

    /**
     * The splash ID and TEST_ACTIVE_POSID hold the same value, so both names request the same
     * slot.
     */
    public static final String TEST_SPLASH_SCREEN_POSID = "887310488"; //开屏id
    public static final String TEST_ACTIVE_POSID = "887310488";
    public static final String TEST_SPLASH_SCREEN_EYE_POSID = "887632866";
    public static final String TEST_INTERSTITIAL_POSID = "945107113"; //插屏id
    public static final String TEST_REWARD_VIDEO_POSID = "945117325"; //激励视频id
    public static final String TEST_FULLSCREEN_POSID = "945201666"; //全屏视频id
    public static final String TEST_BANNER_POSID = "945182156";
    public static final String TEST_IMG_FEED_POSID = "945240635";
    public static final String TEST_VIDEO_FEED_POSID = "945362897";
    public static final String TEST_DRAW_POSID = "948857001";

    /**
     * Full-screen and half-screen variants of the new interstitial format use separate slot IDs.
     */
    public static final String TEST_NEW_INTERSTITIAL_FULL_POSID = "947212831"; //全屏新插屏id
    public static final String TEST_NEW_INTERSTITIAL_HALF_POSID = "947212809"; //半屏新插屏id

}
