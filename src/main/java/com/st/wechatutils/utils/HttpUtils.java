/*
 * Performs GET requests for WeChat APIs on a new background thread and posts the body or the
 * failure to the main thread. doGetAsyn first rewrites any URL that starts with the WeChat API
 * root onto WX_API_URL. doGet then reads the whole response as UTF-8. A failure goes to
 * WechatHelper.listener, not to the callback.
 */
package com.st.wechatutils.utils;

import android.os.Handler;
import android.os.Looper;

import com.st.commonapi.constant.BaseConfig;
import com.st.wechatutils.WechatHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 微信接口请求（GET），结果在主线程回调
 */
public class HttpUtils {
    private static final String WX_API = "https://api.weixin.qq.com/";
    //微信接口地址：本机的替代服务器（真机上为 https://api.weixin.qq.com/）
    public static String WX_API_URL = BaseConfig.BASE_URL;

    public interface CallBack {
        void onRequestComplete(String result);
    }

    public static void doGetAsyn(final String urlStr, final CallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // For example, WX_API + "sns/userinfo?x" becomes WX_API_URL + "sns/userinfo?x";
                // other URLs pass through unchanged.
                String result = doGet(urlStr.startsWith(WX_API) ? WX_API_URL + urlStr.substring(WX_API.length()) : urlStr);
                main.post(() -> callBack.onRequestComplete(result));
            } catch (IOException e) {
                main.post(() -> WechatHelper.listener.onFailed(e));
            }
        }).start();
    }

    public static String doGet(String urlStr) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(urlStr).openConnection();
        // Allows 10 s to connect and 10 s per read; a timeout surfaces as an IOException.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = conn.getInputStream()) {
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream; the loop stops on any value that is not
            // above zero.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } finally {
            // disconnect runs even when reading throws.
            conn.disconnect();
        }
        // The body is decoded as UTF-8 whatever charset the response declares.
        return out.toString("UTF-8");
    }
}
