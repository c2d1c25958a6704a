/*
 * Carries one schedule record: an id, a province number, a year string and several gk date, time
 * and rank fields. Getters and setters store and return these unchanged, with no checks.
 */
package com.st.commonapi.bean.response.college;

public class SchduleInfoBean {

    private int id;
    private String gkDate;
    private String gkTime;
    /**
     * An int, so it reads 0 if never set, while the gk fields typed String read null.
     */
    private int gkRank;
    private String gkTimeX;
    private String gkTimeK;
    private String gkTimeSt;
    private String gkTimeEt;
    private String gkTimeT;

    public String getGkTimeK() {
        return gkTimeK;
    }

    public void setGkTimeK(String gkTimeK) {
        this.gkTimeK = gkTimeK;
    }

    /**
     * The province field is declared further down, which Java allows; these accessors still read
     * and write that int.
     */
    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public String getYear() {
        return year;
    }

    /**
     * year is a String while province is an int, so comparing years as text orders them correctly
     * only when the values have equal length.
     */
    public void setYear(String year) {
        this.year = year;
    }

    private int province;
    private String year;

    public String getGkDate() {
        return gkDate;
    }

    public void setGkDate(String gkDate) {
        this.gkDate = gkDate;
    }

    public String getGkTimeEt() {
        return gkTimeEt;
    }

    public void setGkTimeEt(String gkTimeEt) {
        this.gkTimeEt = gkTimeEt;
    }

    public String getGkTimeSt() {
        return gkTimeSt;
    }

    public void setGkTimeSt(String gkTimeSt) {
        this.gkTimeSt = gkTimeSt;
    }

    public String getGkTimeT() {
        return gkTimeT;
    }

    public void setGkTimeT(String gkTimeT) {
        this.gkTimeT = gkTimeT;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGkRank() {
        return gkRank;
    }

    public void setGkRank(int gkRank) {
        this.gkRank = gkRank;
    }

    public String getGkTimeX() {
        return gkTimeX;
    }

    public void setGkTimeX(String gkTimeX) {
        this.gkTimeX = gkTimeX;
    }

    public String getGkTime() {
        return gkTime;
    }

    public void setGkTime(String gkTime) {
        this.gkTime = gkTime;
    }
}
