package com.st.advert.csj.callbacks;

import com.st.advert.csj.proxy.CsjNativeAdProxy;

import java.util.List;

/**
 * 信息流-自渲染广告列表 feedList
 */
public interface CsjFeedListCallback extends CsjAdBaseCallback {

    /**
     * 列表加载回调
     *
     * @param ttFeedAd 聚合自渲染广告缓存类
     */
    void onFeedAdLoad(List<CsjNativeAdProxy> ttFeedAd);
}
