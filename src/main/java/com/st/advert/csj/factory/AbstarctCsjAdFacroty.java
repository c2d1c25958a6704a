/*
 * Base for the ad factories, holding the request config and the SDK handle. startLoad runs a fixed
 * order: initParams copies the config into fields, catchError checks them and may stop the load,
 * then loadAd sends the request.
 */
package com.st.advert.csj.factory;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.st.advert.csj.config.CsjAdConfig;

/**
 * 能力工厂基类
 */
public abstract class AbstarctCsjAdFacroty implements CsjAdvInterface {

    private static final String TAG = "AbstarctCsjAdFacroty";

    protected CsjAdConfig mConfig;


    protected TTAdNative mTTAdNative;
    /**
     * 广告位id
     */
    protected String mPosId;

    public AbstarctCsjAdFacroty(CsjAdConfig config) {
        mConfig = config;
    }


    /**
     * 开始加载
     */
    protected void startLoad() {
        initParams();
        // Subclasses send their own error callbacks inside catchError; true just stops here.
        if (catchError()) {
            return;
        }
        loadAd();
    }

    /**
     * 初始化参数
     */
    protected abstract void initParams();


    /**
     * 异常拦截
     *
     * @return false继续执行， true不执行
     */
    protected abstract boolean catchError();

    /**
     * 加载广告
     */
    protected abstract void loadAd();
}
