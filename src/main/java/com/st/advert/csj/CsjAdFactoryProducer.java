/*
 * Maps the integer type in a CsjAdConfig to a new ad handler implementing CsjAdvInterface, through
 * a lazily created process-wide singleton. CsjAdLoader calls getAdvFactory and treats a null
 * result as an unsupported type.
 */
package com.st.advert.csj;

import com.st.advert.csj.config.CsjAdConfig;
import com.st.advert.csj.factory.CsjAdvInterface;
import com.st.advert.csj.factory.CsjBannerAdv;
import com.st.advert.csj.factory.CsjDrawAdv;
import com.st.advert.csj.factory.CsjFeedAdv;
import com.st.advert.csj.factory.CsjFeedListAdv;
import com.st.advert.csj.factory.CsjFullScreenAdv;
import com.st.advert.csj.factory.CsjInterstitialAdv;
import com.st.advert.csj.factory.CsjNewInterstitialAdv;
import com.st.advert.csj.factory.CsjRewardAdv;
import com.st.advert.csj.factory.CsjSplashAdv;

public class CsjAdFactoryProducer {

    /**
     * The JVM initializes Holder, and so creates the single instance, only on the first get()
     * call, and class initialization runs once even under concurrent first calls.
     */
    private static class Holder {
        private static CsjAdFactoryProducer instance = new CsjAdFactoryProducer();
    }

    public static CsjAdFactoryProducer get() {
        return Holder.instance;
    }

    /**
     * Private so that get() is the only way to obtain an instance.
     */
    private CsjAdFactoryProducer() {

    }

    /**
     * Each call builds a fresh handler that is given the same config; for example, type 8 yields a
     * CsjBannerAdv. Only values 1 to 9 are mapped, and any other value falls to default and
     * returns null, so callers must check for null. A null builder throws NullPointerException at
     * getType().
     */
    public CsjAdvInterface getAdvFactory(CsjAdConfig builder) {
        switch (builder.getType()) {
            case 1:
                return new CsjSplashAdv(builder);
            case 2:
                return new CsjRewardAdv(builder);
            case 3:
                return new CsjFullScreenAdv(builder);
            case 4:
                return new CsjInterstitialAdv(builder);
            case 5:
                return new CsjNewInterstitialAdv(builder);
            case 6:
                return new CsjFeedAdv(builder);
            case 7:
                return new CsjDrawAdv(builder);
            case 8:
                return new CsjBannerAdv(builder);
            case 9:
                return new CsjFeedListAdv(builder);
            default:
                break;
        }
        return null;
    }


}
