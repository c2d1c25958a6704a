package com.st.commonapi.bean.response.college;

/**
 * 会员商品剩余次数
 */
public class CheckVipGoodsBean {
    /**
     * A goods type and the remaining count of uses for a VIP product.
     */
    private int goodsType;
    private int count;

    public int getGoodsType() {
        return goodsType;
    }

    public int getCount() {
        return count;
    }
}
