/*
 * Collects the common request fields (token, user id, channel, device id and type, package,
 * version code and name) from the stored user info and app configuration, and merges them with a
 * caller's request object into one JSONObject. getInstance rebuilds this snapshot on every call,
 * so getJSONObject always sends the login state current at that moment. The request classes in
 * this package wrap that JSON into an HTTP body.
 */
package com.st.commonapi.bean.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.st.commonapi.bean.response.UserInfo;
import com.st.commonapi.bean.response.UserInfoHelper;
import com.st.config.AdConfigInit;
import com.st.utils.PackageUtil;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseContent {
    private static BaseContent instance;
    private String token;
    private int userId;
    private String channel;
    private String deviceId;
    private int deviceType;
    private String packageName;
    private long versionCode;
    private String version;
    private int withoutToken;
    private boolean isLogin;

    /**
     * Common fields are written first and the serialized obj's keys afterward, so a key in obj
     * with the same name, such as userId, replaces the common value. A null obj yields only the
     * common fields. An obj whose Gson form is not a JSON object makes the JSONObject constructor
     * throw JSONException.
     */
    public static JSONObject getJSONObject(Object obj) throws JSONException {
        BaseContent baseContent = BaseContent.getInstance();
        JSONObject jsonContentObject = new JSONObject();
        // The token key is left out entirely when the token is null or empty, rather than being
        // sent as an empty string.
        if (!TextUtils.isEmpty(baseContent.getToken())) {
            jsonContentObject.put("token", baseContent.getToken());
        }
        jsonContentObject.put("userId", baseContent.getUserId());
        jsonContentObject.put("channel", baseContent.getChannel());
        jsonContentObject.put("deviceId", baseContent.getDeviceId());
        jsonContentObject.put("deviceType", baseContent.getDeviceType());
        jsonContentObject.put("packageName", baseContent.getPackageName());
        jsonContentObject.put("code", baseContent.getVersionCode());
        jsonContentObject.put("version", baseContent.getVersion());
        jsonContentObject.put("withoutToken", baseContent.getWithoutToken());
        //  添加参数
        //  currentLoginType 1 手机号 2 微信 3 QQ
        jsonContentObject.put("userType", 1);
        if (obj != null) {
            String json = GsonUtils.toJson(obj);
            JSONObject sonObj = new JSONObject(json);
            Iterator<String> iter = sonObj.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                Object value = sonObj.get(key);
                jsonContentObject.put(key, value);
            }
        }
        return jsonContentObject;
    }

    public BaseContent() {
    }

    /**
     * Each call replaces the static instance with a new one filled from the current UserInfo, so
     * values are never carried over between calls.
     */
    public static BaseContent getInstance() {
        UserInfo userInfo = UserInfoHelper.getInstance().getUserInfo();
        instance = new BaseContent();
        //初始化请求头
        instance.token = userInfo.getToken();
        instance.userId = userInfo.getId();
        instance.channel = AdConfigInit.mChannel;
        instance.deviceId = PackageUtil.getCustomDeviceID(Utils.getApp());
        instance.deviceType = 2;
        instance.versionCode = AdConfigInit.mVersionCode;
        instance.version = AdConfigInit.mVersionName;
        instance.packageName = AdConfigInit.mPkg;
        instance.withoutToken = 0;
        instance.isLogin = userInfo.isLogin();
        return instance;
    }

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersion() {
        return version;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public int getWithoutToken() {
        return withoutToken;
    }

    public boolean isLogin() {
        return isLogin;
    }


}
