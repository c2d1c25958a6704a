package com.st.advert.csj.callbacks;

/**
 * 插屏回调
 * <p>
 * <p>
 * 在onError时，优先于onClose()调用
 */
public interface CsjInterstitialCallback extends CsjAdBaseCallback {

    /**
     * 广告不见了
     */
    void onAdDismiss();
}
