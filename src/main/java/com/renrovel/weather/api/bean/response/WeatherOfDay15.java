/*
 * Gson target for the weather-15 response: the requested area's identifiers and dayList, with one
 * WeatherDay per entry. Each entry splits its readings into day and night fields.
 */
package com.renrovel.weather.api.bean.response;

import java.util.ArrayList;

public class WeatherOfDay15 {
    public String areaid;        //地区id
    public String area;    //地区名称
    public String areaCode;    //地图用id
    public ArrayList<WeatherDay> dayList;
    public class WeatherDay {

        /**
         * Each entry repeats the area, areaCode and areaid identifiers of the outer object.
         */
        public String area;
        public String areaCode;
        public String areaid;
        public String daytime;
        public String day_weather_code;
        public String day_weather;
        public String day_weather_pic;
        public String night_weather_code;
        public String night_weather;
        public String night_weather_pic;
        /**
         * Temperatures are strings here, unlike the int in WeatherOFHour24, so numeric use needs
         * parsing.
         */
        public String day_air_temperature;
        public String day_wind_direction;
        public String day_wind_power;
        public String night_air_temperature;
        public String night_wind_direction;
        public String night_wind_power;

    }
}
