/*
 * Keeps the current user as one JSON string in SharedPreferences under a single key; each read
 * parses a fresh UserInfo and each change writes the whole object back. QQ and WeChat logins
 * replace only avatar and nickname and keep the stored login flag, while updateUserInfo keeps the
 * stored id and token when the incoming ones are missing.
 */
package com.st.commonapi.bean.response;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.st.commonapi.bean.user.IUserInfo;
import com.st.commonapi.util.MLogger;
import com.st.tencentutils.QQUserInfo;
import com.st.wechatutils.bean.WXUserInfo;

/**
 * 用户信息
 */
public class UserInfoHelper implements IUserInfo {

    private static final String USER_INFO_TAG = "user_info_st";

    /**
     * Holder idiom: the instance is built on the first getInstance call, and JVM class
     * initialization makes that thread-safe.
     */
    private static class Holder {
        private static final UserInfoHelper INSTANCE = new UserInfoHelper();
    }

    public static UserInfoHelper getInstance() {
        return UserInfoHelper.Holder.INSTANCE;
    }

    @Override
    public void updateUserInfoFromQQLogin(QQUserInfo userInfo) {
        MLogger.d("QQ登录返回信息：" + GsonUtils.toJson(userInfo));

        UserInfo localUserInfo = getUserInfo();
        localUserInfo.setAvatar(userInfo.getFigureurl());
        localUserInfo.setNickname(userInfo.getNickname());

        saveUserInfo(localUserInfo, localUserInfo.isLogin());
    }

    @Override
    public void updateUserInfoFromWeChatLogin(WXUserInfo userInfo) {
        MLogger.d("微信登录返回信息：" + GsonUtils.toJson(userInfo));
        UserInfo localUserInfo = getUserInfo();
        localUserInfo.setAvatar(userInfo.getHeadimgurl());
        localUserInfo.setNickname(userInfo.getNickname());

        saveUserInfo(localUserInfo, localUserInfo.isLogin());
    }

    @Override
    public UserInfo getUserInfo() {
        // When nothing is stored, the default is the JSON of an empty UserInfo, so this returns a
        // new default object rather than null; edits to it persist only after saveUserInfo.
        String info = SPStaticUtils.getString(USER_INFO_TAG, GsonUtils.toJson(new UserInfo()));
        return GsonUtils.fromJson(info, UserInfo.class);
    }

    @Override
    public void clearUserInfo() {
        SPStaticUtils.remove(USER_INFO_TAG);
    }

    @Override
    public void saveUserInfo(UserInfo userInfo, boolean isLogin) {
        // Changes the caller's object too, before it is serialized.
        userInfo.setLogin(isLogin);
        SPStaticUtils.put(USER_INFO_TAG, GsonUtils.toJson(userInfo));
    }

    @Override
    public void updateUserInfo(UserInfo userInfo, boolean isLogin) {
        UserInfo localUserInfo = getUserInfo();

        // Example: incoming id 0 and empty token with stored id 42 and token "abc" saves 42 and
        // "abc" along with the other incoming fields.
        if (userInfo.getId() <= 0) {
            userInfo.setId(localUserInfo.getId());
        }
        if (ObjectUtils.isEmpty(userInfo.getToken())) {
            userInfo.setToken(localUserInfo.getToken());
        }

        saveUserInfo(userInfo, isLogin);
    }
}
