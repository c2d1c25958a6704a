/*
 * Result callbacks for QQ login: the profile plus openId on success, or an exception on failure.
 */
package com.st.tencentutils;

/**
 * QQ登录结果回调
 */
public interface TencentListener {
    void onLoginSuccess(QQUserInfo qqUserInfo, String openId);

    void onFailed(Exception e);
}
