/*
 * Turns a WeChat SDK response delivered as a Message into a callback on the static listener held
 * by WechatHelper, then finishes the Activity. The response type picks a label and the error code
 * picks its suffix. A successful login is not reported here. Its authorization code starts two
 * chained asynchronous requests: the first exchanges the code for an access token and openid, and
 * the second fetches the user profile. Only the second request reports success or failure, and the
 * Activity is finished before either request completes.
 */
package com.st.wechatutils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.st.wechatutils.bean.WXAccessTokenEntity;
import com.st.wechatutils.bean.WXBaseRespEntity;
import com.st.wechatutils.bean.WXUserInfo;
import com.st.wechatutils.utils.HttpUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.lang.ref.WeakReference;

public class WXResultHandler extends Handler {
    /**
     * Held weakly so that a queued message does not keep a finished Activity alive; if the
     * Activity has been collected, the message is dropped without any callback.
     */
    private WeakReference<Activity> reference;

    public WXResultHandler(Activity activity) {
        reference = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.obj instanceof BaseResp) {
            Activity activity = reference.get();
            if (activity != null) {
                BaseResp resp = (BaseResp) msg.obj;
                String result;
                // Types other than pay, login and share get an empty label.
                switch (resp.getType()) {
                    case ConstantsAPI.COMMAND_PAY_BY_WX:  //支付
                        result = "支付";
                        break;
                    case ConstantsAPI.COMMAND_SENDAUTH:  //登录
                        result = "登录";
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:  //分享
                        result = "分享";
                        break;
                    default:
                        result = "";
                        break;
                }
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        result += "成功！";
                        //判断是否是登录成功后的操作
                        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                            // Serialising the response to JSON and reading it back into
                            // WXBaseRespEntity is how the authorization code is extracted.
                            String resultJson = new Gson().toJson(resp);
                            WXBaseRespEntity baseRespEntity = new Gson().fromJson(resultJson, WXBaseRespEntity.class);
                            getWxUserToken(WxConfig.APP_ID, WxConfig.APP_SECRET, baseRespEntity.getCode());
                            activity.finish();
                            return;
                        }

                        //直接返回
                        WechatHelper.listener.onSuccess(result);
                        activity.finish();
                        return;
                    case BaseResp.ErrCode.ERR_COMM:
                        result += "异常！";
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        result += "取消！";
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        result += "被拒绝！";
                        break;
                    case BaseResp.ErrCode.ERR_SENT_FAILED:
                        result += "失败！";
                        break;
                    case BaseResp.ErrCode.ERR_UNSUPPORT:
                    default:
                        // Unsupported and unrecognised codes replace the whole message and drop
                        // the type label.
                        result = "该设备不支持此操作！";
                        break;
                }
                // Every outcome except cancellation gets the numeric code appended: a failed share
                // ends up as 分享失败！错误码： followed by the code, while a cancelled one is just 分享取消！.
                if (resp.errCode != BaseResp.ErrCode.ERR_USER_CANCEL)
                    result += "错误码：" + resp.errCode;
                WechatHelper.listener.onFailed(new Exception(result));
                activity.finish();
            }
        }
    }

    /**
     * 获取openid accessToken值用于后期操作
     *
     * @param APP_ID  appid
     * @param SECRET  secret
     * @param wxCode  code
     */
    public void getWxUserToken(final String APP_ID, String SECRET, String wxCode) {

        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?grant_type=authorization_code" + "&appid="
                + APP_ID + "&secret=" +
                SECRET + "&code=" + wxCode;

        HttpUtils.doGetAsyn(url, new HttpUtils.CallBack() {
            @Override
            public void onRequestComplete(String result) {
                WXAccessTokenEntity baseEntity = new Gson().fromJson(result, WXAccessTokenEntity.class);
                // The access token and openid from the token response are passed straight into the
                // profile request.
                getWxUserInfo(baseEntity.getAccess_token(), baseEntity.getOpenid());
            }
        });

    }

    /*
     * 获取微信的个人信息
     */
    public void getWxUserInfo(String access_token, String openid) {

        String url = "https://api.weixin.qq.com/sns/userinfo?"
                + "access_token=" + access_token + "&openid=" + openid;

        HttpUtils.doGetAsyn(url, new HttpUtils.CallBack() {
            @Override
            public void onRequestComplete(String result) {
                WXUserInfo userInfo = new Gson().fromJson(result, WXUserInfo.class);
                // A body that parses to null or carries an errcode field counts as a failed login;
                // anything else is passed on as the user profile.
                if (userInfo == null || result.contains("\"errcode\"")) {
                    WechatHelper.listener.onFailed(new Exception("登录失败！" + result));
                    return;
                }
                WechatHelper.listener.onLoginSuccess(userInfo);
            }
        });
    }
}
