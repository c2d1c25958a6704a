/*
 * Feed ad events: shown and dislike clicked, plus the inherited click and error.
 */
package com.st.advert.ks.callbacks;

/**
 * 信息流广告回调
 */
public interface KsSingleFeedCallback extends KsAdBaseCallback {

    void onAdDislikeClicked();

    void onAdShow();

}
