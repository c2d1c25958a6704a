/*
 * Unchecked error that carries a server result code, its message and the API url of the failed
 * call; the two-argument constructor leaves the url null.
 */
package com.st.commonapi.api;

/**
 * 网络请求异常
 */
public class MHttpException extends RuntimeException {
    private int code;
    private String errorMsg;
    private String apiUrl;

    public MHttpException(int code, String errorMsg) {
        this(code,errorMsg,null);
    }

    public MHttpException(int code, String errorMsg,String apiUrl) {
        this.code = code;
        this.errorMsg = errorMsg;
        this.apiUrl = apiUrl;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    /**
     * Builds the text from code and errorMsg only, so the url is available only through getApiUrl.
     */
    @Override
    public String getMessage() {
        return "code:" + code + " errorMsg:" + errorMsg;
    }
}
