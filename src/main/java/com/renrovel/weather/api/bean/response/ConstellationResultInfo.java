/*
 * Gson target for the constellation-fortune response. It holds one sign's forecast for today,
 * tomorrow, the week and the month, plus a separately shaped yearly block.
 */
package com.renrovel.weather.api.bean.response;

public class ConstellationResultInfo {
    public String star;
    public int ret_code;
    public ConstellationInfo day;
    public ConstellationInfo tomorrow;
    public ConstellationInfo week;
    public ConstellationInfo month;
    public ConstellationYearInfo year;
    /**
     * Shared by the day, tomorrow, week and month fields. Each int rating (summary, love, money,
     * work) is paired with a text field.
     */
    public class ConstellationInfo {
        public String time;
        public int summary_star;
        public String general_txt;
        public int love_star;
        public String love_txt;
        public int money_star;
        public String money_txt;
        public int work_star;
        public String work_txt;
        public String grxz;
        public String lucky_num;
        public String lucky_color;
        public String lucky_direction;
        public String lucky_time;
        public String day_notice;
    }
    /**
     * Yearly variant with the same text fields, but its four ratings arrive as *_index strings
     * instead of int *_star fields. Code that reads both blocks must handle the two types.
     */
    public class ConstellationYearInfo {
        public String time;
        public String general_index;
        public String general_txt;
        public String love_index;
        public String love_txt;
        public String money_index;
        public String money_txt;
        public String work_index;
        public String work_txt;
        public String grxz;
        public String lucky_num;
        public String lucky_color;
        public String lucky_direction;
        public String lucky_time;
        public String day_notice;
    }
}
