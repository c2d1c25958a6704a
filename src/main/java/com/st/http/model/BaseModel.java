/*
 * Generic envelope for ad-server replies: a numeric code, a message and a typed payload. Success
 * means code 200, and toString renders the whole object as JSON with Gson.
 */
package com.st.http.model;

import com.google.gson.Gson;

/**
 * 广告服务器的返回结构
 */
public class BaseModel<T> {
    public static final int CODE_SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
