package com.st.advert.ks.factory;

import com.st.advert.ks.callbacks.KsAdBaseCallback;

/**
 * 快手广告接口
 */
public interface KsAdvInterface {

    /***
     * 加载快手广告
     * @param posId
     */
    void load(long posId);

    /**
     * 加载广告
     * 支持广告回调
     * @param adCallback
     */
    void loadCallback(KsAdBaseCallback adCallback);

}
