/*
 * Hosts the main screen of weather, calendar and my pages behind a bottom navigation bar, and
 * first tries to find the device location so a city can be looked up before those pages are built.
 * Setup starts in preInitViews, which finds the views, runs the location-permission flow and, once
 * the privacy flag is set, starts UMeng analytics. The branches of the permission flow lead to
 * preInitView, either directly or through initData. initData tries getLocation and, when a fix
 * exists, fetches weather by coordinates. The two location listeners and getLocation share
 * mLocation, and onDestroy unregisters both listeners.
 */
package com.renrovel.weather.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.PermissionUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixnedex.weather.R
import com.st.commonapi.api.CommonApiServiceHelper
import com.st.commonapi.api.RxObserver
import com.st.config.mmkv.MmkvMgr
import com.st.permission.PermissionCheck
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.renrovel.helper.CommonAdvertHelper
import com.renrovel.helper.SpHelper
import com.renrovel.weather.AppConfig
import com.renrovel.weather.activity.base.BaseLaunchActivity
import com.renrovel.weather.activity.fragment.CalendarFragment
import com.renrovel.weather.activity.fragment.MyFragment
import com.renrovel.weather.activity.fragment.WeatherFragment
import com.renrovel.weather.adapter.ShowViewPagerAdapter
import com.renrovel.weather.api.ApiServiceHelper
import com.renrovel.weather.api.bean.response.WeatherOFGpsBean
import com.renrovel.weather.utils.SetPreferences
import com.renrovel.weather.views.CommonDialog
import com.renrovel.weather.wangjie.androidbucket.thread.ThreadPool

class NewMainActivity : BaseLaunchActivity() {

    /**
     * Filled only by preInitView with the weather, calendar and my fragments in that order, and
     * that index is what the pager and the bottom-nav mapping both rely on.
     */
    private lateinit var mFragmentContainer: ArrayList<Fragment>


    private val TAG = "NewMainActivity"


    /**
     * Both thresholds go to requestLocationUpdates for whichever provider getLocation registers;
     * the time works out to 1000 * 5 = 5000 ms and the distance is in metres.
     */
    private val MIN_DISTANCE_CHANGE_FOR_UPDATES = 10f // 10米
    private val MIN_TIME_BW_UPDATES = (1000 * 5).toLong() // 5秒

    /**
     * Coordinates copied from the latest fix in updateToNewLocation and logged there, while the
     * Location object itself is kept in mLocation.
     */
    private var lat = 0.0             //纬度
    private var lng = 0.0              //经度
    private var alt = 0.0             //海拔
    /**
     * Current fix shared by getLocation, both listeners and initData; while it is non-null,
     * getLocation neither registers a listener nor reads a last known location.
     */
    private var mLocation: Location? = null

    /**
     * Created in getLocation and null until then, which the safe calls in onDestroy allow for.
     */
    private var mLocationManager: LocationManager? = null

    /**
     * Both views are looked up in preInitViews and then used by preInitView, so preInitView must
     * not run before they are assigned.
     */
    lateinit var mViewPager: ViewPager
    lateinit var navView: BottomNavigationView //底部导航

    /**
     * The GPS and network listeners behave the same and differ only in the provider getLocation
     * registers them with; a disabled provider passes null, which only logs and keeps the previous
     * mLocation.
     */
    private val mGPSLocationListener: LocationListener = object : LocationListener {
        // 当坐标改变时触发此函数
        override fun onLocationChanged(location: Location) {
            updateToNewLocation(location)
        }

        // 当provider失效时触发此函数，比如GPS被关闭
        override fun onProviderDisabled(provider: String) {
            updateToNewLocation(null)
        }

        // 当provider被用户开启时触发此函数，比如GPS被打开
        override fun onProviderEnabled(provider: String) {}
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
    }

    private val mNetWorkLocationListener: LocationListener = object : LocationListener {

        // 当坐标改变时触发此函数
        override fun onLocationChanged(location: Location) {
            updateToNewLocation(location)
        }

        // 当provider失效时触发此函数，比如GPS被关闭
        override fun onProviderDisabled(provider: String) {
            updateToNewLocation(null)
        }

        // 当provider被用户开启时触发此函数，比如GPS被打开
        override fun onProviderEnabled(provider: String) {}
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
    }

    /**
     * The layout must contain nav_view and mViewPager, which preInitViews looks up by id.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_new_main
    }

    override fun initViews() {
    }

    /**
     * 加载App启动页公告
     */
    private fun loadFirstMainPageAdvert() {
        CommonAdvertHelper.showMainNewPageAdvert(this)
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every start, so the status bar is transparent each time the activity
        // becomes visible.
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onDestroy() {
        // Both listeners are removed because getLocation may have registered either one; without
        // this the LocationManager would keep delivering fixes to this activity after it is
        // destroyed.
        mLocationManager?.removeUpdates(mGPSLocationListener)
        mLocationManager?.removeUpdates(mNetWorkLocationListener)
        super.onDestroy()
    }

    /**
     * Reached only from the permission-granted callback or from doPermission when the permissions
     * are not reported lacking, which is what getLocation relies on. A fix available right away
     * leads to a weather lookup; otherwise the pages are built at once, and a fix arriving later
     * through a listener only updates mLocation.
     */
    fun initData() {
        Log.d("11111222", "initData")
        getLocation()
        if (mLocation != null) {
            getWeatherOfGps(mLocation as Location)
        } else {
            preInitView()
        }
    }

    /**
     * Registers at most one provider, preferring GPS over network when both are enabled, and only
     * while no fix is stored. The immediate value comes from getLastKnownLocation and can be null;
     * with both providers off nothing is registered and the stored mLocation is returned as it is.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(): Location? {
        mLocationManager = applicationContext.getSystemService(LOCATION_SERVICE) as LocationManager
        Log.d("11111222", "getLocation")


        var isGPSEnabled = mLocationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER);
        var isNetworkEnabled =
            mLocationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!isGPSEnabled && !isNetworkEnabled) {
            // 没有可用的位置提供器
            Log.d("11111222", "getLocation gps and network is not enabled")
        } else {
            if (isGPSEnabled) {
                if (mLocation == null) {
                    mLocationManager!!.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES,
                      mGPSLocationListener
                    );
                    Log.d("11111222", "GPS Enabled");
                    if (mLocationManager != null) {
                        mLocation = mLocationManager!!
                            .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    }
                }
            } else if (isNetworkEnabled) {
                if (mLocation == null) {
                    mLocationManager!!.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES,
                       mNetWorkLocationListener
                    );
                    Log.d("11111222", "Network");
                    if (mLocationManager != null) {
                        mLocation = mLocationManager!!
                            .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    }
                }
            }
        }
        return mLocation
    }

    /**
     * Sends longitude first, then latitude, both as strings. Success stores cityInfo.c5 as the
     * location city before building the pages; an error builds them without storing anything.
     */
    private fun getWeatherOfGps(location: Location) {

        ApiServiceHelper.getInstance().getWeatherOfGps(
            location.longitude.toString(),
            location.latitude.toString()
        )

            .subscribe(object : RxObserver<WeatherOFGpsBean>(this, true) {
                override fun onSuccess(it: WeatherOFGpsBean) {
                    SetPreferences.setLocationCity(
                        this@NewMainActivity,
                        it.cityInfo.c5
                    )
                    preInitView()
                }

                override fun onError(errorCode: Int, errorMessage: String) {
                    preInitView()
                }
            })

    }

    /**
     * Returns its argument unchanged; the listeners ignore the return value.
     */
    private fun updateToNewLocation(location: Location?):Location? {

        if (location != null) {
            lat = location!!.latitude // 纬度
            lng = location!!.longitude // 经度
            alt = location!!.altitude // 海拔
            Log.d("11111222", "纬度:${lat} ; 经度:${lng} ; 海拔:${alt}")
            mLocation = location
        } else {
            Log.d("11111222", "无法获取地理信息，请稍后...");
        }
        return location
    }

    /**
     * Finds the views before initPermission runs, because doPermission can call preInitView
     * synchronously and that needs navView and mViewPager assigned.
     */
    override fun preInitViews() {
        ThreadPool.initThreadPool(-1)

        // Requests the main-page advert before any navigation view is set up.
        loadFirstMainPageAdvert()
        /**底部导航*/
        navView = findViewById(R.id.nav_view)
        // A null tint list leaves the menu icons in their own drawable colours.
        navView.itemIconTintList = null
        /**中间视图切换*/
        mViewPager = findViewById(R.id.mViewPager)
        initPermission()




        // Analytics start only once the stored show_policy_agree flag is true, and the isInit
        // check prevents a second initialisation on a repeated call. preInit runs before init,
        // both with the same key and the vivo channel.
        if (MmkvMgr.get().getBooleanValue("show_policy_agree") && !UMConfigure.isInit) {
            // 关闭日志输出
            UMConfigure.setLogEnabled(false)
            //预初始化组件
            UMConfigure.preInit(application, AppConfig.UMengAppKey, "vivo")
            //初始化组件化基础库
            UMConfigure.init(
                application,
                AppConfig.UMengAppKey,
                "vivo",
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
            )
            // Session continuation window of 60_000 ms, that is 60 seconds.
            MobclickAgent.setSessionContinueMillis(60_000)
        }
    }

    /**
     * When SpHelper reports weather_first as a first run, this shows a top dialog plus an
     * explanation before asking for location; otherwise it goes straight to doPermission. Cancel,
     * grant and deny each record weather_first and dismiss the top dialog.
     */
    private fun initPermission() {
        var dialog: Dialog =
            CommonDialog.TopDialog(this, R.layout.dialog_top_toast, false)
        // Captured because inside the PermissionUtils callback object, this refers to that object
        // rather than the activity.
        val activity = this
        if (SpHelper.getIsKeyFirst(this, "weather_first")) {
            dialog.show()
            AlertDialog.Builder(this)
                .setTitle("位置权限使用说明")
                .setMessage("基于天气功能的应用场景，我们会获取您的位置权限，用于您查看当前城市天气信息")
                .setCancelable(false)
                .setNegativeButton("取消") { _: DialogInterface?, _: Int ->
                    preInitView()
                    SpHelper.setKeyFirst(this, "weather_first")
                    dialog.dismiss()
                }
                .setPositiveButton("确认") { _: DialogInterface?, _: Int ->

                    if (isFinishing || isDestroyed) {
                        return@setPositiveButton
                    }
                    // 申请定位权限
                    PermissionUtils.permission("LOCATION")
                        .callback(object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {
                                SpHelper.setKeyFirst(
                                    activity,
                                    "weather_first"
                                )
                                initData()
                                dialog.dismiss()
                            }

                            // Denial opens a second dialog whose two buttons both build the pages;
                            // confirm also opens the app details settings screen, where location
                            // can be granted by hand.
                            override fun onDenied() {
                                SpHelper.setKeyFirst(
                                    activity,
                                    "weather_first"
                                )
                                AlertDialog.Builder(activity)
                                    .setTitle("位置权限使用说明")
                                    .setMessage("请开启您的位置权限，保证功能正常使用")
                                    .setCancelable(false)
                                    .setNegativeButton("取消") { _: DialogInterface?, _: Int ->
                                        preInitView()
                                    }
                                    .setPositiveButton("确认") { _: DialogInterface?, _: Int ->
                                        preInitView()
                                        PermissionUtils.launchAppDetailsSettings()
                                    }.show()

                                dialog.dismiss()
                            }
                        }).request()

                }
                .show()
        } else {
            doPermission()
        }
    }

    private fun doPermission() {
        // The pages are built directly when PermissionCheck reports the fine and coarse location
        // permissions lacking; otherwise the location path runs first.
        if (PermissionCheck.lacksPermissions(
                this, arrayOf<String>(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        ) {
            preInitView()
        } else {
            initData()
        }

    }

    /**
     * Builds the three pages and links the pager and the bottom bar both ways, after notifying
     * appStart. Several paths call it, and each call creates new fragments and a new adapter and
     * adds one more page-change listener.
     */
    fun preInitView() {
        CommonApiServiceHelper.getInstance().appStart()
        mFragmentContainer = ArrayList<Fragment>().apply {
            this.add(WeatherFragment())
            this.add(CalendarFragment())
            this.add(MyFragment())
        }
        var mUserPageAdapter = ShowViewPagerAdapter(supportFragmentManager, mFragmentContainer, null)
        mViewPager.adapter = mUserPageAdapter
        // A limit equal to the page count, here 3, keeps every page alive off screen rather than
        // recreating it when swiped away.
        mViewPager.offscreenPageLimit = mFragmentContainer.size

        mViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(index: Int) {
                // Indices 0, 1 and 2 map to home, history and my, matching the fragment order
                // above and the reverse mapping below.
                when (index) {
                    0 -> navView.selectedItemId = R.id.navigation_home
                    1 -> navView.selectedItemId = R.id.navigation_history
                    2 -> navView.selectedItemId = R.id.navigation_my
                }
            }
        });
        navView.setItemHorizontalTranslationEnabled(false);
        navView.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                // Passing false switches the page without a scroll animation.
                R.id.navigation_home -> mViewPager.setCurrentItem(0, false)
                R.id.navigation_history -> mViewPager.setCurrentItem(1, false)
                R.id.navigation_my -> mViewPager.setCurrentItem(2, false)
            }
            // Returning true lets the bottom bar show the tapped item as selected.
            true
        }



    }


}
