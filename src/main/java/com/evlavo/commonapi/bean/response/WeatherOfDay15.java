/*
 * Holds an area's identifiers and a day-by-day forecast list, where each WeatherDay carries
 * separate daytime and night temperature, condition, icon code, icon URL and wind values.
 */
package com.evlavo.commonapi.bean.response;

import java.util.ArrayList;

public class WeatherOfDay15 {
    public String area;
    public String areaCode;
    public String areaid;
    /**
     * Null until assigned; the getter returns this list itself, not a copy.
     */
    public ArrayList<WeatherDay> dayList;

    public ArrayList<WeatherDay> getDayList() {
        return dayList;
    }

    public void setDayList(ArrayList<WeatherDay> dayList) {
        this.dayList = dayList;
    }

    /**
     * Non-static inner class that repeats the enclosing object's area fields; temperatures are
     * kept as strings although the sample values are numbers.
     */
    public class WeatherDay{
        public String area;
        public String areaCode;
        public String areaid;
        //"daytime":"20190517",//时间，年月日
        public String daytime;
        // "day_air_temperature":27,
        public String day_air_temperature;
        //"night_air_temperature":17,
        public String night_air_temperature;
        //"day_weather":"阴转小雨",
        public String day_weather;
        //"night_weather":"多云转阴",
        public String night_weather;
        //"day_weather_code":"04d",
        public String day_weather_code;
        //"day_weather_pic":"http://api.openweathermap.org/img/w/04d.png",//天气图标
        public String day_weather_pic;
        //"night_weather_code":"03n",
        public String night_weather_code;
        //"night_weather_pic":"http://api.openweathermap.org/img/w/03n.png",//天气图标
        public String night_weather_pic;
        //"day_wind_direction":"无持续风向",
        public String day_wind_direction;
        //"day_wind_power":"微风",
        public String day_wind_power;
        //"night_wind_direction":"无持续风向",
        public String night_wind_direction;
        //"night_wind_power":"微风"
        public String night_wind_power;
    }
}
