/*
 * Shows current, hourly and daily weather for the city passed in the "city" argument, filling a
 * data-bound layout. On view creation it first checks the shared map SmLakeApplication.mHashMap.
 * On a hit it draws that bean and fetches only the 24-hour and 15-day data. On a miss it may draw
 * JSON saved in preferences for the located city, then requests fresh area weather. A successful
 * area response is stored in the map and drawn, then starts the 24-hour and 15-day requests using
 * the response's c5 and c1 values. Responses for the saved location city are written back to
 * preferences as JSON.
 */
package com.renrovel.weather.activity.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.ixnedex.weather.R
import com.ixnedex.weather.databinding.FragmentHomeBinding
import com.rxjava.rxlife.RxLife
import com.renrovel.weather.SmLakeApplication
import com.renrovel.weather.activity.CityManagerActivity
import com.renrovel.weather.activity.WeatherMoreActivity
import com.renrovel.weather.api.ApiServiceHelper
import com.renrovel.weather.api.bean.response.WeatherOFGpsBean
import com.renrovel.weather.api.bean.response.WeatherOFHour24
import com.renrovel.weather.api.bean.response.WeatherOfDay15
import com.renrovel.weather.utils.SetPreferences
import com.renrovel.weather.utils.TimeUtils
import com.renrovel.weather.utils.WeatherUtils

class HomeFragment : Fragment() {

    /**
     * Set by initExtra before any other step reads it. It keys the shared map, the preference
     * checks and the area request, and stays empty when no "city" argument is given.
     */
    private var cityName = ""
    /**
     * Assigned in onCreateView before initView and before any request, so every listener and
     * callback below may use it.
     */
    lateinit var binding: FragmentHomeBinding


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState:
        Bundle?
    ): View? {

        // The binding must exist before initView wires listeners and before any cached data is
        // drawn below.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)

        initExtra()

        initView()

        // A hit in the shared map skips the area request; only the hourly and daily lists are
        // fetched again.
        SmLakeApplication.mHashMap[cityName]?.let {
            Log.d("11111222", "weatherOFGpsBean is not null")
            initNowWeather(it)
            // Caps the shown temperature at the day's high. Now "31" with high "28" gives "28",
            // and now "25" gives "25". If either value does not parse as an integer, the
            // comparison is false and now.temperature is used as it is.
            val mTemp =
                if ((it.now.temperature?.toIntOrNull() ?: Int.MIN_VALUE) > (it.f1.day_air_temperature?.toIntOrNull() ?: Int.MAX_VALUE)) it.f1.day_air_temperature else it.now.temperature
            getWeatherOfHour24(mTemp, it.cityInfo.c5, it.cityInfo.c1)
            getWeatherOfDay15(it.cityInfo.c5, it.cityInfo.c1)
        } ?: run {
            // Only the saved location city has copies in preferences; any other uncached city
            // shows nothing until getWeatherOfArea answers.
            if (cityName == SetPreferences.getLocationCity(activity)) {
                //如果是默认定位城市，从偏好设置中读取上次定位成功后的天气数据
                val nowWeatherStr = SetPreferences.getLocationCityNowWeather(activity)
                if (!TextUtils.isEmpty(nowWeatherStr)) {
                    val bean = Gson().fromJson(nowWeatherStr, WeatherOFGpsBean::class.java)
                    initNowWeather(bean)
                    // The bean is stored under its own c5 value, not under cityName, so later
                    // lookups by cityName hit only when the two strings are equal.
                    SmLakeApplication.mHashMap[bean.cityInfo.c5] = bean
                }
                val hour24weatherStr = SetPreferences.getLocationCity24HoursWeather(activity)
                if (!TextUtils.isEmpty(hour24weatherStr)) {
                    val bean = Gson().fromJson(hour24weatherStr, WeatherOFHour24::class.java)
                    binding.weatherView.setList(bean.hourList)
                }

                val day15WeatherStr = SetPreferences.getLocationCityDay15Weather(activity)
                if (!TextUtils.isEmpty(day15WeatherStr)) {
                    val bean = Gson().fromJson(day15WeatherStr, WeatherOfDay15::class.java)
                    initDay15(bean)
                }
            }
            // Runs even after saved copies were drawn, so the stored data is replaced once the
            // network answers.
            getWeatherOfArea()
        }


        return binding.root

    }

    private fun initExtra() {
        arguments?.apply {
            cityName = getString("city", "")
        }
    }


    private fun initView() {
        binding.regionLayout.setOnClickListener {
            startActivity(Intent(activity, CityManagerActivity::class.java))
        }

        binding.moreLayout.setOnClickListener {
            // The detail screen opens only once data for this city is in the shared map, whether
            // from a cache hit or an earlier request. Otherwise a short toast is shown.
            if (SmLakeApplication.mHashMap[cityName] == null) {
                Toast.makeText(activity, "未获取到更新数据", Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent(activity, WeatherMoreActivity::class.java)
                intent.putExtra("city", cityName)
                startActivity(intent)
            }
        }

        binding.weatherView.setLineWidth(6.0f)
        // Any exception from setColumnNumber is printed and ignored, so the refresh listener below
        // is still attached.
        try {
            binding.weatherView.setColumnNumber(5)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Pull-to-refresh always repeats the area request; the spinner is cleared in both its
        // success and error callbacks.
        binding.swipeLayout.setOnRefreshListener {
            getWeatherOfArea()
        }

    }

    private fun getWeatherOfArea() {
        // RxLife.as(this) ties the subscription to this fragment's lifecycle.
        ApiServiceHelper.getInstance().getWeatherOfArea(cityName)
            .`as`(RxLife.`as`(this))
            .subscribe({
                // A null result still stops the spinner below but leaves the map, the screen and
                // preferences untouched.
                if (it != null) {
                    SmLakeApplication.mHashMap[cityName] = it
                    initNowWeather(it)
                    //从实时天气中获取温度
                    val mTemp = if ((it.now.temperature?.toIntOrNull() ?: Int.MIN_VALUE) > (it.f1.day_air_temperature?.toIntOrNull() ?: Int.MAX_VALUE)) {
                        it.f1.day_air_temperature
                    }else{
                        it.now.temperature
                    }
                    getWeatherOfHour24(mTemp, it.cityInfo.c5, it.cityInfo.c1)
                    getWeatherOfDay15(it.cityInfo.c5, it.cityInfo.c1)
                    // Only the located city's response is saved; other cities exist only in the
                    // in-memory map.
                    if (cityName == SetPreferences.getLocationCity(activity)) {
                        val jsonStr = Gson().toJson(it)
                        SetPreferences.setLocationCityNowWeather(activity, jsonStr)
                    }
                }
                binding.swipeLayout.isRefreshing = false
            }, {
                Log.d("11111", "getWeatherOfArea err=" + it.message)
                binding.swipeLayout.isRefreshing = false
            })
    }

    /**
     * @param temp 实时天气可能没有温度，传过来用
     */
    private fun getWeatherOfHour24(temp: String?, city: String, areaId: String) {
        // The second argument is an empty string; the city name and area id come from the area
        // response's cityInfo.
        ApiServiceHelper.getInstance().getWeatherOfHour24(city, "", areaId)
            .`as`(RxLife.`as`(this))
            .subscribe({
                if (it != null) {
                    //实时温度可能没有的
                    if (!TextUtils.isEmpty(temp)) {
                        // Replaces the first hour's temperature with the capped current value, so
                        // the chart starts at the header's number. An empty temp leaves the
                        // server's value in place.
                        it.hourList[0].temperature = Integer.parseInt(temp!!)
                    }
                    it?.let {
                        binding.weatherView.setList(it.hourList)
                    }
                    // The JSON saved here includes the replaced first-hour value, so a later cold
                    // start draws the same chart.
                    if (cityName == SetPreferences.getLocationCity(activity)) {
                        val jsonStr = Gson().toJson(it)
                        SetPreferences.setLocationCity24HoursWeather(activity, jsonStr)
                    }
                }

            }, {
                Log.d("11111", "getWeatherOfHour24 err=" + it.message)
            })
    }

    private fun getWeatherOfDay15(city: String, areaId: String) {
        ApiServiceHelper.getInstance().getWeatherOfDay15(city, "", areaId)
            .`as`(RxLife.`as`(this))
            .subscribe({
                it?.let {
                    // initDay15 clears the old rows first, so drawing a saved copy and then the
                    // fresh response still leaves one list.
                    initDay15(it)
                    if (cityName == SetPreferences.getLocationCity(activity)) {
                        val jsonStr = Gson().toJson(it)
                        SetPreferences.setLocationCityDay15Weather(activity, jsonStr)
                    }
                }

            }, {
                Log.d("11111", "getWeatherOfDay15 err=" + it.message)
            })
    }


    /**
     * Fills the header, the two-day summary, the air-quality gauge and the life indices from one
     * area bean. It is called on a cache hit, after reading preferences, and after each area
     * response.
     */
    private fun initNowWeather(t: WeatherOFGpsBean) {

        binding.headerAirLevel.text = t.now.aqiDetail.quality
        binding.areaView.text = t.cityInfo.c5
        val status = WeatherUtils.getStatusByCode(t.now.weather_code)
        initBg(status)
        //从实时天气中获取温度
        val mTemp = if ((t.now.temperature?.toIntOrNull() ?: Int.MIN_VALUE) > (t.f1.day_air_temperature?.toIntOrNull() ?: Int.MAX_VALUE)) {
            t.f1.day_air_temperature
        }else{
            t.now.temperature
        }
        binding.tempView.text = mTemp
        binding.weatherValue.text = t.now.weather
        binding.humidity.text = t.now.sd
        binding.windView.text = t.now.wind_direction + t.now.wind_power
        // Joins today's month-day from the device clock with the server's observation time.
        binding.dateView.text = "${TimeUtils.getTodayMMdd()} ${t.now.temperature_time}"

        //实时天气
        binding.nowWeather.setImageResource(
            WeatherUtils.getIconResByCode(t.now.weather_code)
        )


        binding.rainfall.text = t.f1.jiangshui//降水量
        binding.atmos.text = t.f1.air_press//气压
        binding.uvB.text = t.f1.ziwaixian//紫外线
        binding.temp1.text = "${t.f1.night_air_temperature}~${t.f1.day_air_temperature}℃"
        binding.airLevel1.text = t.f1.index.aqi.title
        setAirLevelBg(binding.airLevel1, t.f1.index.aqi.title)
        // The first day's text and icon follow the device clock, using the night fields at night
        // and the day fields otherwise. The second day below always uses its day fields.
        if (TimeUtils.getNowIsNight()) {
            binding.weather1.text = t.f1.night_weather
            binding.weatherIcon1.setImageResource(
                WeatherUtils.getIconResByCode(t.f1.night_weather_code)
            )
        } else {
            binding.weather1.text = t.f1.day_weather
            binding.weatherIcon1.setImageResource(
                WeatherUtils.getIconResByCode(t.f1.day_weather_code)
            )
        }

        binding.temp2.text = "${t.f2.night_air_temperature}~${t.f2.day_air_temperature}℃"
        binding.weather2.text = t.f2.day_weather
        binding.airLevel2.text = t.f2.index.aqi.title
        setAirLevelBg(binding.airLevel2, t.f2.index.aqi.title)
        binding.weatherIcon2.setImageResource(
            WeatherUtils.getIconResByCode(t.f2.day_weather_code)
        )
        binding.semicircleProgressView.setTitle(t.now.aqiDetail.quality)
        binding.semicircleProgressView.setSubTile(t.now.aqi)
        // The gauge value is set only when aqi parses as an integer. Otherwise the gauge keeps its
        // previous value, while its title and subtitle still change.
        t.now.aqi?.toIntOrNull()?.let { binding.semicircleProgressView.setSesameValues(it, 500) }
        binding.semicircleProgressView.invalidate()
        binding.aqiValue1.text = t.now.aqiDetail.co
        binding.aqiValue2.text = t.now.aqiDetail.no2
        binding.aqiValue3.text = t.now.aqiDetail.o3
        binding.aqiValue4.text = t.now.aqiDetail.pm2_5
        binding.aqiValue5.text = t.now.aqiDetail.so2
        binding.lifeValue1.text = t.f1.index.yh.title
        binding.lifeValue2.text = t.f1.index.ls.title
        binding.lifeValue3.text = t.f1.index.clothes.title //衣服
        binding.lifeValue4.text = t.f1.index.dy.title
        binding.lifeValue5.text = t.f1.index.beauty.title
        binding.lifeValue6.text = t.f1.index.xq.title
        binding.lifeValue7.text = t.f1.index.travel.title
        binding.lifeValue8.text = t.f1.index.hc.title
        binding.lifeValue9.text = t.f1.index.zs.title
        binding.lifeValue10.text = t.f1.index.cold.title //感冒
        binding.lifeValue11.text = t.f1.index.gj.title
        binding.lifeValue12.text = t.f1.index.cl.title
        binding.lifeValue13.text = t.f1.index.wash_car.title //洗车
        binding.lifeValue14.text = t.f1.index.pj.title
        binding.lifeValue15.text = t.f1.index.mf.title
        binding.lifeValue16.text = t.f1.index.pk.title

    }

    /**
     * Checked in order, so a title containing both characters gets the first background. A title
     * with neither, including an empty one, gets the third.
     */
    private fun setAirLevelBg(textView: TextView, airLevel: String) {
        when {
            airLevel.contains("优") -> {
                textView.setBackgroundResource(R.drawable.shape_air_excellent_bg)
            }
            airLevel.contains("良") -> {
                textView.setBackgroundResource(R.drawable.shape_air_good_bg)
            }
            else -> {
                textView.setBackgroundResource(R.drawable.shape_air_bad_bg)
            }
        }
    }


    /**
     * 根据天气类型设置背景颜色和图片
     */
    private fun initBg(status: Int) {
        // Status comes from WeatherUtils.getStatusByCode. Status 3 and any unmatched status share
        // one color and image; 4 uses the same color with a different image.
        when (status) {
            1 -> {
                binding.allBg.setBackgroundColor(resources.getColor(R.color.weather_sun_bg))
                binding.headBg.setImageResource(R.drawable.weather_background_a)
            }

            2 -> {
                binding.allBg.setBackgroundColor(resources.getColor(R.color.weather_cloudy_bg))
                binding.headBg.setImageResource(R.drawable.weather_background_b)
            }
            3 -> {
                binding.allBg.setBackgroundColor(resources.getColor(R.color.weather_rain_bg))
                binding.headBg.setImageResource(R.drawable.weather_background_d)
            }
            4 -> {
                binding.allBg.setBackgroundColor(resources.getColor(R.color.weather_rain_bg))
                binding.headBg.setImageResource(R.drawable.weather_background_c)
            }
            5 -> {
                binding.allBg.setBackgroundColor(resources.getColor(R.color.weather_snow_bg))
                binding.headBg.setImageResource(R.drawable.weather_background_e)
            }
            else -> {
                binding.allBg.setBackgroundColor(resources.getColor(R.color.weather_rain_bg))
                binding.headBg.setImageResource(R.drawable.weather_background_d)
            }
        }

    }

    private fun initDay15(day15Info: WeatherOfDay15) {
        // Removing the old rows first makes repeated calls replace the list instead of appending
        // to it.
        binding.contentLayout.removeAllViews()
        // One day15_item row is inflated per dayList entry, in list order, showing weekday,
        // month-day, day icon and day/night temperatures.
        day15Info.dayList.forEach {
            // 日期，星期， 温度， 天气ICON
            val view = View.inflate(activity, R.layout.day15_item, null)
            val weekView = view.findViewById<TextView>(R.id.weekView)
            val dateView = view.findViewById<TextView>(R.id.dateView)
            val weatherIconView = view.findViewById<ImageView>(R.id.weatherIconView)
            val tempView = view.findViewById<TextView>(R.id.tempView1)
            weekView.text = TimeUtils.getWeekDay(it.daytime)
            weatherIconView.setImageResource(
                WeatherUtils.getIconResByCode(
                    it.day_weather_code
                )
            )
            dateView.text = TimeUtils.getMMdd(it.daytime)
            tempView.text = "${it.day_air_temperature}/${it.night_air_temperature}℃"
            binding.contentLayout.addView(view)
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }
}
