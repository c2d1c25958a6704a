// Stand-in for the QQ open SDK (com.tencent.tauth:qqopensdk, not served here): request codes and the
// extras the QQ app answers a sign-in with.
package com.tencent.connect.common;

public final class Constants {
    public static final int REQUEST_LOGIN = 11101;
    public static final String KEY_RESPONSE = "key_response";
    public static final String KEY_ERROR_CODE = "key_error_code";
    public static final String KEY_ERROR_MSG = "key_error_msg";
    public static final String KEY_ERROR_DETAIL = "key_error_detail";

    private Constants() {
    }
}
