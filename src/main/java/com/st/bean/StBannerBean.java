/*
 * Holds one banner entry: its ad and slot ids, image URL and height, a jump link with its type, a
 * weight, and the data for opening a WeChat mini program. It extends LitePalSupport for LitePal
 * storage and implements Serializable so it can be passed whole as one object. toString serializes
 * it to JSON through Gson.
 */
package com.st.bean;

import com.google.gson.Gson;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class StBannerBean extends LitePalSupport implements Serializable {

    private long id;
    private long adId;
    /**
     * The Integer fields from here down stay null until set. Callers that unbox them, for example
     * comparing weight as an int, must check for null first or get a NullPointerException.
     */
    private Integer adSiteNo;//广告位id
    private String link;//跳转连接
    private String img;//图片地址
    private String payDns;//跳转微信小程序地址时传递数据
    private String wxAppId;//跳转微信小程序appId
    private String wxPath;//跳转到微信小程序路径
    private String wxUserName;//跳转微信小程序原始ID
    private Integer isTransferParams;//是否跳转时传递头信息
    private Integer weight;//权重
    private Integer linkType;
    private Integer height;//图片高度

    public long getAdId() {
        return adId;
    }

    public Integer getAdSiteNo() {
        return adSiteNo;
    }

    public Integer getHeight() {
        return height;
    }

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public Integer getIsTransferParams() {
        return isTransferParams;
    }

    public String getLink() {
        return link;
    }

    public Integer getLinkType() {
        return linkType;
    }

    public String getPayDns() {
        return payDns;
    }

    public Integer getWeight() {
        return weight;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getWxPath() {
        return wxPath;
    }

    public String getWxUserName() {
        return wxUserName;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    public void setAdSiteNo(Integer adSiteNo) {
        this.adSiteNo = adSiteNo;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * This setter and the three wx setters return the bean, so calls can be chained. The other
     * setters return void, so a chain must end with one of them.
     */
    public StBannerBean setIsTransferParams(Integer isTransferParams) {
        this.isTransferParams = isTransferParams;
        return this;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    public void setPayDns(String payDns) {
        this.payDns = payDns;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public StBannerBean setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
        return this;
    }

    public StBannerBean setWxPath(String wxPath) {
        this.wxPath = wxPath;
        return this;
    }

    public StBannerBean setWxUserName(String wxUserName) {
        this.wxUserName = wxUserName;
        return this;
    }

    @Override
    public String toString() {
        // Creates a new Gson per call. Under its default settings, null Integer and String fields
        // are left out of the output.
        return new Gson().toJson(this);
    }
}
