/*
 * Holds the reply of a WeChat order request: the structured payment parameters as a WxOrderInfo
 * object, alongside the order number.
 */
package com.st.commonapi.bean.response;

/**
 * 微信 收据凭证
 */
public class WxPayOrderInfo {
    private WxOrderInfo wechatPayParam;
    private String orderSn;

    public WxOrderInfo getWechatPayParam() {
        return wechatPayParam;
    }

    public void setWechatPayParam(WxOrderInfo wechatPayParam) {
        this.wechatPayParam = wechatPayParam;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
}
