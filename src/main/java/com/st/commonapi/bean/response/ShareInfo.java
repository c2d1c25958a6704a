/*
 * Stores share text, icon, title and URL as one JSON string under the "share_info" key, using
 * SPStaticUtils and GsonUtils. getInstance reads that string and builds a fresh object on each
 * call, falling back to an empty ShareInfo, and update writes one back. getShareContent joins the
 * description and the URL into the text to share.
 */
package com.st.commonapi.bean.response;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;

public class ShareInfo {
    private String description;
    private String icon;
    private String title;
    private String url;

    public static ShareInfo getInstance(){
        String shareInfo = SPStaticUtils.getString(USER_INFO_TAG, GsonUtils.toJson(new ShareInfo()));
        ShareInfo info = GsonUtils.fromJson(shareInfo, ShareInfo.class);
        return info;
    }

    public static void update(ShareInfo shareInfo) {
        if (null == shareInfo) {
            // A null argument stores an empty ShareInfo, which resets every saved value to null.
            shareInfo = new ShareInfo();
        }
        SPStaticUtils.put(USER_INFO_TAG, GsonUtils.toJson(shareInfo));
    }




    public ShareInfo() {
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getShareContent() {
        StringBuilder builder = new StringBuilder();
        if (ObjectUtils.isNotEmpty(description)) {
            builder.append(description);
        }
        // The newline is added even when the description is empty: description "Hi" with url "u"
        // gives "Hi\nu", a url alone gives "\nu", and both empty gives "".
        if(ObjectUtils.isNotEmpty(url)) {
            builder.append("\n");
            builder.append(url);
        }
        return builder.toString();
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return GsonUtils.toJson(this);
    }
    private static final String USER_INFO_TAG = "share_info";
}
