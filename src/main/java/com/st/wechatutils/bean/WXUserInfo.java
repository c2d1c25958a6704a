/*
 * Read-only WeChat profile holding openid, nickname and avatar URL; the fields have no setters or
 * constructor.
 */
package com.st.wechatutils.bean;

/**
 * 微信用户信息
 */
public class WXUserInfo {
    private String openid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
