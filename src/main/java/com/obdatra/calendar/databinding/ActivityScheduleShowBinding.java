/*
 * Binds the activity_schedule_show layout into typed fields: two included layouts wrapped in their
 * own binding classes, a content LinearLayout and five TextViews. inflate inflates the layout,
 * optionally adds it to a parent and passes the root to bind. bind resolves each id in a fixed
 * order and stops at the first missing one, throwing a NullPointerException with that id's
 * resource name. Any returned instance therefore has every field non-null.
 */
package com.obdatra.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatra.calendar.R;

/**
 * The root is a RelativeLayout, and instances are created only through bind.
 */
public final class ActivityScheduleShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the schedule_show_bottom_delete include as IncludeScheduleShowBottomDeleteLayoutBinding
   * rather than as a View.
   */
  @NonNull
  public final IncludeScheduleShowBottomDeleteLayoutBinding scheduleShowBottomDelete;

  @NonNull
  public final LinearLayout scheduleShowContent;

  /**
   * Holds the schedule_show_title include as IncludeScheduleRedTitleLayoutBinding.
   */
  @NonNull
  public final IncludeScheduleRedTitleLayoutBinding scheduleShowTitle;

  @NonNull
  public final TextView showAllDay;

  @NonNull
  public final TextView showEndTime;

  @NonNull
  public final TextView showLocation;

  @NonNull
  public final TextView showStartTime;

  @NonNull
  public final TextView showTitle;

  /**
   * Receives the include bindings, not their root views, so both include lookups must succeed
   * first.
   */
  private ActivityScheduleShowBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeScheduleShowBottomDeleteLayoutBinding scheduleShowBottomDelete,
      @NonNull LinearLayout scheduleShowContent,
      @NonNull IncludeScheduleRedTitleLayoutBinding scheduleShowTitle,
      @NonNull TextView showAllDay, @NonNull TextView showEndTime, @NonNull TextView showLocation,
      @NonNull TextView showStartTime, @NonNull TextView showTitle) {
    this.rootView = rootView;
    this.scheduleShowBottomDelete = scheduleShowBottomDelete;
    this.scheduleShowContent = scheduleShowContent;
    this.scheduleShowTitle = scheduleShowTitle;
    this.showAllDay = showAllDay;
    this.showEndTime = showEndTime;
    this.showLocation = showLocation;
    this.showStartTime = showStartTime;
    this.showTitle = showTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added to it with addView.
   */
  @NonNull
  public static ActivityScheduleShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_schedule_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides the error: if both show_end_time and show_title are missing, the
   * message names show_end_time, because it is checked first.
   */
  @NonNull
  public static ActivityScheduleShowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    // A break out of this labeled block bypasses the return and reaches the throw with id set to
    // the failed lookup.
    missingId: {
      id = R.id.schedule_show_bottom_delete;
      View scheduleShowBottomDelete = ViewBindings.findChildViewById(rootView, id);
      if (scheduleShowBottomDelete == null) {
        break missingId;
      }
      // The include binding is built right after its null check, before any later ids are looked
      // up.
      IncludeScheduleShowBottomDeleteLayoutBinding bindingScheduleShowBottomDelete = IncludeScheduleShowBottomDeleteLayoutBinding.bind(scheduleShowBottomDelete);

      id = R.id.schedule_show_content;
      LinearLayout scheduleShowContent = ViewBindings.findChildViewById(rootView, id);
      if (scheduleShowContent == null) {
        break missingId;
      }

      id = R.id.schedule_show_title;
      // Found as a plain View because it only serves as the root for the include's binding.
      View scheduleShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleShowTitle == null) {
        break missingId;
      }
      IncludeScheduleRedTitleLayoutBinding bindingScheduleShowTitle = IncludeScheduleRedTitleLayoutBinding.bind(scheduleShowTitle);

      id = R.id.show_all_day;
      TextView showAllDay = ViewBindings.findChildViewById(rootView, id);
      if (showAllDay == null) {
        break missingId;
      }

      id = R.id.show_end_time;
      TextView showEndTime = ViewBindings.findChildViewById(rootView, id);
      if (showEndTime == null) {
        break missingId;
      }

      id = R.id.show_location;
      TextView showLocation = ViewBindings.findChildViewById(rootView, id);
      if (showLocation == null) {
        break missingId;
      }

      id = R.id.show_start_time;
      TextView showStartTime = ViewBindings.findChildViewById(rootView, id);
      if (showStartTime == null) {
        break missingId;
      }

      id = R.id.show_title;
      TextView showTitle = ViewBindings.findChildViewById(rootView, id);
      if (showTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when every child
      // exists.
      return new ActivityScheduleShowBinding((RelativeLayout) rootView, bindingScheduleShowBottomDelete,
          scheduleShowContent, bindingScheduleShowTitle, showAllDay, showEndTime, showLocation,
          showStartTime, showTitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
