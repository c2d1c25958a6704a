/*
 * Outcome callbacks for WeChat actions; onSuccess is optional because it has an empty default.
 */
package com.st.wechatutils;

import com.st.wechatutils.bean.WXUserInfo;

/**
 * 微信登录/支付/分享结果回调
 */
public interface WXchatListener {
    /**
     * 支付、分享成功
     */
    default void onSuccess(String result) {
    }

    void onFailed(Exception e);

    void onLoginSuccess(WXUserInfo wxUserInfo);
}
