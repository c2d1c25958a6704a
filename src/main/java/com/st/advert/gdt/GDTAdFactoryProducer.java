/*
 * Turns an ad config's integer type into a new ad object for that format. One shared instance is
 * created lazily through a holder class.
 */
package com.st.advert.gdt;

import com.st.advert.gdt.config.GdtAdConfig;
import com.st.advert.gdt.config.GdtTypeConfigs.GdtAdType;
import com.st.advert.gdt.factory.GDTBannerAdv;
import com.st.advert.gdt.factory.GDTInterstitialAdv;
import com.st.advert.gdt.factory.GDTRewardAdv;
import com.st.advert.gdt.factory.GDTSplashAdv;
import com.st.advert.gdt.factory.GdtAdvInterface;

/**
 * Description: 广告生成工厂
 */
public class GDTAdFactoryProducer {

    /**
     * The holder's static field is initialized only when get() first touches it, and the JVM runs
     * that initialization once.
     */
    private static class Holder {
        private static GDTAdFactoryProducer instance = new GDTAdFactoryProducer();
    }

    private GDTAdFactoryProducer() {
    }


    public static GDTAdFactoryProducer get() {
        return Holder.instance;
    }

    /**
     * Each call builds a fresh object. Types 3, 5, 6, 7 and 9 fall to default and return null, so
     * callers must check the result.
     */
    public GdtAdvInterface getAdvFactory(final GdtAdConfig config) {
        switch (config.getType()) {
            case GdtAdType.type_splash_screen_int:
                return new GDTSplashAdv(config);
            case GdtAdType.type_reward_video_int:
                return new GDTRewardAdv(config);
            case GdtAdType.type_interstitial_ad_int:
                return new GDTInterstitialAdv(config);
            case GdtAdType.type_banner_ad_int:
                return new GDTBannerAdv(config);
            default:
                break;
        }

        return null;
    }

}
