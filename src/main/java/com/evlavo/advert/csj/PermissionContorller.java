/*
 * Tells the SDK which device permissions and identifiers it may use, by overriding
 * TTCustomController getters that return stored fields. Each constructor sets a subset of the
 * fields and leaves the rest at their defaults. CsjSdkInitHelper's main config passes one built
 * with (false, false, false).
 */
package com.evlavo.advert.csj;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTLocation;

public class PermissionContorller extends TTCustomController {
  private static final String TAG = "PermissionContorller";

  /**
   * Defaults: location and phone state are denied, and Wi-Fi state and external writes are
   * allowed. Location, IMEI and OAID stay null unless a constructor sets them.
   */
  private boolean isCanUseLocation = false;
  private boolean isCanUsePhoneState = false;
  private boolean isCanUseWifiState = true;
  private boolean isCanUseWriteExternal = true;
  private TTLocation mTTLocation = null;
  private String mDevImei = null;
  private String mDevOaid = null;

  @Override
  public String getDevImei() {
    // Returns null unless the four-argument constructor that takes an IMEI was used.
    return mDevImei;
  }

  @Override
  public String getDevOaid() {
    return mDevOaid;
  }

  @Override
  public boolean isCanUseLocation() {
    return isCanUseLocation;
  }

  @Override
  public boolean isCanUsePhoneState() {
    return isCanUsePhoneState;
  }

  @Override
  public boolean isCanUseWifiState() {
    return isCanUseWifiState;
  }

  @Override
  public boolean isCanUseWriteExternal() {
    return isCanUseWriteExternal;
  }

  @Override
  public TTLocation getTTLocation() {
    return mTTLocation;
  }

  /**
   * Keeps all defaults, so only Wi-Fi state and external writes are allowed.
   */
  public PermissionContorller() {
  }

  public PermissionContorller(boolean isCanUsePhoneState) {
    this.isCanUsePhoneState = isCanUsePhoneState;
  }

  public PermissionContorller(boolean isCanUseLocation, boolean isCanUsePhoneState) {
    this.isCanUseLocation = isCanUseLocation;
    this.isCanUsePhoneState = isCanUsePhoneState;
  }

  /**
   * The only constructor that changes isCanUseWriteExternal. isCanUseWifiState stays true with
   * every constructor.
   */
  public PermissionContorller(boolean isCanUseLocation, boolean isCanUsePhoneState, boolean isCanUseWriteExternal) {
    this.isCanUseLocation = isCanUseLocation;
    this.isCanUsePhoneState = isCanUsePhoneState;
    this.isCanUseWriteExternal = isCanUseWriteExternal;
  }

  /**
   * A location passed here is returned by getTTLocation as given. The four-argument form below
   * also supplies the IMEI.
   */
  public PermissionContorller(boolean isCanUseLocation, boolean isCanUsePhoneState, TTLocation mTTLocation) {
    this.isCanUseLocation = isCanUseLocation;
    this.isCanUsePhoneState = isCanUsePhoneState;
    this.mTTLocation = mTTLocation;
  }

  public PermissionContorller(boolean isCanUseLocation, boolean isCanUsePhoneState, TTLocation mTTLocation, String mDevImei) {
    this.isCanUseLocation = isCanUseLocation;
    this.isCanUsePhoneState = isCanUsePhoneState;
    this.mTTLocation = mTTLocation;
    this.mDevImei = mDevImei;
  }
}
