/*
 * Builds the common fields sent with each API request (token, user id, channel, device id and
 * type, package name, version code and name) and merges a request object's own fields over them
 * into one JSONObject. getInstance builds a fresh snapshot from the current user info and app
 * config on every call. getJSONObject calls it each time, so its output follows the latest login
 * state. The static instance field only keeps the last snapshot built.
 */
package com.evlavo.commonapi.bean.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.u;
import com.evlavo.commonapi.bean.response.UserInfo;
import com.evlavo.commonapi.bean.response.UserInfoHelper;
import com.evlavo.config.AdConfigInit;
import com.evlavo.utils.PackageUtil;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseContent {

    private static BaseContent instance;

    /**
     * Nothing is cached: each call replaces instance with a new object. deviceType is fixed at 2
     * and withoutToken at 0 in every snapshot.
     */
    public static BaseContent getInstance() {
        UserInfo userInfo =UserInfoHelper.getInstance().getUserInfo();
        instance = new BaseContent();
        instance.token = userInfo.getToken();
        instance.userId = userInfo.getId();
        instance.channel = AdConfigInit.mChannel;
        instance.deviceId = PackageUtil.getCustomDeviceID(u.a());
        instance.deviceType = 2;
        instance.versionCode = AdConfigInit.mVersionCode;
        instance.version = AdConfigInit.mVersionName;
        instance.packageName = AdConfigInit.mPkg;
        instance.withoutToken = 0;
        instance.isLogin = userInfo.isLogin();
        return instance;
    }
public static JSONObject getJSONObject(Object obj) throws JSONException {
        BaseContent content = getInstance();
            JSONObject params = new JSONObject();
        // TextUtils.isEmpty is true for null as well as "", so a logged-out user with no token
        // sends no token key at all rather than an empty one.
        if (!TextUtils.isEmpty(content.getToken())) {
            params.put("token", content.getToken());
        }
        params.put("userId", content.getUserId());
            params.put("channel", content.getChannel());
            params.put("deviceId", content.getDeviceId());
            params.put("deviceType", content.getDeviceType());
            params.put("packageName", content.getPackageName());
            params.put("code", content.getVersionCode());
            params.put("version", content.getVersion());
            params.put("withoutToken", content.getWithoutToken());
            // userType is always 1 here, whatever the login state.
            params.put("userType", 1);
        if (obj != null) {
            // merge the request object's own fields over the common ones
            String json = h_2.f(obj);
                // The string from h_2.f(obj) is parsed as a JSON object; if it is not one, the
                // JSONException goes to the caller.
                JSONObject api = new JSONObject(json);
                Iterator<String> iterator = api.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // put replaces an existing key, so a request field with a common name wins.
                    // For example, obj {"version":"x"} overrides the app version, and a null obj
                    // leaves only the common fields.
                    params.put(key, api.get(key));
                }
            }
            return params;
        }

    private int userId;
    private String channel;
    private String deviceId;
    private int deviceType;
    private String packageName;
    private long versionCode;
    private String version;
    private int withoutToken;
    private String token;
    private boolean isLogin;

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

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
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
