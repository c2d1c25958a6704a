package com.st.advert.csj.callbacks;

/**
 * 开屏回调
 * 只有成功加载过，才会回调！！！
 * 超时不会回调，但会回调:  onTimeout
 */
public interface CsjSplashCallback extends CsjAdBaseCallback {


    /**
     * 开屏加载时间超时
     */
    void onTimeout();

    /**
     * 对应的类反回true
     */
    void onShow();


    /**
     * Declared without documentation. Implementers must provide it alongside onShow.
     */
    void onHide();

    /**
     * 广告倒计时结束 & 跳转成功完成
     */
    void onAdTimeOver();

}
