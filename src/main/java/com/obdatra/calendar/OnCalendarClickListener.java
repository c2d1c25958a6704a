package com.obdatra.calendar;

/** 日历的回调，月份从 0 开始 */
public interface OnCalendarClickListener {

    /** 点击了某天 */
    void onClickDate(int year, int month, int day);

    /** 翻页后选中了某天 */
    void onPageChange(int year, int month, int day);
}
