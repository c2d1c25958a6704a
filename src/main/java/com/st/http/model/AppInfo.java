/*
 * A trimmed snapshot of installed apps, holding the package name, display name, version name and
 * version code. toString renders it as JSON with Gson.
 */
package com.st.http.model;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 已安装应用的信息
 */
public class AppInfo {
    private String packageName;
    private String name;
    private String versionName;
    private int versionCode;

    public static List<AppInfo> getAppsInfo() {
        List<AppInfo> list = new ArrayList<>();
        // Copies each AppUtils entry into a new AppInfo in the same order, keeping only these four
        // fields; an empty source gives an empty list.
        for (AppUtils.AppInfo app : AppUtils.getAppsInfo()) {
            AppInfo info = new AppInfo();
            info.packageName = app.getPackageName();
            info.name = app.getName();
            info.versionName = app.getVersionName();
            info.versionCode = app.getVersionCode();
            list.add(info);
        }
        return list;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
