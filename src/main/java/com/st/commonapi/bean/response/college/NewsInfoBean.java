/*
 * A news page with a total and an untyped list of Object items.
 */
package com.st.commonapi.bean.response.college;

/**
 * 资讯列表
 */
public class NewsInfoBean {
    private int total;
    private java.util.List<Object> list;

    public int getTotal() {
        return total;
    }

    public java.util.List<Object> getList() {
        return list;
    }
}
