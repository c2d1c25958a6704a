/*
 * Builds the request objects for the ad server, decodes its encrypted list replies, and sends
 * record, app and screen reports. Most builders read shared static config from AdConfigInit.
 * Device ids pass between methods through the "st_oaid" entry in StoreMgr. initAdvParams(Context,
 * String) writes that entry, and the record and screen builders read it back through
 * PackageUtil.getCustomDeviceID. So their uid or device id is whatever was stored last. Reports go
 * through AdvertApiServiceHelper with a BaseObserver tied to the given LifecycleOwner, and their
 * results are only logged.
 */
package com.st.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.st.bean.AdvBannerBean;
import com.st.bean.AdvMsgBean;
import com.st.bean.TabH5Bean;
import com.st.config.AdConfigInit;
import com.st.config.store.StoreMgr;
import com.st.http.model.AdvAppParams;
import com.st.http.model.AdvDataBean;
import com.st.http.model.AdvParams;
import com.st.http.model.AdvRecordBean;
import com.st.http.model.AdvRecordParams;
import com.st.http.model.AdvScreenParams;
import com.st.http.model.AppInfo;
import com.st.http.model.BaseModel;
import com.st.http.retrofit.AESEncrypUtil;
import com.st.http.retrofit.AdvertApiServiceHelper;
import com.st.http.retrofit.BaseObserver;

import java.lang.reflect.Type;
import java.util.List;

public class AdRequestUtils {
    //广告列表、服务Tab列表的解密key（16位），与广告服务器一致
    public static final String AES_KEY = "YOUR_AES_KEY_16B";

    /**
     * The holder idiom creates the instance when Holder is first initialized, which happens on the
     * first get(). Class initialization runs once, so concurrent first calls share one instance.
     */
    private static class Holder {
        private static AdRequestUtils instance = new AdRequestUtils();
    }

    private AdRequestUtils() {
    }

    public static AdRequestUtils get() {
        return Holder.instance;
    }

    /**
     * Null or empty input returns null without decrypting. Otherwise the plaintext is logged and
     * parsed by Gson as a JSON array. Gson returns null for a null or empty plaintext and throws
     * JsonSyntaxException on malformed JSON.
     */
    public static List<AdvDataBean> decrypt(String encryptData) {
        if (TextUtils.isEmpty(encryptData)) return null;
        String decryptStr = AESEncrypUtil.decrypt(encryptData, AES_KEY);
        Lg.d("decryptStr = " + decryptStr);
        // The anonymous TypeToken subclass keeps the List<AdvDataBean> element type, which erasure
        // would otherwise lose, so Gson builds beans and not maps.
        Type type = new TypeToken<List<AdvDataBean>>() {
        }.getType();
        List<AdvDataBean> advDataModels = new Gson().fromJson(decryptStr, type);
        Lg.e("advDataModels = " + advDataModels);
        return advDataModels;
    }

    /**
     * Follows the same path as decrypt, with the same key, but targets TabH5Bean elements.
     */
    public static List<TabH5Bean> decryptTabH5Model(String encryptData) {
        if (TextUtils.isEmpty(encryptData)) return null;
        String decryptStr = AESEncrypUtil.decrypt(encryptData, AES_KEY);
        Lg.d("decryptStr = " + decryptStr);
        Type type = new TypeToken<List<TabH5Bean>>() {
        }.getType();
        List<TabH5Bean> tabH5Models = new Gson().fromJson(decryptStr, type);
        Lg.e("tabH5Models = " + tabH5Models);
        return tabH5Models;
    }


    /**
     * The device id is the build fingerprint (or a stored UUID) followed by "/oaid:" and the oaid.
     * For example, "F" and "abc" give "F/oaid:abc", and a null oaid gives "F/oaid:null". Storing
     * it under "st_oaid" is what later record and screen requests read as their uid, so this
     * should run before them. It also sets ad type 0, a null site and the current network type.
     */
    public AdvParams initAdvParams(Context context, String oaid) {
        String imei = "/oaid:" + oaid;
        String fingerprint = PackageUtil.getFingerprint(context) + imei;
        StoreMgr.get().setStrValue("st_oaid", fingerprint);
        AdvParams advParams = new AdvParams();
        advParams.setVersionSn(AdConfigInit.mVersionCode);
        advParams.setChannel(AdConfigInit.mChannel);
        advParams.setPackageName(AdConfigInit.mPkg);
        advParams.setAdTypeId(0);
        advParams.setAdSite(null);
        advParams.setDeviceId(fingerprint);
        advParams.setNetType(NetworkUtil.getNetType(context));
        return advParams;
    }

    /**
     * Unlike the Context overload, this sets no device id or network type and does not touch the
     * stored "st_oaid".
     */
    public AdvParams initAdvParams(int adTypeId, String adsSite) {
        AdvParams advParams = new AdvParams();
        advParams.setVersionSn(AdConfigInit.mVersionCode);
        advParams.setChannel(AdConfigInit.mChannel);
        advParams.setPackageName(AdConfigInit.mPkg);
        advParams.setAdTypeId(adTypeId);
        advParams.setAdSite(adsSite);
        return advParams;
    }

    /**
     * Sets the same fields as the two-argument overload, with ad type fixed at 2 and no site.
     */
    public AdvParams initBannerAdvParams() {
        AdvParams advParams = new AdvParams();
        advParams.setVersionSn(AdConfigInit.mVersionCode);
        advParams.setChannel(AdConfigInit.mChannel);
        advParams.setPackageName(AdConfigInit.mPkg);
        advParams.setAdTypeId(2);
        advParams.setAdSite(null);
        return advParams;
    }

    /**
     * Version, package and channel come from AdConfigInit, and brand from Build.BRAND. The uid is
     * the stored "st_oaid" value, and the context is only passed along.
     */
    public AdvRecordParams initAdvRecordParams(Context context, String point, long adId) {
        AdvRecordParams advRecordParams = new AdvRecordParams();
        advRecordParams.setPackageName(AdConfigInit.mPkg);
        advRecordParams.setVersion(AdConfigInit.mVersionName);
        advRecordParams.setVersionSn(AdConfigInit.mVersionCode);
        advRecordParams.setBrand(Build.BRAND);
        advRecordParams.setChannel(AdConfigInit.mChannel);
        String customDeviceID = PackageUtil.getCustomDeviceID(context);
        advRecordParams.setUid(customDeviceID);
        advRecordParams.setPoint(point);
        advRecordParams.setAdId(adId);
        return advRecordParams;
    }

    /**
     * Builds the same fields as initAdvRecordParams inline, then sends them. The call returns at
     * once, and the outcome is only logged.
     */
    public void reportAdData(LifecycleOwner activity, Context context, String point, long adId) {
        AdvRecordParams advRecordParams = new AdvRecordParams();
        advRecordParams.setPackageName(AdConfigInit.mPkg);
        advRecordParams.setVersion(AdConfigInit.mVersionName);
        advRecordParams.setVersionSn(AdConfigInit.mVersionCode);
        advRecordParams.setBrand(Build.BRAND);
        advRecordParams.setChannel(AdConfigInit.mChannel);
        String customDeviceID = PackageUtil.getCustomDeviceID(context);
        advRecordParams.setUid(customDeviceID);
        advRecordParams.setPoint(point);
        advRecordParams.setAdId(adId);
        AdvertApiServiceHelper.addRecord(advRecordParams, new BaseObserver<AdvRecordBean>(activity) {
            @Override
            public void onNext(AdvRecordBean advRecordBean) {
                // A null body or an isSuccess() of false both land in the error log, along with
                // the bean's text.
                if (advRecordBean != null && advRecordBean.isSuccess()) {
                    Lg.d("adreport, onsucess :" + advRecordBean.getData());
                } else {
                    Log.e("adreport", "data :" + advRecordBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The BaseObserver handling runs first, and the message is logged after it.
                super.onError(e);
                Log.e("adreport", "error :" + e.getMessage());
            }
        });
    }

    /**
     * Same as the other overload, except the caller supplies version, version code, channel and
     * package in place of AdConfigInit values.
     */
    public AdvRecordParams initAdvRecordParams(Context context, int versionSn, String version, String channel, String packageName, String point, long adId) {
        AdvRecordParams advRecordParams = new AdvRecordParams();
        advRecordParams.setPackageName(packageName);
        advRecordParams.setVersion(version);
        advRecordParams.setVersionSn(versionSn);
        advRecordParams.setBrand(Build.BRAND);
        advRecordParams.setChannel(channel);
        String customDeviceID = PackageUtil.getCustomDeviceID(context);
        advRecordParams.setUid(customDeviceID);
        advRecordParams.setPoint(point);
        advRecordParams.setAdId(adId);
        return advRecordParams;
    }

    /**
     * Reports with caller-supplied app identity. The uid still comes from the stored "st_oaid",
     * and logging matches the other overload.
     */
    public void reportAdData(LifecycleOwner activity, Context context, int versionSn, String version, String channel, String packageName, String point, long adId) {
        AdvRecordParams advRecordParams = new AdvRecordParams();
        advRecordParams.setVersionSn(versionSn);
        advRecordParams.setVersion(version);
        advRecordParams.setChannel(channel);
        advRecordParams.setPackageName(packageName);
        advRecordParams.setBrand(Build.BRAND);
        String uuid = PackageUtil.getCustomDeviceID(context);
        advRecordParams.setUid(uuid);
        advRecordParams.setPoint(point);
        advRecordParams.setAdId(adId);
        AdvertApiServiceHelper.addRecord(advRecordParams, new BaseObserver<AdvRecordBean>(activity) {
            @Override
            public void onNext(AdvRecordBean advRecordBean) {
                if (advRecordBean != null && advRecordBean.isSuccess()) {
                    Lg.d("adreport, onsucess :" + advRecordBean.getData());
                } else {
                    Log.e("adreport", "data :" + advRecordBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("adreport", "error :" + e.getMessage());
            }
        });
    }

    /**
     * Copies an AdvDataBean into an AdvMsgBean, passing getId() in both the first and twelfth
     * constructor slots. advData and its times value must be non-null, because times is unboxed
     * with intValue().
     */
    public AdvMsgBean transToDedaultAdvBean(AdvDataBean advData) {
        Lg.d("debugger", "id :" + advData.getId());
        AdvMsgBean advMsg = new AdvMsgBean(advData.getId(), advData.getPackageName(), advData.getAdFirmId(), advData.getAdFirmName(), advData.getAdTypeId(), advData.getAdTypeName(), advData.getAdAppId(), advData.getAdCodeId(), advData.getAdSite(), advData.getName(), advData.getAdSiteNo(), advData.getId(), advData.getTimes().intValue(), advData.getAdTip());
        // Size is copied only when a banner is present. Height comes from getHeight(), and width
        // from the banner's getWeight().
        if (advData.getBanner() != null) {
            Lg.d("banner :" + advData.getBanner().toString());
            AdvBannerBean advBannerBean = advData.getBanner();
            Lg.d("banner ,advBannerBean:" + advBannerBean.toString());
            if (advBannerBean != null) {
                advMsg.setHeight(advBannerBean.getHeight());
                advMsg.setWidth(advBannerBean.getWeight());
            }
        }
        return advMsg;
    }

    /**
     * Builds the device id the same way initAdvParams does, but does not store it. Brand comes
     * from AdConfigInit.mBrand rather than Build.BRAND, and info holds the text of
     * AppInfo.getAppsInfo().
     */
    public AdvAppParams initAppParams(Context context, String oaid) {
        String imei = "/oaid:" + oaid;
        String fingerprint = PackageUtil.getFingerprint(context) + imei;
        AdvAppParams advAppParams = new AdvAppParams();
        advAppParams.setPackageName(AdConfigInit.mPkg);
        advAppParams.setChannel(AdConfigInit.mChannel);
        advAppParams.setVersion(AdConfigInit.mVersionName);
        advAppParams.setVersionSn(AdConfigInit.mVersionCode);
        advAppParams.setBrand(AdConfigInit.mBrand);
        advAppParams.setDeviceId(fingerprint);
        advAppParams.setInfo(AppInfo.getAppsInfo().toString());
        return advAppParams;
    }

    /**
     * Sends the app report and ignores the response body. Errors go only to BaseObserver.
     */
    public void addApp(LifecycleOwner activity, Context context, String oaid) {
        AdvertApiServiceHelper.addApp(initAppParams(context, oaid), new BaseObserver<BaseModel<String>>(activity) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(BaseModel<String> baseModel) {
            }
        });
    }

    /**
     * The device id here is the stored "st_oaid" value, not a freshly built fingerprint. type is
     * passed through unchanged.
     */
    public AdvScreenParams initScreenParams(Context context, int type) {
        AdvScreenParams advScreenParams = new AdvScreenParams();
        advScreenParams.setPackageName(AdConfigInit.mPkg);
        advScreenParams.setChannel(AdConfigInit.mChannel);
        advScreenParams.setVersion(AdConfigInit.mVersionName);
        advScreenParams.setVersionSn(AdConfigInit.mVersionCode);
        advScreenParams.setBrand(AdConfigInit.mBrand);
        advScreenParams.setDeviceId(PackageUtil.getCustomDeviceID(context));
        advScreenParams.setType(type);
        return advScreenParams;
    }

    /**
     * Works like addApp, but sends the screen params.
     */
    public void addScreen(LifecycleOwner activity, Context context, int type) {
        AdvertApiServiceHelper.addScreen(initScreenParams(context, type), new BaseObserver<BaseModel<String>>(activity) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(BaseModel<String> baseModel) {
            }
        });
    }
}
