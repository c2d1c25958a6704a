/*
 * Singleton factory that turns a KsAdConfig into the ad implementation for its numeric type: 1
 * splash, 2 full-screen video, 3 reward video, 4 feed, 6 interstitial. Each call builds a new
 * object, and any other type yields null, which KsAdLoader checks for before loading.
 */
package com.st.advert.ks;

import com.st.advert.ks.factory.FeedSingleAdv;
import com.st.advert.ks.factory.FullScreenVideoAdv;
import com.st.advert.ks.factory.IntersititialAdv;
import com.st.advert.ks.factory.KsAdConfig;
import com.st.advert.ks.factory.KsAdvInterface;
import com.st.advert.ks.factory.RewardVideoAdv;
import com.st.advert.ks.factory.SplashScreenAdv;

public class KsAdFactoryProducer {

    /**
     * The instance is created when Holder is first loaded, on the first get() call, and JVM class
     * initialisation makes that happen only once.
     */
    private static class Holder {
        private static KsAdFactoryProducer instance = new KsAdFactoryProducer();
    }

    private KsAdFactoryProducer() {
    }


    public static KsAdFactoryProducer get() {
        return Holder.instance;
    }


    /**
     * config must be non-null because getType() is called without a check.
     */
    public KsAdvInterface getAdvFactory(KsAdConfig config) {
        KsAdvInterface ksAdvInterface = null;
        switch (config.getType()) {
            // 开屏
            case 1:
                ksAdvInterface = new SplashScreenAdv(config);
                break;
            // 激励视频
            case 3:
                ksAdvInterface = new RewardVideoAdv(config);
                break;
            // 全屏视频
            case 2:
                ksAdvInterface = new FullScreenVideoAdv(config);
                break;
            // 插屏
            case 6:
                ksAdvInterface = new IntersititialAdv(config);
                break;
            // 信息流
            case 4:
                ksAdvInterface = new FeedSingleAdv(config);
                break;
        }
        return ksAdvInterface;
    }
}
