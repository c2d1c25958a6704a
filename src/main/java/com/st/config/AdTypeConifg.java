/*
 * Holds constant ids for ad providers (1 to 8) and ad formats (0 to 12), with the placement flag
 * strings and playback status strings. Each int group has a source-only @IntDef annotation that
 * lets lint check int parameters against the group. No value exists at runtime beyond the
 * constants themselves.
 */
package com.st.config;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AdTypeConifg {

    public final static int TYPE_AD_CSJ = 1;
    public final static int TYPE_AD_GDT = 2;
    public final static int TYPE_AD_KS = 3;
    public final static int TYPE_AD_BQT = 4;
    public final static int TYPE_AD_KJ = 5;
    public final static int TYPE_AD_WXXCX = 6;
    public final static int TYPE_AD_ST = 7;
    public final static int TYPE_AD_HW = 8;


    /**
     * Because retention is SOURCE, this annotation is checked only at build time. Any int still
     * compiles and runs if the warning is ignored.
     */
    @IntDef({TYPE_AD_CSJ, TYPE_AD_GDT, TYPE_AD_KS, TYPE_AD_BQT, TYPE_AD_KJ, TYPE_AD_WXXCX, TYPE_AD_ST, TYPE_AD_HW})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdFirms {

    }


    /**
     * AdDbHelper stores these format ids in the adtypeid column as text. For example,
     * AD_TYPE_REWOARD (5) is queried as the string "5".
     */
    public final static int AD_TYPE_DEFAULT = 0;
    public final static int AD_TYPE_FEED = 1;
    public final static int AD_TYPE_BANNER = 2;
    public final static int AD_TYPE_SPLASH = 3;
    public final static int AD_TYPE_INTERSITITIAL = 4;
    public final static int AD_TYPE_REWOARD = 5;
    public final static int AD_TYPE_FULLsCREEN = 6;
    public final static int AD_TYPE_DRAW = 7;
    public final static int AD_TYPE_NEW_INTERSITITAL = 8;
    public final static int AD_TYPE_STREAMER_BANNER = 9;
    public final static int AD_TYPE_VIDEO_PASTER = 10;
    public final static int AD_TYPE_DRAW_VIDEO = 11;
    public final static int AD_TYPE_SELF_BANNER = 12;


    @IntDef({AD_TYPE_DEFAULT, AD_TYPE_FEED, AD_TYPE_BANNER, AD_TYPE_SPLASH,
            AD_TYPE_INTERSITITIAL, AD_TYPE_REWOARD, AD_TYPE_FULLsCREEN,
            AD_TYPE_DRAW, AD_TYPE_NEW_INTERSITITAL, AD_TYPE_STREAMER_BANNER,AD_TYPE_VIDEO_PASTER,AD_TYPE_DRAW_VIDEO,AD_TYPE_SELF_BANNER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdTypes {
    }


    /**
     * Four of these strings ("quit", "finish", "active", "banner") equal AdDbHelper's adsite
     * constants, and "default" equals DEFAULT_AD_ADSITE.
     */
    public final static String AD_TYPE_DAFAULT_FLAG = "default";
    public final static String AD_TYPE_OPEN_FLAG = "open";
    public final static String AD_TYPE_QUIT_FLAG = "quit";
    public final static String AD_TYPE_FINISH_FLAG = "finish";
    public final static String AD_TYPE_ACTIVE_FLAG = "active";
    public final static String AD_TYPE_BANNER_FLAG = "banner";


    /**
     * Status strings for the stages of ad playback: start, finish, failure, skip and click.
     */
    public static final String STATUS_PLAY_START = "play_start";
    public static final String STATUS_PLAY_FINISH = "play_finish";
    public static final String STATUS_PLAY_FAILED = "play_failed";
    public static final String STATUS_PLAY_SKIP = "play_skip";
    public static final String STATUS_PLAY_CLICK = "play_click";


}
