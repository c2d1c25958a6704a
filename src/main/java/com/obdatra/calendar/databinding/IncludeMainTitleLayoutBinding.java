/*
 * Inflates include_main_title_layout and keeps typed references to its LinearLayout root and six
 * children: two TextViews named back and year, an ImageView, two more TextViews and a nested
 * LinearLayout. Both inflate overloads inflate without attaching, optionally add the root to the
 * given parent, and pass it to bind. bind looks up the six children in a fixed order and builds
 * the holder only when all are present. Otherwise it throws, naming the first missing ID.
 */
package com.obdatra.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatra.calendar.R;

public final class IncludeMainTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvDayOfMonth;

  @NonNull
  public final TextView tvLunaYear;

  @NonNull
  public final TextView year;

  @NonNull
  public final LinearLayout yearTitleLayout;

  private IncludeMainTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull ImageView ivAdd, @NonNull TextView tvDayOfMonth, @NonNull TextView tvLunaYear,
      @NonNull TextView year, @NonNull LinearLayout yearTitleLayout) {
    this.rootView = rootView;
    this.back = back;
    this.ivAdd = ivAdd;
    this.tvDayOfMonth = tvDayOfMonth;
    this.tvLunaYear = tvLunaYear;
    this.year = year;
    this.yearTitleLayout = yearTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the root's layout params resolve
    // against it, but adding the root stays a separate, explicit step.
    View root = inflater.inflate(R.layout.include_main_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id on the ID that failed and
    // lookups after it are skipped; for example, if tv_luna_year is absent, year and
    // year_title_layout are never searched.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_day_of_month;
      TextView tvDayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfMonth == null) {
        break missingId;
      }

      id = R.id.tv_luna_year;
      TextView tvLunaYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLunaYear == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.year_title_layout;
      // The generic findChildViewById returns the requested type unchecked; if the view with this
      // ID is not a LinearLayout, the assignment throws ClassCastException rather than taking the
      // missing-ID path.
      LinearLayout yearTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearTitleLayout == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned non-null, which is what lets every field
      // keep its @NonNull promise.
      return new IncludeMainTitleLayoutBinding((LinearLayout) rootView, back, ivAdd, tvDayOfMonth,
          tvLunaYear, year, yearTitleLayout);
    }
    // Resolves the failing int ID to its resource name so the thrown NullPointerException points
    // to the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
