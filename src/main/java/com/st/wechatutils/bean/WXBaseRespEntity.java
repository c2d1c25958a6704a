/*
 * Holds only the authorization code from the auth reply.
 */
package com.st.wechatutils.bean;

/**
 * 微信授权回应（SendAuth.Resp）
 */
public class WXBaseRespEntity {
    private String code;

    public String getCode() {
        return code;
    }
}
