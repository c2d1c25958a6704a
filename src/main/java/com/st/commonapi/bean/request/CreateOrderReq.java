/*
 * Holds the goods id, pay type, pay mode and goods type for creating a payment order. Pay mode and
 * goods type default to 1, and the PayClient constructors map the client to its numeric pay type.
 */
package com.st.commonapi.bean.request;

import com.st.helper.PayClient;

import java.security.InvalidParameterException;

public class CreateOrderReq {
	/**
	 * 商品id
	 */
	private long goodsId;

	/**
	 * 支付类型：1=微信；2=支付宝
	 */
	private long payType;

	/**
	 * 支付发起端
	 */
	private long payMode = 1;

	/**
	 * 商品类型
	 */
	private long goodsType = 1;

	public CreateOrderReq() {
	}

	public CreateOrderReq(long goodsId, long payType) {
		this.goodsId = goodsId;
		this.payType = payType;
	}

	public CreateOrderReq(long goodsId, PayClient payClient) {
		this.goodsId = goodsId;
		this.setPayType(payClient);
	}

	public CreateOrderReq(long goodsId, PayClient payClient, long goodstype) {
		this.goodsId = goodsId;
		this.goodsType=goodstype;
		this.setPayType(payClient);
	}

	public long getPayMode() {
		return payMode;
	}

	public void setPayMode(long payMode) {
		this.payMode = payMode;
	}

	public long getGoodsType() {
		return goodsType;
	}

	public void setGoodsType(long goodsType) {
		this.goodsType = goodsType;
	}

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
	 * WeChat maps to 1 and AliPay to 2. Any other value, including null, throws
	 * InvalidParameterException, which also escapes from the two constructors that call this.
	 */
	public void setPayType(PayClient payClient) {
		if (payClient == PayClient.WeChat) {
			this.payType = 1;
		} else if (payClient == PayClient.AliPay) {
			this.payType = 2;
		} else {
			throw new InvalidParameterException("不支持的支付类型");
		}

	}
}
