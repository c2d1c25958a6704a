/*
 * A menu item with an ID, a title, an icon and a URL. It exposes getters only, with no setters.
 */
package com.st.commonapi.bean.response;

/**
 * 菜单项
 */
public class AddGroupCells {
    private int id;
    private String title;
    private String icon;
    private String url;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
