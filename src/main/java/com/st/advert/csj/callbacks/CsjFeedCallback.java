package com.st.advert.csj.callbacks;

/**
 * 信息流-模版 横幅
 */
public interface CsjFeedCallback extends CsjAdBaseCallback {

    /**
     * 点击廣告
     * @param reason  dislikeCallBack -》onSlected(resin)
     *
     */
    void onDisLike(String reason);

}
