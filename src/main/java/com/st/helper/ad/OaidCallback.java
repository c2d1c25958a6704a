/*
 * Callback that receives a single OAID string.
 */
package com.st.helper.ad;

public interface OaidCallback {
    void onOaid(String oaid);
}
