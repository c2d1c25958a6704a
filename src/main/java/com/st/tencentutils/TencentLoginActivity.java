/*
 * Runs a QQ login through the Tencent SDK, then fetches the user's profile and reports the outcome
 * to the static TencentHelper.listener. onCreate starts the login with this activity as the
 * callback. On completion, the token and openid are applied to the session and a UserInfo request
 * is made. That request's callbacks post messages to MyHandler, which builds a QQUserInfo or
 * reports the error or cancel, and the activity finishes after every outcome.
 */
package com.st.tencentutils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class TencentLoginActivity extends BaseTencentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (tencent != null) {
            if (!tencent.isSessionValid()) {
                tencent.login(this, "all", this);
            } else {
                // A still-valid session is logged out first so that a fresh login always runs.
                tencent.logout(this);
                tencent.login(this, "all", this);
            }
        }
        // Created with the Looper of the thread running onCreate, the main thread, so profile
        // results are handled on that thread.
        mHandler = new MyHandler(this);
    }

    @Override
    public void onError(UiError uiError) {
        super.onError(uiError);
        TencentHelper.listener.onFailed(new Exception("qq登录失败，错误码：" + uiError.errorCode + "," + uiError.errorMessage));
        finish();
    }

    @Override
    public void onCancel() {
        super.onCancel();
        TencentHelper.listener.onFailed(new Exception("qq登录取消！"));
        finish();
    }

    @Override
    public void onComplete(Object o) {
        super.onComplete(o);
        try {
            // getString throws JSONException when a key is missing; the catch below then reports
            // onFailed and ends the activity.
            JSONObject jsonObject = new JSONObject(o.toString());
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            // If any of the three values is empty, the session keeps its earlier token and openid,
            // but the profile is still requested.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {
                tencent.setAccessToken(token, expires);
                tencent.setOpenId(openId);
            }
            UserInfo info = new UserInfo(TencentLoginActivity.this, tencent.getQQToken());
            info.getUserInfo(new IUiListener() {
                @Override
                public void onError(UiError uiError) {
                    // Message codes: 0 carries the profile JSON, 1 carries the UiError, and 2
                    // marks a cancel; handleMessage switches on them.
                    Message message = new Message();
                    message.what = 1;
                    message.obj = uiError;
                    mHandler.sendMessage(message);
                }

                @Override
                public void onComplete(Object o) {
                    Message message = new Message();
                    message.obj = o;
                    message.what = 0;
                    mHandler.sendMessage(message);
                }

                @Override
                public void onCancel() {
                    Message message = new Message();
                    message.what = 2;
                    mHandler.sendMessage(message);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            TencentHelper.listener.onFailed(e);
            finish();
        }
    }

    private MyHandler mHandler;

    private static class MyHandler extends Handler {
        /**
         * Held weakly so a pending message does not keep a finished activity alive; once the
         * activity is collected, the message is dropped.
         */
        private WeakReference<TencentLoginActivity> reference;

        public MyHandler(TencentLoginActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            TencentLoginActivity activity = reference.get();
            if (activity == null) {
                return;
            }
            if (msg.what == 0) {
                try {
                    // Every field is read strictly, so a missing key or a non-numeric is_lost or
                    // ret fails the whole profile and reports onFailed instead of success.
                    JSONObject jsonObject = new JSONObject(msg.obj.toString());
                    QQUserInfo userInfo = new QQUserInfo();
                    userInfo.setCity(jsonObject.getString("city"));
                    userInfo.setProvince(jsonObject.getString("province"));
                    userInfo.setGender(jsonObject.getString("gender"));
                    userInfo.setNickname(jsonObject.getString("nickname"));
                    userInfo.setIs_lost(jsonObject.getInt("is_lost"));
                    userInfo.setFigureurl(jsonObject.getString("figureurl"));
                    userInfo.setFigureurl_1(jsonObject.getString("figureurl_1"));
                    userInfo.setFigureurl_2(jsonObject.getString("figureurl_2"));
                    userInfo.setFigureurl_qq_2(jsonObject.getString("figureurl_qq_2"));
                    userInfo.setFigureurl_qq_1(jsonObject.getString("figureurl_qq_1"));
                    userInfo.setLevel(jsonObject.getString("level"));
                    userInfo.setMsg(jsonObject.getString("msg"));
                    userInfo.setVip(jsonObject.getString("vip"));
                    userInfo.setRet(jsonObject.getInt("ret"));
                    userInfo.setIs_yellow_year_vip(jsonObject.getString("is_yellow_year_vip"));
                    userInfo.setYellow_vip_level(jsonObject.getString("yellow_vip_level"));
                    userInfo.setIs_yellow_vip(jsonObject.getString("is_yellow_vip"));
                    // The openid comes from the session set in onComplete, not from the profile
                    // JSON.
                    TencentHelper.listener.onLoginSuccess(userInfo, activity.tencent.getOpenId());
                } catch (JSONException e) {
                    e.printStackTrace();
                    TencentHelper.listener.onFailed(e);
                }
            } else if (msg.what == 1) {
                UiError error = (UiError) msg.obj;
                TencentHelper.listener.onFailed(new Exception("qq登录失败，错误码：" + error.errorCode + "," + error.errorMessage));
            } else if (msg.what == 2) {
                TencentHelper.listener.onFailed(new Exception("qq登录取消"));
            }
            // Runs after every message code, including a failed parse, so the activity always
            // closes once the profile request answers.
            activity.finish();
        }
    }

}
