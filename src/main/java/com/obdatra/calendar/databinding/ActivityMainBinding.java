/*
 * Binds the views of the activity_main layout into typed final fields, so callers do not repeat id
 * lookups. inflate creates the layout, optionally adds it to a parent, then hands its root to
 * bind. bind finds each required child by id in a fixed order, wraps the two included layouts in
 * their own binding classes and builds the instance. If any id is absent, bind throws a
 * NullPointerException naming that id's resource, so a returned binding has every field set.
 */
package com.obdatra.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obdatra.calendar.R;
import com.obdatra.calendar.month.MonthCalendarView;
import com.obdatra.calendar.view.slidelayout.ScheduleLayout;
import com.obdatra.calendar.view.slidelayout.ScheduleRecyclerView;
import com.obdatra.calendar.week.WeekCalendarView;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * set once.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and kept private so it is reached through the
   * ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the bottom_tab include as its own binding rather than as a raw View.
   */
  @NonNull
  public final MonthFooterBinding bottomTab;

  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final MonthCalendarView mcvCalendar;

  @NonNull
  public final RelativeLayout monthView;

  @NonNull
  public final View monthViewBottomLine;

  @NonNull
  public final LinearLayout monthViewLayout;

  @NonNull
  public final RelativeLayout rlMonthCalendar;

  @NonNull
  public final RelativeLayout rlScheduleList;

  /**
   * Like bottomTab, the rl_title include is exposed through its binding class,
   * IncludeMainTitleLayoutBinding.
   */
  @NonNull
  public final IncludeMainTitleLayoutBinding rlTitle;

  @NonNull
  public final ScheduleRecyclerView rvScheduleList;

  @NonNull
  public final ScheduleLayout slSchedule;

  @NonNull
  public final TextView tvNoSchedule;

  @NonNull
  public final WeekCalendarView wcvCalendar;

  @NonNull
  public final ViewPager yearPager;

  /**
   * Only stores views that bind has already checked for null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull MonthFooterBinding bottomTab,
      @NonNull FrameLayout mainFrameLayout, @NonNull MonthCalendarView mcvCalendar,
      @NonNull RelativeLayout monthView, @NonNull View monthViewBottomLine,
      @NonNull LinearLayout monthViewLayout, @NonNull RelativeLayout rlMonthCalendar,
      @NonNull RelativeLayout rlScheduleList, @NonNull IncludeMainTitleLayoutBinding rlTitle,
      @NonNull ScheduleRecyclerView rvScheduleList, @NonNull ScheduleLayout slSchedule,
      @NonNull TextView tvNoSchedule, @NonNull WeekCalendarView wcvCalendar,
      @NonNull ViewPager yearPager) {
    this.rootView = rootView;
    this.bottomTab = bottomTab;
    this.mainFrameLayout = mainFrameLayout;
    this.mcvCalendar = mcvCalendar;
    this.monthView = monthView;
    this.monthViewBottomLine = monthViewBottomLine;
    this.monthViewLayout = monthViewLayout;
    this.rlMonthCalendar = rlMonthCalendar;
    this.rlScheduleList = rlScheduleList;
    this.rlTitle = rlTitle;
    this.rvScheduleList = rvScheduleList;
    this.slSchedule = slSchedule;
    this.tvNoSchedule = tvNoSchedule;
    this.wcvCalendar = wcvCalendar;
    this.yearPager = yearPager;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added to it directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while returning
    // the inflated root itself and not the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view whose root is a RelativeLayout holding these ids, not only one
   * built by inflate.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    // A break from this labeled block skips the return, so control falls to the error with id
    // still holding the failed lookup's value.
    missingId: {
      id = R.id.bottom_tab;
      View bottomTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }
      // Runs only after the null check, so the include's bind is never handed null.
      MonthFooterBinding bindingBottomTab = MonthFooterBinding.bind(bottomTab);

      id = R.id.main_frame_layout;
      FrameLayout mainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameLayout == null) {
        break missingId;
      }

      id = R.id.mcvCalendar;
      MonthCalendarView mcvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (mcvCalendar == null) {
        break missingId;
      }

      id = R.id.month_view;
      RelativeLayout monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.month_view_bottom_line;
      View monthViewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (monthViewBottomLine == null) {
        break missingId;
      }

      id = R.id.month_view_layout;
      LinearLayout monthViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthViewLayout == null) {
        break missingId;
      }

      id = R.id.rlMonthCalendar;
      RelativeLayout rlMonthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthCalendar == null) {
        break missingId;
      }

      id = R.id.rlScheduleList;
      RelativeLayout rlScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (rlScheduleList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // Kept as a plain View because its only use is as the root passed to
      // IncludeMainTitleLayoutBinding.bind.
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      IncludeMainTitleLayoutBinding bindingRlTitle = IncludeMainTitleLayoutBinding.bind(rlTitle);

      id = R.id.rvScheduleList;
      ScheduleRecyclerView rvScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleList == null) {
        break missingId;
      }

      id = R.id.slSchedule;
      ScheduleLayout slSchedule = ViewBindings.findChildViewById(rootView, id);
      if (slSchedule == null) {
        break missingId;
      }

      id = R.id.tv_no_schedule;
      TextView tvNoSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSchedule == null) {
        break missingId;
      }

      id = R.id.wcvCalendar;
      WeekCalendarView wcvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (wcvCalendar == null) {
        break missingId;
      }

      id = R.id.year_pager;
      ViewPager yearPager = ViewBindings.findChildViewById(rootView, id);
      if (yearPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every id
      // was found.
      return new ActivityMainBinding((RelativeLayout) rootView, bindingBottomTab, mainFrameLayout,
          mcvCalendar, monthView, monthViewBottomLine, monthViewLayout, rlMonthCalendar,
          rlScheduleList, bindingRlTitle, rvScheduleList, slSchedule, tvNoSchedule, wcvCalendar,
          yearPager);
    }
    // getResourceName turns the numeric id into its name in the form package:id/name, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a missing view shows up at the call to bind or inflate rather
    // than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
