/*
 * Generic response envelope holding a code, a message, the typed data and apiUrl. It has no
 * setters.
 */
package com.st.commonapi.bean.base;

/**
 * 通用接口返回结构
 */
public class MBaseModel<T> implements IBaseModel<T> {
    private int code;
    private String msg;
    private T data;
    private String apiUrl;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        // Only code 200 counts as success; for example, 0 or 201 both give false.
        return code == 200;
    }

    @Override
    public String getApiUrl() {
        return apiUrl;
    }
}
