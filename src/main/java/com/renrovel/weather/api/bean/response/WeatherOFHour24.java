/*
 * Gson target for the weather-hours response: the area's identifiers plus hourList, with one
 * WeatherHour per entry.
 */
package com.renrovel.weather.api.bean.response;

import java.util.ArrayList;

public class WeatherOFHour24 {
    public String areaid;        //地区id
    public String area;    //地区名称
    public String areaCode;    //地图用id
    public ArrayList<WeatherHour> hourList;
    public class WeatherHour {
        public String time;
        public String weather_code;		//天气代号
        public String weather;		//天气字符
        /**
         * Primitive int, so a missing value reads as 0.
         */
        public int temperature;		//	天气温度
        public String wind_direction;		//风向
        public String wind_power;		//风力
    }
}
