/*
 * Inflates the fram_year_view_layout resource and keeps typed references to its RelativeLayout
 * root and the YearView inside it, so callers can reach them without repeated lookups. Both
 * inflate overloads end in bind, which finds the child by ID and either builds the holder or
 * throws. The one-argument inflate passes a null parent and no attachment.
 */
package com.obdatra.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatra.calendar.R;
import com.obdatra.calendar.year.YearView;

public final class FramYearViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final YearView yearview;

  private FramYearViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull YearView yearview) {
    this.rootView = rootView;
    this.yearview = yearview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramYearViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramYearViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the parent only supplies layout params here;
    // attaching happens separately below, and parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fram_year_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramYearViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block lets a failed lookup jump past the constructor to the shared error path,
    // with id naming the view that was absent.
    missingId: {
      YearView yearview = ViewBindings.findChildViewById(rootView, R.id.yearview);
      if (yearview == null) {
        id = R.id.yearview;
        break missingId;
      }
      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FramYearViewLayoutBinding((RelativeLayout) rootView, yearview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
