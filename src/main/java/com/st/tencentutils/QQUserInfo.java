/*
 * Holds the QQ profile. Every field has a setter, but only the nickname and the avatar URL
 * figureurl can be read back.
 */
package com.st.tencentutils;

/**
 * QQ用户信息
 */
public class QQUserInfo {
    /**
     * Field and setter names keep the same underscore spelling, for example figureurl_qq_1 and
     * setFigureurl_qq_1, so they must be renamed together.
     */
    private String city;
    private String province;
    private String gender;
    private String nickname;
    private int is_lost;
    private String figureurl;
    private String figureurl_1;
    private String figureurl_2;
    private String figureurl_qq_1;
    private String figureurl_qq_2;
    private String level;
    private String msg;
    private String vip;
    /**
     * ret and is_lost are the only int fields; the level and vip flags are kept as strings.
     */
    private int ret;
    private String is_yellow_year_vip;
    private String yellow_vip_level;
    private String is_yellow_vip;

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setIs_lost(int is_lost) {
        this.is_lost = is_lost;
    }

    public void setFigureurl(String figureurl) {
        this.figureurl = figureurl;
    }

    public void setFigureurl_1(String figureurl_1) {
        this.figureurl_1 = figureurl_1;
    }

    public void setFigureurl_2(String figureurl_2) {
        this.figureurl_2 = figureurl_2;
    }

    public void setFigureurl_qq_1(String figureurl_qq_1) {
        this.figureurl_qq_1 = figureurl_qq_1;
    }

    public void setFigureurl_qq_2(String figureurl_qq_2) {
        this.figureurl_qq_2 = figureurl_qq_2;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setIs_yellow_year_vip(String is_yellow_year_vip) {
        this.is_yellow_year_vip = is_yellow_year_vip;
    }

    public void setYellow_vip_level(String yellow_vip_level) {
        this.yellow_vip_level = yellow_vip_level;
    }

    public void setIs_yellow_vip(String is_yellow_vip) {
        this.is_yellow_vip = is_yellow_vip;
    }

    /**
     * These two getters are the only read access, so the other fields are write-only from outside
     * this class.
     */
    public String getFigureurl() {
        return figureurl;
    }

    public String getNickname() {
        return nickname;
    }
}
