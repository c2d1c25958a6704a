/*
 * Order detail payload: info holds the order record, itemList its line items, each with its own
 * image records, and itemImgs a separate plain list of image strings; every field is public and
 * set directly, with no logic.
 */
package com.st.commonapi.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情
 */
public class OrderInfoBean implements Serializable {
  public infoData info;

  public List<itemInfo> itemList;
  public List<String> itemImgs;


  /**
   * Non-static inner class, so each instance is tied to an enclosing OrderInfoBean, and
   * serializing it also writes that outer object.
   */
  public class infoData implements Serializable {
    public int id;  // 主键ID
    public String orderSn;//订单号
    public int goodsId; //产品ID
    public String goodsCode;//产品代码
    public double orderAmount; //交易金额
    public int payType;//支付类型 1:微信 2:支付宝
    public int status;//状态
    public String payTime; //支付时间
    public int payMode; //支付方式
    public String tradeNo; //交易号
    public int orderStatus;//订单状态
    public int userId; //用户ID
    public String mobile; //用车手机号
    public String frameno; //车架号
    public String engineno;
    public String goodsName;//商品名称
    public int goodsType; //商品类型
    public String lstype;//车辆类型
    public String lsnum;//车辆牌号
    public String lsprefix;//车辆归属地
    public String createTime;
    public String updateTime;
  }

  public class itemInfo implements Serializable {

    public int id;
    public int score; //奖励积分
    public double amount; //奖励现金
    public String orderSn;
    public String address;
    public String occTime;

    public String info;

    public List<imgInfo> imgs;

    /**
     * Inner class two levels deep, so creating one needs an itemInfo instance, which itself needs
     * an OrderInfoBean.
     */
    public class imgInfo implements Serializable {

      public String createTime;
      public String updateTime;

      public int id;
      public int detailId;
      public int type; // 1 物料费 2 人工费 3工时费

      public String orderSn;//订单号
      public String img;
    }


  }
}
