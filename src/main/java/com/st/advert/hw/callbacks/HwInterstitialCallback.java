/*
 * Interstitial event callback that adds a dismiss notice to the shared events.
 */
package com.st.advert.hw.callbacks;

public interface HwInterstitialCallback extends HwAdBaseCallback {
    /**
     * 广告关闭回调
     */
    void onAdDismiss();

}
