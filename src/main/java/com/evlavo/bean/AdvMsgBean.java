/*
 * Describes one ad slot configuration: the app package, the ad platform and its ids, the ad
 * format, the slot position, an index id and a width and height. It extends LitePalSupport so
 * LitePal can store it, and toString renders it as JSON with Gson. Fields are filled either by the
 * twelve-argument constructor or by setters on an empty instance. Only setAdSiteNo and setName
 * return the bean for chaining; the other setters return nothing.
 */
package com.evlavo.bean;

import com.google.gson.Gson;

import org.litepal.crud.LitePalSupport;

public class AdvMsgBean extends LitePalSupport {

    private long id;//json bean 序号
    private String packageName;//产品唯一id
    private Integer adFirmId;//广告平台id
    private String adFirmName;//广告平台名称
    private int adTypeId;//广告形式id
    private String adTypeName;//广告形式名称
    private String adAppId;//第三方广告平台的appId
    private String adCodeId;//第三方广告平台广告位id
    private String adSite;//广告的位置
    private String name;//广告形式名
    /**
     * Stored as a primitive int although its getter and setter use Integer, so it is never null
     * and defaults to 0.
     */
    private int adSiteNo;
    private int width;//宽
    private int height;//高
    private long adIndexId;

    public String getAdAppId() {
        return adAppId;
    }

    public String getAdCodeId() {
        return adCodeId;
    }

    public Integer getAdFirmId() {
        return adFirmId;
    }

    public String getAdFirmName() {
        return adFirmName;
    }

    public long getAdIndexId() {
        return adIndexId;
    }

    public String getAdSite() {
        return adSite;
    }

    /**
     * Boxes the int field, so the result is never null and an unset slot number reads as 0.
     */
    public Integer getAdSiteNo() {
        return adSiteNo;
    }

    public int getAdTypeId() {
        return adTypeId;
    }

    public String getAdTypeName() {
        return adTypeName;
    }

    public int getHeight() {
        return height;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getWidth() {
        return width;
    }

    public void setAdAppId(String adAppId) {
        this.adAppId = adAppId;
    }

    public void setAdCodeId(String adCodeId) {
        this.adCodeId = adCodeId;
    }

    public void setAdFirmId(Integer adFirmId) {
        this.adFirmId = adFirmId;
    }

    public void setAdFirmName(String adFirmName) {
        this.adFirmName = adFirmName;
    }

    public void setAdIndexId(long adIndexId) {
        this.adIndexId = adIndexId;
    }

    public void setAdSite(String adSite) {
        this.adSite = adSite;
    }

    /**
     * Unboxes its argument into the int field, so passing null throws a NullPointerException.
     */
    public AdvMsgBean setAdSiteNo(Integer adSiteNo) {
        this.adSiteNo = adSiteNo;
        return this;
    }

    public void setAdTypeId(int adTypeId) {
        this.adTypeId = adTypeId;
    }

    public void setAdTypeName(String adTypeName) {
        this.adTypeName = adTypeName;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(long id) {
        this.id = id;
    }

    public AdvMsgBean setName(String name) {
        this.name = name;
        return this;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // Builds a new Gson on every call. Under default Gson settings, null fields such as an
        // unset adFirmId or adSite are left out of the JSON.
        return new Gson().toJson(this);
    }

    /**
     * Leaves width and height at 0 because they are not parameters. adTypeId and adSiteNo are
     * unboxed into int fields, so a null for either throws a NullPointerException.
     */
    public AdvMsgBean(long id, String packageName, Integer adFirmId, String adFirmName, Integer adTypeId, String adTypeName, String adAppId, String adCodeId, String adSite, String name, Integer adSiteNo, long adIndexId) {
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
    }

    /**
     * Empty constructor for filling the bean field by field through its setters.
     */
    public AdvMsgBean() {
    }
}
