/*
 * Unchecked exception carrying a numeric code, an error text and an optional request URL;
 * RxObserver.onError detects it and forwards the code and text to its two-argument onError.
 */
package com.evlavo.commonapi.api;

import androidx.annotation.Nullable;

public class MHttpException extends RuntimeException {
    private int code;
    private String errorMsg;
    @Nullable
    private String apiUrl;

    public MHttpException(int code, String message) {
        this(code, message, null);
    }

    public MHttpException(int code, String message, String apiUrl) {
        this.code = code;
        this.errorMsg = message;
        this.apiUrl = apiUrl;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Built from code and errorMsg only, so apiUrl is left out; code 401 with text "x" yields
     * "code:401 errorMsg:x".
     */
    @Override
    public String getMessage() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("code:").append(code);
        stringBuilder.append(" errorMsg:").append(errorMsg);

        return stringBuilder.toString();
    }
}
