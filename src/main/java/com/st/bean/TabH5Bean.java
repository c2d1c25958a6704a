/*
 * Describes one tab backed by a link: its normal and selected icons, title, link and link type,
 * owning package, sort position, and the fields used when the link opens a WeChat mini program.
 * Like the banner bean it extends LitePalSupport, is Serializable, and produces its JSON through
 * Gson in toString. Every setter returns void, so unlike StBannerBean it cannot be filled by
 * chaining.
 */
package com.st.bean;

import com.google.gson.Gson;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class TabH5Bean extends LitePalSupport implements Serializable {

    /**
     * Plain long, so it defaults to 0 until setId is called.
     */
    private long id;
    private String icon;
    private String iconSel;
    private String name;
    private String link;
    private String packageName;
    /**
     * Boxed, so null stands for an unset sort value. Ordering tabs by it needs a null check before
     * unboxing.
     */
    private Integer sort;
    private Integer linkType;
    private Integer isTransferParams;
    private String payDns;
    private String wxAppId;
    private String wxPath;
    private String wxUserName;

    public String getIcon() {
        return icon;
    }

    public String getIconSel() {
        return iconSel;
    }

    public long getId() {
        return id;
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

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPayDns() {
        return payDns;
    }

    public Integer getSort() {
        return sort;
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

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconSel(String iconSel) {
        this.iconSel = iconSel;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsTransferParams(Integer isTransferParams) {
        this.isTransferParams = isTransferParams;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPayDns(String payDns) {
        this.payDns = payDns;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public void setWxPath(String wxPath) {
        this.wxPath = wxPath;
    }

    public void setWxUserName(String wxUserName) {
        this.wxUserName = wxUserName;
    }

    @Override
    public String toString() {
        // Serializes through a fresh Gson each time. With default settings, null fields such as an
        // unset iconSel are omitted rather than written as null.
        return new Gson().toJson(this);
    }
}
