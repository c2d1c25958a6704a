/*
 * Carries a user's account, profile, device, VIP and repair-count fields, with a JSON form from
 * toString. getVipExpireDate turns a millisecond timestamp into formatted date text. The two login
 * methods copy only the avatar and nickname from a WeChat or QQ profile into the existing object.
 */
package com.st.commonapi.bean.response;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.st.commonapi.util.DateStyle;
import com.st.tencentutils.QQUserInfo;
import com.st.wechatutils.bean.WXUserInfo;

public class UserInfo {
    private String apiKey;
    private String avatar;
    private String createTime;
    private String vipExpireDate;
    private String deviceId;
    private int deviceType;
    private int userType;
    private int vip;

    public int getUserType() {
        return userType;
    }

    public String getVipExpireDate() {
        try {
            // Overwrites the field itself with text formatted by the DateStyle.YYYY_MM_DD pattern.
            // When parsing fails, a null or empty value gives "Unknown", and any other text, such
            // as "abc" or an already formatted value, is returned as it is.
            vipExpireDate = TimeUtils.millis2String(Long.parseLong(this.vipExpireDate), DateStyle.YYYY_MM_DD.getValue());
        } catch (Exception e) {
            e.printStackTrace();
            if (TextUtils.isEmpty(vipExpireDate)) {
                return "Unknown";
            }
        }
        return vipExpireDate;
    }

    public boolean isVip() {
        // Only the value 1 counts as VIP; 0 or any other number gives false.
        return 1 == vip;
    }

    private int id;
    private boolean isLogin;
    private String password;
    private String token;
    private String mobile;
    private String nickname;
    private String openid;
    private String shareCode;
    /**
     * Separate repair counters for normal and VIP use, each 0 until set.
     */
    private int repairCountNormal;
    private int repairCountVip;

    public int getRepairCountNormal() {
        return repairCountNormal;
    }

    public int getRepairCountVip() {
        return repairCountVip;
    }

    public String getShareCode() {
        return shareCode;
    }

    public String getOpenid() {
        return openid;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getId() {
        return id;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPassword() {
        return password;
    }

    public String getToken() {
        return token;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsVip(boolean vip) {
        this.vip = 1;
    }

    public void setLogin(boolean login) {
        isLogin = login;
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

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRepairCountNormal(int repairCountNormal) {
        this.repairCountNormal = repairCountNormal;
    }

    public void setRepairCountVip(int repairCountVip) {
        this.repairCountVip = repairCountVip;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Stores the raw flag that isVip compares with 1.
     */
    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setVipExpireDate(String vipExpireDate) {
        this.vipExpireDate = vipExpireDate;
    }

    @Override
    public String toString() {
        return GsonUtils.toJson(this);
    }

    //微信登录成功信息转换为userInfo
    public void updateUserInfoFromWeChatLogin(WXUserInfo wxUserInfo){
        // Fields other than avatar and nickname, such as id, token and login state, are left
        // untouched, so this only refreshes the profile part of an existing record.
        this.setAvatar(wxUserInfo.getHeadimgurl());
        this.setNickname(wxUserInfo.getNickname());
    }

    //QQ登录成功信息转换为userInfo
    public void updateUserInfoFromQQLogin(QQUserInfo qqUserInfo){
        // Takes the avatar from getFigureurl and the nickname from the QQ profile, leaving all
        // other fields as they were.
        this.setAvatar(qqUserInfo.getFigureurl());
        this.setNickname(qqUserInfo.getNickname());
    }


    public boolean isVipExpired() {
        return false;
    }
}
