/*
 * Base class for the Kuaishou ad loaders. It stores the shared KsAdConfig for subclasses and gives
 * them showTips for progress messages at each step of the ad.
 */
package com.st.advert.ks.factory;

import com.st.utils.Lg;

/**
 * 快手广告工厂基类
 */
public abstract class AbstarctKsAdFacroty implements KsAdvInterface {
    protected KsAdConfig mConfig;

    public AbstarctKsAdFacroty(KsAdConfig config) {
        mConfig = config;
    }

    /**
     * 广告过程提示
     */
    protected void showTips(String msg) {
        Lg.d(msg);
    }
}
