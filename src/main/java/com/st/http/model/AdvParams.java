/*
 * Request body for the ad-list call, which Gson serializes into JSON keys matching the field
 * names. deviceId and netType have setters but no getters. Gson reads fields directly, so they are
 * still sent.
 */
package com.st.http.model;

import com.google.gson.Gson;

public class AdvParams{
    private String adSite;          //广告位
    private Integer adTypeId;       //广告类型ID
    private String channel;         //渠道编码
    private String packageName;     //应用包名
    private Integer versionSn;      //版本序号
    private String deviceId;        //设备标识
    private String netType;         //网络类型

    public String getAdSite() {
        return adSite;
    }

    public Integer getAdTypeId() {
        return adTypeId;
    }

    public String getChannel() {
        return channel;
    }

    public String getPackageName() {
        return packageName;
    }

    public Integer getVersionSn() {
        return versionSn;
    }

    public void setAdSite(String adSite) {
        this.adSite = adSite;
    }

    public void setAdTypeId(Integer adTypeId) {
        this.adTypeId = adTypeId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionSn(Integer versionSn) {
        this.versionSn = versionSn;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    @Override
    public String toString() {
        // Default Gson drops null fields, so a request with only adSite set to "x" prints as
        // {"adSite":"x"}.
        return new Gson().toJson(this);
    }
}
