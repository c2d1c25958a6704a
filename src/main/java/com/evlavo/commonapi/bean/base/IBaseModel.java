/*
 * API response contract: url, success, code, message, payload and an Optional wrapper.
 */
package com.evlavo.commonapi.bean.base;

public interface IBaseModel<T> {
    String getApiUrl();
    boolean isSuccess();
    int getCode();
    String getMsg();
    T getData();
    Optional<T> transform();
}
