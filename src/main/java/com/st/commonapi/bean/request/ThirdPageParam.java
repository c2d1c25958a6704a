/*
 * Tracks a page number and page size for paged requests, serialized by Gson under px and ps. The
 * page starts at a configurable first page, 0 by default, and advances one at a time.
 */
package com.st.commonapi.bean.request;

import com.google.gson.annotations.SerializedName;
import com.st.commonapi.constant.BaseConfig;

/**
 * 分页相关参数
 */
public class ThirdPageParam {

  /**
   * 分页参数  px=页码   ps=每页个数
   */
  public static String KEY_PAGE_NUM = "px";//当前页数
  public static String KEY_PAGE_SIZE = "ps";// 页大小

  @SerializedName(value = "ps")
  private int pageSize;

  /**
   * Gson serializes this field too, under its own name.
   */
  private int firstPageNum=0;//起始页

  @SerializedName(value = "px")
  private int pageNum;

  public ThirdPageParam() {
    pageSize = BaseConfig.DEFAULT_PAGE_ITEM_SIZE;
    pageNum = firstPageNum;
  }

  public ThirdPageParam(int firstPage) {
    firstPageNum=firstPage;
    pageSize = BaseConfig.DEFAULT_PAGE_ITEM_SIZE;
    pageNum = firstPageNum;
  }

  public int getPageSize() {
    return pageSize;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public int getPageNum() {
    return pageNum;
  }

  public void setPageNum(int pageNum) {
    this.pageNum = pageNum;
  }

  /**
   * Increments pageNum, then stores it again; for example, from first page 1, one call gives 2.
   */
  public void nextPage() {
    setPageNum(++pageNum);
  }

  public void resetPageNum() {
    pageNum = firstPageNum;
  }

  public boolean isFirstPage() {
    return pageNum == firstPageNum;
  }



}
