/*
 * A LitePal-persisted record of one web address to intercept, with its ID. It is Serializable so
 * it can be passed between components.
 */
package com.st.bean;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * 需要拦截的网页地址
 */
public class UrlInterceptBean extends LitePalSupport implements Serializable {
    private long id;
    private String url;
}
