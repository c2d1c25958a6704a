/*
 * Models an app update record, built either through its setters or by convertFrom, which copies an
 * update library's package object and maps its mode text to the numeric updateMode. The
 * isMarketUpdate, isInnerUpdate and isForceUpdate checks read that numeric mode. isNeedUpdate
 * compares versionSn with the app's running version code and also honours the isOut flag.
 */
package com.evlavo.commonapi.bean.response;

import android.text.TextUtils;

import apache.rio.kluas_update.b.a_2;

import com.evlavo.config.AdConfigInit;

public class AppUpdateInfo {

    private String appUrl;
    private String channelArray;
    private String channels;
    private String description;
    private int id;
    private int isOut;
    private String marketNames;
    private String md5;
    private String name;
    private int packageId;
    private String packageName;
    private int updateMode;
    private String updateTime;
    private String versionName;
    private int versionSn;

    /**
     * 各个渠道应用自动更新
     * 1、应用内更新
     * 2、强制更新
     * 3、走渠道更新(应用市场)
     */
    public boolean isMarketUpdate() {
        return 3 == this.updateMode;
    }
    public boolean isInnerUpdate() {
        return 1 == this.updateMode;
    }
    public boolean isForceUpdate() {
        return 2 == this.updateMode;
    }

    /**
     * 是否需要更新
     * @return 是否弹出更新提示框
     */
    public boolean isNeedUpdate() {
        // True only when versionSn is greater than AdConfigInit.mVersionCode and isOut is not 1; a
        // running code of 5 against versionSn 6 with isOut 0 gives true, while versionSn 5 or
        // isOut 1 gives false.
        return AdConfigInit.mVersionCode < this.versionSn && 1 != isOut;
    }

    //更新库数据转换为自己接口数据
    public static AppUpdateInfo convertFrom(a_2 pkgInfo){
        // Only version, description, isOut, time, URL, MD5, market names and mode are copied here;
        // id, name, package and channel fields stay null or 0.
        AppUpdateInfo appUpdateInfo = new AppUpdateInfo();
        appUpdateInfo.setVersionSn(pkgInfo.h());
        appUpdateInfo.setVersionName(pkgInfo.g());
        appUpdateInfo.setDescription(pkgInfo.b());
        try {
            // isOut keeps its default 0 when the text is null or not a number, because the
            // exception is only printed; a bad value therefore never stops isNeedUpdate from
            // reporting an update.
            appUpdateInfo.setIsOut(Integer.parseInt(pkgInfo.c()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        appUpdateInfo.setUpdateTime(pkgInfo.i());
        appUpdateInfo.setAppUrl(pkgInfo.a());
        appUpdateInfo.setMd5(pkgInfo.f());
        appUpdateInfo.setMarketNames(pkgInfo.e());
        String updateArr = pkgInfo.d();
        // Any value other than "1" or "2", including null, falls through to mode 1 (in-app
        // update); "1" maps to 2 (forced) and "2" maps to 3 (market), so the source codes sit one
        // below updateMode.
        int tempUpdateMode = 1;
        if("1".equalsIgnoreCase(updateArr)){
            tempUpdateMode = 2;
        }else if("2".equalsIgnoreCase(updateArr)){
            tempUpdateMode = 3;
        }
        appUpdateInfo.setUpdateMode(tempUpdateMode);
        return appUpdateInfo;
    }


    public String getAppUrl() {
        return appUrl;
    }

    public String getChannelArray() {
        return channelArray;
    }

    public String getChannels() {
        return channels;
    }

    public String getDescription() {
        // Returns a fixed Chinese placeholder meaning "known bugs fixed" when the description is
        // null or empty, so callers always get displayable text.
        return TextUtils.isEmpty(description) ? "修复已知Bug" : description;
    }

    public int getId() {
        return id;
    }

    public int getIsOut() {
        return isOut;
    }

    public String getMarketNames() {
        return marketNames;
    }

    public String getMd5() {
        return md5;
    }

    public String getName() {
        return name;
    }

    public int getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getUpdateMode() {
        return updateMode;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionSn() {
        return versionSn;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setChannelArray(String channelArray) {
        this.channelArray = channelArray;
    }

    public void setChannels(String channels) {
        this.channels = channels;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOut(int isOut) {
        this.isOut = isOut;
    }

    public void setMarketNames(String marketNames) {
        this.marketNames = marketNames;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUpdateMode(int updateMode) {
        this.updateMode = updateMode;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionSn(int versionSn) {
        this.versionSn = versionSn;
    }
}
