/*
 * Body for the ad statistics record call, carrying ad id, phone brand, channel, package name,
 * point, user id, version name and version number.
 */
package com.st.http.model;

import com.google.gson.Gson;

public class AdvRecordParams{
    /**
     * adId is a primitive long, so it is written as 0 when never set. Unset strings and versionSn
     * are null and left out of the JSON.
     */
    private long adId;              //广告Id
    private String brand;           //手机品牌
    private String channel;         //渠道编码
    private String packageName;     //应用包名
    private String point;           //点位信息
    private String uid;             //用户标识
    private String version;         //版本号
    private Integer versionSn;      //版本序号

    public long getAdId() {
        return adId;
    }

    public String getBrand() {
        return brand;
    }

    public String getChannel() {
        return channel;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPoint() {
        return point;
    }

    public String getUid() {
        return uid;
    }

    public String getVersion() {
        return version;
    }

    public Integer getVersionSn() {
        return versionSn;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionSn(Integer versionSn) {
        this.versionSn = versionSn;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
