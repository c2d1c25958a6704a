// Stand-in for the QQ open SDK (com.tencent.tauth:qqopensdk, not served here): the signed-in user's
// profile, fetched from the QQ open API (user/get_user_info at Tencent.API_HOST) off the main thread and
// handed to the listener on the main thread.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String url = Tencent.API_HOST + "user/get_user_info?format=json"
                        + "&access_token=" + URLEncoder.encode(String.valueOf(token.getAccessToken()), "UTF-8")
                        + "&oauth_consumer_key=" + URLEncoder.encode(token.getAppId(), "UTF-8")
                        + "&openid=" + URLEncoder.encode(String.valueOf(token.getOpenId()), "UTF-8");
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = conn.getInputStream()) {
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
                JSONObject json = new JSONObject(out.toString("UTF-8"));
                int ret = json.optInt("ret", -1);
                main.post(() -> {
                    if (ret == 0) {
                        listener.onComplete(json);
                    } else {
                        listener.onError(new UiError(ret, json.optString("msg"), json.toString()));
                    }
                });
            } catch (Exception e) {
                main.post(() -> listener.onError(new UiError(-2, "网络连接异常", String.valueOf(e))));
            }
        }).start();
    }
}
