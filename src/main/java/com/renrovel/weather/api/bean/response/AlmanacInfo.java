package com.renrovel.weather.api.bean.response;

/**
 * Almanac payload from getOldCalendar. Gson fills fields by name, so each field must match its
 * response key, and any key missing from the response leaves its field null.
 */
public class AlmanacInfo {
    public String year;
    public String month;
    public String day;
    public String nongli;    //农历时间
    public String star;    //星座
    public String yangli;    //阳历时间
    public String shengxiao;    //生肖
    public String taishen;        //胎神占方
    public String week;
    public String zhiri;        //值日
    public String suici;        //岁次
    public String wuxing;        //五行
    public String eweek;        //英文
    public String jiri;
    public String emonth;    //英文
    public String yi;        //宜
    public String ji;        //忌
    public String jishenyiqu;    //吉神宜趋
    public String chong;        //冲
    public String sha;        //煞
    public String xiongshen;        //凶神宜忌
    public String caishen;        //财神
    public String fushen;        //福神
    public String xishen;        //喜神
}
