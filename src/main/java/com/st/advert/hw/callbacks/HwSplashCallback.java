package com.st.advert.hw.callbacks;

/**@desc 开屏广告事件回调
 */
public interface HwSplashCallback extends HwAdBaseCallback {

    /**
     * 广告就绪
     */
    void onShow();

    /**
     * 广告关闭
     */
    void onHide();


    /**
     *      这里没有position，倒计时onTimeOver
     *         回调广告结束即showContent。
     *
     */
    void onAdTimeOver();

    /**
     * 超时回调
     */
    void onTimeout();


}
