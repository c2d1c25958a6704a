/*
 * Paging state like PageParam, but the first page defaults to 0. Gson writes pageSize under "ps"
 * and pageNum under "px". nextPage advances one page and resetPageNum returns to the starting
 * number.
 */
package com.evlavo.commonapi.bean.request;

import com.google.gson.annotations.SerializedName;

public class ThirdPageParam {
    public static String KEY_PAGE_SIZE = "";
    public static String KEY_PAGE_NUM = "";
    @SerializedName("ps")
    private int pageSize = 20;
    /**
     * This field has no SerializedName, so Gson writes it under its own field name next to ps and
     * px.
     */
    private int firstPageNum;
    @SerializedName("px")
    private int pageNum;

    public ThirdPageParam() {
        this.firstPageNum = 0;
        this.pageNum = 0;
    }

    public ThirdPageParam(int firstNum) {
        this.firstPageNum = firstNum;
        this.pageNum = firstNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isFirstPage() {
        return pageNum == firstPageNum;
    }

    public void nextPage() {
        // Advances by exactly one, for example 0 to 1, since ++pageNum and the setter store the
        // same value.
        setPageNum(++pageNum);
    }

    public void resetPageNum() {
        pageNum = firstPageNum;
    }

    public void setPageNum(int num) {
        pageNum = num;
    }

    public void setPageSize(int num) {
        pageSize = num;
    }
}
