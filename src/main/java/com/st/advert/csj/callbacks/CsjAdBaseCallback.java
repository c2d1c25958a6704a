package com.st.advert.csj.callbacks;

/**
 * Common callbacks for every ad type. Each type's callback interface extends this one and adds its
 * own events.
 */
public interface CsjAdBaseCallback {

    /**
     * 跳过
     */
    void onAdSkip();

    /**
     * 广告关闭
     */
    void onAdClose();

    /**
     * 广告被点击
     *
     * @param type TTAdConstant.INTERACTION_TYPE_UNKNOWN = 0;
     *             INTERACTION_TYPE_DOWNLOAD = 4;
     *             INTERACTION_TYPE_DIAL = 5;
     *             INTERACTION_TYPE_BROWSER = 1;
     */
    void onAdClicked(int type);


    /**
     * 错误信息
     *
     * @param errorCode code
     * @param errorMsg  错误文案
     */
    void onError(int errorCode, String errorMsg);
}
