/*
 * Inflates month_header and keeps typed references to its LinearLayout root, seven
 * WeekTitleTextView labels, a plain View and the root again as weekTitle. Both inflate overloads
 * inflate without attaching, optionally add the root to the parent, and pass it to bind. bind
 * looks up the seven labels in order from d0_label through d6_label, then view_line. The first
 * absent ID stops construction with an exception that names it.
 */
package com.obdatra.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatra.calendar.R;
import com.obdatra.calendar.view.WeekTitleTextView;

public final class MonthHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WeekTitleTextView d0Label;

  @NonNull
  public final WeekTitleTextView d1Label;

  @NonNull
  public final WeekTitleTextView d2Label;

  @NonNull
  public final WeekTitleTextView d3Label;

  @NonNull
  public final WeekTitleTextView d4Label;

  @NonNull
  public final WeekTitleTextView d5Label;

  @NonNull
  public final WeekTitleTextView d6Label;

  /**
   * Typed as a plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * The same object as rootView and getRoot(); bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final LinearLayout weekTitle;

  private MonthHeaderBinding(@NonNull LinearLayout rootView, @NonNull WeekTitleTextView d0Label,
      @NonNull WeekTitleTextView d1Label, @NonNull WeekTitleTextView d2Label,
      @NonNull WeekTitleTextView d3Label, @NonNull WeekTitleTextView d4Label,
      @NonNull WeekTitleTextView d5Label, @NonNull WeekTitleTextView d6Label,
      @NonNull View viewLine, @NonNull LinearLayout weekTitle) {
    this.rootView = rootView;
    this.d0Label = d0Label;
    this.d1Label = d1Label;
    this.d2Label = d2Label;
    this.d3Label = d3Label;
    this.d4Label = d4Label;
    this.d5Label = d5Label;
    this.d6Label = d6Label;
    this.viewLine = viewLine;
    this.weekTitle = weekTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the attachToParent branch adds the root afterwards and fails if
    // parent is null.
    View root = inflater.inflate(R.layout.month_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each of the eight lookups, a break leaves it on the first
    // failing ID; for example, if only d4_label is absent, d0 through d3 are found, d4 fails, and
    // d5, d6 and view_line are never searched.
    missingId: {
      id = R.id.d0_label;
      // findChildViewById is generic, so a view with this ID but of another type throws
      // ClassCastException here rather than taking the missing-ID path.
      WeekTitleTextView d0Label = ViewBindings.findChildViewById(rootView, id);
      if (d0Label == null) {
        break missingId;
      }

      id = R.id.d1_label;
      WeekTitleTextView d1Label = ViewBindings.findChildViewById(rootView, id);
      if (d1Label == null) {
        break missingId;
      }

      id = R.id.d2_label;
      WeekTitleTextView d2Label = ViewBindings.findChildViewById(rootView, id);
      if (d2Label == null) {
        break missingId;
      }

      id = R.id.d3_label;
      WeekTitleTextView d3Label = ViewBindings.findChildViewById(rootView, id);
      if (d3Label == null) {
        break missingId;
      }

      id = R.id.d4_label;
      WeekTitleTextView d4Label = ViewBindings.findChildViewById(rootView, id);
      if (d4Label == null) {
        break missingId;
      }

      id = R.id.d5_label;
      WeekTitleTextView d5Label = ViewBindings.findChildViewById(rootView, id);
      if (d5Label == null) {
        break missingId;
      }

      id = R.id.d6_label;
      WeekTitleTextView d6Label = ViewBindings.findChildViewById(rootView, id);
      if (d6Label == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root owns this ID, so no lookup is made and this step cannot break out; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout weekTitle = (LinearLayout) rootView;

      // Only reached when all eight lookups are non-null, which keeps every @NonNull field
      // non-null.
      return new MonthHeaderBinding((LinearLayout) rootView, d0Label, d1Label, d2Label, d3Label,
          d4Label, d5Label, d6Label, viewLine, weekTitle);
    }
    // Resolves the failing ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
