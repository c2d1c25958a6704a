/*
 * Order-creation request: a goods id and a numeric pay type, with goods type and pay mode
 * defaulting to 1. The PayClient constructor maps the client to a pay type and can throw. The long
 * constructor stores the pay type unchecked, and the empty one leaves goodsId and payType at 0.
 */
package com.evlavo.commonapi.bean.request;

import com.st.helper.PayClient;

import java.security.InvalidParameterException;

public class CreateOrderReq {

    public CreateOrderReq(long goodsId, PayClient payClient) {
        super();
        this.goodsId = goodsId;
        this.payMode = 1;
        this.goodsType = 1;
        setPayType(payClient);
    }

    public CreateOrderReq(long goodsId, long payType) {
        super();
        this.goodsId = goodsId;
        this.payType = payType;
    }

    public CreateOrderReq() {
        super();
    }

    private long goodsId;

    private long goodsType = 1;

    private long payMode = 1;

    private long payType;


    public long getGoodsId() {
        return goodsId;
    }

    public long getPayType() {
        return payType;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setPayType(long payType) {
        this.payType = payType;
    }

    /**
     * WeChat maps to 1 and AliPay to 2. Any other client, null included since both == checks fail,
     * throws InvalidParameterException with a message saying the payment type is unsupported.
     */
    public void setPayType(PayClient payClient){
        if(payClient == PayClient.WeChat){
            setPayType(1);
        }else if(payClient == PayClient.AliPay){
            setPayType(2);
        }else{
            throw new InvalidParameterException("不支持的支付类型");
        }
    }
}
