package com.st.advert.gdt.callback;

/**
 * Description: Banner回调
 */
public interface GDTBannerCallback extends GDTAdBaseCallback {

    //用户离开应用
    void onADLeftApplication();
    //用户打开应用详情页。用户打开应用详情页时回调该函数，如打开应用商店中该应用的详情页。
    @Deprecated
    void onADOpenOverlay();
    //用户关闭应用详情页
    @Deprecated
    void onADCloseOverlay();
}
