package com.evlavo.commonapi.bean.response;

import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.n;

public class ShareInfo {
    private String description;
    private String icon;
    private String title;
    private String url;

    public static ShareInfo getInstance(){
        String shareInfo = n.b(USER_INFO_TAG, h_2.f(new ShareInfo()));
        ShareInfo info = h_2.c(shareInfo, ShareInfo.class);
        return info;
    }

    public static void update(ShareInfo shareInfo) {
        if (null == shareInfo) {
            shareInfo = new ShareInfo();
        }
        n.d(USER_INFO_TAG, h_2.f(shareInfo));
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
        if (l_2.d(description)) {
            builder.append(description);
        }
        if(l_2.d(url)) {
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
        return h_2.f(this);
    }
    private static final String USER_INFO_TAG = "share_info";
}
