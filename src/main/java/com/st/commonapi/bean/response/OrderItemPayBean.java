/*
 * One page of the user's orders: list holds the orders and the other top-level fields describe the
 * page; the class only stores these values and derives none of them, so nothing keeps them
 * consistent.
 */
package com.st.commonapi.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 我的订单
 */
public class OrderItemPayBean implements Serializable {

  public int pageNum;
  public int pageSize;
  public int size;
  public int startRow;
  public int endRow;
  public int total;
  public int pages;
  public int prePage;
  public int nextPage;
  public boolean isFirstPage;
  public boolean isLastPage;
  public boolean hasPreviousPage;
  public boolean hasNextPage;
  public int navigatePages;
  public int navigateFirstPage;
  public int navigateLastPage;
  public List<OrderItem> list;
  public List<Integer> navigatepageNums;

  /**
   * Inner class, so an instance needs an enclosing page object.
   */
  public class OrderItem implements Serializable {

    public int payType;//支付类型 1:微信 2:支付宝
    /**
     * Unlike payTime, which is text, createTime and updateTime here are long numbers, while
     * OrderInfoBean keeps both as strings.
     */
    public long createTime;
    public String payTime;
    public String tradeNo;
    public int orderStatus; //订单状态
    public int userId;
    public long updateTime;
    public int id;
    public String mobile; // 用车手机号
    public double orderAmount;
    public String orderSn;//订单号
    public String frameno;  // 车架号
    public String engineno;
    public int goodsId;    // 产品ID
    public int payMode;   // 支付方式
    public String goodsName;
    public int goodsType;
    public String goodsCode;
    public String lstype;
    public String lsnum;
    public String lsprefix;
    public int status;
  }
}
