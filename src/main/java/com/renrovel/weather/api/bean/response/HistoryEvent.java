package com.renrovel.weather.api.bean.response;

public class HistoryEvent {
    public int id;        //id
    /**
     * Month and day are ints, 0 when missing, but occurYear is a string.
     */
    public int occurMonth;        //月份
    public int occurDay;        //日期
    public String occurYear;        //发生时间
    public String eventContent;        //事件内容
    public String eventTitle;        //事件标题
    public String eventImg;        //事件图片
}
