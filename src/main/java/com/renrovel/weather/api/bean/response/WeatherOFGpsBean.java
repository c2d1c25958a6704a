/*
 * Gson target shared by the weather-gps, area-weather and weather-ip responses. It holds city
 * data, current conditions in now, and three daily forecasts in f1, f2 and f3. The three day
 * classes declare identical fields, and their index blocks all reuse F1Bean.IndexBean.UvBean for
 * the title and description pairs. Almost every reading is a String, so callers must parse numbers
 * themselves.
 */
package com.renrovel.weather.api.bean.response;

public class WeatherOFGpsBean {

    /**
     * Boxed Integer, so it stays null when the key is absent; unboxing it then throws
     * NullPointerException.
     */
    public Integer ret_code;
    public CityInfoBean cityInfo;
    /**
     * f1, f2 and f3 are separate classes with the same fields, so code that treats the days alike
     * has to handle each type on its own.
     */
    public F1Bean f1;
    public F2Bean f2;
    public F3Bean f3;
    public NowBean now;
    public String remark;
    public String time;

    /**
     * The numbering skips c13 and c14, so Gson ignores any such keys in the JSON.
     */
    public static class CityInfoBean {

        public String c0;
        public String c1;
        public String c2;
        public String c3;
        public String c4;
        public String c5;
        public String c6;
        public String c7;
        public String c8;
        public String c9;
        public String c10;
        public String c11;
        public String c12;
        public String c15;
        public String c16;
        public String c17;
        /**
         * Boxed Double, so missing coordinates stay null instead of 0.0.
         */
        public Double latitude;
        public Double longitude;
    }

    public static class F1Bean {

        /**
         * Boxed like ret_code, so check for null before unboxing.
         */
        public Integer weekday;
        public String ziwaixian;
        public String sun_begin_end;
        public String air_press;
        public String jiangshui;
        public String day_weather;
        public String night_weather;
        public String day_weather_pic;
        public String night_weather_pic;
        /**
         * Temperatures arrive as strings, unlike the int in WeatherOFHour24.
         */
        public String day_air_temperature;
        public String night_air_temperature;
        public String day_wind_direction;
        public String day_wind_power;
        public String night_wind_direction;
        public String night_wind_power;
        public String day_weather_code;
        public String night_weather_code;
        public String day;
        /**
         * Filled only when the response includes an index block. getWeatherOfGps, getWeatherOfArea
         * and getWeatherOfIp all send needIndex set to 1.
         */
        public IndexBean index;

        public static class IndexBean {

            public UvBean wash_car;
            public UvBean yh;
            public UvBean cold;
            public UvBean uv;
            public UvBean glass;
            public UvBean aqi;
            public UvBean ag;
            public UvBean ac;
            public UvBean sports;
            public UvBean zs;
            public UvBean hc;
            public UvBean cl;
            public UvBean travel;
            public UvBean nl;
            public UvBean dy;
            public UvBean comfort;
            public UvBean beauty;
            public UvBean mf;
            public UvBean pk;
            public UvBean clothes;
            public UvBean gj;
            public UvBean ls;
            public UvBean xq;
            public UvBean pj;

            /**
             * Every index entry in all three day classes uses this one type: a title plus a
             * description.
             */
            public static class UvBean {

                public String title;
                public String desc;
            }
        }
    }

    public static class F2Bean {

        public Integer weekday;
        public String ziwaixian;
        public String sun_begin_end;
        public String air_press;
        public String jiangshui;
        public String day_weather;
        public String night_weather;
        public String day_weather_pic;
        public String night_weather_pic;
        public String day_air_temperature;
        public String night_air_temperature;
        public String day_wind_direction;
        public String day_wind_power;
        public String night_wind_direction;
        public String night_wind_power;
        public String day_weather_code;
        public String night_weather_code;
        public String day;
        public IndexBean index;

        /**
         * Same keys as F1Bean.IndexBean, typed with F1's UvBean rather than a class of its own.
         */
        public static class IndexBean {

            public F1Bean.IndexBean.UvBean wash_car;
            public F1Bean.IndexBean.UvBean yh;
            public F1Bean.IndexBean.UvBean cold;
            public F1Bean.IndexBean.UvBean uv;
            public F1Bean.IndexBean.UvBean glass;
            public F1Bean.IndexBean.UvBean aqi;
            public F1Bean.IndexBean.UvBean ag;
            public F1Bean.IndexBean.UvBean ac;
            public F1Bean.IndexBean.UvBean sports;
            public F1Bean.IndexBean.UvBean zs;
            public F1Bean.IndexBean.UvBean hc;
            public F1Bean.IndexBean.UvBean cl;
            public F1Bean.IndexBean.UvBean travel;
            public F1Bean.IndexBean.UvBean nl;
            public F1Bean.IndexBean.UvBean dy;
            public F1Bean.IndexBean.UvBean comfort;
            public F1Bean.IndexBean.UvBean beauty;
            public F1Bean.IndexBean.UvBean mf;
            public F1Bean.IndexBean.UvBean pk;
            public F1Bean.IndexBean.UvBean clothes;
            public F1Bean.IndexBean.UvBean gj;
            public F1Bean.IndexBean.UvBean ls;
            public F1Bean.IndexBean.UvBean xq;
            public F1Bean.IndexBean.UvBean pj;
        }
    }

    /**
     * Field-for-field copy of F1Bean and F2Bean for the third day.
     */
    public static class F3Bean {

        public Integer weekday;
        public String ziwaixian;
        public String sun_begin_end;
        public String air_press;
        public String jiangshui;
        public String day_weather;
        public String night_weather;
        public String day_weather_pic;
        public String night_weather_pic;
        public String day_air_temperature;
        public String night_air_temperature;
        public String day_wind_direction;
        public String day_wind_power;
        public String night_wind_direction;
        public String night_wind_power;
        public String day_weather_code;
        public String night_weather_code;
        public String day;
        public IndexBean index;

        /**
         * Same keys again, also reusing F1Bean.IndexBean.UvBean.
         */
        public static class IndexBean {

            public F1Bean.IndexBean.UvBean wash_car;
            public F1Bean.IndexBean.UvBean yh;
            public F1Bean.IndexBean.UvBean cold;
            public F1Bean.IndexBean.UvBean uv;
            public F1Bean.IndexBean.UvBean glass;
            public F1Bean.IndexBean.UvBean aqi;
            public F1Bean.IndexBean.UvBean ag;
            public F1Bean.IndexBean.UvBean ac;
            public F1Bean.IndexBean.UvBean sports;
            public F1Bean.IndexBean.UvBean zs;
            public F1Bean.IndexBean.UvBean hc;
            public F1Bean.IndexBean.UvBean cl;
            public F1Bean.IndexBean.UvBean travel;
            public F1Bean.IndexBean.UvBean nl;
            public F1Bean.IndexBean.UvBean dy;
            public F1Bean.IndexBean.UvBean comfort;
            public F1Bean.IndexBean.UvBean beauty;
            public F1Bean.IndexBean.UvBean mf;
            public F1Bean.IndexBean.UvBean pk;
            public F1Bean.IndexBean.UvBean clothes;
            public F1Bean.IndexBean.UvBean gj;
            public F1Bean.IndexBean.UvBean ls;
            public F1Bean.IndexBean.UvBean xq;
            public F1Bean.IndexBean.UvBean pj;
        }
    }

    /**
     * Current conditions. Every value is a String, including temperature, so numeric use needs
     * parsing and handling of absent values.
     */
    public static class NowBean {

        /**
         * A top-level aqi string sits beside aqiDetail, which carries its own aqi field.
         */
        public String aqi;
        public AqiDetailBean aqiDetail;
        public String temperature;
        public String weather;
        public String weather_code;
        public String weather_pic;
        public String temperature_time;
        public String wind_direction;
        public String wind_power;
        public String sd;
        public String rain;

        /**
         * Air-quality breakdown. Each pollutant reading, such as pm2_5 or o3_8h, is kept as text.
         */
        public static class AqiDetailBean {

            public String area;
            public String aqi;
            public String num;
            public String quality;
            public String pm2_5;
            public String pm10;
            public String so2;
            public String no2;
            public String o3;
            public String co;
            public String o3_8h;
            public String primary_pollutant;
        }
    }
}
