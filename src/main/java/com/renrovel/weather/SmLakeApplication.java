/*
 * Overrides the hooks of AbsAdRootApp. These supply the launcher icon, set up the utility library,
 * ad database and ad configuration (channel, package, version, device brand), list the splash
 * activity as filtered, and read VIP status from UserInfoHelper's current user. It also holds a
 * process-wide map from city name to the latest fetched weather, which CityManagerActivity reads
 * and fills.
 */
package com.renrovel.weather;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.ixnedex.weather.R;
import com.renrovel.weather.api.bean.response.WeatherOFGpsBean;
import com.st.AbsAdRootApp;
import com.st.commonapi.bean.response.UserInfoHelper;
import com.st.config.AdConfigInit;
import com.st.db.AdDbHelper;

import java.util.HashMap;

public class SmLakeApplication extends AbsAdRootApp {

    //渠道，与友盟统计的渠道一致
    private static final String CHANNEL = "vivo";

    //城市名 -> 最近一次获取的天气
    public static HashMap<String, WeatherOFGpsBean> mHashMap = new HashMap<>();

    @Override
    protected int getAppLaucherResId() {
        return R.mipmap.ic_launcher;
    }

    /**
     * 广告数据库、广告配置（渠道、包名、版本）
     */
    @Override
    protected void initDatabaseAndOtherPlugin() {
        //utilcode的初始化Provider在库的manifest里，这里没有合并进来
        Utils.init(this);
        AdDbHelper.initAdvDatabase(this);
        // The version name and code come from AppUtils, which depends on the Utils.init call above
        // having run first.
        AdConfigInit.init(this, CHANNEL, getPackageName(), AppUtils.getAppVersionName(), AppUtils.getAppVersionCode(), Build.BRAND);
    }

    /**
     * 各广告SDK在加载广告时按服务器下发的广告配置初始化（AdLoadHelper）
     */
    @Override
    public void initAdSDk() {
    }

    /**
     * 切回应用时不在启动页上展示广告
     */
    @Override
    public void initFilterActivity() {
        mClsName.add("com.renrovel.weather.activity.SplashActivity");
    }

    @Override
    public boolean checkIsVip() {
        return UserInfoHelper.getInstance().getUserInfo().isVip();
    }
}
