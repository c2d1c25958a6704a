/*
 * Answers the ad SDK's TTCustomController queries from fields fixed at construction. These fields
 * say which device data the SDK may use and hold optional location and IMEI values for it to read.
 * The constructors differ only in which fields they set, and every other field keeps the defaults
 * declared below. The Android ID and alist answers are hard-wired to false, and userPrivacyConfig
 * builds its one-entry map anew on each call.
 */
package com.st.advert.csj;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTLocation;

import java.util.HashMap;
import java.util.Map;

public class PermissionContorller extends TTCustomController {
    private static final String TAG = "PermissionContorller";

    /**
     * Defaults are location and phone state off, wifi state and external writes on, and no
     * constructor changes wifi state.
     */
    private boolean isCanUseLocation = false;
    private boolean isCanUsePhoneState = false;
    private boolean isCanUseWifiState = true;
    private boolean isCanUseWriteExternal = true;
    /**
     * Null unless passed to one of the constructors that take a TTLocation.
     */
    private TTLocation mTTLocation = null;

    private String mDevImei = null;
    /**
     * No constructor sets this, so getDevOaid returns null.
     */
    private String mDevOaid = null;

    public PermissionContorller() {
    }

    public PermissionContorller(boolean isCanUsePhoneState) {
        this.isCanUsePhoneState = isCanUsePhoneState;
    }

    public PermissionContorller(boolean isCanUseLocation, boolean isCanUsePhoneState) {
        this.isCanUseLocation = isCanUseLocation;
        this.isCanUsePhoneState = isCanUsePhoneState;
    }


    public PermissionContorller(boolean isCanUseLocation, boolean isCanUsePhoneState, TTLocation location) {
        this.isCanUseLocation = isCanUseLocation;
        this.isCanUsePhoneState = isCanUsePhoneState;
        this.mTTLocation = location;
    }

    public PermissionContorller(boolean isCanUseLocation, boolean isCanUsePhoneState, TTLocation location, String devImei) {
        this.isCanUseLocation = isCanUseLocation;
        this.isCanUsePhoneState = isCanUsePhoneState;
        this.mTTLocation = location;
        this.mDevImei = devImei;
    }

    /**
     * CsjSdkInitHelper.buildConfigs calls this constructor with all three values false.
     */
    public PermissionContorller(boolean isCanUseLocation, boolean isCanUsePhoneState, boolean isCanUseWriteExternal) {
        this.isCanUseLocation = isCanUseLocation;
        this.isCanUsePhoneState = isCanUsePhoneState;
        this.isCanUseWriteExternal = isCanUseWriteExternal;
    }


    @Override
    public boolean isCanUseLocation() {
        return isCanUseLocation;
    }

    /**
     * 返回传入的Location信息
     */
    @Override
    public TTLocation getTTLocation() {
        return mTTLocation;
    }

    @Override
    public boolean isCanUsePhoneState() {
        return isCanUsePhoneState;
    }

    /**
     * 返回传入的Imei信息
     */
    @Override
    public String getDevImei() {
        return mDevImei;
    }

    @Override
    public boolean isCanUseWifiState() {
        return isCanUseWifiState;
    }

    /**
     * app是否可以使用Sd卡权限
     */
    @Override
    public boolean isCanUseWriteExternal() {
        return isCanUseWriteExternal;
    }

    /**
     * 返回传入的设备Oaid
     */
    @Override
    public String getDevOaid() {
        return mDevOaid;
    }


    /**
     * 用户个人权限控制，通过Map来进行控制
     */
    @Override
    public Map<String, Object> userPrivacyConfig() {
        // A new HashMap is built on each call, so a caller that changes it does not affect later
        // calls.
        Map<String, Object> privacyData = new HashMap<>();
        privacyData.put("mcod","0");
        return privacyData;
    }

    @Override
    public boolean alist() {
        return false;
    }

    /**
     * 是否允许使用AndroidID
     */
    @Override
    public boolean isCanUseAndroidId() {
        return false;
    }
}
