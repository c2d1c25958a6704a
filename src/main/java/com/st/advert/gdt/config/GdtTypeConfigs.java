package com.st.advert.gdt.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description: 广点通广告类型配置
 */
public class GdtTypeConfigs {

    /**
     * 广告类型
     * type_splash_screen_int 启动开屏
     * type_reward_video_int 激励视频
     * type_full_screen_video_int 抖音全屏视频广告
     * type_interstitial_ad_int 穿山甲插屏广告
     * type_new_interstitial_ad_int 穿山甲新版插屏广告
     * type_feed_ad_int 穿山甲原生feed广告
     * type_draw_ad_int 音浪视频广告
     * type_banner_ad_int 穿山甲原生banner广告
     * type_feed_list_ad_int 穿山甲原生信息流列表广告
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER})
    public @interface GdtAdType {
        //启动开屏
        int type_splash_screen_int = 1;
        //激励视频
        int type_reward_video_int = 2;
        //抖音全屏视频广告
        int type_full_screen_video_int = 3;
        //穿山甲插屏广告
        int type_interstitial_ad_int = 4;
        //穿山甲新版插屏广告
        int type_new_interstitial_ad_int = 5;
        //穿山甲原生feed广告
        int type_feed_ad_int = 6;
        //音浪视频广告
        int type_draw_ad_int  = 7;
        //穿山甲原生banner广告
        int type_banner_ad_int = 8;
        //穿山甲原生信息流列表广告
        int type_feed_list_ad_int = 9;
    }
}
