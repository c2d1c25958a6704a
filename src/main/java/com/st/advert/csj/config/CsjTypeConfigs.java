/*
 * Defines the integer codes for each supported ad format, plus an IntDef annotation that limits
 * parameters to them. The codes run from 1 (splash) to 9 (self-rendered feed list). A factory
 * compares the config's type with its own code before it loads, as the banner factory does with 8.
 * A config built without setType has type 0, which matches none of the codes.
 */
package com.st.advert.csj.config;

import androidx.annotation.IntDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @brief 定义的广告类型
 */
public class CsjTypeConfigs {

    /**
     * Source retention drops the annotation at compile time, so it only guides lint checks on
     * parameters and cannot be read by reflection.
     */
    @IntDef({
            CsjAdType.type_splash_screen_int,
            CsjAdType.type_reward_video_int,
            CsjAdType.type_full_screen_video_int,
            CsjAdType.type_interstitial_ad_int,
            CsjAdType.type_new_interstitial_ad_int,
            CsjAdType.type_feed_ad_int,
            CsjAdType.type_draw_ad_int,
            CsjAdType.type_banner_ad_int,
            CsjAdType.type_feed_list_ad_int,
    })
    @Target(ElementType.PARAMETER)
    @Retention(RetentionPolicy.SOURCE)
    public @interface CsjAdType {

        /**
         * 穿山甲类型
         * 开屏
         */
        public static final int type_splash_screen_int = 1;

        /**
         * 激励视频
         */
        public static final int type_reward_video_int = 2;

        /**
         * 全屏视频
         */
        public static final int type_full_screen_video_int = 3;

        /**
         * 插屏
         */
        public static final int type_interstitial_ad_int = 4;

        /**
         * 新插屏
         */
        public static final int type_new_interstitial_ad_int = 5;

        /**
         * 信息流，模板渲染
         */
        public static final int type_feed_ad_int = 6;

        /**
         * Draw信息流
         */
        public static final int type_draw_ad_int = 7;

        /**
         * banner 广告(横幅)
         */
        public static final int type_banner_ad_int = 8;

        /**
         * 信息流-自渲染广告列表 feedList
         */
        public static final int type_feed_list_ad_int = 9;
    }

}
