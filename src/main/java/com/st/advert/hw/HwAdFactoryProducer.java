/*
 * Lazily created singleton that maps a HwAdConfig type code to a Huawei ad object: 1 splash, 2
 * reward video, 4 and 5 interstitial, 8 banner. The holder class builds the instance when get() is
 * first called.
 */
package com.st.advert.hw;

import com.st.advert.hw.callbacks.HwAdvInterface;
import com.st.advert.hw.config.HwAdConfig;
import com.st.advert.hw.factory.HwBannerAdv;
import com.st.advert.hw.factory.HwInterstitialAdv;
import com.st.advert.hw.factory.HwRewardAdv;
import com.st.advert.hw.factory.HwSplashAdv;

/**
 * 功能描述：华为广告工厂生产类
 */
public class HwAdFactoryProducer {

    private HwAdFactoryProducer(){}

    private static class Holder {
        private static HwAdFactoryProducer instance = new HwAdFactoryProducer();
    }
    public static HwAdFactoryProducer get(){return Holder.instance;}

    /**
     * Each call returns a new object. Any unlisted type returns null, which callers must check.
     * config must be non-null because getType is called on it directly.
     */
    public HwAdvInterface getAdvFactory(HwAdConfig config){
        int type = config.getType();
        HwAdvInterface advInterface;
        switch (type){
            case 1://开屏广告
                advInterface = new HwSplashAdv(config);
                break;
            case 2://激励视频
                advInterface = new HwRewardAdv(config);
                break;
            case 4://插屏广告
            case 5://插屏广告视频
                advInterface = new HwInterstitialAdv(config);
                break;
            case 8://banner条广告
                advInterface = new HwBannerAdv(config);
                break;
            default:
                advInterface = null;
                break;
        }

        return advInterface;
    }
}
