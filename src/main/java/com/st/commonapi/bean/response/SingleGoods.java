/*
 * Product record with separate standard and iOS prices; it can also wrap another SingleGoods
 * through the public singleGoods field, which the one-argument constructor fills and
 * getSingleGoods returns.
 */
package com.st.commonapi.bean.response;

import java.io.Serializable;

/**
 * 产品
 */
public class SingleGoods implements Serializable {

  /**
   * Public and of the same type, so objects can nest to any depth; serializing one also writes
   * every object in its chain.
   */
  public SingleGoods singleGoods; // 产品

  private int id;
  private String packageName;
  private String goodsCode; // 产品编码
  private String goodsTitle; // 产品名称
  private String goodsDesc; // 产品描述

  private int goodsGroup; // 产品类型 1:车系 2:车型 3价格
  private int goodsCount; // 起订数量

  private double goodsOrgPrice;// 原价 商品金额
  private double goodsDisPrice; // 折扣价格
  private double goodsOrgPriceIos;
  private double goodsDisPriceIos;
  private String goodsIosId;

  private int goodsSign; // 产品标志
  private int goodsOrder; // 商品排序

  /**
   * Boxed Boolean, so it is null when unset; unboxing it into a boolean then throws
   * NullPointerException.
   */
  private Boolean goodsStatus;
  private String createTime;  // 创建时间
  private String updateTime; // 更新时间

  /**
   * Sets only the wrapped object; this instance's own id, prices and texts keep their defaults (0,
   * 0.0 or null), so the data lives in the inner one.
   */
  public SingleGoods(SingleGoods singleGoods) {
    this.singleGoods = singleGoods;
  }

  public SingleGoods() {
  }

  public int getId() {
    return id;
  }

  public String getPackageName() {
    return packageName;
  }

  public String getGoodsCode() {
    return goodsCode;
  }

  public String getGoodsTitle() {
    return goodsTitle;
  }

  public String getGoodsDesc() {
    return goodsDesc;
  }

  public double getGoodsOrgPrice() {
    return goodsOrgPrice;
  }

  public double getGoodsDisPrice() {
    return goodsDisPrice;
  }

  public double getGoodsOrgPriceIos() {
    return goodsOrgPriceIos;
  }

  public double getGoodsDisPriceIos() {
    return goodsDisPriceIos;
  }

  public String getGoodsIosId() {
    return goodsIosId;
  }

  public int getGoodsSign() {
    return goodsSign;
  }

  public int getGoodsOrder() {
    return goodsOrder;
  }


  public Boolean getGoodsStatus() {
    return goodsStatus;
  }


  public String getCreateTime() {
    return createTime;
  }


  public String getUpdateTime() {
    return updateTime;
  }


  public SingleGoods getSingleGoods() {
    return singleGoods;
  }


  public int getGoodsGroup() {
    return goodsGroup;
  }

  /**
   * One of two setters, with setGoodsCount; the other private fields have only getters.
   */
  public void setGoodsGroup(int goodsGroup) {
    this.goodsGroup = goodsGroup;
  }

  public int getGoodsCount() {
    return goodsCount;
  }

  public void setGoodsCount(int goodsCount) {
    this.goodsCount = goodsCount;
  }
}
