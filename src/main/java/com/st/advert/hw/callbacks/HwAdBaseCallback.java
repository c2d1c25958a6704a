package com.st.advert.hw.callbacks;

/**@desc 广告事件基类
 */
public interface HwAdBaseCallback {

    /**
     * 广告失败回调
     * 
     * @param code 错误码
     * @param message 错误消息
     */
    void onError(int code, String message);

    /**
     * 广告被点击回调
     */
    void onAdClicked();


    /**
     *  广告关闭回调
     */
    void onAdClose();


    /**
     * 广告被跳过
     */
    void onAdSkip();

}
