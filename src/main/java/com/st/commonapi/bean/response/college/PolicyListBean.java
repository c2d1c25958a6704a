/*
 * A policy entry with an ID, a title and a URL.
 */
package com.st.commonapi.bean.response.college;

/**
 * 政策
 */
public class PolicyListBean {
    private int id;
    private String title;
    private String url;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
