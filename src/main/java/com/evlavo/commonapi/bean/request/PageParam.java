/*
 * Paging state for list requests: a page size (default 20) and a current page number that starts
 * at, and resets to, a first page number, 1 by default. KEY_PAGE_SIZE and KEY_PAGE_NUM hold the
 * request key names.
 */
package com.evlavo.commonapi.bean.request;

public class PageParam {
    public static String KEY_PAGE_SIZE = "pageSize";
    public static String KEY_PAGE_NUM = "pageNum";
    private int pageSize = 20;
    private int firstPageNum;
    private int pageNum;

    public PageParam() {
        this.firstPageNum = 1;
        this.pageNum = 1;
    }

    public PageParam(int firstNum) {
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
        // Compared with firstPageNum rather than 1, so this holds for any start given to the
        // constructor.
        return pageNum == firstPageNum;
    }

    public void nextPage() {
        // ++pageNum bumps the field, then setPageNum stores that same value, so each call moves
        // forward exactly one page, for example 1 to 2.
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
