/*
 * Describes one bottom-navigation page: the fragment to show, its tab label, and how its tab looks
 * when selected and unselected. The constructor used decides the form: either resource icons with
 * optional colors, or icon URLs with paired error resources. The shorter resource constructors
 * delegate to the six-argument one and fill unset icons and colors with 0. The main-activity bases
 * read the fragment, the name and the two resource icons to build their tab lists.
 */
package com.selnovel.common.base.app;

import androidx.fragment.app.Fragment;

public class PageItem {

    /**
     * Only an active icon is given, so the inactive icon and both colors are left at 0.
     */
    public PageItem(Fragment fragment, int activeIcon, String name) {
        this(fragment, activeIcon, 0, name);
    }
    public PageItem(Fragment fragment, int ic_cart, int ic_cart_select, String title) {
        this(fragment, ic_cart, ic_cart_select, title, 0, 0);

    }
    /**
     * The third argument is stored as the active icon and the fourth as the inactive icon,
     * whatever their parameter names suggest.
     */
    public PageItem(Fragment fragment, int ic_cart, int ic_cart_select, String title, int activeColr, int inactiveColor) {
        this.fragment = fragment;
        this.activeIcon = ic_cart;
        this.inactiveIcon = ic_cart_select;
        name = title;
        activeColor = activeColr;
        inActiveColor = inactiveColor;
    }
    /**
     * URL form: the resource icon and color fields keep their default 0, and the two error
     * resources are stored alongside the URLs.
     */
    public PageItem(Fragment fragment, String activeIconUrl, String inactiveIconUrl, int activeErrorIcoon,
                    int inactiveErrorIcoon, String title) {
        this.fragment = fragment;
        this.activeIconUrl = activeIconUrl;
        this.inactiveIconUrl = inactiveIconUrl;
        this.activeErrorIconRes = activeErrorIcoon;
        this.inactiveErrorIconRes = inactiveErrorIcoon;
        name = title;
    }

    private Fragment fragment;
    private String name;
    /**
     * 活动状态图标
     */
    private int activeIcon;
    /**
     * 非活动状态图标
     */
    private int inactiveIcon;

    /**
     * 活动状态颜色值
     */
    private int activeColor;
    /**
     * 非活动状态颜色值
     */
    private int inActiveColor;
    /**
     * 使用图标Url的实现方式
     */
    private String activeIconUrl;
    /**
     * Counterpart of activeIconUrl for the unselected state; the two error resource ids below pair
     * with the active and inactive URLs respectively.
     */
    private String inactiveIconUrl;
    private int activeErrorIconRes;
    private int inactiveErrorIconRes;

    public Fragment getFragment() {
        return fragment;
    }
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public int getInactiveIcon() {
        return inactiveIcon;
    }
    public int getActiveIcon() {
        return activeIcon;
    }

    public int getActiveColor() {
        return activeColor;
    }
    public int getInActiveColor() {
        return inActiveColor;
    }
    public void setInactiveIcon(int inactiveIcon) {
        this.inactiveIcon = inactiveIcon;
    }
    public void setActiveIcon(int activeIcon) {
        this.activeIcon = activeIcon;
    }
    public String getActiveIconUrl() {
        return activeIconUrl;
    }
    public void setActiveIconUrl(String activeIconUrl) {
        this.activeIconUrl = activeIconUrl;
    }
    public String getInactiveIconUrl() {
        return inactiveIconUrl;
    }
    public void setInactiveIconUrl(String inactiveIconUrl) {
        this.inactiveIconUrl = inactiveIconUrl;
    }
    public int getActiveErrorIconRes() {
        return activeErrorIconRes;
    }
    public void setActiveErrorIconRes(int activeErrorIconRes) {
        this.activeErrorIconRes = activeErrorIconRes;
    }
    public int getInactiveErrorIconRes() {
        return inactiveErrorIconRes;
    }
    public void setInactiveErrorIconRes(int inactiveErrorIconRes) {
        this.inactiveErrorIconRes = inactiveErrorIconRes;
    }
    public void setActiveColor(int activeColor) {
        this.activeColor = activeColor;
    }
    public void setInActiveColor(int inActiveColor) {
        this.inActiveColor = inActiveColor;
    }
}
