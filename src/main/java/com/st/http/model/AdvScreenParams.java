/*
 * Request body for reporting a screen event. It carries the same app and device fields as
 * AdvAppParams plus an Integer type. It has only setters, so any field that is not set stays null
 * rather than 0.
 */
package com.st.http.model;

/**
 * 上报屏幕（页面）事件的请求参数
 */
public class AdvScreenParams {
    private String packageName;     //应用包名
    private String channel;         //渠道编码
    private String version;         //版本号
    private Integer versionSn;      //版本序号
    private String brand;           //手机品牌
    private String deviceId;        //设备标识
    private Integer type;           //类型

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionSn(Integer versionSn) {
        this.versionSn = versionSn;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
