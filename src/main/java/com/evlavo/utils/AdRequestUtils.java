/*
 * Builds the parameter objects used to fetch ad settings and to report ad events, and sends those
 * reports through AdvertApiServiceHelper.addRecord. Most values come from the static fields of
 * AdConfigInit, which are read at each call, plus the device brand and a per-install ID from
 * PackageUtil. Ad records from the server are copied from AdvDataBean into AdvMsgBean. Encrypted
 * payload strings are AES-decrypted and then parsed with Gson into typed lists. The single
 * instance, reached through get(), keeps no state, so each result depends only on the arguments
 * and AdConfigInit.
 */
package com.evlavo.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evlavo.bean.AdvBannerBean;
import com.evlavo.bean.AdvMsgBean;
import com.evlavo.bean.TabH5Bean;
import com.evlavo.config.AdConfigInit;
import com.evlavo.http.model.AdvDataBean;
import com.evlavo.http.model.AdvParams;
import com.evlavo.http.model.AdvRecordBean;
import com.evlavo.http.model.AdvRecordParams;
import com.evlavo.http.retrofit.AESEncrypUtil;
import com.evlavo.http.retrofit.AdvertApiServiceHelper;
import com.evlavo.http.retrofit.BaseObserver;

import io.reactivex.annotations.NonNull;

import java.lang.reflect.Type;
import java.util.List;

public class AdRequestUtils {
    private AdRequestUtils() {

    }

    /**
     * Initialization-on-demand holder: the JVM creates the instance only when get() first touches
     * Holder, which makes creation lazy and thread-safe without any locking.
     */
    private static class Holder {
        private static  AdRequestUtils instance = new AdRequestUtils();
    }

    public static  AdRequestUtils get() {
        return Holder.instance;
    }

    /**
     * Leaves the query open: the type id is 0 and the site is null, unlike the two-argument
     * overload, which takes both from the caller.
     */
    public  AdvParams initAdvParams() {
        AdvParams advParams = new AdvParams();
        advParams.setVersionSn(AdConfigInit.mVersionCode);
        advParams.setChannel(AdConfigInit.mChannel);
        advParams.setPackageName(AdConfigInit.mPkg);
        advParams.setAdTypeId(0);
        advParams.setAdSite(null);
        return advParams;
    }

    public  AdvParams initAdvParams(int advType, String siteName) {
        AdvParams advParams = new AdvParams();
        advParams.setVersionSn(AdConfigInit.mVersionCode);
        advParams.setChannel(AdConfigInit.mChannel);
        advParams.setPackageName(AdConfigInit.mPkg);
        advParams.setAdTypeId(advType);
        advParams.setAdSite(siteName);
        return advParams;
    }

    /**
     * Same as the no-argument builder, except that the ad type id is fixed at 2.
     */
    public  AdvParams initBannerAdvParams() {
        AdvParams advParams = new AdvParams();
        advParams.setVersionSn(AdConfigInit.mVersionCode);
        advParams.setChannel(AdConfigInit.mChannel);
        advParams.setPackageName(AdConfigInit.mPkg);
        advParams.setAdTypeId(2);
        advParams.setAdSite(null);
        return advParams;
    }

    /**
     * The uid comes from PackageUtil.getCustomDeviceID, which creates and stores a UUID on its
     * first call, so one install always reports the same uid. adsService is stored as the point
     * field.
     */
    public  AdvRecordParams initAdvRecordParams(Context activity, String adsService, long id) {
        AdvRecordParams advRecordParams = new AdvRecordParams();
        advRecordParams.setPackageName(AdConfigInit.mPkg);
        advRecordParams.setVersion(AdConfigInit.mVersionName);
        advRecordParams.setVersionSn(AdConfigInit.mVersionCode);
        advRecordParams.setBrand(Build.BRAND);
        advRecordParams.setChannel(AdConfigInit.mChannel);
        advRecordParams.setUid(PackageUtil.getCustomDeviceID(activity));
        advRecordParams.setPoint(adsService);
        advRecordParams.setAdId(id);

        return advRecordParams;

    }

    /**
     * Here the caller supplies the version, channel and package instead of AdConfigInit; only the
     * brand and uid come from the device.
     */
    public  AdvRecordParams initAdvRecordParams(Context context, int versionCode, String versionName, String channel,
                                                       String pkg, String adsService, long id) {
        AdvRecordParams advRecordParams = new AdvRecordParams();
        advRecordParams.setPackageName(pkg);
        advRecordParams.setVersion(versionName);
        advRecordParams.setVersionSn(versionCode);
        advRecordParams.setBrand(Build.BRAND);
        advRecordParams.setChannel(channel);
        advRecordParams.setUid(PackageUtil.getCustomDeviceID(context));
        advRecordParams.setPoint(adsService);
        advRecordParams.setAdId(id);
        return advRecordParams;
    }

    /**
     * Fills in the same fields as the seven-argument initAdvRecordParams and posts the record at
     * once; the outcome is only logged, and the caller gets no result or callback.
     */
    public void reportAdData(LifecycleOwner owner, Context activity, int versionCode, String versionName, String channel,
                                     String pkg, String adsService, long id) {
        AdvRecordParams advRecordParams = new AdvRecordParams();
        advRecordParams.setVersionSn(versionCode);
        advRecordParams.setVersion(versionName);
        advRecordParams.setChannel(channel);
        advRecordParams.setPackageName(pkg);

        advRecordParams.setBrand(Build.BRAND);
        advRecordParams.setUid(PackageUtil.getCustomDeviceID(activity));
        advRecordParams.setPoint(adsService);
        advRecordParams.setAdId(id);

        // The observer is built with owner; each override calls super first, so BaseObserver's own
        // handling runs before the log line.
        AdvertApiServiceHelper.addRecord(advRecordParams, new BaseObserver<AdvRecordBean>(owner) {
            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                Log.e("adreport", "error :" + e.getMessage());
            }

            @Override
            public void onNext(@NonNull AdvRecordBean o) {
                // A reply counts as success only when it is non-null and isSuccess() is true; any
                // other reply is logged whole as an error.
                if (o != null && o.isSuccess()) {
                    Lg.d("adreport, onsucess :" + o.getData());

                } else {
                    Log.e("adreport", "data :" + o);
                }
            }
        });
    }
    /**
     * Same flow as the eight-argument reportAdData, but every app field is taken from
     * AdConfigInit.
     */
    public void reportAdData(LifecycleOwner owner, Context activity, String adsService, long id) {
        AdvRecordParams advRecordParams = new AdvRecordParams();
        advRecordParams.setPackageName(AdConfigInit.mPkg);
        advRecordParams.setVersion(AdConfigInit.mVersionName);
        advRecordParams.setVersionSn(AdConfigInit.mVersionCode);
        advRecordParams.setBrand(Build.BRAND);
        advRecordParams.setChannel(AdConfigInit.mChannel);
        advRecordParams.setUid(PackageUtil.getCustomDeviceID(activity));
        advRecordParams.setPoint(adsService);
        advRecordParams.setAdId(id);
        AdvertApiServiceHelper.addRecord(advRecordParams, new BaseObserver<AdvRecordBean>(owner) {
            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                Log.e("adreport", "error :" + e.getMessage());
            }

            @Override
            public void onNext(@NonNull AdvRecordBean o) {
                if (o != null && o.isSuccess()) {
                    Lg.d("adreport, onsucess :" + o.getData());

                } else {
                    Log.e("adreport", "data :" + o);
                }
            }
        });
    }

    /**
     * bean must be non-null, because getId() is dereferenced at once for the log. The id is passed
     * twice, as the first and last constructor argument. Height and width are copied only when a
     * banner is present; otherwise they keep AdvMsgBean's defaults.
     */
    public  AdvMsgBean transToDedaultAdvBean(AdvDataBean bean) {
        Lg.d("debugger", "id :" + bean.getId());
        AdvMsgBean advMsgBean = new AdvMsgBean(bean.getId(), bean.getPackageName(),
                bean.getAdFirmId(), bean.getAdFirmName(),
                bean.getAdTypeId(),
                bean.getAdTypeName(),
                bean.getAdAppId(),
                bean.getAdCodeId(),
                bean.getAdSite(), bean.getName(), bean.getAdSiteNo(), bean.getId());
        if (null!=bean.getBanner()){
            Lg.d("banner :"+bean.getBanner().toString());
            AdvBannerBean advBannerBean = bean.getBanner();
            Lg.d("banner ,advBannerBean:"+advBannerBean.toString());
            if (advBannerBean!=null){
                advMsgBean.setHeight(advBannerBean.getHeight());
                advMsgBean.setWidth(advBannerBean.getWeight());
            }
        }
        return advMsgBean;
    }

    /**
     * Returns null, not an empty list, for null or empty input, so callers must check for null.
     * Otherwise the string is decrypted with a fixed key and parsed as a JSON array; Gson parse
     * exceptions are not caught here.
     */
    public static List<AdvDataBean> decrypt(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        String decryptStr = AESEncrypUtil.decrypt(data, "YOUR_AES_KEY_16B");
        Lg.d("decryptStr = " + decryptStr);
        // The anonymous TypeToken subclass captures the full generic type; with a bare List.class,
        // Gson would build maps instead of AdvDataBean objects.
        Type type = new TypeToken<List<AdvDataBean>>() {}.getType();
        List<AdvDataBean> advDataModels = new Gson().fromJson(decryptStr, type);
        Lg.e("advDataModels = " + advDataModels);
        return advDataModels;
    }

    /**
     * Same decrypt-then-parse steps and key as decrypt, but the target element type is TabH5Bean.
     */
    public static List<TabH5Bean> decryptTabH5Model(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        String decryptStr = AESEncrypUtil.decrypt(data, "YOUR_AES_KEY_16B");
        Lg.d("decryptStr = " + decryptStr);
        Type type = new TypeToken<List<TabH5Bean>>() {}.getType();
        List<TabH5Bean> tabH5Models = new Gson().fromJson(decryptStr, type);
        Lg.e("tabH5Models = " + tabH5Models);
        return tabH5Models;
    }
}
