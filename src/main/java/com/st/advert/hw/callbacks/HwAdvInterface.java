/*
 * Ad loader contract: passing a callback starts loading; pause and destroy follow.
 */
package com.st.advert.hw.callbacks;

public interface HwAdvInterface {

    /**广告行为回调
     * @param mCallback
     */
    void loadCallback(HwAdBaseCallback mCallback);

    void onPause();

    void onDestroy();
}
