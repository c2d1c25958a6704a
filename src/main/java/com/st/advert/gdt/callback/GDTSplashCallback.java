package com.st.advert.gdt.callback;

/**
 * Description: 开屏广点通回调
 */
public interface GDTSplashCallback extends GDTAdBaseCallback {

    /**
     * Splash-specific dismissal; the base onAdClose and onAdSkip remain separate events.
     */
    void onADDismissed();
    void onShow();
    /**
     * 用户可见区域时间倒计时回调。
     *
     * @param millisUntilFinished 用户可见区域剩余时间。单位：毫秒
     */
    void onADTick(long millisUntilFinished);
    /**
     * 拉取开屏广告成功并且在成功回调中调用返回的时间数据
     * @param expireTimestamp 返回开屏广告剩余可展示时间
     */
    void onADLoaded(long expireTimestamp);
    //用户隐藏应用
    void onHide();



}
