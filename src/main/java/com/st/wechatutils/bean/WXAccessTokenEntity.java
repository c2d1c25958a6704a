/*
 * Holds the access token and openid from the token reply; both fields are read-only.
 */
package com.st.wechatutils.bean;

/**
 * 微信 oauth2/access_token 返回
 */
public class WXAccessTokenEntity {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
