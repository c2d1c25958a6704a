/*
 * Lists cities with their current weather: the located city first, then the saved ones. Tapping a
 * city switches to it, a long press deletes a saved city, and the bottom button adds one by name.
 * mCityList is rebuilt from SetPreferences after every change, and each change is also posted on
 * EventBus. Weather comes from the shared map in SmLakeApplication or, for the located city, its
 * cached JSON. A row with neither starts a network fetch, which stores the result in that map and
 * refreshes just that row.
 */
package com.renrovel.weather.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixnedex.weather.R;
import com.renrovel.weather.SmLakeApplication;
import com.renrovel.weather.api.ApiServiceHelper;
import com.renrovel.weather.api.bean.response.WeatherOFGpsBean;
import com.renrovel.weather.event.EvtCityAdd;
import com.renrovel.weather.event.EvtCityChange;
import com.renrovel.weather.event.EvtCityDelete;
import com.renrovel.weather.utils.SetPreferences;
import com.renrovel.weather.utils.WeatherUtils;
import com.renrovel.weather.views.ActionBarView;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 城市管理：定位城市和已添加的城市及其天气；点击切换城市，长按删除，底部按钮按名称添加
 */
public class CityManagerActivity extends BaseActivity {

    /**
     * Names in display order; CityAdapter positions index directly into this list.
     */
    private final ArrayList<String> mCityList = new ArrayList<>();
    private CityAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_manager_activity);
        ActionBarView actionBarView = findViewById(R.id.actionbar);
        actionBarView.setImageResource(R.drawable.weather_icon_comeback);
        actionBarView.setTextViewText("城市管理");
        actionBarView.setNavigationOnClickListener(v -> finish());

        mAdapter = new CityAdapter();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.btnAddCity).setOnClickListener(v -> showAddDialog());
        // Runs only after the adapter exists, since loadCities ends with notifyDataSetChanged.
        loadCities();
    }

    // 定位城市在前，再是已添加的城市
    private void loadCities() {
        // Cleared and refilled from preferences on each call, so afterwards the list mirrors
        // stored state; contains() stops the located city from appearing twice when it is also
        // saved.
        mCityList.clear();
        String location = SetPreferences.getLocationCity(this);
        if (!TextUtils.isEmpty(location)) {
            mCityList.add(location);
        }
        for (String city : SetPreferences.getSaveCityList(this)) {
            if (!mCityList.contains(city)) {
                mCityList.add(city);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private void showAddDialog() {
        EditText editText = new EditText(this);
        editText.setHint("请输入城市名称");
        // The input is trimmed before addCity, so whitespace-only input counts as empty and is
        // ignored.
        new AlertDialog.Builder(this)
                .setTitle("添加城市")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确认", (dialog, which) -> addCity(editText.getText().toString().trim()))
                .show();
    }

    private void addCity(String city) {
        if (TextUtils.isEmpty(city)) {
            return;
        }
        // The in-memory check also catches the located city, which is not in the saved list.
        // addSaveCity returns false for any name it refuses. Either case shows the same toast and
        // posts no event.
        if (mCityList.contains(city) || !SetPreferences.addSaveCity(this, city)) {
            Toast.makeText(this, "该城市已添加", Toast.LENGTH_SHORT).show();
            return;
        }
        EventBus.getDefault().post(new EvtCityAdd(city));
        loadCities();
    }

    private void deleteCity(String city) {
        new AlertDialog.Builder(this)
                .setTitle("删除城市")
                .setMessage("确定删除" + city + "吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确认", (dialog, which) -> {
                    // Runs only on confirmation: the city leaves preferences, EvtCityDelete is
                    // posted, then the list is rebuilt.
                    SetPreferences.deleteSaveCity(this, city);
                    EventBus.getDefault().post(new EvtCityDelete(city));
                    loadCities();
                })
                .show();
    }

    // 已获取的天气：内存中的，定位城市还有上次缓存的
    private WeatherOFGpsBean getWeather(String city) {
        // The shared map is checked first. Only the located city falls back to its saved
        // current-weather JSON, so a missing entry for any other city yields null.
        WeatherOFGpsBean bean = SmLakeApplication.mHashMap.get(city);
        if (bean == null && city.equals(SetPreferences.getLocationCity(this))) {
            String json = SetPreferences.getLocationCityNowWeather(this);
            if (!TextUtils.isEmpty(json)) {
                bean = new Gson().fromJson(json, WeatherOFGpsBean.class);
            }
        }
        return bean;
    }

    private void fetchWeather(String city) {
        // RxLife ties the request to this activity's lifecycle. On success the city's position is
        // looked up again, because the list may have been rebuilt while the request ran; a city no
        // longer listed only updates the map. The error consumer does nothing, so the row keeps
        // its blank state.
        ApiServiceHelper.getInstance().getWeatherOfArea(city)
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    SmLakeApplication.mHashMap.put(city, bean);
                    int index = mCityList.indexOf(city);
                    if (index >= 0) {
                        mAdapter.notifyItemChanged(index);
                    }
                }, throwable -> {
                });
    }

    /**
     * Maps a weather status to a card color: 1 sun, 2 cloudy, 5 snow. Anything else, including the
     * 0 passed for rows without weather, gets the rain color.
     */
    private int getBgColor(int status) {
        switch (status) {
            case 1:
                return getResources().getColor(R.color.weather_sun_bg);
            case 2:
                return getResources().getColor(R.color.weather_cloudy_bg);
            case 5:
                return getResources().getColor(R.color.weather_snow_bg);
            default:
                return getResources().getColor(R.color.weather_rain_bg);
        }
    }

    private class CityAdapter extends RecyclerView.Adapter<CityHolder> {

        @NonNull
        @Override
        public CityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.city_weather_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CityHolder holder, int position) {
            String city = mCityList.get(position);
            holder.cityView.setText(city);
            WeatherOFGpsBean bean = getWeather(city);
            if (bean == null) {
                holder.currTemp.setText("");
                holder.tempBetween.setText("");
                holder.bgView.setBackgroundColor(getBgColor(0));
                // Each bind of a row without weather starts a fetch. Its success calls
                // notifyItemChanged, which rebinds the row with the stored bean.
                fetchWeather(city);
            } else {
                holder.currTemp.setText(bean.now.temperature + "°");
                // Shows f1's night and day temperatures as a low~high range.
                holder.tempBetween.setText(bean.f1.night_air_temperature + "~" + bean.f1.day_air_temperature + "℃");
                holder.iconView.setImageResource(WeatherUtils.getIconResByCode(bean.now.weather_code));
                holder.bgView.setBackgroundColor(getBgColor(WeatherUtils.getStatusByCode(bean.now.weather_code)));
            }
            holder.itemView.setOnClickListener(v -> {
                EventBus.getDefault().post(new EvtCityChange(city));
                finish();
            });
            // 定位城市不能删除
            holder.itemView.setOnLongClickListener(v -> {
                // Returning true consumes the long press in both branches, so a long press on the
                // located city opens no dialog and fires no click.
                if (!city.equals(SetPreferences.getLocationCity(CityManagerActivity.this))) {
                    deleteCity(city);
                }
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return mCityList.size();
        }
    }

    private static class CityHolder extends RecyclerView.ViewHolder {
        View bgView;
        TextView cityView;
        TextView currTemp;
        TextView tempBetween;
        ImageView iconView;

        CityHolder(View itemView) {
            super(itemView);
            bgView = itemView.findViewById(R.id.bgView);
            cityView = itemView.findViewById(R.id.tv_city);
            currTemp = itemView.findViewById(R.id.currTemp);
            tempBetween = itemView.findViewById(R.id.tempBetween);
            iconView = itemView.findViewById(R.id.iconView);
        }
    }
}
