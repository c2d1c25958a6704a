/*
 * Receives a status or error message once an H5 tab request finishes.
 */
package com.st.base;

public interface TabH5LoadCallback {
    void onLoadFinished(String msg);
}
