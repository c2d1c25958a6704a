// Stand-in for the QQ open SDK (com.tencent.tauth:qqopensdk, not served here). login() asks the QQ app
// for a sign-in (startActivityForResult, as the real SDK does when QQ is installed); the answer comes back
// through onActivityResultData. The QQ open API (UserInfo) goes to API_HOST: the stand-in server here.
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.Constants;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    /** the QQ open API host: the stand-in server on this machine */
    public static String API_HOST = "http://localhost:18780/";
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    public static final String QQ_AGENT_ACTIVITY = "com.tencent.open.agent.AgentActivity";

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        Intent intent = new Intent().setClassName(QQ_PACKAGE, QQ_AGENT_ACTIVITY)
                .putExtra("key_action", "action_login")
                .putExtra("client_id", token.getAppId())
                .putExtra("scope", scope)
                .putExtra("pkg_name", activity.getPackageName());
        try {
            activity.startActivityForResult(intent, Constants.REQUEST_LOGIN);
        } catch (ActivityNotFoundException e) {
            listener.onError(new UiError(-6, "QQ未安装", e.getMessage()));
            return -1;
        }
        return 0;
    }

    public void logout(Context context) {
        token.setAccessToken(null, "0");
        token.setOpenId(null);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public QQToken getQQToken() {
        return token;
    }

    /** Hands the QQ app's answer to a login() on to the listener; false when the result is not one. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != Constants.REQUEST_LOGIN) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.onCancel();
            return true;
        }
        int code = data.getIntExtra(Constants.KEY_ERROR_CODE, 0);
        if (code != 0) {
            listener.onError(new UiError(code, data.getStringExtra(Constants.KEY_ERROR_MSG),
                    data.getStringExtra(Constants.KEY_ERROR_DETAIL)));
            return true;
        }
        try {
            listener.onComplete(new JSONObject(data.getStringExtra(Constants.KEY_RESPONSE)));
        } catch (JSONException | NullPointerException e) {
            listener.onError(new UiError(-4, "返回数据解析错误", String.valueOf(data.getStringExtra(Constants.KEY_RESPONSE))));
        }
        return true;
    }
}
