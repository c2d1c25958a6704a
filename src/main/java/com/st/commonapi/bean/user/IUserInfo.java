/*
 * Contract for reading and writing the current user's info. It can update from a QQ or WeChat
 * login result, return or clear the info, and save or update a UserInfo with an isLogin flag.
 */
package com.st.commonapi.bean.user;

import com.st.commonapi.bean.response.UserInfo;
import com.st.tencentutils.QQUserInfo;
import com.st.wechatutils.bean.WXUserInfo;

/**
 * 用户信息的读写
 */
public interface IUserInfo {

    void updateUserInfoFromQQLogin(QQUserInfo userInfo);

    void updateUserInfoFromWeChatLogin(WXUserInfo userInfo);

    UserInfo getUserInfo();

    void clearUserInfo();

    void saveUserInfo(UserInfo userInfo, boolean isLogin);

    void updateUserInfo(UserInfo userInfo, boolean isLogin);
}
