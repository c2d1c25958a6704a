/*
 * Keeps one UserInfo record under the key "user_info_st", which saveUserInfo writes and
 * getUserInfo reads. When nothing is stored, getUserInfo falls back to h_2.f of a new UserInfo.
 * updateUserInfo and the QQ and WeChat methods each read the stored record first, merge into it
 * and then write it back through saveUserInfo.
 */
package com.evlavo.commonapi.bean.response;

import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.n;
import com.evlavo.commonapi.bean.user.IUserInfo;
import com.evlavo.commonapi.util.MLogger;
import com.st.tencentutils.a_2;
import com.st.wechatutils.bean.WXUserInfo;

/**
 * UserInfo 工具类 {@link UserInfo}
 */

public class UserInfoHelper implements IUserInfo{
    private static final String USER_INFO_TAG = "user_info_st";

    public static UserInfoHelper getInstance() {
        return Holder.INSTANCE;
    }

    /*
     * 保存UserInfo信息
     */
    @Override
    public void saveUserInfo(UserInfo userInfo, boolean isLogin) {
        userInfo.setLogin(isLogin);
        // Sets the login flag on the caller's own object before storing it, so the passed instance
        // is changed as well.
        n.d(USER_INFO_TAG, h_2.f(userInfo));
    }

    /*
     * 更新用户数据
     * @param userInfo 要更新的用户信息
     */
    @Override
    public void updateUserInfo(UserInfo userInfo, boolean isLogin){
        UserInfo ui = getUserInfo();
        // An incoming id of 0 or below, or a token for which l_2.a is true, is replaced by the
        // stored value, so a partial response keeps the existing id and token.
        if(userInfo.getId() <= 0){
            userInfo.setId(ui.getId());
        }
        if(l_2.a(userInfo.getToken())){
            userInfo.setToken(ui.getToken());
        }
        saveUserInfo(userInfo, isLogin);
    }

    @Override
    public void clearUserInfo() {
        n.f(USER_INFO_TAG);
    }

    /**
     * 获取用户信息
     * @return 从SharePreference中获取的userInfo
     */
    @Override
    public UserInfo getUserInfo() {
        String userInfoStr = n.b(USER_INFO_TAG, h_2.f(new UserInfo()));
        UserInfo userInfo = h_2.c(userInfoStr, UserInfo.class);
        return userInfo;
    }

    @Override
    public void updateUserInfoFromQQLogin(a_2 qqUserInfo){
        MLogger.d("QQ登录返回信息：" + h_2.f(qqUserInfo));
        UserInfo userInfo = getUserInfo();
        userInfo.updateUserInfoFromQQLogin(qqUserInfo);
        // Passes the stored login flag back in, so a profile refresh from QQ leaves the login
        // state unchanged; the WeChat method below does the same.
        saveUserInfo(userInfo, userInfo.isLogin());
    }

    @Override
    public void updateUserInfoFromWeChatLogin(WXUserInfo wxUserInfo){
        MLogger.d("微信登录返回信息：" + h_2.f(wxUserInfo));
        UserInfo userInfo = getUserInfo();
        userInfo.updateUserInfoFromWeChatLogin(wxUserInfo);
        saveUserInfo(userInfo, userInfo.isLogin());
    }


    /*
     * 静态内部类持有单例，利用类加载机制实现线程安全的懒加载
     */
    private static class Holder {
        private static final UserInfoHelper INSTANCE = new UserInfoHelper();
    }

}
