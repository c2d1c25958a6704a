/*
 * Read-only view of a purchasable item, exposed through getters whose names differ from the
 * private fields behind them; only validityType has a setter, so the other fields can be filled
 * only by reflection or deserialization.
 */
package com.st.commonapi.bean.response;

import java.io.Serializable;

public class Goods implements Serializable {

    /**
     * Fixed stream version: keep it unchanged while the fields stay compatible, or Goods objects
     * serialized earlier will fail to load.
     */
    private static final long serialVersionUID = -6567223360273679780L;

    private long id;
    private int goodsType;
    private String vipTitle;
    private String vipDesc;
    private double vipOrgPrice;
    private double vipDisPrice;

    private int validityType;

    private String validityValue;//有效期

    private int vipSign;
    private int vipOrder;
    private String createTime;


    public long getId() {
        return id;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getTitle() {
        return vipTitle;
    }

    public String getSubTitle() {
        return vipDesc;
    }

    public double getOrgPrice() {
        return vipOrgPrice;
    }

    public double getDisPrice() {
        return vipDisPrice;
    }

    public int getRecommend() {
        return vipSign;
    }

    public int getSort() {
        return vipOrder;
    }

    public String getExpDateStr() {
        return validityValue;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * True only when vipSign is exactly 1; any other value, such as 0 or 2, yields false, whereas
     * getRecommend returns the raw number.
     */
    public boolean isRecommend() {
        return this.vipSign == 1;
    }

    public int getValidityType() {
        return validityType;
    }

    public void setValidityType(int validityType) {
        this.validityType = validityType;
    }
}
