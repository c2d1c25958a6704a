/*
 * Maps an ad config's numeric type to a new ad handler through one shared producer: 1 gives a
 * splash handler, 2 a reward handler, 4 and 5 an interstitial handler, and 8 a banner handler.
 */
package com.evlavo.advert.hw;

import com.evlavo.advert.hw.callbacks.HwAdvInterface;
import com.evlavo.advert.hw.config.HwAdConfig;
import com.evlavo.advert.hw.factory.HwBannerAdv;
import com.evlavo.advert.hw.factory.HwInterstitialAdv;
import com.evlavo.advert.hw.factory.HwRewardAdv;
import com.evlavo.advert.hw.factory.HwSplashAdv;

public class HwAdFactoryProducer {
    private HwAdFactoryProducer() {
    }

    /**
     * Holder is loaded, and the single producer is created, on the first call to get().
     */
    private static  class Holder{
        private static HwAdFactoryProducer instance = new HwAdFactoryProducer();
    }

    public static HwAdFactoryProducer get() {
        return Holder.instance;
    }

    public HwAdvInterface getAdvFactory(HwAdConfig config) {
        HwAdvInterface advInterface = null;
        // Each call builds a fresh handler bound to the given config; any other type, such as 3,
        // matches no case and returns null, which the loader logs as an unsupported type.
        switch (config.getType()) {
            case 1:
                advInterface = new HwSplashAdv(config);
                break;
            case 2:
                advInterface = new HwRewardAdv(config);
                break;
            case 4:
            case 5:
                advInterface = new HwInterstitialAdv(config);
                break;
            case 8:
                advInterface = new HwBannerAdv(config);
                break;
        }
        return advInterface;
    }
}
