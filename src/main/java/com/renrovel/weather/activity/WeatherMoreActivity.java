/*
 * Detail screen for one city's current weather. It reads the city name from the launching intent
 * and finishes at once if the name is missing. Otherwise it looks up that city's weather in a
 * static map on the application class. The weather code chooses the background colour and the main
 * icon. initData turns current conditions, air-quality details and fields from the f1 object into
 * twelve icon, label and value tiles for a grid adapter. initView must run before initData,
 * because initData hands its list to the adapter that initView creates.
 */
package com.renrovel.weather.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.ixnedex.weather.R;
import com.ixnedex.weather.databinding.WeatherMoreActivityBinding;
import com.renrovel.weather.SmLakeApplication;
import com.renrovel.weather.adapter.WeatherMoreAdapter;
import com.renrovel.weather.api.bean.response.WeatherOFGpsBean;
import com.renrovel.weather.model.WeatherMoreBean;
import com.renrovel.weather.utils.GridSpacingItemDecoration;
import com.renrovel.weather.utils.StatusBarCompat;
import com.renrovel.weather.utils.TimeUtils;
import com.renrovel.weather.utils.WeatherUtils;
import com.renrovel.weather.views.ActionBarView;

import java.util.ArrayList;

public class WeatherMoreActivity extends BaseActivity {

    private String mCityName;
    private WeatherOFGpsBean mWeatherInfo;
    private WeatherMoreAdapter mMoreAdapter;

    private WeatherMoreActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.fullStatus(this,true);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The binding is created before the city check, so the layout is inflated even when the
        // screen closes right away.
        binding = DataBindingUtil.setContentView(this, R.layout.weather_more_activity);
        mCityName = getIntent().getStringExtra("city");
        // A null or empty extra ends the screen and returns, so nothing below reads the map with a
        // missing key.
        if (TextUtils.isEmpty(mCityName)){
            finish();
            return;
        }
        mWeatherInfo = SmLakeApplication.mHashMap.get(mCityName);
        // The status number from this call controls the colour that initBg chooses.
        int weatherType = WeatherUtils.getStatusByCode(mWeatherInfo.now.weather_code);
        initBg(weatherType);
        ActionBarView actionBarView = findViewById(R.id.actionbar);

        actionBarView.setImageResource(R.drawable.weather_icon_comeback);
        actionBarView.setTextViewColor(getResources().getColor(com.st.R.color.white));
        // Title is today's date, then one space, then the observation time from the current
        // conditions.
        actionBarView.setTextViewText(TimeUtils.getTodayMMdd()+" "+mWeatherInfo.now.temperature_time);
        actionBarView.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initView();
        initData();
    }

    private void initView(){
        mMoreAdapter = new WeatherMoreAdapter(this);
        // SizeUtils converts 12dp to pixels for the current screen density before it is passed as
        // the grid spacing.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(12),false));
        binding.recyclerView.setAdapter(mMoreAdapter);
    }

    private void initData(){
        binding.tempView.setText(mWeatherInfo.now.temperature);
        binding.weatherValue.setText(mWeatherInfo.now.weather);
        binding.nowWeather.setImageResource(WeatherUtils.getIconResByCode(mWeatherInfo.now.weather_code));
        // The tiles appear in the order they are added below. Values come from three places: the
        // current conditions, the air-quality detail inside them, and the f1 object.
        ArrayList<WeatherMoreBean> mWeatherList = new ArrayList<>();
        WeatherMoreBean windDirection = new WeatherMoreBean(R.drawable.weather_icon_direction_a,"风向",mWeatherInfo.now.wind_direction);
        WeatherMoreBean windPower = new WeatherMoreBean(R.drawable.weather_icon_air_speed,"风力",mWeatherInfo.now.wind_power);
        WeatherMoreBean co = new WeatherMoreBean(R.drawable.weather_icon_co,"一氧化碳",mWeatherInfo.now.aqiDetail.co);
        WeatherMoreBean no2 = new WeatherMoreBean(R.drawable.weather_icon_no2,"二氧化氮",mWeatherInfo.now.aqiDetail.no2);
        WeatherMoreBean o3 = new WeatherMoreBean(R.drawable.weather_icon_o3,"臭氧",mWeatherInfo.now.aqiDetail.o3);
        WeatherMoreBean so2 = new WeatherMoreBean(R.drawable.weather_icon_s2,"二氧化硫",mWeatherInfo.now.aqiDetail.so2);
        WeatherMoreBean pm2_5 = new WeatherMoreBean(R.drawable.weather_icon_pm,"PM2.5",mWeatherInfo.now.aqiDetail.pm2_5);
        WeatherMoreBean pressure = new WeatherMoreBean(R.drawable.weather_icon_pressure,"大气压", mWeatherInfo.f1.air_press);
        WeatherMoreBean humidity = new WeatherMoreBean(R.drawable.weather_icon_wind_a,"空气湿度",mWeatherInfo.now.sd);
        WeatherMoreBean rainfall = new WeatherMoreBean(R.drawable.weather_icon_precipitation,"降水概率",mWeatherInfo.f1.jiangshui);
        WeatherMoreBean quality = new WeatherMoreBean(R.drawable.weather_icon_air_a,"空气质量",mWeatherInfo.now.aqiDetail.quality);
        WeatherMoreBean ultraviolet = new WeatherMoreBean(R.drawable.weather_icon_radiation,"紫外线强度", mWeatherInfo.f1.ziwaixian);
        mWeatherList.add(windDirection);
        mWeatherList.add(windPower);
        mWeatherList.add(co);
        mWeatherList.add(no2);
        mWeatherList.add(o3);
        mWeatherList.add(so2);
        mWeatherList.add(pm2_5);
        mWeatherList.add(pressure);
        mWeatherList.add(humidity);
        mWeatherList.add(rainfall);
        mWeatherList.add(quality);
        mWeatherList.add(ultraviolet);
        // Hands the finished twelve-item list to the adapter created in initView.
        mMoreAdapter.setDataList(mWeatherList);
    }

    // weatherType is the status returned by WeatherUtils.getStatusByCode
    private void initBg(int weatherType){
        // Maps status 1 to sun, 2 to cloudy and 5 to snow. Status 3, status 4 and any other value
        // all get the rain colour; for example, a status of 4 or 7 gives weather_rain_bg.
        if (weatherType == 1){
            binding.mainLayout.setBackgroundColor(getResources().getColor(R.color.weather_sun_bg));
        }else if (weatherType == 2){
            binding.mainLayout.setBackgroundColor(getResources().getColor(R.color.weather_cloudy_bg));
        }else if (weatherType == 3){
            binding.mainLayout.setBackgroundColor(getResources().getColor(R.color.weather_rain_bg));
        }else if (weatherType == 4){
            binding.mainLayout.setBackgroundColor(getResources().getColor(R.color.weather_rain_bg));
        }else if (weatherType == 5){
            binding.mainLayout.setBackgroundColor(getResources().getColor(R.color.weather_snow_bg));
        }else {
            binding.mainLayout.setBackgroundColor(getResources().getColor(R.color.weather_rain_bg));
        }
    }
}
