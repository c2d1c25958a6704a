/*
 * Builds the body for a third-party login from QQ or WeChat profile data merged with the locally
 * stored user, and reports which login kind it carries. The factories copy the stored id and
 * mobile so an existing account keeps them, and take avatar and nickname from the third-party
 * profile. They also set userType, which the is*Login checks read back: 1 mobile, 2 WeChat, 3 QQ.
 */
package com.st.commonapi.bean.request;

import com.st.commonapi.bean.response.UserInfo;
import com.st.commonapi.bean.response.UserInfoHelper;
import com.st.tencentutils.QQUserInfo;
import com.st.wechatutils.bean.WXUserInfo;

public class LoginReq {
    private long userId;
    private int userType;
    private String openid;
    private String mobile;
    private String avatar;
    private String nickname;

    /**
     * The avatar and nickname are written onto the UserInfo returned by UserInfoHelper, or onto a
     * new one when that is null, before being copied into the request. A new UserInfo supplies
     * whatever id and mobile it starts with. The openid comes from the openId argument, not from
     * qqUserInfo.
     */
    public static LoginReq createFromQQUserInfo(QQUserInfo qqUserInfo, String openId) {
        UserInfo userInfoOld = UserInfoHelper.getInstance().getUserInfo();
        if (userInfoOld == null) userInfoOld = new UserInfo();
        userInfoOld.setAvatar(qqUserInfo.getFigureurl());
        userInfoOld.setNickname(qqUserInfo.getNickname());

        LoginReq req = new LoginReq();
        req.setUserId(userInfoOld.getId());
        req.setAvatar(userInfoOld.getAvatar());
        req.setNickname(userInfoOld.getNickname());
        req.setMobile(userInfoOld.getMobile());
        req.setOpenid(openId);
        req.setUserType(3);
        return req;
    }

    /**
     * Same steps as the QQ factory, but the openid is read from wxUserInfo and userType is 2.
     */
    public static LoginReq createFromWXUserInfo(WXUserInfo wxUserInfo) {
        UserInfo userInfoOld = UserInfoHelper.getInstance().getUserInfo();
        if (userInfoOld == null) userInfoOld = new UserInfo();
        userInfoOld.setAvatar(wxUserInfo.getHeadimgurl());
        userInfoOld.setNickname(wxUserInfo.getNickname());

        LoginReq req = new LoginReq();
        req.setUserId(userInfoOld.getId());
        req.setAvatar(userInfoOld.getAvatar());
        req.setNickname(userInfoOld.getNickname());
        req.setMobile(userInfoOld.getMobile());
        req.setOpenid(wxUserInfo.getOpenid());
        req.setUserType(2);
        return req;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isQQLogin() {
        return userType == 3;
    }

    public boolean isWeChatLogin() {
        return userType == 2;
    }
    
    public boolean isMobileLogin() {
        return userType == 1;
    }
}
