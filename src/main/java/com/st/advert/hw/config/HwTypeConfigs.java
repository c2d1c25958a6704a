/*
 * Integer ad type codes from 1 to 9, kept as constants inside a source-only annotation for
 * parameters. The loaders compare HwAdConfig.getType() against them: banner with 8, interstitial
 * with 4 or 5, reward with 2 and splash with 1.
 */
package com.st.advert.hw.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class HwTypeConfigs {
    @Target(ElementType.PARAMETER)
    @Retention(RetentionPolicy.SOURCE)
    public @interface HwAdType {
        // 开屏类型
        int type_splash_screen_int = 1;

        // 激励视频
        int type_reward_video_int = 2;

        // 全屏视频
        int type_full_screen_video_int = 3;

        // 插屏 PRE
        int type_interstitial_ad_int = 4;

        // 插屏 NEW
        int type_new_interstitial_ad_int = 5;

        // 信息流
        int type_feed_ad_int = 6;

        // draw view ad
        int type_draw_ad_int = 7;

        // Banner ad
        int type_banner_ad_int = 8;

        // 信息流列表
        int type_feed_list_ad_int = 9;


    }
}
