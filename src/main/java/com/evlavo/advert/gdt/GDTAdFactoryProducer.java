/*
 * Turns the numeric ad type in a GdtAdConfig into a new ad object of the matching kind, served
 * from one lazily created shared instance.
 */
package com.evlavo.advert.gdt;

import com.evlavo.advert.gdt.config.GdtAdConfig;
import com.evlavo.advert.gdt.factory.GDTBannerAdv;
import com.evlavo.advert.gdt.factory.GDTInterstitialAdv;
import com.evlavo.advert.gdt.factory.GDTRewardAdv;
import com.evlavo.advert.gdt.factory.GDTSplashAdv;
import com.evlavo.advert.gdt.factory.GdtAdvInterface;

/**
 * 广告生产工厂
 *
 */
public class GDTAdFactoryProducer {



    /**
     * The Holder idiom creates the instance when Holder is first used, and JVM class
     * initialization runs that only once, even across threads.
     */
    public static GDTAdFactoryProducer get() {
        return Holder.instance;
    }

    /**
     * Each call builds a fresh ad object: type 8 gives the banner, 4 the interstitial, 2 the
     * reward and 1 the splash class. Any other value returns null, which callers must check.
     */
    public GdtAdvInterface getAdvFactory(GdtAdConfig config) {
        int type = config.getType();
        switch (type) {
            case 8:
                return new GDTBannerAdv(config);

            case 4:
                return new GDTInterstitialAdv(config);

            case 2:
                return new GDTRewardAdv(config);

            case 1:
                return new GDTSplashAdv(config);

            default:
                return null;
        }
    }


    private GDTAdFactoryProducer() {
    }

    private static class Holder {
        private static GDTAdFactoryProducer instance = new GDTAdFactoryProducer();
    }

}
