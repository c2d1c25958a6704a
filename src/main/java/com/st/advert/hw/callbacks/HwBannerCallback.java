/*
 * Banner event callback that adds a dislike notice carrying a reason string.
 */
package com.st.advert.hw.callbacks;

public interface HwBannerCallback extends HwAdBaseCallback {
    void onDisLike(String reason);
}
