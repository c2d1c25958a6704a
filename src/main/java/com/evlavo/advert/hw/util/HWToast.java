/*
 * Shows Android toasts and turns numeric ad error codes into fixed Chinese messages. showError
 * sends codes below 8 through toastErrorCode's table. Any other code is shown as raw text together
 * with the supplied message. show and showLong display a given string directly.
 */
package com.evlavo.advert.hw.util;

import android.content.Context;
import android.widget.Toast;

public class HWToast {


    private static final String INNER_STR = "请检查当前网络是否可用";
    private static final String INVALID_REQUEST_STR = "无效的广告请求，如未设置广告位ID、Banner广告尺寸无效等";
    private static final String NETWORK_ERROR_STR = "由于网络连接错误导致广告请求失败";
    private static final String NO_AD_STR = "广告请求成功，但是服务器没有返回可用的广告素材";
    private static final String AD_LOADING_STR = "广告正在请求中，不能重复发起请求";
    private static final String LOW_API_STR = "API版本不在广告服务支持范围内";
    private static final String BANNER_AD_EXPIRE_STR = "Banner广告过期";
    private static final String BANNER_AD_CANCEL_STR = "Banner广告任务下架";
    private static final String HMS_NOT_SUPPORT_SET_APP_STR = "HMS Core（APK）版本过低，不支持设置AppInfo";

    /**
     * Codes 0 to 8 select the message constants above in the same order, and toastErrorCode's
     * switch matches them one to one.
     */
    private static final int INNER = 0;
    private static final int INVALID_REQUEST = 1;
    private static final int NETWORK_ERROR = 2;
    private static final int NO_AD = 3;
    private static final int AD_LOADING = 4;
    private static final int LOW_API = 5;
    private static final int BANNER_AD_EXPIRE = 6;
    private static final int BANNER_AD_CANCEL = 7;
    private static final int HMS_NOT_SUPPORT_SET_APP = 8;

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Delegates with the placeholder message "none", which appears in the toast text only when the
     * code is 8 or higher.
     */
    public static void showError(Context context, int errorCode) {
        showError(context, errorCode, "none");
    }

    public static void showLong(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void e(String tag, String message) {
    }

    /**
     * Any code without a case, including negative ones, falls to the default, which shows the
     * number itself.
     */
    public static void toastErrorCode(Context context, int errorCode) {
        switch (errorCode) {
            case INNER:
                showLong(context, INNER_STR);
                break;
            case INVALID_REQUEST:
                showLong(context, INVALID_REQUEST_STR);
                break;
            case NETWORK_ERROR:
                showLong(context, NETWORK_ERROR_STR);
                break;
            case NO_AD:
                showLong(context, NO_AD_STR);
                break;
            case AD_LOADING:
                showLong(context, AD_LOADING_STR);
                break;
            case LOW_API:
                showLong(context, LOW_API_STR);
                break;
            case BANNER_AD_EXPIRE:
                showLong(context, BANNER_AD_EXPIRE_STR);
                break;
            case BANNER_AD_CANCEL:
                showLong(context, BANNER_AD_CANCEL_STR);
                break;
            case HMS_NOT_SUPPORT_SET_APP:
                showLong(context, HMS_NOT_SUPPORT_SET_APP_STR);
                break;
            default:
                showLong(context, "错误码： " + errorCode);
                break;
        }
    }

    public static void showError(Context context, int errorCode, String msg) {
        // Example: code 3 goes to the table and shows the no-ad message. Code 12 skips the table,
        // and through the two-argument overload it shows "错误码： 12, msg: none". Code -1 goes to the
        // table and lands in its default.
        if (errorCode < HMS_NOT_SUPPORT_SET_APP) {
            toastErrorCode(context, errorCode);
        } else {
            showLong(context, "错误码： " + errorCode + ", msg: " + msg);
        }
    }

}
