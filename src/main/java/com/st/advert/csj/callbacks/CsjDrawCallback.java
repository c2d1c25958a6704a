package com.st.advert.csj.callbacks;

import com.st.advert.csj.proxy.CsjNativeAdProxy;

import java.util.List;

/**
 * 步骤较长
 * 需要先调用{#link com.bytedance.sdk.openadsdk.TTAdNative#loadDrawFeedAd} 获得数据源
 * 数据源回来后，调起staticView#setOnClickListener+"点击""动作即可调起播放
 * 此时loadDrawCallback回调会触发
 * <p>
 * <p>
 * csj
 */
public interface CsjDrawCallback extends CsjAdBaseCallback {


    /**
     * 数据源回来了
     *
     * @param adProxyList 由csj SDK 封装：返回的数据。
     */
    void onFeedAdLoad(List<CsjNativeAdProxy> adProxyList);


    /**
     * 开始播放的这个瞬间回调这里
     *
     * @param adProxy 由csj SDK 封装：返回的数据。
     */
    void onRenderSuccess(CsjNativeAdProxy adProxy);
}
