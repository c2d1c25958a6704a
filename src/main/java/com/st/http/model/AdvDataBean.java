/*
 * Holds one advertisement entry as parsed from JSON. It carries third-party app and code-slot IDs,
 * vendor and type, a third-party banner config, a list of self-defined banners, the slot name and
 * number, a count and tip text. Gson fills the fields by name through reflection, so field names
 * must match the JSON keys, and the accessors serve app code. toString turns the entry back into
 * JSON for logging.
 */
package com.st.http.model;

import com.google.gson.Gson;
import com.st.bean.AdvBannerBean;
import com.st.bean.StBannerBean;

import java.util.List;

public class AdvDataBean {
    private String adAppId;             //第三方应用媒体ID
    private String adCodeId;            //第三方广告代码位ID
    private Integer adFirmId;           //广告厂商ID
    private String adFirmName;          //广告厂商名称
    private String adSite;              //广告位
    private Integer adTypeId;           //广告类型ID
    private String adTypeName;          //广告类型名称
    private AdvBannerBean banner;       //第三方配置广告
    /**
     * id is a primitive long, so a missing JSON key leaves it at 0. The boxed Integer fields are
     * left null instead.
     */
    private long id;                    //广告ID
    private String name;                //广告名称
    private String packageName;         //应用包名
    private List<StBannerBean> selfBanner; //自定义广告
    /**
     * The implicit no-arg constructor runs this initializer before Gson fills fields. A missing
     * key keeps 1, while an explicit JSON null sets null.
     */
    private Integer adSiteNo = 1;          //广告位序号
    private Integer times;              //广告次数
    private String adTip;               //广告提示语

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

    public String getAdSite() {
        return adSite;
    }

    public Integer getTimes() {
        return times;
    }

    public String getAdTip() {
        return adTip;
    }

    public Integer getAdSiteNo() {
        return adSiteNo;
    }

    public Integer getAdTypeId() {
        return adTypeId;
    }

    public String getAdTypeName() {
        return adTypeName;
    }

    public AdvBannerBean getBanner() {
        return banner;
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

    public List<StBannerBean> getSelfBanner() {
        return selfBanner;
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

    public void setAdSite(String adSite) {
        this.adSite = adSite;
    }

    /**
     * Unlike most setters here, this one returns this, so calls can be chained, e.g. new
     * AdvDataBean().setName(n).setAdSiteNo(2).
     */
    public AdvDataBean setAdSiteNo(Integer adSiteNo) {
        this.adSiteNo = adSiteNo;
        return this;
    }

    public void setAdTypeId(Integer adTypeId) {
        this.adTypeId = adTypeId;
    }

    public void setAdTypeName(String adTypeName) {
        this.adTypeName = adTypeName;
    }

    public void setBanner(AdvBannerBean banner) {
        this.banner = banner;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Returns this for chaining, the same as setAdSiteNo.
     */
    public AdvDataBean setName(String name) {
        this.name = name;
        return this;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSelfBanner(List<StBannerBean> selfBanner) {
        this.selfBanner = selfBanner;
    }

    @Override
    public String toString() {
        // Builds a default Gson on each call, so null fields are left out and HTML characters are
        // escaped.
        return new Gson().toJson(this);
    }
}
