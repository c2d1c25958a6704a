package com.st.advert.gdt.callback;

/**
 * Description: 基础回调
 */

public interface GDTAdBaseCallback {

    /**
     * These events are shared by every ad type, and each sub-interface adds its own.
     */
    void onAdClicked();

    /**
     * 回调函数，错误码
     *
     * @param code 错误码
     * @param message 错误信息
     */
    void onError(int code, String message);

    /**
     * 用户关闭广告
     */
    void onAdClose();

    void onAdSkip();

}
