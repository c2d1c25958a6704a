/*
 * Callback with one no-argument method, onOver, signalling completion.
 */
package com.st.helper.ad;

public interface AdLoadCallback {
    void onOver();
}
