/*
 * Maps an ad config's numeric type to the matching ad implementation through one shared, lazily
 * created instance. Callers get the instance with get() and pass a config to getAdvFactory, which
 * builds a new ad object on each call and hands the config to its constructor.
 */
package com.evlavo.advert.csj;

import com.evlavo.advert.csj.config.CsjAdConfig;
import com.evlavo.advert.csj.factory.CsjAdvInterface;
import com.evlavo.advert.csj.factory.CsjBannerAdv;
import com.evlavo.advert.csj.factory.CsjDrawAdv;
import com.evlavo.advert.csj.factory.CsjFeedAdv;
import com.evlavo.advert.csj.factory.CsjFeedListAdv;
import com.evlavo.advert.csj.factory.CsjFullScreenAdv;
import com.evlavo.advert.csj.factory.CsjInterstitialAdv;
import com.evlavo.advert.csj.factory.CsjNewInterstitialAdv;
import com.evlavo.advert.csj.factory.CsjRewardAdv;
import com.evlavo.advert.csj.factory.CsjSplashAdv;

public class CsjAdFactoryProducer {
    /**
     * Holder is loaded, and the instance created, only on the first call to get(). Class
     * initialization ensures it is created once even when callers race.
     */
    private static class Holder {
        private static CsjAdFactoryProducer instance = new CsjAdFactoryProducer();
    }

    public static CsjAdFactoryProducer get() {
        return CsjAdFactoryProducer.Holder.instance;
    }

    /**
     * Each call returns a fresh object, not a cached one. A type outside 1 to 9 matches no case
     * and leaves the result null, so type 0 or 10 returns null. A null config throws
     * NullPointerException at getType().
     */
    public CsjAdvInterface getAdvFactory(CsjAdConfig config) {
        CsjAdvInterface advInterface = null;
        switch (config.getType()){
            case 1:
                advInterface = new CsjSplashAdv(config);
                break;
            case 2:
                advInterface = new CsjRewardAdv(config);
                break;
            case 3:
                advInterface = new CsjFullScreenAdv(config);
                break;
            case 4:
                advInterface = new CsjInterstitialAdv(config);
                break;
            case 5:
                advInterface = new CsjNewInterstitialAdv(config);
                break;
            case 6:
                advInterface = new CsjFeedAdv(config);
                break;
            case 7:
                advInterface = new CsjDrawAdv(config);
                break;
            case 8:
                advInterface = new CsjBannerAdv(config);
                break;
            case 9:
                advInterface = new CsjFeedListAdv(config);
                break;
        }
        return advInterface;
    }

    /**
     * Private, so get() is the only way to obtain an instance.
     */
    private CsjAdFactoryProducer(){}
}
