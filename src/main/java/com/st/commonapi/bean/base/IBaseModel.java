/*
 * Contract for a response wrapper; transform wraps getData() in Optional.
 */
package com.st.commonapi.bean.base;

public interface IBaseModel<T> {
	int getCode();
	String getMsg();
	T getData();
	boolean isSuccess();
	String getApiUrl();
	default Optional<T> transform() {
		return new Optional<>(getData());
	}
}
