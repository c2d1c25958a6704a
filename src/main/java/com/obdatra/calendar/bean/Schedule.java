package com.obdatra.calendar.bean;

/** 日程，ScheduleReader 读写的对象；本应用不保存日程 */
public class Schedule {
}
