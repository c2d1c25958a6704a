/*
 * Describes one ad slot: which vendor, ad type, app id and code id it uses, where it sits, its
 * size, a count and its tip text. Extending LitePalSupport makes it a LitePal model, so instances
 * can be saved to and queried from the local database with these fields as columns. toString
 * renders the whole object as JSON.
 */
package com.st.bean;

import com.google.gson.Gson;

import org.litepal.crud.LitePalSupport;

/**
 * 广告位信息
 */
public class AdvMsgBean extends LitePalSupport {

    private long id;
    private String name;
    private int times;//广告次数
    private int width;//宽高
    private int height;
    private String adTip;//广告提示语
    private int adSiteNo;//生成的位置编号
    private String adAppId;
    private String adCodeId;
    private String packageName;
    /**
     * Boxed, unlike the other numeric fields, so a missing vendor id can stay null instead of
     * defaulting to 0.
     */
    private Integer adFirmId;//广告商
    private String adFirmName;
    private String adSite;//广告位置
    private int adTypeId;//广告类型id
    private String adTypeName;//广告类型
    private long adIndexId;//广告索引id

    public AdvMsgBean() {

    }


    /**
     * Fills every field except width and height, which stay 0 until their setters run. adTypeId
     * and adSiteNo arrive as Integer and are unboxed into int fields, so passing null for either
     * throws NullPointerException.
     */
    public AdvMsgBean(long id, String packageName, Integer adFirmId, String adFirmName, Integer adTypeId, String adTypeName, String adAppId, String adCodeId, String adSite, String name, Integer adSiteNo, long adIndexId, int times, String adTip) {
        this.id = id;
        this.packageName = packageName;
        this.adFirmId = adFirmId;
        this.adFirmName = adFirmName;
        this.adTypeId = adTypeId;
        this.adTypeName = adTypeName;
        this.adAppId = adAppId;
        this.adCodeId = adCodeId;
        this.adSite = adSite;
        this.name = name;
        this.adSiteNo = adSiteNo;
        this.adIndexId = adIndexId;
        this.times = times;
        this.adTip = adTip;

    }

    public long getAdIndexId() {
        return adIndexId;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns this so it can be chained with setAdSiteNo, the only other setter that does so; all
     * remaining setters return void.
     */
    public AdvMsgBean setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Boxes the int field, so it never returns null; the value is 0 until it is set.
     */
    public Integer getAdSiteNo() {
        return adSiteNo;
    }

    /**
     * Unboxes into the int field, so a null argument throws NullPointerException rather than
     * clearing the value.
     */
    public AdvMsgBean setAdSiteNo(Integer adSiteNo) {
        this.adSiteNo = adSiteNo;
        return this;
    }

    public void setAdIndexId(long adIndexId) {
        this.adIndexId = adIndexId;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Integer getAdFirmId() {
        return adFirmId;
    }

    public void setAdFirmId(Integer adFirmId) {
        this.adFirmId = adFirmId;
    }

    public String getAdFirmName() {
        return adFirmName;
    }

    public void setAdFirmName(String adFirmName) {
        this.adFirmName = adFirmName;
    }

    public int getAdTypeId() {
        return adTypeId;
    }

    public void setAdTypeId(int adTypeId) {
        this.adTypeId = adTypeId;
    }

    public String getAdTypeName() {
        return adTypeName;
    }

    public void setAdTypeName(String adTypeName) {
        this.adTypeName = adTypeName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public String getAdAppId() {
        return adAppId;
    }

    public void setAdAppId(String adAppId) {
        this.adAppId = adAppId;
    }

    public String getAdCodeId() {
        return adCodeId;
    }

    public void setAdCodeId(String adCodeId) {
        this.adCodeId = adCodeId;
    }

    public String getAdSite() {
        return adSite;
    }

    public void setAdSite(String adSite) {
        this.adSite = adSite;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getAdTip() {
        return adTip;
    }

    public void setAdTip(String adTip) {
        this.adTip = adTip;
    }

    /**
     * Builds a fresh Gson on every call and serializes the object's fields, so the result is a
     * JSON object string rather than a field list.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
