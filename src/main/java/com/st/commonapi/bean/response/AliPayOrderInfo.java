/*
 * Holds the reply of an Alipay order request: the payment parameter as one string, kept as
 * received, together with its order number.
 */
package com.st.commonapi.bean.response;

/**
 * 收据凭证
 */
public class AliPayOrderInfo {
    private String alipayParam;
    private String orderSn;

    public String getAlipayParam() {
        return alipayParam;
    }

    public void setAlipayParam(String alipayParam) {
        this.alipayParam = alipayParam;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
}
