/*
 * Adds a show-status flag callback and a separate GDT completion callback.
 */
package com.st.helper.ad;

public interface AdSpalshLoadCallback extends AdLoadCallback {
    void onShowStatus(boolean isShowAd);
    void onGDTOver();
}
