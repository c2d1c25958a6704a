/*
 * Callback through which banner clicks ask for an in-app page by name.
 */
package com.st.banner;

/**
 * 应用内页面回调
 */
public interface BannerInnerPageCallBack {
    void goInnerPage(String pageName);
}
