/*
 * Common contract: start loading with a callback, then release SDK resources.
 */
package com.st.advert.csj.factory;

import com.st.advert.csj.callbacks.CsjAdBaseCallback;

public interface CsjAdvInterface {

    void loadCallback(CsjAdBaseCallback callback);

    void onRelease();
}
