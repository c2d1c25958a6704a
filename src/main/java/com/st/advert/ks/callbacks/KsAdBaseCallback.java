package com.st.advert.ks.callbacks;

/**
 * 广告基础回调
 */
public interface KsAdBaseCallback {

    /**
     * 广告点击
     */
    void onAdClick();

    /**
     * 广告错误回调
     */
    void onError(int code, String msg);

}
