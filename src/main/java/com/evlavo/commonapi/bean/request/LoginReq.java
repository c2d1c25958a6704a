/*
 * Login request filled from third-party profile data. Both factories take the stored user info, or
 * a new blank UserInfo when there is none, and set the platform's avatar and nickname on it. They
 * then copy its id, avatar, nickname and mobile into a new request, add the platform openid and
 * set a userType code. The is*Login checks read that code: 1 mobile, 2 WeChat, 3 QQ.
 */
package com.evlavo.commonapi.bean.request;

import com.evlavo.commonapi.bean.response.UserInfo;
import com.evlavo.commonapi.bean.response.UserInfoHelper;
import com.st.tencentutils.a_2;
import com.st.wechatutils.bean.WXUserInfo;

public class LoginReq {

    private long userId;
    private String avatar;
    private String mobile;
    private String nickname;
    private String openid;
    private int userType;

    public static LoginReq createFromWXUserInfo(WXUserInfo wxUserInfo) {
        UserInfo userInfo = UserInfoHelper.getInstance().getUserInfo();
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        // Avatar and nickname are written onto userInfo first, so the request reads the new values
        // back from it while id and mobile keep what userInfo already held.
        userInfo.setAvatar(wxUserInfo.getHeadimgurl());
        userInfo.setNickname(wxUserInfo.getNickname());
        LoginReq userInfoUpdate = new LoginReq();
        userInfoUpdate.setUserId(userInfo.getId());
        userInfoUpdate.setAvatar(userInfo.getAvatar());
        userInfoUpdate.setNickname(userInfo.getNickname());
        userInfoUpdate.setMobile(userInfo.getMobile());
        userInfoUpdate.setOpenid(wxUserInfo.getOpenid());
        // 2 is the code that isWeChatLogin tests for.
        userInfoUpdate.setUserType(2);
        return userInfoUpdate;
    }

    /**
     * The openid is passed in separately because it is not read from qqUserInfo; a() supplies the
     * avatar and b() the nickname.
     */
    public static LoginReq createFromQQUserInfo(a_2 qqUserInfo, String openid) {
        UserInfo userInfo = UserInfoHelper.getInstance().getUserInfo();
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        userInfo.setAvatar(qqUserInfo.a());
        userInfo.setNickname(qqUserInfo.b());
        LoginReq userInfoUpdate = new LoginReq();
        userInfoUpdate.setUserId(userInfo.getId());
        userInfoUpdate.setAvatar(userInfo.getAvatar());
        userInfoUpdate.setNickname(userInfo.getNickname());
        userInfoUpdate.setMobile(userInfo.getMobile());
        userInfoUpdate.setOpenid(openid);
        // 3 is the code that isQQLogin tests for.
        userInfoUpdate.setUserType(3);
        return userInfoUpdate;
    }

    public LoginReq() {
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public long getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * Code 1 comes only from setUserType; neither factory sets it.
     */
    public boolean isMobileLogin() {
        return userType == 1;
    }


    public boolean isQQLogin() {
        return userType == 3;
    }

    public boolean isWeChatLogin() {
        return userType == 2;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
