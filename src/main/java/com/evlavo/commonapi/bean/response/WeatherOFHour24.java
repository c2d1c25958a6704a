/*
 * Holds an area's identifiers and an hourly list of WeatherHour entries, each with temperature,
 * two-digit hour, condition text and code, and wind fields.
 */
package com.evlavo.commonapi.bean.response;

import java.util.ArrayList;

public class WeatherOFHour24 {
    public String area;
    public String areaCode;
    public String areaid;
    public ArrayList<WeatherHour> hourList;
    /**
     * Non-static inner class, so each instance is tied to an enclosing WeatherOFHour24.
     */
    public class WeatherHour{
        //"temperature":13,
        public int temperature;
        //"time":"23",//24小时，两位
        public String time;
        //"weather":"多云",
        public String weather;
        //"weather_code":"01d",
        public String weather_code;
        //"wind_direction":"西北风",
        public String wind_direction;
        //"wind_power":"2级"
        public String wind_power;
    }
}
