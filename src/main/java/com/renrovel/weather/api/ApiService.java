/*
 * Declares the server endpoints the weather app calls through Retrofit, which builds the
 * implementation at run time. Each method POSTs a caller-built RequestBody to one path and returns
 * an RxJava Observable of an MBaseModel wrapping that endpoint's response bean. ApiServiceHelper
 * creates this interface once and adds the parameter maps, result checking and threading on top.
 */
package com.renrovel.weather.api;

import com.st.commonapi.bean.base.MBaseModel;
import com.renrovel.weather.api.bean.response.AlmanacInfo;
import com.renrovel.weather.api.bean.response.ConstellationResultInfo;
import com.renrovel.weather.api.bean.response.HistoryEvent;
import com.renrovel.weather.api.bean.response.ScenicSpots;
import com.renrovel.weather.api.bean.response.WeatherOFGpsBean;
import com.renrovel.weather.api.bean.response.WeatherOFHour24;
import com.renrovel.weather.api.bean.response.WeatherOfDay15;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    @POST("/api/weather/weather-gps")
    Observable<MBaseModel<WeatherOFGpsBean>>getWeatherOfGps(@Body RequestBody body);
    @POST("/api/weather/area-weather")
    Observable<MBaseModel<WeatherOFGpsBean>>getWeatherOfArea(@Body RequestBody body);
    @POST("/api/weather/weather-ip")
    Observable<MBaseModel<WeatherOFGpsBean>>getWeatherOfIP(@Body RequestBody body);
    @POST("/api/weather/weather-hours")
    Observable<MBaseModel<WeatherOFHour24>>getWeatherOfHour24(@Body RequestBody body);
    @POST("/api/weather/weather-15")
    Observable<MBaseModel<WeatherOfDay15>>getWeatherOfDay15(@Body RequestBody body);
    @POST("/api/scenic-spots/list")
    Observable<MBaseModel<ScenicSpots>>getScenicSpotsList(@Body RequestBody body);
    @POST("/api/constellation/constellation-fortune")
    Observable<MBaseModel<ConstellationResultInfo>>getConstellationInfo(@Body RequestBody body);
    @POST("/api/common-data/old-calendar")
    Observable<MBaseModel<AlmanacInfo>>getOldCalendar(@Body RequestBody body);
    /**
     * This is the only endpoint whose payload is a list rather than one object. The decryption
     * hook in ApiServiceHelper keeps a decrypted array as a JSON array so Gson can fill this
     * ArrayList.
     */
    @POST("/api/common-data/event-history")
    Observable<MBaseModel<ArrayList<HistoryEvent>>>getHistoryEvent(@Body RequestBody body);
}
