package com.obdatra.calendar.bean;

/** 节日，IDatabaseCalendarReader 读写的对象 */
public class Festival {
}
