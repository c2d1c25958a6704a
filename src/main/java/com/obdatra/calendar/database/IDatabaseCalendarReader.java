package com.obdatra.calendar.database;

import com.obdatra.calendar.bean.Festival;

import java.util.List;

public interface IDatabaseCalendarReader {

  /**
   * Interface fields are implicitly public static final, so every implementer and caller shares
   * this one array.
   */
  byte[] writeLock = new byte[9];

  // Save festival of list object
  boolean saveFestivalObjList(List<Festival> pFestivalObjList);

  // According to whether the year, get festival collection
  List<Festival> getFestivalObjListByYear(String pDate);

  // According to the month, get festival collection
  List<Festival> getFestivalObjListByMonth(String pDate);

  //According to the theme to get festival stored records.
  int getFestivalObjByThemeId(String id);
}
