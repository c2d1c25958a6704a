package com.st.advert.csj.callbacks;

/**
 * banner
 */
public interface CsjBannerCallback extends CsjAdBaseCallback {

    /**
     * 点击了一个dislike广告
     *
     * @param reason 理由
     */
    void onDisLike(String reason);
}
