/*
 * Interstitial callback that adds leave-app and render-success events.
 */
package com.st.advert.gdt.callback;

/**
 * Description: 插屏回调
 */
public interface GDTInterstitialCallback extends GDTAdBaseCallback {

    //用户离开应用
    void onADLeftApplication();
    void onRenderSuccess();
}
