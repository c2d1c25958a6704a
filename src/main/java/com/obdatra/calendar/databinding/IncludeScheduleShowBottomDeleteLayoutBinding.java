/*
 * Inflates include_schedule_show_bottom_delete_layout and keeps typed references to its
 * RelativeLayout root and a Button. The root is also stored a second time as
 * scheduleShowBottomDeleteLayout. Both inflate overloads inflate without attaching, optionally add
 * the root to the parent, and hand it to bind. Only the button is found by ID lookup, so it is the
 * only view whose absence triggers the exception.
 */
package com.obdatra.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatra.calendar.R;

public final class IncludeScheduleShowBottomDeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button scheduleShowBottomDeleteBtn;

  /**
   * Refers to the same object as rootView and getRoot(), because bind fills it with the cast root
   * instead of a looked-up child.
   */
  @NonNull
  public final RelativeLayout scheduleShowBottomDeleteLayout;

  private IncludeScheduleShowBottomDeleteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button scheduleShowBottomDeleteBtn,
      @NonNull RelativeLayout scheduleShowBottomDeleteLayout) {
    this.rootView = rootView;
    this.scheduleShowBottomDeleteBtn = scheduleShowBottomDeleteBtn;
    this.scheduleShowBottomDeleteLayout = scheduleShowBottomDeleteLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScheduleShowBottomDeleteLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScheduleShowBottomDeleteLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off at inflation, a true attachToParent relies on the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_schedule_show_bottom_delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScheduleShowBottomDeleteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If the button lookup returns null, the break skips construction and reaches the error path
    // with id still set to the button's ID.
    missingId: {
      id = R.id.schedule_show_bottom_delete_btn;
      Button scheduleShowBottomDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (scheduleShowBottomDeleteBtn == null) {
        break missingId;
      }

      // The root carries this ID itself, so it is cast rather than searched for; a root that is
      // not a RelativeLayout throws ClassCastException here instead of the missing-view exception.
      RelativeLayout scheduleShowBottomDeleteLayout = (RelativeLayout) rootView;

      return new IncludeScheduleShowBottomDeleteLayoutBinding((RelativeLayout) rootView,
          scheduleShowBottomDeleteBtn, scheduleShowBottomDeleteLayout);
    }
    // Turns the missing ID into its resource name so the NullPointerException identifies the
    // button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
