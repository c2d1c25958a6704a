/*
 * Declares the operations on Schedule objects: list all, fetch one or a day's list by id, keyword
 * search, save, update and delete.
 */
package com.obdatra.calendar.database;

import com.obdatra.calendar.bean.Schedule;

import java.util.List;

public interface ScheduleReader {

    List<Schedule> getAllSchedule();

    Schedule getSchedule(String scheduleId);

    List<Schedule> getDaySchedule(String scheduleId);

    int deleteSchedule(String scheduleId);

    Long saveSchedule(Schedule schedule);

    int updateSchedule(Schedule schedule);

    List<Schedule> getSearchSchedule(String keyword);

}
