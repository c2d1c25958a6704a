/*
 * Gives typed access to the RelativeLayout root of the fragment_calendar layout and its month
 * calendar, week calendar, schedule list, schedule layout, containers and add icon. It also wraps
 * an included title layout in its own nested binding. Inflating always goes through bind, which
 * resolves every child by ID in a fixed order. Bind builds the nested title binding when it
 * reaches that ID, and throws NullPointerException for the first view it cannot find. Callers read
 * the public fields after construction, and each of them points into the one view tree under
 * rootView.
 */
package com.ixnedex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnedex.weather.R;
import com.obdatra.calendar.databinding.IncludeFragmentTitleLayoutBinding;
import com.obdatra.calendar.month.MonthCalendarView;
import com.obdatra.calendar.view.slidelayout.ScheduleLayout;
import com.obdatra.calendar.view.slidelayout.ScheduleRecyclerView;
import com.obdatra.calendar.week.WeekCalendarView;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final MonthCalendarView mcvCalendar;

  @NonNull
  public final RelativeLayout monthView;

  @NonNull
  public final LinearLayout monthViewLayout;

  @NonNull
  public final RelativeLayout rlMonthCalendar;

  @NonNull
  public final RelativeLayout rlScheduleList;

  /**
   * Unlike the other fields, this holds a nested binding for the included title layout rather than
   * a view, so its children are reached through it.
   */
  @NonNull
  public final IncludeFragmentTitleLayoutBinding rlTitle;

  @NonNull
  public final ScheduleRecyclerView rvScheduleList;

  @NonNull
  public final ScheduleLayout slSchedule;

  @NonNull
  public final WeekCalendarView wcvCalendar;

  private FragmentCalendarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull FrameLayout mainFrameLayout, @NonNull MonthCalendarView mcvCalendar,
      @NonNull RelativeLayout monthView, @NonNull LinearLayout monthViewLayout,
      @NonNull RelativeLayout rlMonthCalendar, @NonNull RelativeLayout rlScheduleList,
      @NonNull IncludeFragmentTitleLayoutBinding rlTitle,
      @NonNull ScheduleRecyclerView rvScheduleList, @NonNull ScheduleLayout slSchedule,
      @NonNull WeekCalendarView wcvCalendar) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.mainFrameLayout = mainFrameLayout;
    this.mcvCalendar = mcvCalendar;
    this.monthView = monthView;
    this.monthViewLayout = monthViewLayout;
    this.rlMonthCalendar = rlMonthCalendar;
    this.rlScheduleList = rlScheduleList;
    this.rlTitle = rlTitle;
    this.rvScheduleList = rvScheduleList;
    this.slSchedule = slSchedule;
    this.wcvCalendar = wcvCalendar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the calendar layout itself. A requested attach is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its ID can be reported.
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this block leaves id set
    // to the view that was not found.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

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
      // The included layout is found as a plain View, because only its ID on the include is
      // checked here; its own children are resolved by the nested bind on the next step.
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // The nested binding is built here, in the middle of the sequence. Any exception it throws
      // stops bind before the rvScheduleList, slSchedule and wcvCalendar lookups.
      IncludeFragmentTitleLayoutBinding binding_rlTitle = IncludeFragmentTitleLayoutBinding.bind(rlTitle);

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

      id = R.id.wcvCalendar;
      WeekCalendarView wcvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (wcvCalendar == null) {
        break missingId;
      }

      // The argument order must match the constructor. The cast throws ClassCastException if the
      // root passed to bind is not a RelativeLayout.
      return new FragmentCalendarBinding((RelativeLayout) rootView, ivAdd, mainFrameLayout,
          mcvCalendar, monthView, monthViewLayout, rlMonthCalendar, rlScheduleList, binding_rlTitle,
          rvScheduleList, slSchedule, wcvCalendar);
    }
    // getResourceName turns the stored ID into its full resource name, so the exception tells
    // which view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
